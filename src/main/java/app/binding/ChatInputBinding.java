/*
 * Holds the views of a chat input screen: a chatkit MessageInput and MessagesList, a voice
 * RecordButton and RecordView, a GIF view and a nested composer binding, all handed in already
 * found.
 */
package app.binding;

import android.widget.RelativeLayout;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import composer.ComposerBinding;
import pl.droidsonroids.gif.GifImageView;

public final class ChatInputBinding {
    public final ComposerBinding binding;
    public final GifImageView firstSendGif;
    public final MessageInput input;
    public final MessagesList messagesList;
    public final RecordButton recordButton;
    public final RecordView voiceRecorder;

    /**
     * Nothing is looked up or validated here, so a null argument is stored as is and fails only on
     * first use.
     */
    public ChatInputBinding(
        RelativeLayout rootView,
        MessageInput input,
        MessagesList messagesList,
        RecordButton recordButton,
        RecordView voiceRecorder,
        GifImageView firstSendGif,
        ComposerBinding binding
    ) {
        this.input = input;
        this.messagesList = messagesList;
        this.recordButton = recordButton;
        this.voiceRecorder = voiceRecorder;
        this.firstSendGif = firstSendGif;
        this.binding = binding;
    }
}
