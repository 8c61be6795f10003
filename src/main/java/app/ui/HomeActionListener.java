/*
 * Click handler for HomeFragment that routes each tap by an action code fixed at construction, so
 * one class serves many buttons. Each code starts an activity, opens a link or the support screen
 * through AppUtils, shares the social links held by the dashboard view model, or forwards the
 * click to another view. Codes 9 and 10 first store a course filter key in the user preferences
 * and then open the folder course list, titled from a heading on the home screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.utils.AppUtils;

import app.prinovex.ConfigAccessor;
import app.core.support.ContentBinding;

public final class HomeActionListener implements View.OnClickListener {
    /**
     * Fixed for each listener. Codes outside 0 to 13 fall to the default branch, which opens the
     * website.
     */
    public final int action;
    public final HomeFragment owner;

    public HomeActionListener(HomeFragment f, int action) {
        this.action = action;
        this.owner = f;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment f = owner;
        switch (action) {
            case 0:
                f.startActivity(new Intent(f.context, TestimonialActivity.class));
                break;

            case 1:
                AppUtils.openLink(f.requireContext(), "");
                break;

            case 2:
                AppUtils.openSupport(f.requireContext());
                break;

            case 3:
                AppUtils.openLink(f.requireContext(), "");
                break;

            case 4:
                AppUtils.openLink(f.requireContext(), "");
                break;

            case 5:
                AppUtils.openLink(f.requireContext(), "");
                break;

            case 6:
                AppUtils.shareSocialLinks(
                    f.getActivity(),
                    f.dashboardViewModel.getSocialLinks()
                );
                break;

            case 7:
                ((LinearLayout) f.binding.contentBinding.getRoot()).callOnClick();
                break;

            case 8:
                f.startActivity(new Intent(f.context, AddDoubtActivity.class));
                break;

            case 9:
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the key is readable in this process before startActivity below.
                f.userPrefs.edit()
                    .putString("NEW_COURSE_FILTER", ConfigAccessor.getFolderCoursesFilterOneKey())
                    .apply();
                Intent intentCourses1 = new Intent(f.context, FolderCoursesActivity.class);
                // The heading text shown on the home screen becomes the title of the opened list,
                // converted to title case.
                intentCourses1.putExtra("title",
                    AppUtils.toTitleCase(f.binding.folderFilterOneHeading.getText().toString())
                );
                f.startActivity(intentCourses1);
                break;

            case 10:
                // Same flow as case 9, but with the second filter key and the second heading.
                f.userPrefs.edit()
                    .putString("NEW_COURSE_FILTER", ConfigAccessor.getFolderCoursesFilterTwoKey())
                    .apply();
                Intent intentCourses2 = new Intent(f.context, FolderCoursesActivity.class);
                intentCourses2.putExtra("title",
                    AppUtils.toTitleCase(f.binding.folderFilterTwoHeading.getText().toString())
                );
                f.startActivity(intentCourses2);
                break;

            case 11:
                // Device info from AppUtils is used as the link. If building or opening it throws,
                // the stack trace is printed and another openLink call is made instead.
                try {
                    AppUtils.openLink(f.requireContext(), AppUtils.getDeviceInfo(f.requireContext()));
                } catch (Exception ex) {
                    AppUtils.openLink(f.requireContext(), "");
                    ex.printStackTrace();
                }
                break;

            case 12:
                AppUtils.openLink(f.requireContext(), "");
                break;

            case 13:
                AppUtils.openLink(f.requireContext(), "");
                break;

            default:
                AppUtils.openWebsite(f.requireContext(), "");
                break;
        }
    }
}
