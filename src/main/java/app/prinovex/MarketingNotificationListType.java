package app.prinovex;

import com.appx.core.model.MarketingNotification;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Type of the saved marketing notifications (MARKETING_NOTIFICATIONS). */
public final class MarketingNotificationListType extends TypeToken<List<MarketingNotification>> {
}
