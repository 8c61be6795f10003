/*
 * One click handler serves several controls on the video course detail screen, with the mode fixed
 * at construction choosing the action. Mode 0 closes the upsell dialog, saves the chosen upsell
 * items as JSON and starts the purchase. Mode 1 resumes playback and hides the tapped view, and
 * mode 2 flips mute based on the stored VIDEO_MUTE flag. Mode 3 pauses, any other mode resumes,
 * and both of those also pass an IS_VIDEO_PAUSED value. The player, dialog, preferences and
 * selections all live on the fragment.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoCourseDetailFragment fragment;

    public PlayerControlClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = videoCourseDetailFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                VideoCourseDetailFragment courseDetailFragment = this.fragment;
                Dialog dialog = courseDetailFragment.upSellDialog;
                // upSellDialog must be non-null here, because isShowing is called on it directly.
                // The dialog is dismissed only when it is showing.
                if (dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog alertDialog = courseDetailFragment.upSellDialog;
                    alertDialog.dismiss();
                }
                SharedPreferences sharedPreferences = courseDetailFragment.userPrefs;
                SharedPreferences.Editor editPutString = sharedPreferences.edit();
                Gson gson = new Gson();
                ArrayMap arrayMap2 = courseDetailFragment.upSellSelectedItems;
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // COURSE_UPSELL_ITEMS is readable before startPurchase runs.
                editPutString.putString("COURSE_UPSELL_ITEMS", gson.toJson(arrayMap2)).apply();
                courseDetailFragment.startPurchase();
                break;
            case 1:
                // Modes 3 and default check for a null player, but this mode does not, so it
                // requires the player to exist.
                Player player = this.fragment.player;
                player.setPlayWhenReady(true);
                v.setVisibility(View.GONE);
                break;
            case 2:
                VideoCourseDetailFragment courseDetailFragment2 = this.fragment;
                SharedPreferences sharedPreferences2 = courseDetailFragment2.userPrefs;
                // A stored true leads to setMuted(false). A stored false, or a missing key, leads
                // to setMuted(true).
                if (sharedPreferences2.getBoolean("VIDEO_MUTE", false)) {
                    courseDetailFragment2.setMuted(false);
                } else {
                    courseDetailFragment2.setMuted(true);
                }
                break;
            case 3:
                VideoCourseDetailFragment courseDetailFragment3 = this.fragment;
                Player player2 = courseDetailFragment3.player;
                if (player2 != null) {
                    player2.setPlayWhenReady(false);
                }
                // This call runs whether or not a player exists.
                androidx.datastore.preferences.protobuf.W.u(courseDetailFragment3.userPrefs, "IS_VIDEO_PAUSED", true);
                break;
            default:
                VideoCourseDetailFragment courseDetailFragment4 = this.fragment;
                Player player3 = courseDetailFragment4.player;
                if (player3 != null) {
                    player3.setPlayWhenReady(true);
                }
                androidx.datastore.preferences.protobuf.W.u(courseDetailFragment4.userPrefs, "IS_VIDEO_PAUSED", false);
                break;
        }
    }

    /**
     * Always uses mode 0, the upsell purchase action.
     */
    public PlayerControlClickListener(CourseModel model, VideoCourseDetailFragment videoCourseDetailFragment) {
        this.mode = 0;
        this.fragment = videoCourseDetailFragment;
    }
}
