package app.callbacks;

import com.appx.core.model.DynamicLinkModel;

/**
 * View contract of a purchase screen towards the dashboard and link calls: the wait dialog around a
 * call, the free purchase recorded, the session ended, an app update found, a link to share.
 */
public interface DialogCallback extends BaseView {
    void showPleaseWaitDialog();

    void dismissPleaseWaitDialog();

    /** The backend recorded the free purchase. */
    void addedFreePurchase();

    void paymentSuccessful();

    /** The backend refused the session. */
    void logout();

    void generateDynamicLink(DynamicLinkModel model);

    void shareWithoutLink(String message);

    /** An app update: type 3 asks the user, other types open the update screen. */
    void checkResult(String title, String message, int type, String apkUrl);
}
