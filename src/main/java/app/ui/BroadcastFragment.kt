/*
 * Shows the broadcast message feed in a chat list and posts new broadcasts as the signed-in user.
 * onCreateView builds the binding from the inflated layout. onViewCreated then creates the view
 * models, builds the chat adapter with broadcast layouts for incoming text and images, and starts
 * listening for broadcasts. Outgoing text comes from onSubmit and outgoing images from
 * uploadedSuccessfully. Both go through sendMessage, which writes to the broadcast view model and
 * hands the same message to the adapter. Incoming lists arrive in setBroadcastMessages, which
 * converts them into adapter models.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import app.callbacks.BroadcastListener
import app.callbacks.MediaUploadListener

import com.appx.core.R
import com.appx.core.model.AdminUserChatModel
import com.appx.core.model.BroadcastAdapterModel
import com.appx.core.model.BroadcastModel
import com.appx.core.model.ChatUser
import com.appx.core.utils.AppUtils
import com.appx.core.utils.BroadcastCustomIncomingImageViewHolder
import com.appx.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.appx.core.viewmodel.BroadcastViewModel
import com.appx.core.viewmodel.VideoRecordViewModel
import com.bumptech.glide.d_2
import com.google.firebase.database.ServerValue
import com.google.firebase.sessions.a_2
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.k_2
import com.stfalcon.chatkit.messages.m_2
import com.stfalcon.chatkit.messages.n_2
import com.stfalcon.chatkit.messages.r_2

import app.notify.NotificationScheduler

class BroadcastFragment : BaseFragment(), m_2, n_2, BroadcastListener,
    MediaUploadListener {

    lateinit var binding: NotificationScheduler
    private lateinit var broadcastViewModel: BroadcastViewModel
    lateinit var chatAdapter: r_2
    private lateinit var id: String
    private lateinit var name: String
    /**
     * Built in onViewCreated from the session id and name, and attached to each message this
     * fragment adds locally.
     */
    private lateinit var author: ChatUser

    private lateinit var videoRecordViewModel: VideoRecordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558856, null, false)
        // Bind the child views, reporting the first one that is missing
        var missingId = 2131362907
        val messageInput: MessageInput? = d_2.j(2131362907, view) as MessageInput?
        if (messageInput != null) {
            missingId = 2131363177
            val messagesList: MessagesList? = d_2.j(2131363177, view) as MessagesList?
            if (messagesList != null) {
                val root = view as RelativeLayout
                binding = NotificationScheduler(root, messageInput, messagesList, 17)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models, id, name and author are set here, and they must exist before onSubmit
        // or uploadedSuccessfully run, since sendMessage reads all of them.
        broadcastViewModel = ViewModelProvider(this)[BroadcastViewModel::class.java]
        this.videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        this.id = userSession.id
        this.name = userSession.name
        author = ChatUser(this.id, this.name, "")
        // Incoming text and image messages use the broadcast layouts
        val holders = k_2()
        val incomingTextConfig = holders.c
        incomingTextConfig.layoutId = R.layout.item_custom_broadcast_message
        val incomingImageConfig = holders.e
        incomingImageConfig.layoutId = R.layout.item_custom_broadcast_image
        incomingTextConfig.holderClass = BroadcastCustomIncomingMessageViewHolder::class.java
        incomingImageConfig.holderClass = BroadcastCustomIncomingImageViewHolder::class.java
        chatAdapter =
            r_2(
                id,
                holders,
                ClickRouter(this, 0)
            )
        this.chatAdapter.j = a_2(21)

        (binding.secondary as MessagesList).setAdapter(this.chatAdapter)
        (binding.primary as MessageInput).setInputListener(this)
        (binding.primary as MessageInput).setTypingListener(this)
        // Listening starts only after the adapter is attached to the list. The message input is
        // hidden right after, so the list is left for reading.
        broadcastViewModel.listenToBroadcast()
        // The fragment passes itself here; setBroadcastCount is the BroadcastListener method that
        // stores a count.
        broadcastViewModel.getBroadcastCount(this)
        (binding.primary as MessageInput).visibility = View.GONE
    }

    override fun onStartTyping() {
    }

    override fun onStopTyping() {
    }

    override fun onSubmit(sequence: CharSequence?): Boolean {
        // The text is read from the input's edit text rather than from the passed sequence, and
        // then trimmed. For example, "  hi " becomes "hi", and all-space input becomes blank.
        val str =
            (binding.primary as MessageInput).getInputEditText().text.toString().trim()
                .toString()
        // Blank text sends nothing and returns false; anything else is sent with an empty image
        // and returns true.
        return if (AppUtils.isBlank(
                str
            )
        ) {
            false
        } else {
            sendMessage(str, "")
            true
        }
    }

    /**
     * For text messages, image is "", which becomes null in the stored BroadcastModel but stays ""
     * in the local adapter model. For uploads, message is "". The flag is "1" when
     * videoRecordViewModel reports the user blocked, else "0".
     */
    private fun sendMessage(message: String, image: String?) {
        this.broadcastViewModel.sendMessage(BroadcastModel(this.id, this.name, message, image?.ifEmpty { null }, if (this.videoRecordViewModel.isUserBlocked) "1" else "0", d_2.l(System.currentTimeMillis()), ServerValue.TIMESTAMP, "0"))
        // The message is handed to the adapter right away, stamped with the local clock,
        // independent of the server timestamp sent above.
        this.chatAdapter.w(
            BroadcastAdapterModel(

                id,
                name,
                message,
                "0",
                System.currentTimeMillis(),
                author,
                image,
                "",
                ""
            )
        )
    }


    override fun setBroadcastCount(id: Long) {
        // Stored under BROADCAST_COUNT, replacing any earlier value.
        this.userPrefs.edit().putLong("BROADCAST_COUNT", id).apply()
    }

    override fun uploadedSuccessfully(url: String?) {
        // An upload becomes a message with empty text and the URL as its image.
        this.sendMessage("", url)
    }

    override fun setBroadcastMessages(broadcastModelList: List<*>?) {
        // On an empty list nothing is cleared or added, so the messages already shown stay.
        if (!AppUtils.isListEmpty(broadcastModelList)) {
            this.chatAdapter.x()
            val arrayList = ArrayList<BroadcastAdapterModel>()
            // Unchecked casts: each element must be a BroadcastModel whose postedAt holds a Long,
            // else a ClassCastException is thrown after the adapter call above has already run.
            for (chatUser in broadcastModelList as ArrayList<AdminUserChatModel?>) {
                arrayList.add(
                    BroadcastAdapterModel(
                        (chatUser as BroadcastModel).userId,
                        chatUser.userName,
                        chatUser.userComment,
                        chatUser.userFlag,
                        (chatUser.postedAt as Long),
                        ChatUser(chatUser.userId, chatUser.userName, ""),
                        chatUser.image,
                        chatUser.type,
                        chatUser.url
                    )
                )
            }
            // The whole converted list is passed in one call after the loop.
            this.chatAdapter.v(arrayList)
        }
    }
}
