/*
 * Reads the serialized model from the launching intent, shows its title and plays its url in one
 * ExoPlayer bound to the layout's player view, starting as soon as it is prepared. The player is
 * built in onCreate, a PausedWhileStopped observer built around it is added to the lifecycle, and
 * onDestroy releases it. Without a model the screen finishes before any player exists.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.PausedWhileStopped;
import com.appx.core.model.CustomExoPlayerBundle;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays one video with ExoPlayer: the "model" extra (a CustomExoPlayerBundle) gives its url and
 * title. The player is released with the screen.
 */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    /**
     * Null until onCreate gets a model, and null again once onDestroy has released it.
     */
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        // Returning here leaves player null, which is why onDestroy checks it before releasing.
        if (model == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.exo_player_title)).setText(model.getTitle());
        player = new ExoPlayer.Builder(this).build();
        getLifecycle().addObserver(new PausedWhileStopped(player));
        ((StyledPlayerView) findViewById(R.id.exo_player_view)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(model.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Clearing the reference keeps a second onDestroy pass from releasing the same player
            // twice.
            player = null;
        }
    }
}
