/*
 * Click handler that resumes playback on a YouTube player. Every type value, 0 to 3 and any other,
 * reaches a branch that calls play(), so the stored type does not change what a click does.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerClickListener implements View.OnClickListener {

    // Identifies which player control this listener is attached to.
    public final int type;
    public final YouTubePlayer player;

    public PlayerClickListener(YouTubePlayer youTubePlayer, int type) {
        this.type = type;
        this.player = youTubePlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch keeps one branch per type, but each branch makes the same single call.
        switch (this.type) {
            case 0:
                this.player.play();
                break;
            case 1:
                this.player.play();
                break;
            case 2:
                this.player.play();
                break;
            case 3:
                this.player.play();
                break;
            default:
                this.player.play();
                break;
        }
    }
}
