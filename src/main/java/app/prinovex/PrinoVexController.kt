/*
 * Runs a poll panel and a leaderboard dialog from map-shaped data that arrives through the
 * HashMapResultView callbacks. showMap stores the poll map, copies pollStatus into its config and
 * asks the view model for this poll's saved options. showResults turns the saved option ids and
 * the poll's options into the adapter for single or multiple choice, then applies the config in
 * updatePollStatus. showPair sends each tap as a vote, and showDetails pushes vote counts into
 * whichever adapter is active. A main-looper refresh task runs only for a non-private poll while a
 * real option is selected, and stopPollRefresh clears it so it can start again.
 */
package app.prinovex

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.preferences.protobuf.W
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.HashMapResultView
import app.notify.FragmentTestSeriesBinding
import app.notify.TaggedHolder
import app.ui.DelayedActionRunnable
import com.appx.core.adapter.LeaderboardAdapter
import com.appx.core.adapter.PollOptionAdapter
import com.appx.core.model.PrinoVexOptionModel
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel
import app.utils.AppLogger
import app.collections.CollectionUtils

class PrinoVexController(
    private val activity: Activity,
    @JvmField val pollViews: FragmentTestSeriesBinding,
    private val leaderboardViews: TaggedHolder,
    @JvmField val chatRoomViewModel: FolderCourseChatRoomViewModel,
    pollId: String,
) : HashMapResultView {

    /**
     * Built once with a fixed theme resource id; showList resizes and shows this same dialog on
     * each call.
     */
    private val leaderboardDialog = Dialog(activity, 2132083511)
    /**
     * Non-null only while a refresh is running; startPollRefresh checks it so that a second task
     * is never created.
     */
    @JvmField var refreshHandler: Handler? = null
    /**
     * showResults reads its "activePollData" entry through !!, so showMap must have stored a map
     * first.
     */
    private var activePollData: HashMap<String, Any>? = null
    /**
     * Holds either the chosen option ids or a single sentinel: -1L or -2L, as set by showResults
     * and updatePollStatus.
     */
    private var selectedOptions: ArrayList<Long> = arrayListOf()
    private var refreshTask: DelayedActionRunnable? = null
    /**
     * Comes from the poll's "answer" list and is null when that entry is absent; each option model
     * and every updateVotes call receive it.
     */
    private var correctAnswers: ArrayList<Int>? = null
    private var optionVotes: ArrayList<Long> = arrayListOf()
    private var pollConfig: HashMap<String, Any>? = null
    /**
     * Replaced by the config's "updateVoteDuration" when present; a non-Long value there makes the
     * cast throw, and showResults catches it.
     */
    @JvmField var voteUpdateDuration: Long = 5000L
    private var pollType = "single_correct"
    private var totalVotes = 0L
    private var multipleChoice = false
    /**
     * Starts true, so no refresh runs until a config sets enablePrivatePoll to false.
     */
    private var privatePoll = true
    /**
     * setupAdapters initialises only the adapter that matches multipleChoice; touching the other
     * one throws UninitializedPropertyAccessException.
     */
    private lateinit var singleOptionPollAdapter: PollOptionAdapter
    private lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    @JvmField var pollId = pollId
    @JvmField var pollStatus = ""

    /**
     * Set pollStatus before this call, because its value is copied into the config here. A map
     * without "pollConfig" fails on the !!.
     */
    override fun showMap(dataMap: HashMap<String, Any>?, arg: Boolean) {
        activePollData = dataMap
        dataMap?.let {
            @Suppress("UNCHECKED_CAST")
            pollConfig = it["pollConfig"] as HashMap<String, Any>?
            pollConfig!!.put("pollStatus", pollStatus)
            // The result comes back through this controller's own callback methods.
            chatRoomViewModel.getSavedPollOptions(this, pollId)
        }
    }

    /**
     * In multiple-choice mode the selection accumulates, but the vote and the adapter get only
     * this tap. For example, with [-1], tapping "2" gives [2], then tapping "0" gives [2, 0] while
     * updateVotes receives [0]. A non-numeric optionIndex throws NumberFormatException.
     */
    override fun showPair(optionIndex: String, optionText: String) {
        val selectedOptionId = ArrayList<Long>()
        val selectedAnswer = ArrayList<String>()

        if (multipleChoice) {
            selectedOptions.remove(-1L)
            selectedOptions.add(optionIndex.toLong())
            selectedOptionId.add(optionIndex.toLong())
            selectedAnswer.add(optionText)
            multipleOptionsPollAdapter.selectedOptionIds = selectedOptionId
            multipleOptionsPollAdapter.notifyDataSetChanged()
        } else {
            selectedOptions.run {
                clear()
                add(0, optionIndex.toLong())
            }

            selectedOptionId.add(0, optionIndex.toLong())
            selectedAnswer.add(0, optionText)
            // Overwrites index 0 of the adapter's existing list, so that list must already hold an
            // element.
            singleOptionPollAdapter.selectedOptionIds[0] = optionIndex.toLong()
            singleOptionPollAdapter.notifyDataSetChanged()
        }

        chatRoomViewModel.updateVotes(
            pollId,
            selectedOptionId,
            selectedAnswer,
            correctAnswers,
            pollType
        )

        // A vote can start the refresh, but only for a public poll with no task already running.
        startPollRefresh()
    }

    override fun showList(
        leaderBoardList: MutableList<HashMap<String?, Any?>?>,
    ) {
        // Avoids showing a dialog over an activity that is already closing.
        if (activity.isFinishing) return
        // Makes the dialog 90% of the screen width, so 1080 px gives 972 px.
        leaderboardDialog.window!!.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        leaderboardDialog.show()

        // Pad the leaderboard to ten rows
        if (leaderBoardList.size != 10) {
            // Appends nulls in place, so 7 entries gain 3 and the caller's list changes. Lists
            // longer than ten are left as they are.
            for (i in leaderBoardList.size until 10) {
                leaderBoardList.add(null)
            }
        }
        // Lays the entries out in 2 spans, where orientation 1 is RecyclerView.VERTICAL.
        val adapter = LeaderboardAdapter(leaderBoardList, 3)
        (leaderboardViews.second as RecyclerView).layoutManager = GridLayoutManager(activity, 2, 1, false)
        (leaderboardViews.second as RecyclerView).adapter = adapter
    }

    /**
     * Recomputes the totals from keys "option0" to "option{n-1}", where n is totalOptions. With
     * counts 4, 1 and 5, totalVotes is 10 and optionVotes is [4, 1, 5]. A missing key fails
     * toLong; the exception is caught and no adapter is updated.
     */
    override fun showDetails(dataMap: HashMap<String, Any>?) {
        try {
            dataMap?.run {
                totalVotes = 0L
                optionVotes = ArrayList()
                for (i in 0..<get("totalOptions").toString().toInt()) {
                    totalVotes += get("option" + i).toString().toLong()
                    optionVotes.add(get("option" + i).toString().toLong())
                }
                // If this runs before showResults has created an adapter, the lateinit access
                // throws and the exception is caught.
                if (multipleChoice) {
                    multipleOptionsPollAdapter.setVotes(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.setVotes(totalVotes, optionVotes)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
            AppLogger.log()
        }
    }

    override fun showResults(options: List<Long>) {
        // A non-empty saved list replaces the selection. Refresh starts here only if an earlier
        // config already made the poll public, because privatePoll defaults to true.
        if (!AppUtils.isListEmpty(options)) {
            selectedOptions = CollectionUtils.toArrayList(options)
            startPollRefresh()
        }
        try {
            @Suppress("UNCHECKED_CAST")
            val activePoll = activePollData!!["activePollData"] as HashMap<String, Any>? ?: return
            AppLogger.log()
            // Null when the poll carries no creation time
            val createdAt = activePoll["createdAt"] as Long?
            (pollViews.pollLayout as LinearLayout).visibility = View.VISIBLE
            if (AppUtils.isListEmpty(selectedOptions)) {
                // The -1L sentinel marks that no saved choice exists.
                selectedOptions.add(-1L)
            }
            if (activePoll["type"] != null) {
                pollType = activePoll["type"].toString()
                multipleChoice = false
                // Any type other than "single_correct" counts as multiple choice.
                if (activePoll["type"] != "single_correct") {
                    multipleChoice = true
                }
            }
            // Must run before setPollOptions, since it builds a fresh adapter for the current mode
            // on each call.
            setupAdapters()
            (pollViews.arrowIcon as ImageView).rotation = 180f
            (pollViews.recyclerView as RecyclerView).visibility = View.VISIBLE
            if (activePoll["question"] != null) {
                (pollViews.questionText as TextView).text = activePoll["question"].toString()
            }
            if (activePoll["options"] != null) {
                @Suppress("UNCHECKED_CAST")
                val answers = activePoll["answer"] as List<Int>?
                correctAnswers =
                    if (answers != null) CollectionUtils.toArrayList(answers) else null
                val pollOptions = arrayListOf<PrinoVexOptionModel>()
                @Suppress("UNCHECKED_CAST")
                val optionList = activePoll["options"] as List<Any>
                val itemCount = optionList.size
                // Every option model shares the same correctAnswers list.
                for (i in 0..<itemCount) {
                    pollOptions.add(
                        PrinoVexOptionModel(
                            optionList[i],
                            correctAnswers,
                        )
                    )
                }
                if (!AppUtils.isListEmpty(pollOptions)) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.setPollOptions(pollOptions, selectedOptions)
                    } else {
                        singleOptionPollAdapter.setPollOptions(pollOptions, selectedOptions)
                    }
                }
            }
            // Runs after the options are filled, so the sentinel updates and clearPollOptions act
            // on the populated adapter.
            updatePollStatus()
            (pollViews.arrowIcon as ImageView).setOnClickListener(ExpandClickListener(this, 0))
            (pollViews.questionText as TextView).setOnClickListener(ExpandClickListener(this, 1))
        } catch (e: Exception) {
            e.stackTrace
            AppLogger.log()
        }
    }

    private fun setupAdapters() {
        W.v(pollViews.recyclerView as RecyclerView)
        (pollViews.recyclerView as RecyclerView).run {
            // The adapter's second argument is true only in single-choice mode.
            if (multipleChoice) {
                multipleOptionsPollAdapter = PollOptionAdapter(this@PrinoVexController, false)
                adapter = multipleOptionsPollAdapter
            } else {
                singleOptionPollAdapter = PollOptionAdapter(this@PrinoVexController, true)
                adapter = singleOptionPollAdapter
            }
        }
    }

    private fun startPollRefresh() {
        // All three checks together keep at most one task alive. The task's first run happens at
        // once on the calling thread.
        if (!privatePoll && refreshHandler == null && refreshTask == null) {
            refreshHandler = Handler(Looper.getMainLooper())
            refreshTask = DelayedActionRunnable(this, 1)
            refreshTask!!.run()
        }
    }

    private fun updatePollStatus() {
        pollConfig?.run {
            if (!AppUtils.isListEmpty(selectedOptions)) {
                // Only sentinel selections are rewritten, and real choices are kept. A pollStatus
                // of "1" (case-insensitive) gives -1L and any other value gives -2L, so status "0"
                // turns [-1] into [-2].
                if (get("pollStatus") != null && (selectedOptions[0] == -1L || selectedOptions[0] == -2L)) {
                    if (get("pollStatus").toString()
                            .equals("1", ignoreCase = true)
                    ) {
                        selectedOptions.run {
                            clear()
                            add(0, -1L)
                        }
                    } else {
                        selectedOptions.run {
                            clear()
                            add(0, -2L)
                        }
                    }
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.updateSelectedOptions(selectedOptions)
                    } else {
                        singleOptionPollAdapter.updateSelectedOptions(selectedOptions)
                    }
                }
            }

            if (get("enablePrivatePoll") != null) {
                // A non-Boolean value makes this cast throw, and showResults catches it. A private
                // poll clears the adapter's options and stops refresh.
                privatePoll = get("enablePrivatePoll") as Boolean
                if (privatePoll) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.clearPollOptions()
                    } else {
                        singleOptionPollAdapter.clearPollOptions()
                    }
                    stopPollRefresh()
                } else {
                    if (!AppUtils.isListEmpty(selectedOptions)) {
                        // A public poll refreshes only while a real option is selected; a sentinel
                        // stops it.
                        if (selectedOptions[0] == -1L || selectedOptions[0] == -2L) {
                            stopPollRefresh()
                        } else {
                            startPollRefresh()
                        }
                    }
                }
            }

            if (get("updateVoteDuration") != null) {
                voteUpdateDuration = get("updateVoteDuration") as Long
            }
        }
    }

    private fun stopPollRefresh() {
        // Removes the task and any other pending messages on this handler.
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler!!.removeCallbacks(refreshTask!!)
            refreshHandler?.removeCallbacksAndMessages(null)
        }
        // Both fields are nulled even when only one was set, so startPollRefresh's guard passes
        // next time.
        refreshHandler = null
        refreshTask = null
    }
}
