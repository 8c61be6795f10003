/*
 * Turns the admin chat's Firebase results into fragment updates, and the constructor index picks
 * one of two handlers. The message handler keeps children whose userFlag is "0". It marks those
 * from other users as read through the view model and passes the kept list to the adapter as
 * AUUIChatModel objects. An empty result stores HELP_FIRST_MESSAGE as false. The user handler
 * tells the view model whether the received value was zero.
 */
package app.ui

import androidx.core.content.edit
import com.appx.core.model.AUUIChatModel
import com.appx.core.model.AdminUserChatModel
import com.appx.core.model.ChatUser
import com.appx.core.utils.AppUtils
import com.google.firebase.database.DataSnapshot
import logging.AppLogger

// Index 0 initializes the chat user, any other index handles the message snapshot
class AdminChatCallback(
    val fragment: AdminUserChatFragment,
    val index: Int
) : (Any?) -> Unit {
    /**
     * The cast follows the index: index 0 expects a Long or null, and other indexes expect a
     * DataSnapshot. Any other type throws ClassCastException, and a null snapshot fails at the !!
     * below.
     */
    override fun invoke(o: Any?) {
        when (index) {
            0 -> onInitializeUser(o as Long?)
            else -> observeMessages(o as DataSnapshot?)
        }
    }

    private val observeMessages: (DataSnapshot?) -> Unit
        get() = { snapshot: DataSnapshot? ->
            val adminUserChatModels = ArrayList<AdminUserChatModel>()
            for (childSnapshot in snapshot!!.children) {
                val firebase = childSnapshot.getValue(
                    AdminUserChatModel::class.java
                )!!
                // The comparison ignores case, and children with a null or different flag are
                // dropped before they reach the adapter.
                if (firebase.userFlag != null && firebase.userFlag
                        .equals("0", true)
                ) {
                    // Messages from the signed-in user stay as they are. Others get readStatus "1"
                    // on the local copy, and their child key goes to the view model.
                    if (firebase.userId != fragment.sessionHelper.currentUserId()) {
                        firebase.readStatus = "1"
                        AppLogger.log(childSnapshot.key)
                        fragment.adminUserChatViewModel.setReadStatus()
                        fragment.adminUserChatViewModel.updateReadStatus(childSnapshot.key)
                    }
                    adminUserChatModels.add(firebase)
                }
            }
            if (adminUserChatModels.isEmpty()) fragment.prefs.edit { putBoolean("HELP_FIRST_MESSAGE", false) }
            if (!AppUtils.isEmptyList(adminUserChatModels)) {
                AppLogger.log(adminUserChatModels.toString())
                fragment.adapter.x()
                // Entries are copied field by field, and postedAt must hold a Long or the cast
                // throws.
                val auuiChatModels = ArrayList<AUUIChatModel>()
                for (adminUserChatModel in adminUserChatModels) {
                    auuiChatModels.add(
                        AUUIChatModel(
                            adminUserChatModel.userId,
                            adminUserChatModel.userName,
                            adminUserChatModel.userComment,
                            adminUserChatModel.userFlag,
                            adminUserChatModel.postedAt as Long,
                            ChatUser(adminUserChatModel.userId, adminUserChatModel.userName, ""),
                            adminUserChatModel.userEmail,
                            adminUserChatModel.userPhone,
                            adminUserChatModel.readStatus,
                            adminUserChatModel.image,
                            adminUserChatModel.type,
                            adminUserChatModel.url,
                        )
                    )
                }
                fragment.adapter.v(auuiChatModels)
            }
        }

    /**
     * Only exactly 0L gives true: 0 gives true, while 5 or null give false.
     */
    private val onInitializeUser: (Long?) -> Unit
        get() = { aLong: Long? -> fragment.adminUserChatViewModel.initializeUser(aLong == 0L) }
}
