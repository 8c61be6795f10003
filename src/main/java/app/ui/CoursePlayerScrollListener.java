/*
 * Couples the video player on a course page to the page's scroll position, and handles the choice
 * of a subscription plan. Scrolling lets the video play only while the player view is wholly on
 * screen and the saved "IS_VIDEO_PAUSED" flag is false. Choosing a plan stores it as JSON in the
 * fragment's preferences before the purchase starts.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import app.binding.VideoDetailBinding;

import checks.NullChecks;

import com.appx.core.adapter.SubscriptionSelectListener;
import com.appx.core.model.CourseSubscriptionModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

public final class CoursePlayerScrollListener implements NestedScrollView.OnScrollChangeListener, SubscriptionSelectListener {
    public final VideoCourseDetailFragment owner;

    public CoursePlayerScrollListener(VideoCourseDetailFragment vcDetailFragment) {
        this.owner = vcDetailFragment;
    }

    // Plays the video only while the player is fully on screen and was not paused by the user
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NullChecks.checkParameterNotNull(nestedScrollView, "<unused var>");
        VideoCourseDetailFragment vcDetailFragment = this.owner;
        VideoDetailBinding courseBinding = vcDetailFragment.binding;
        if (courseBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // getGlobalVisibleRect returns false when no part is on screen and otherwise fills rect
        // with the visible part; matching width and height means nothing is clipped. Example: a
        // 1080×608 player scrolled half off gives a 1080×304 rect and is paused.
        Rect rect = new Rect();
        PlayerView playerView = (PlayerView) courseBinding.spacerLeft;
        boolean globalVisibleRect = playerView.getGlobalVisibleRect(rect);
        boolean z = playerView.getHeight() == rect.height() && playerView.getWidth() == rect.width();
        if (globalVisibleRect && z && !vcDetailFragment.userPrefs.getBoolean("IS_VIDEO_PAUSED", false)) {
            Player player = vcDetailFragment.player;
            if (player != null) {
                player.setPlayWhenReady(true);
                return;
            }
            return;
        }
        // Every other case, including a partly hidden player, stops playback; the player is kept,
        // not released.
        Player player2 = vcDetailFragment.player;
        if (player2 != null) {
            player2.setPlayWhenReady(false);
        }
    }

    @Override
    public void onSubscriptionSelected(CourseSubscriptionModel model) {
        VideoCourseDetailFragment vcDetailFragment = this.owner;
        vcDetailFragment.bottomSheetDialog.dismiss();
        String json = new Gson().toJson(model);
        SharedPreferences sharedPreferences = vcDetailFragment.userPrefs;
        // apply() updates the in-memory preferences at once, so startPurchase can read the stored
        // plan right after.
        sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", json).apply();
        vcDetailFragment.startPurchase();
    }
}
