/*
 * Plays the stream url from the intent in an ExoPlayer, with the intent's title above it. When a
 * "chatID" extra is present it also builds a PrinoVexPresenter from the chat key, the
 * FirebaseViewModel, bindings of the inline and full-screen poll views, an inflated holder and the
 * poll's leaderboard view. The player lives from onCreate to onDestroy, and a PausedWhileStopped
 * observer built around it is added to the lifecycle.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.utils.PausedWhileStopped;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.binding.ContactListBinding;
import app.notify.TaggedHolder;
import app.prinovex.PrinoVexPresenter;

/**
 * Plays a live class stream with ExoPlayer: extras url and title (the course and quiz extras ride along); with the
 * class's chat key ("chatID") its poll shows under the video (PrinoVexPresenter through FirebaseViewModel).
 */
public class ExoLiveActivity extends CustomAppCompatActivity {
    /**
     * Public, and null before onCreate and after onDestroy.
     */
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        ((TextView) findViewById(R.id.exo_player_title)).setText(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        getLifecycle().addObserver(new PausedWhileStopped(player));
        ((StyledPlayerView) findViewById(R.id.exo_player_view)).setPlayer(player);
        // String.valueOf turns a missing url extra into the text "null" instead of passing a null
        // reference to MediaItem.fromUri.
        player.setMediaItem(MediaItem.fromUri(String.valueOf(getIntent().getStringExtra("url"))));
        player.prepare();
        player.setPlayWhenReady(true);
        String chatId = getIntent().getStringExtra("chatID");
        // Without a chat key no presenter is built, and the poll views stay as the layout inflated
        // them.
        if (chatId != null) {
            View poll = findViewById(R.id.live_poll);
            new PrinoVexPresenter(this, chatId, new ViewModelProvider(this).get(FirebaseViewModel.class), ContactListBinding.bindPoll(poll),
                    ContactListBinding.bindPoll(findViewById(R.id.live_poll_full_screen)), TaggedHolder.inflate(getLayoutInflater()),
                    poll.findViewById(R.id.poll_leaderboard), null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Clearing the field means a repeated destroy pass cannot release the player twice.
            player = null;
        }
    }
}
