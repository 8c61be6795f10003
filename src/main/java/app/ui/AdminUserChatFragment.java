/*
 * Runs the signed-in user's chat on the help chats node, showing past and live messages and
 * letting the user send text, a picked image or a recorded voice note. onViewCreated reads the
 * binding, so it must run after onCreateView. It wires the adapter, a Firebase value listener on
 * the user's "chats" child, two LiveData observers, and the input and recording listeners. Text
 * goes through the view model and is added to the adapter at once. Images and audio are first
 * uploaded by the image helper view model, which is handed this fragment, and uploadedSuccessfully
 * then builds the message from the uploaded path. onDestroyView detaches both chat listeners and
 * releases the voice player.
 */
package app.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.BroadcastListener;
import app.core.DispatchCallback;
import app.prinovex.AudioRecorder;

import app.doubts.DoubtRepository;
import chat.ChatValueListener;

import checks.NullChecks;

import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.ChatUser;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.AdminUserChatViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import holders.ViewHolderConfig;

import java.io.File;
import java.util.Map;

import logging.AppLogger;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

import pl.droidsonroids.gif.GifImageView;

import app.auth.DispatchRunnable;

import text.StringSearch;

import app.core2.AdminUserChatBinding;

public final class AdminUserChatFragment extends BaseFragment implements com.stfalcon.chatkit.messages.m_2, com.stfalcon.chatkit.messages.l_2, com.stfalcon.chatkit.messages.n_2, BroadcastListener {
    public AdminUserChatViewModel adminUserChatViewModel;
    public ImageHelperViewModel imageHelperViewModel;
    public com.stfalcon.chatkit.messages.r_2 adapter;
    /**
     * Voice note file read by handleRecordingFinished; while it is null a finished recording is
     * neither deleted nor uploaded.
     */
    public File audioFile;
    public AudioRecorder recorderHelper;
    /**
     * Sender attached to locally shown messages, built from the session in onViewCreated; every
     * method that reads it throws if it is still unset.
     */
    public ChatUser author;
    public AdminUserChatBinding binding;
    public VoicePlayerView voicePlayerView;
    /**
     * Node and listener attached in onViewCreated, kept so onDestroyView can remove exactly that
     * listener.
     */
    private DatabaseReference chatsRef;
    private ChatValueListener chatsListener;

    /**
     * Always stops the recorder first. For a non-null file it then does exactly one of two things:
     * deletes the file when cancelled, or uploads it with the ".mp3" extension that
     * uploadedSuccessfully later uses to tell audio from images. Throws if onViewCreated has not
     * yet created the recorder or the image view model.
     */
    public static final void handleRecordingFinished(AdminUserChatFragment adminUserChatFragment, boolean cancelled) {
        AudioRecorder audioRecorder = adminUserChatFragment.recorderHelper;
        if (audioRecorder == null) {
            NullChecks.throwUninitialized("recorderHelper");
            throw null;
        }
        audioRecorder.stopRecording();
        File file = adminUserChatFragment.audioFile;
        if (file != null && cancelled) {
            file.delete();
        }
        File file2 = adminUserChatFragment.audioFile;
        if (file2 != null && !cancelled) {
            file2.getPath();
            AppLogger.log();
            ImageHelperViewModel imageHelperViewModel = adminUserChatFragment.imageHelperViewModel;
            if (imageHelperViewModel != null) {
                imageHelperViewModel.uploadByApi(adminUserChatFragment, ".mp3", null, adminUserChatFragment.audioFile);
            } else {
                NullChecks.throwUninitialized("imageHelperViewModel");
                throw null;
            }
        }
    }

    /** The record listener's name for handleRecordingFinished (DispatchCallback k19). */
    public static final void stopRecording(AdminUserChatFragment fragment, boolean cancelled) {
        handleRecordingFinished(fragment, cancelled);
    }

