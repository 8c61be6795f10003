package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the saved group-chat topic list (a list of strings). */
public final class GroupChatListType extends TypeToken<List<String>> {
}
