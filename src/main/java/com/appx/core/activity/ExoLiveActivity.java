package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Plays a live class stream with ExoPlayer: extras url and title (the course, chat and quiz extras ride along). */
public class ExoLiveActivity extends CustomAppCompatActivity {
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        ((TextView) findViewById(R.id.exo_player_title)).setText(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.exo_player_view)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(String.valueOf(getIntent().getStringExtra("url"))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
