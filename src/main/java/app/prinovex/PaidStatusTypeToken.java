package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Gson type of the stored paid-status map (item id to paid status) of one purchase category. */
public final class PaidStatusTypeToken extends TypeToken<Map<String, String>> {
}
