/*
 * Builds the chat room screen from the host layout, inflating a poll card into its container and
 * passing the card's views, an inflated helper, the room's view model and the room id to a
 * PrinoVexController. It then sets the poll status and starts listening to the room's poll, with
 * updates routed through a MapCallback to that same controller.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;

import app.notify.FragmentTestSeriesBinding;
import app.notify.TaggedHolder;
import app.prinovex.MapCallback;
import app.prinovex.PrinoVexController;

/**
 * A course's chat room, opened from its Chat tab (FolderCourseChatRoomFragment): the room's name
 * ("room_name") and its poll card (PrinoVexController on the room's poll, "room_id"), open for voting.
 */
public class ChatRoomActivity extends CustomAppCompatActivity {
    public PrinoVexController pollController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        ((TextView) findViewById(R.id.screen_host_title)).setText(getIntent().getStringExtra("room_name"));
        ViewGroup container = findViewById(R.id.screen_host_container);
        // Inflating against the container with attachToRoot false gives the card the container's
        // layout params without adding it twice; addView attaches it once.
        View poll = getLayoutInflater().inflate(R.layout.chat_room_poll, container, false);
        container.addView(poll);
        String roomId = getIntent().getStringExtra("room_id");
        FolderCourseChatRoomViewModel viewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        pollController = new PrinoVexController(this, FragmentTestSeriesBinding.bindPoll(poll), TaggedHolder.inflate(getLayoutInflater()), viewModel, roomId);
        // Set before listenToPoll so the controller already holds this status when the first poll
        // update arrives through MapCallback.
        pollController.pollStatus = "1";
        viewModel.listenToPoll(roomId, new MapCallback(pollController));
    }
}
