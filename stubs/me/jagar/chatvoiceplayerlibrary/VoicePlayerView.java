/*
 * Stand-in for jagar's VoicePlayerView (chatvoiceplayerlibrary is not served): a play/pause button
 * that plays an audio URL through a MediaPlayer.
 */
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class VoicePlayerView extends LinearLayout {
    private final Button playButton;
    private MediaPlayer mediaPlayer;
    private String url;

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new Button(context);
        playButton.setText("Play");
        addView(playButton);
        playButton.setOnClickListener(v -> toggle());
    }

    public void setAudio(String url) {
        this.url = url;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    private void toggle() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setText("Play");
                return;
            }
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
            }
            mediaPlayer.start();
            playButton.setText("Pause");
        } catch (java.io.IOException | IllegalStateException ex) {
            playButton.setText("Play");
        }
    }
}
