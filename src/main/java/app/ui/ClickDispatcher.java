package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** Click handlers merged under one class; the int picks the role. 3: the player's back button leaves full screen and pauses. */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            default: {
                YouTubePlayer player = (YouTubePlayer) target;
                player.setFullscreen(false);
                player.pause();
                break;
            }
        }
    }
}
