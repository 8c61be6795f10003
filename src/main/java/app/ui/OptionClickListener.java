/*
 * Handles taps on HomeFragment4 options, with the action code choosing one of five behaviours.
 * Code 0 opens UploadImageActivity, 7 opens the app's page, 1 shows social links from the
 * dashboard view model, and 2 opens the app link. Every other code calls openLink with an empty
 * string.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.UploadImageActivity;
import com.appx.core.utils.AppUtils;

public final class OptionClickListener implements View.OnClickListener {

    public final HomeFragment4 owner;
    public final int action;


    public OptionClickListener(HomeFragment4 owner, int action){
        this.action = action;
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                owner.startActivity(new Intent(owner.context, UploadImageActivity.class));
                break;

            // Case order does not matter in a switch; 7 is matched before default just like the
            // others.
            case 7:
                AppUtils.openAppPage(owner.context);
                break;

            case 1:
                AppUtils.showSocialLinks(owner.getActivity(), owner.dashboardViewModel.getSocialLinks());

                break;


            case 2:
                try {
                    // If getAppLink or openLink throws, the handler falls back to openLink with an
                    // empty string and prints the stack trace.
                    AppUtils.openLink(owner.context, AppUtils.getAppLink(owner.context));
                } catch (Exception e) {
                    AppUtils.openLink(owner.context, "");
                    e.printStackTrace();
                }

                break;


            default:
                AppUtils.openLink(owner.context, "");
                break;
        }
    }
}