    @Override 
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only handles the chooser started by onAddAttachments with request code 1000, and only
        // when it returned RESULT_OK (-1) with a content URI; cancelled or empty picks are
        // ignored.
        if (requestCode != 1000 || resultCode != -1 || intent == null || intent.getData() == null) {
            return;
        }
        // A non-null URI sends sendMessage down its upload branch, so the empty text is never
        // used.
        sendMessage("", intent.getData());
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // Inflated without a parent; the returned root is attached by the fragment framework.
        View inflate = inflater.inflate(R.layout.admin_user_chat, (ViewGroup) null, false);
        // missingId always holds the id currently being looked up, so if a lookup fails the
        // exception names the first view that was not found.
        int missingId = R.id.MessageInput;
        MessageInput messageInput = (MessageInput) com.bumptech.glide.d_2.j(R.id.MessageInput, inflate);
        if (messageInput != null) {
            missingId = R.id.MessagesList;
            MessagesList messagesList = (MessagesList) com.bumptech.glide.d_2.j(R.id.MessagesList, inflate);
            if (messagesList != null) {
                missingId = R.id.record_button;
                RecordButton recordButton = (RecordButton) com.bumptech.glide.d_2.j(R.id.record_button, inflate);
                if (recordButton != null) {
                    missingId = R.id.recordButtonLT;
                    // The record button's container is only checked for presence and is not kept
                    // in the binding.
                    if (((RelativeLayout) com.bumptech.glide.d_2.j(R.id.recordButtonLT, inflate)) != null) {
                        missingId = R.id.record_view;
                        RecordView recordView = (RecordView) com.bumptech.glide.d_2.j(R.id.record_view, inflate);
                        if (recordView != null) {
                            missingId = R.id.roundedGifImage;
                            GifImageView gifImageView = (GifImageView) com.bumptech.glide.d_2.j(R.id.roundedGifImage, inflate);
                            if (gifImageView != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                this.binding = new AdminUserChatBinding(relativeLayout, messageInput, messagesList, recordButton, recordView, gifImageView, 9);
                                NullChecks.checkExpressionNotNull(relativeLayout, "getRoot(...)");
                                return relativeLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
    }

    @Override 
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches both chat sources, the repository listener for this user and the Firebase value
        // listener, so no update reaches a fragment whose view is gone.
        DoubtRepository.getInstance(Appx.context).removeChatListener(userSession.getUserId());
        if (this.chatsRef != null && this.chatsListener != null) {
            this.chatsRef.removeEventListener(this.chatsListener);
        }
        // Cleared so a repeated call skips the removal instead of detaching a listener twice.
        this.chatsRef = null;
        this.chatsListener = null;
        if (this.voicePlayerView != null) {
            MediaPlayer viewPlayer = this.voicePlayerView.getMediaPlayer();
            if (viewPlayer != null) {
                // Releases the native player; dropping the view also makes onPause skip it from
                // then on.
                viewPlayer.release();
            }
            this.voicePlayerView = null;
        }
    }

    @Override 
    public final void onPause() {
        // Pauses voice-note playback when the fragment leaves the foreground; a stopped or absent
        // player is left alone.
        VoicePlayerView voicePlayerView = this.voicePlayerView;
        if (voicePlayerView != null) {
            NullChecks.checkNotNull(voicePlayerView);
            MediaPlayer mediaPlayer = voicePlayerView.getMediaPlayer();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        super.onPause();
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Both view models are scoped to this fragment, so they outlive view recreation while the
        // fragment itself lives.
        this.adminUserChatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        this.author = new ChatUser(userSession.getUserId(), userSession.getName(), userSession.getProfileImage());
        this.recorderHelper = new AudioRecorder(requireContext());
        // Incoming and outgoing messages use their own holder classes and layouts, but both share
        // one VoicePlayerBinder as payload, so voice notes on either side go through the same
        // binder.
        com.stfalcon.chatkit.messages.k_2 customHolders = new com.stfalcon.chatkit.messages.k_2();
        VoicePlayerBinder voicePlayerBinder = new VoicePlayerBinder(this);
        ViewHolderConfig incomingConfig = customHolders.c;
        incomingConfig.holderClass = AdminChatIncomingMessageViewHolder.class;
        incomingConfig.layoutId = R.layout.admin_user_chat_incoming_message;
        incomingConfig.payload = voicePlayerBinder;
        ViewHolderConfig outgoingConfig = customHolders.d;
        outgoingConfig.holderClass = AdminChatOutgoingMessageViewHolder.class;
        outgoingConfig.layoutId = R.layout.admin_user_chat_outgoing_message;
        outgoingConfig.payload = voicePlayerBinder;
        com.stfalcon.chatkit.messages.r_2 messagesAdapter = new com.stfalcon.chatkit.messages.r_2(userSession.getUserId(), customHolders, new ChatCallbacks(this));
        this.adapter = messagesAdapter;
        messagesAdapter.j = new com.google.firebase.sessions.a_2(20);
        AdminUserChatBinding adminUserChatBinding = this.binding;
        if (adminUserChatBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MessagesList) adminUserChatBinding.messagesList).setAdapter(messagesAdapter);
        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        if (adminUserChatViewModel == null) {
            NullChecks.throwUninitialized("adminUserChatViewModel");
            throw null;
        }
        adminUserChatViewModel.setReadStatus();
        DoubtRepository chatRepository = DoubtRepository.getInstance(this.context);
        String currentUserId = userSession.getUserId();
        MutableLiveData chatsLiveData = new MutableLiveData<>();
        // Watches the "chats" child of the current user under the repository's help chats
        // reference. A Firebase value listener fires once with the current data and again on every
        // change, and ChatValueListener is given chatsLiveData, which the observer below watches.
        this.chatsRef = chatRepository.helpChatsRef.child(currentUserId).child("chats");
        this.chatsListener = new ChatValueListener(chatsLiveData, 1);
        this.chatsRef.addValueEventListener(this.chatsListener);
        // Observing with the view lifecycle owner stops the observer when the view is destroyed,
        // so a recreated view does not stack a second one.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        AdminChatCallback newMessagesObserver = new AdminChatCallback(this, 0);
        chatsLiveData.observe(lifecycleOwner, new FunctionObserver(0, newMessagesObserver));
        AdminUserChatViewModel adminUserChatViewModel2 = this.adminUserChatViewModel;
        if (adminUserChatViewModel2 == null) {
            NullChecks.throwUninitialized("adminUserChatViewModel");
            throw null;
        }
        LiveData lData = adminUserChatViewModel2.getPreviousChats();
        androidx.lifecycle.LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        AdminChatCallback previousMessagesObserver = new AdminChatCallback(this, 1);
        lData.observe(lifecycleOwner2, new FunctionObserver(0, previousMessagesObserver));
        AdminUserChatBinding adminUserChatBinding2 = this.binding;
        if (adminUserChatBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) adminUserChatBinding2.messageInput).setInputListener(this);
        AdminUserChatBinding adminUserChatBinding3 = this.binding;
        if (adminUserChatBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) adminUserChatBinding3.messageInput).setTypingListener(this);
        AdminUserChatBinding adminUserChatBinding4 = this.binding;
        if (adminUserChatBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((MessageInput) adminUserChatBinding4.messageInput).setAttachmentsListener(this);
        AdminUserChatBinding adminUserChatBinding5 = this.binding;
        if (adminUserChatBinding5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ChatCallbacks chatCallbacks = new ChatCallbacks(this);
        RecordView recordView = (RecordView) adminUserChatBinding5.recordView;
        recordView.setRecordPermissionHandler(chatCallbacks);
        AdminUserChatBinding adminUserChatBinding6 = this.binding;
        if (adminUserChatBinding6 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecordButton recordButton = (RecordButton) adminUserChatBinding6.recordButton;
        RecordView recordView2 = (RecordView) adminUserChatBinding6.recordView;
        // Links the button to the record view; the listener set next receives the record events
        // that end in stopRecording, as its note says.
        recordButton.setRecordView(recordView2);
        AdminUserChatBinding adminUserChatBinding7 = this.binding;
        if (adminUserChatBinding7 != null) {
            DispatchCallback dispatchCallback = new DispatchCallback(this, 19);
            ((RecordView) adminUserChatBinding7.recordView).setOnRecordListener(dispatchCallback);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override 
    public final void onAddAttachments() {
        // Opens a chooser for any app that can supply an image; the pick comes back to
        // onActivityResult under the same request code, 1000.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000);
    }

    /**
     * Typing state is not reported anywhere; both typing callbacks are empty.
     */
    @Override 
    public final void onStartTyping() {
    }

    @Override 
    public final void onStopTyping() {
    }

    @Override 
    public final boolean onSubmit(CharSequence charSequence) {
        AdminUserChatBinding adminUserChatBinding = this.binding;
        if (adminUserChatBinding != null) {
            // Reads the edit text rather than the passed sequence and trims it. Example: "  hi "
            // is sent as "hi", while "   " is blank, so nothing is sent and false is returned.
            String text = StringSearch.trim(((MessageInput) adminUserChatBinding.messageInput).getInputEditText().getText().toString()).toString();
            boolean isBlank = AppUtils.isBlank(text);
            boolean submitted = false;
            if (!isBlank) {
                sendMessage(text, null);
                submitted = true;
            }
            // True only when a message was actually sent.
            return submitted;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override 
    public final void uploadedSuccessfully(String str) {
        NullChecks.checkParameterNotNull(str, "path");
        // The ".mp3" suffix given by handleRecordingFinished marks a voice note; any other path,
        // such as the ".png" upload from sendMessage, is treated as an image.
        boolean isAudio = StringSearch.endsWith(str, ".mp3", false);
        String userId = userSession.getUserId();
        String name = userSession.getName();
        NullChecks.checkExpressionNotNull(name, "getName(...)");
        String trimmedName = StringSearch.trim(name).toString();
        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        if (adminUserChatViewModel == null) {
            NullChecks.throwUninitialized("adminUserChatViewModel");
            throw null;
        }
        // Blocked status travels as the string "1" or "0".
        String blocked = adminUserChatViewModel.isUserBlocked() ? "1" : "0";
        String chatTime = com.bumptech.glide.d_2.l(System.currentTimeMillis());
        // The server copy carries both a formatted local time and ServerValue.TIMESTAMP, which
        // Firebase replaces with its own clock when it writes.
        Map map = ServerValue.TIMESTAMP;
        // The last three fields hold the image path, the type and the audio path. Example: "x.mp3"
        // gives ("", "audio", "x.mp3"), while "x.png" gives ("x.png", "", "").
        AdminUserChatModel adminUserChatModel = new AdminUserChatModel(userId, trimmedName, "", blocked, chatTime, map, userSession.getEmail(), userSession.getPhone(), "0", !isAudio ? str : "", isAudio ? "audio" : "", isAudio ? str : "");
        String userId2 = userSession.getUserId();
        String name2 = userSession.getName();
        NullChecks.checkExpressionNotNull(name2, "getName(...)");
        String trimmedName2 = StringSearch.trim(name2).toString();
        AdminUserChatViewModel adminUserChatViewModel2 = this.adminUserChatViewModel;
        if (adminUserChatViewModel2 == null) {
            NullChecks.throwUninitialized("adminUserChatViewModel");
            throw null;
        }
        ChatUser author = this.author;
        if (author == null) {
            NullChecks.throwUninitialized("author");
            throw null;
        }
        // Same content again, but with local milliseconds and the author, for display.
        AUUIChatModel auUIChatModel = new AUUIChatModel(userId2, trimmedName2, "", adminUserChatViewModel2.isUserBlocked() ? "1" : "0", Long.valueOf(System.currentTimeMillis()), author, userSession.getEmail(), userSession.getPhone(), "0", !isAudio ? str : "", isAudio ? "audio" : "", isAudio ? str : "");
        AdminUserChatViewModel adminUserChatViewModel3 = this.adminUserChatViewModel;
        if (adminUserChatViewModel3 == null) {
            NullChecks.throwUninitialized("adminUserChatViewModel");
            throw null;
        }
        // The server copy is sent first; the display copy is then handed to the main thread
        // through runOnUiThread.
        adminUserChatViewModel3.sendMessage(adminUserChatModel);
        requireActivity().runOnUiThread(new DispatchRunnable(29, this, auUIChatModel));
    }

    /**
     * A null uri means a text message, which is posted through the view model and shown at once.
     * Otherwise the text is ignored, and the image at uri is uploaded as ".png" and sent later
     * from uploadedSuccessfully.
     */
    public final void sendMessage(String input, Uri uri) {
        if (uri == null) {
            AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
            if (adminUserChatViewModel == null) {
                NullChecks.throwUninitialized("adminUserChatViewModel");
                throw null;
            }
            adminUserChatViewModel.postMessage(input);
            String userId = userSession.getUserId();
            String name = userSession.getName();
            NullChecks.checkExpressionNotNull(name, "getName(...)");
            // Strips characters up to ' ' from both ends of the name
            int end = name.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Example: "  Ann " has length 6; start moves from 0 to 2 past the spaces, end moves
            // from 5 to 4, and subSequence(2, 5) gives "Ann". An all-blank name ends with start
            // greater than end and yields "".
            while (start <= end) {
                boolean isSpace = NullChecks.compare(name.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isSpace) {
                        break;
                    }
                    end--;
                }
            }
            String trimmedName = name.subSequence(start, end + 1).toString();
            AdminUserChatViewModel adminUserChatViewModel2 = this.adminUserChatViewModel;
            if (adminUserChatViewModel2 == null) {
                NullChecks.throwUninitialized("adminUserChatViewModel");
                throw null;
            }
            String blocked = adminUserChatViewModel2.isUserBlocked() ? "1" : "0";
            Long valueOf = System.currentTimeMillis();
            ChatUser author = this.author;
            if (author == null) {
                NullChecks.throwUninitialized("author");
                throw null;
            }
            // A null image and empty type and audio fields mark this local copy as plain text.
            AUUIChatModel auUIChatModel2 = new AUUIChatModel(userId, trimmedName, input, blocked, valueOf, author, userSession.getEmail(), userSession.getPhone(), "0", null, "", "");
            com.stfalcon.chatkit.messages.r_2 messagesAdapter = this.adapter;
            if (messagesAdapter != null) {
                // Shown immediately rather than waiting for the Firebase listener to deliver it.
                messagesAdapter.w(auUIChatModel2);
                return;
            } else {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
        }
        ImageHelperViewModel imageHelperViewModel = this.imageHelperViewModel;
        if (imageHelperViewModel != null) {
            imageHelperViewModel.uploadByApi(this, ".png", uri, null);
        } else {
            NullChecks.throwUninitialized("imageHelperViewModel");
            throw null;
        }
    }
}
