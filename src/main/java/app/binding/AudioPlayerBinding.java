/*
 * Holds ready references to every view of an audio player screen, so callers reach controls
 * without repeated lookups. All fields are final and are set once by the single constructor, and
 * nested layouts are kept as their own binding objects (FormScreenBinding, ProfileDetailsBinding,
 * AdminUserChatBinding, ToolbarBinding) rather than as raw views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.core2.AdminUserChatBinding;
import toolbar.ToolbarBinding;

public final class AudioPlayerBinding {
    public final LinearLayout container;
    public final FormScreenBinding navbar;

    public final LinearLayout effectsLayout;

    public final TextView songNameTV;

    public final TextView artistNameTv;

    public final ImageView playBtn;

    public final ImageView nextBtn;

    public final ProfileDetailsBinding songName;

    public final AdminUserChatBinding adminUserChat;

    public final LinearLayout linearLayout7;

    public final ImageView previousBtn;

    public final ImageView shuffleBtn;

    public final LinearLayout linearLayout8;

    public final ImageView stopBtn;

    public final ImageView repeatBtn;

    public final AppCompatSeekBar songS;

    public final ImageView songImageIV;

    public final TextView startTime;

    public final LinearLayout linearLayout3;

    public final TextView endTime;

    public final ToolbarBinding nav;

    /**
     * Arguments are positional, and many share a type: there are seven ImageView parameters, five
     * LinearLayout parameters and four TextView parameters. Swapping two of the same type still
     * compiles but wires the wrong view, so callers must follow the order the assignments below
     * consume them.
     */
    public AudioPlayerBinding(LinearLayout linearLayout, FormScreenBinding formScreenBinding,
                                LinearLayout linearLayout2, TextView textView, TextView textView2, ImageView imageView,
                                ImageView imageView2, ProfileDetailsBinding profileDetailsBinding,
                                AdminUserChatBinding adminUserChatBinding, LinearLayout linearLayout3,
                                ImageView imageView3, ImageView imageView4, LinearLayout linearLayout4,
                                ImageView imageView5, ImageView imageView6,
                                AppCompatSeekBar appCompatSeekBar, ImageView imageView7,
                                TextView textView3, LinearLayout linearLayout5, TextView textView4,
                                ToolbarBinding toolbarBinding) {
        this.container = linearLayout;
        this.navbar = formScreenBinding;
        this.effectsLayout = linearLayout2;
        this.songNameTV = textView;
        this.artistNameTv = textView2;
        this.playBtn = imageView;
        this.nextBtn = imageView2;
        this.songName = profileDetailsBinding;
        this.adminUserChat = adminUserChatBinding;
        // Parameter and field names do not line up: linearLayout3 goes to the field linearLayout7,
        // linearLayout4 to linearLayout8, and linearLayout5 to the field linearLayout3.
        this.linearLayout7 = linearLayout3;
        this.previousBtn = imageView3;
        this.shuffleBtn = imageView4;
        this.linearLayout8 = linearLayout4;
        this.stopBtn = imageView5;
        this.repeatBtn = imageView6;
        this.songS = appCompatSeekBar;
        this.songImageIV = imageView7;
        this.startTime = textView3;
        this.linearLayout3 = linearLayout5;
        this.endTime = textView4;
        this.nav = toolbarBinding;
    }
}
