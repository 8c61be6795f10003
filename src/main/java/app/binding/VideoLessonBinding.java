/*
 * Holds the views of a video lesson screen: the player surface and its control layouts, an image,
 * two plain views, the title and subtitle texts, a toolbar binding and the YTubePlayerView. Every
 * field is final and is assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.youtube.YTubePlayerView;

import app.core2.AdminUserChatBinding;
import toolbar.ToolbarBinding;

public final class VideoLessonBinding {
    public final LinearLayout videoPlayer;

    public final FormScreenBinding form;

    public final RelativeLayout rlSurface;

    public final ProfileDetailsBinding nextPrev;

    public final AdminUserChatBinding videoSeekControls;

    public final LinearLayout videoPlayerControls;

    public final ImageView ivImage;

    public final View centerView;
    public final View view;

    public final TextView subtitle;

    public final LinearLayout ll7;

    public final TextView title;

    public final ToolbarBinding include;

    public final YTubePlayerView mVideoFullScreenPlayer;
    /**
     * Arguments are positional and many share a type, so swapping two LinearLayouts or the two
     * Views compiles but wires the wrong view.
     */
    public VideoLessonBinding(LinearLayout linearLayout,
                               LinearLayout linearLayout2,
                               FormScreenBinding formScreenBinding,
                               RelativeLayout relativeLayout,
                               ProfileDetailsBinding profileDetailsBinding,
                               AdminUserChatBinding adminUserChatBinding,
                               LinearLayout linearLayout3,
                               ImageView imageView,
                               View view,
                               View view2,
                               TextView textView,
                               LinearLayout linearLayout4,
                               TextView textView2,
                               ToolbarBinding toolbarBinding,
                               YTubePlayerView yTubePlayerView) {
        // linearLayout2 becomes videoPlayerControls, while the third LinearLayout, not the first,
        // becomes videoPlayer.
        this.videoPlayerControls = linearLayout2;
        this.form = formScreenBinding;
        this.rlSurface = relativeLayout;
        this.nextPrev = profileDetailsBinding;
        this.videoSeekControls = adminUserChatBinding;
        this.videoPlayer = linearLayout3;
        this.ivImage = imageView;
        // The first plain View goes to the field view, and the second goes to centerView.
        this.view = view;
        this.centerView = view2;
        this.subtitle = textView;
        this.ll7 = linearLayout4;
        this.title = textView2;
        this.include = toolbarBinding;
        this.mVideoFullScreenPlayer = yTubePlayerView;
    }
}
