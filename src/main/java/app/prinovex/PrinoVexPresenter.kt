/*
 * Drives a live-class poll panel in a portrait binding and an optional landscape binding, showing
 * the question, the options with their selection and vote counts, a countdown, and a leaderboard
 * dialog. init subscribes through FirebaseViewModel, and data comes in through the
 * HashMapResultView methods: showMap applies poll_config and active_poll_data, showResults loads
 * options and any saved selection, showDetails fills vote counts, showPair records the user's vote
 * and showList fills the leaderboard. selectedOptions is shared state whose first element is a
 * chosen option index or a sentinel, and it is handed to the adapters. A DelayedActionRunnable on
 * a main-looper Handler exists only between startPolling and stopPolling, and only while the poll
 * is not private.
 */
package app.prinovex

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.datastore.preferences.protobuf.W
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactListBinding
import app.callbacks.HashMapResultView
import app.logging.AppLogger
import app.notify.TaggedHolder
import reminder.ReminderCountDownTimer
import app.ui.DelayedActionRunnable
import com.appx.core.adapter.LeaderboardAdapter
import com.appx.core.adapter.PollOptionAdapter
import com.appx.core.model.PrinoVexOptionModel
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.FirebaseViewModel

class PrinoVexPresenter(
    val activity: Activity,
    @JvmField val key: String,
    @JvmField val firebaseViewModel: FirebaseViewModel,
    @JvmField val singleOptionViews: ContactListBinding,
    @JvmField val landscapeViews: ContactListBinding?,
    val leaderboardViews: TaggedHolder,
    val pollToggleButton: TextView,
    val toggleIcon: ImageView?
) : HashMapResultView {

    var isMultiCorrect: Boolean = false
    var hasActivePoll = false
    var leaderboardEnabled = false
    /**
     * Starts true, so startPolling does nothing until poll_config sets enable_private_poll to
     * false.
     */
    var isPrivatePoll = true
    var isExpanded = false

    /**
     * setupAdapters creates only the pair for the current isMultiCorrect mode, and the landscape
     * one only when landscapeViews is non-null, so code must use the adapters matching the current
     * mode.
     */
    lateinit var singleOptionPollAdapter: PollOptionAdapter
    lateinit var landscapeSingleOptionPollAdapter: PollOptionAdapter
    lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    lateinit var landscapeMultipleOptionsPollAdapter: PollOptionAdapter

    lateinit var parentModel: HashMap<String?, Any?>
    var pollCount: Long = 0
    var answers: ArrayList<Any>? = null
    @JvmField var pollHandler: Handler? = null
    var pollRunnable: DelayedActionRunnable? = null
    var countDownTimer: ReminderCountDownTimer? = null
    @JvmField var timerOffset: Long = 0
    /**
     * Last poll_duration seen; 0 means none yet, which makes showMap compute the countdown from
     * created_at instead of treating the value as an extension.
     */
    @JvmField var lastPollDuration: Long = 0
    @JvmField var remainingTime: Long = 0
    var createdAt: Long = 0
    var totalVotes: Long = 0
    /**
     * Replaced by poll_config update_vote_duration, which is cast directly and so must arrive as a
     * Long.
     */
    @JvmField var voteDuration: Long = 5000
    var optionVotes = ArrayList<Long>()
    var selectedOptions = ArrayList<Any?>()
    /**
     * Sent with each vote from showPair; showResults copies the active poll's type here, and any
     * type other than single_correct switches to multi-select.
     */
    var pollType: String = "single_correct"
    val dialog = Dialog(activity, 2132083511)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(leaderboardViews.first as LinearLayout)
        dialog.setCanceledOnTouchOutside(true)
        // the index selects which click action the listener runs
        pollToggleButton.setOnClickListener(PollClickListener(this, 4))
        toggleIcon?.setOnClickListener(PollClickListener(this, 5))
        // Runs before the subscription so that, with isMultiCorrect still false, the single-option
        // adapters exist before any poll data is handled.
        setupAdapters()
        firebaseViewModel.getLiveClassPoll(this, key)
    }

    override fun showMap(model: HashMap<String?, Any?>?, updatePrimaryOptions: Boolean) {
        if (model == null) return
        parentModel = model
        val activePollData = parentModel["active_poll_data"] as HashMap<String?, Any?>?
        val pollConfig = parentModel["poll_config"] as HashMap<String, Any?>?
        pollConfig?.let {
            // Parsed through toString, so a Long or a numeric string both work; for example "3"
            // gives 3.
            if (it["count_poll"] != null) {
                pollCount = it["count_poll"].toString().toLong()
            }
            // A missing flag hides both leaderboard controls; a false flag hides them too and
            // dismisses an open leaderboard dialog. The icon is only touched while expanded, since
            // expandPollView sets it on expansion.
            if (it["enable_leaderboard"] == null) {
                pollToggleButton.visibility = View.GONE
                toggleIcon?.visibility = View.GONE
            } else {
                leaderboardEnabled = it["enable_leaderboard"] as Boolean
                pollToggleButton.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                if (isExpanded) {
                    toggleIcon?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
                }
                if (!leaderboardEnabled) {
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
            // -1: voting open without a choice yet, -2: voting disabled
            if (!AppUtils.isEmptyList(selectedOptions) && it["start_polling"] != null) {
                if ((selectedOptions[0] as Number).toLong() == -1L || (selectedOptions[0] as Number).toLong() == -2L) {
                    if (it["start_polling"].toString().equals("1", ignoreCase = true)) {
                        selectedOptions.clear()
                        selectedOptions.add(0, -1L)
                    } else {
                        Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT).show()
                        selectedOptions.clear()
                        selectedOptions.add(0, -2L)
                    }
                    if (isMultiCorrect) {
                        multipleOptionsPollAdapter.updateSelection(selectedOptions)
                        if (landscapeViews != null) landscapeMultipleOptionsPollAdapter.updateSelection(selectedOptions)
                    } else {
                        singleOptionPollAdapter.updateSelection(selectedOptions)
                        if (landscapeViews != null) landscapeSingleOptionPollAdapter.updateSelection(selectedOptions)
                    }
                }
            }
            if (it["enable_private_poll"] != null) {
                // Private polls hide results and stop polling; public polls keep polling only once
                // a real option is chosen, since a sentinel stops it.
                isPrivatePoll = it["enable_private_poll"] as Boolean == true
                if (isPrivatePoll) {
                    if (isMultiCorrect) {
                        multipleOptionsPollAdapter.hideResults()
                        if (landscapeViews != null) landscapeMultipleOptionsPollAdapter.hideResults()
                    } else {
                        singleOptionPollAdapter.hideResults()
                        if (landscapeViews != null) landscapeSingleOptionPollAdapter.hideResults()
                    }
                    stopPolling()
                } else if (!AppUtils.isEmptyList(selectedOptions)) {
                    if ((selectedOptions[0] as Number).toLong() == -1L || (selectedOptions[0] as Number).toLong() == -2L) {
                        stopPolling()
                    } else {
                        startPolling()
                    }
                }
            }
            if (it["update_vote_duration"] != null) {
                voteDuration = it["update_vote_duration"] as Long
            }
        }
        activePollData?.let {
            hasActivePoll = true
            // Timer fields are only recomputed when the caller asks for it; the created_at check
            // below runs either way.
            if (updatePrimaryOptions) {
                val createdAtValue = it["created_at"] as Long?
                val pollDurationValue = it["poll_duration"] as Long?
                val pollDuration = pollDurationValue!!
                // Growth in poll_duration counts as an extension: 60000 then 90000 gives 30000.
                // The first value seen, or an unchanged or shorter one, gives 0 or less and falls
                // to the created_at branch.
                val updatedDuration = if (lastPollDuration != 0L) pollDuration - lastPollDuration else 0L
                lastPollDuration = pollDuration
                AppLogger.log(createdAtValue, pollDurationValue, updatedDuration, lastPollDuration)
                if (updatedDuration > 0L) {
                    val timeDifference = remainingTime - timerOffset
                    // remainingTime - timeDifference reduces to timerOffset, so the new
                    // remainingTime is timerOffset + updatedDuration; with timerOffset 20000 and a
                    // 30000 extension the timer restarts at 50000.
                    remainingTime = remainingTime - timeDifference + updatedDuration
                    AppLogger.log(remainingTime, timerOffset, timeDifference)
                    countDownTimer?.cancel()
                    countDownTimer = ReminderCountDownTimer(this, 2, remainingTime)
                    countDownTimer?.start()
                } else if (pollDuration > 0L) {
                    // Time left since the server start: created_at 1000000, duration 60000, now
                    // 1030000 and offset 0 give 30000. The cap keeps a created_at ahead of the
                    // device clock from exceeding the full duration, and no timer starts when
                    // nothing is left.
                    remainingTime = createdAtValue!! + pollDuration - System.currentTimeMillis() - timerOffset
                    AppLogger.log(remainingTime, timerOffset)
                    if (remainingTime > pollDuration) remainingTime = pollDuration
                    if (remainingTime > 0L) {
                        countDownTimer?.cancel()
                        countDownTimer = ReminderCountDownTimer(this, 2, remainingTime)
                        countDownTimer?.start()
                    }
                } else {
                    // A zero or negative duration resets all timing state and hides the containers
                    // while keeping their layout space.
                    timerOffset = 0
                    lastPollDuration = 0
                    remainingTime = 0
                    singleOptionViews.pollContainer.visibility = View.INVISIBLE
                    landscapeViews?.pollContainer?.visibility = View.INVISIBLE
                }
            }
            // createdAt is only set by showResults and starts at 0, so the first active poll and
            // any new created_at trigger a fetch of saved options.
            if (createdAt != it["created_at"] as Long) {
                firebaseViewModel.getSavedPollOptions(this, key)
            }
        } ?: run {
            // With no active poll, the selection, timer and vote state are cleared and both panels
            // hidden, so the next poll starts from scratch.
            hasActivePoll = false
            selectedOptions = ArrayList()
            countDownTimer?.cancel()
            timerOffset = 0
            lastPollDuration = 0
            remainingTime = 0
            optionVotes = ArrayList()
            totalVotes = 0
            stopPolling()
            landscapeViews?.bind?.visibility = View.GONE
            singleOptionViews.bind.visibility = View.GONE
        }
    }

    /**
     * Records a vote for the tapped option. In multi-select mode the -1 sentinel is dropped and
     * the index appended to selectedOptions, yet the adapters and the vote call receive only this
     * one index; in single mode the selection is replaced.
     */
    override fun showPair(optionIndex: String, optionText: String) {
        val optionIndices = ArrayList<Long>()
        val optionTitles = ArrayList<String>()
        if (isMultiCorrect) {
            selectedOptions.remove(-1L)
            selectedOptions.add(optionIndex.toLong())
            optionIndices.add(optionIndex.toLong())
            optionTitles.add(optionText)
            multipleOptionsPollAdapter.selectedIndices = optionIndices
            multipleOptionsPollAdapter.refreshSelection()
            landscapeMultipleOptionsPollAdapter.selectedIndices = optionIndices
            landscapeMultipleOptionsPollAdapter.refreshSelection()
        } else {
            selectedOptions.clear()
            selectedOptions.add(0, optionIndex.toLong())
            optionIndices.add(0, optionIndex.toLong())
            optionTitles.add(0, optionText)
            // The index is set rather than added, so the adapter's selectedIndices must already
            // hold an element at index 0.
            singleOptionPollAdapter.selectedIndices[0] = optionIndex.toLong()
            singleOptionPollAdapter.refreshSelection()
            landscapeSingleOptionPollAdapter.selectedIndices[0] = optionIndex.toLong()
            landscapeSingleOptionPollAdapter.refreshSelection()
        }
        firebaseViewModel.updateVotes(this.key, optionIndices, optionTitles, answers, pollType, createdAt)
        startPolling()
        // Posted on a new main-looper Handler, not pollHandler, so stopPolling does not remove it.
        Handler(Looper.getMainLooper()).postDelayed(PollRunnable(this, 0), 2000L)
    }

    override fun showList(leaderBoardList: MutableList<HashMap<String?, Any?>?>) {
        leaderBoardList.toString()
        AppLogger.log()
        if (activity.isFinishing) return
        // The dialog takes 70% of screen width when expanded and 90% otherwise; a 1080 px screen
        // gives 756 or 972.
        if (isExpanded) {
            dialog.window!!.setLayout((0.7 * activity.resources.displayMetrics.widthPixels).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            dialog.window!!.setLayout((0.9 * activity.resources.displayMetrics.widthPixels).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        // pad the board to ten rows
        if (leaderBoardList.size != 10) {
            for (index in leaderBoardList.size until 10) {
                // The caller's list is padded in place; a list already longer than ten is left as
                // is.
                leaderBoardList.add(null)
            }
        }
        val leaderboardAdapter = LeaderboardAdapter(leaderBoardList, 3)
        (leaderboardViews.second as RecyclerView).layoutManager = GridLayoutManager(activity, 2, 1, false)
        (leaderboardViews.second as RecyclerView).adapter = leaderboardAdapter
    }

    /**
     * Rebuilds counts from keys option_0 up to option_{totalOptions-1}: totalOptions 3 with 4, 0
     * and 6 gives totalVotes 10 and optionVotes [4, 0, 6]. A missing or non-numeric count throws,
     * is logged, and leaves partial totals while the adapters are not updated.
     */
    override fun showDetails(map: HashMap<String?, Any?>?) {
        try {
            if (map != null) {
                totalVotes = 0
                optionVotes = ArrayList()
                val totalOptions = map["totalOptions"].toString().toInt()
                for (i in 0 until totalOptions) {
                    totalVotes += map["option_$i"].toString().toLong()
                    optionVotes.add(map["option_$i"].toString().toLong())
                }
                if (isMultiCorrect) {
                    multipleOptionsPollAdapter.setVoteCounts(totalVotes, optionVotes)
                    landscapeMultipleOptionsPollAdapter.setVoteCounts(totalVotes, optionVotes)
                } else {
                    singleOptionPollAdapter.setVoteCounts(totalVotes, optionVotes)
                    landscapeSingleOptionPollAdapter.setVoteCounts(totalVotes, optionVotes)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
            AppLogger.log()
        }
    }

    /**
     * A non-empty saved selection replaces selectedOptions and starts polling first, even if
     * active_poll_data then turns out to be absent.
     */
    override fun showResults(options: List<Long>) {
        if (!AppUtils.isEmptyList(options)) {
            selectedOptions = ArrayList<Any?>(options)
            startPolling()
        }
        try {
            // Returns early when there is no active poll; if showMap has not set parentModel yet,
            // the access throws and the outer catch only logs it.
            val liveModel: HashMap<String?, Any?> = parentModel["active_poll_data"] as HashMap<String?, Any?>? ?: return
            AppLogger.log()
            // Recording created_at here stops showMap from fetching saved options again for the
            // same poll.
            createdAt = liveModel["created_at"] as Long
            try {
                singleOptionViews.bind.visibility = View.VISIBLE
                if (isExpanded && landscapeViews != null) {
                    landscapeViews.bind?.visibility = View.VISIBLE
                }
                if (AppUtils.isEmptyList(selectedOptions)) {
                    selectedOptions.add(-1L)
                }
                if (liveModel["type"] != null) {
                    pollType = liveModel["type"].toString()
                    isMultiCorrect = liveModel["type"] != "single_correct"
                }
                // Rebuilt after the type is known so the adapters for the new mode exist; each
                // call drops the earlier adapters' state.
                setupAdapters()
                singleOptionViews.rotateIcon.rotation = 180f
                singleOptionViews.optionList.visibility = View.VISIBLE
                if (landscapeViews != null) {
                    landscapeViews.rotateIcon?.rotation = 180f
                    landscapeViews.optionList?.visibility = View.VISIBLE
                }
                if (liveModel["question"] != null) {
                    singleOptionViews.questionText.text = liveModel["question"].toString()
                    landscapeViews?.questionText?.text = liveModel["question"].toString()
                }
                if (liveModel["options"] != null) {
                    val answerList = liveModel["answer"] as List<Any>?
                    answers = if (answerList != null) ArrayList(answerList) else null
                    val activeOptions = liveModel["options"] as List<Any>
                    val pollOptionList = ArrayList<PrinoVexOptionModel>()
                    for (index in activeOptions.indices) {
                        pollOptionList.add(PrinoVexOptionModel(activeOptions[index], answers))
                    }
                    if (!AppUtils.isEmptyList(pollOptionList)) {
                        if (isMultiCorrect) {
                            multipleOptionsPollAdapter.setOptions(pollOptionList, selectedOptions)
                        } else {
                            singleOptionPollAdapter.setOptions(pollOptionList, selectedOptions)
                        }
                        if (landscapeViews != null) {
                            // Landscape shows all options in one row, one column per option,
                            // replacing the four columns set in setupAdapters.
                            landscapeViews.optionList.layoutManager = GridLayoutManager(activity, pollOptionList.size)
                            if (isMultiCorrect) {
                                landscapeMultipleOptionsPollAdapter.setOptions(pollOptionList, selectedOptions)
                            } else {
                                landscapeSingleOptionPollAdapter.setOptions(pollOptionList, selectedOptions)
                            }
                        }
                    }
                }
                // Listener indices 0 to 3 belong to these views; init uses 4 and 5 for the
                // leaderboard controls.
                singleOptionViews.rotateIcon.setOnClickListener(PollClickListener(this, 0))
                singleOptionViews.questionText.setOnClickListener(PollClickListener(this, 1))
                landscapeViews?.rotateIcon?.setOnClickListener(PollClickListener(this, 2))
                landscapeViews?.questionText?.setOnClickListener(PollClickListener(this, 3))
            } catch (e: Exception) {
                e.stackTrace
                AppLogger.log()
            }
        } catch (e: Exception) {
            e.stackTrace
            AppLogger.log()
        }
    }

    /**
     * Creates at most one handler and runnable pair; the runnable's first run happens at once on
     * the calling thread, and later calls do nothing until stopPolling clears the pair.
     */
    fun startPolling() {
        if (isPrivatePoll) return
        if (pollHandler == null && pollRunnable == null) {
            pollHandler = Handler(Looper.getMainLooper())
            pollRunnable = DelayedActionRunnable(this, 2)
            pollRunnable!!.run()
        }
    }

    /**
     * Installs new adapters for the current mode in both bindings, so earlier options and
     * selection are gone until setOptions runs again.
     */
    fun setupAdapters() {
        W.v(singleOptionViews.optionList)
        if (isMultiCorrect) {
            multipleOptionsPollAdapter = PollOptionAdapter(this, false, false)
            singleOptionViews.optionList.adapter = multipleOptionsPollAdapter
        } else {
            singleOptionPollAdapter = PollOptionAdapter(this, true, false)
            singleOptionViews.optionList.adapter = singleOptionPollAdapter
        }
        if (landscapeViews != null) {
            landscapeViews.optionList.layoutManager = GridLayoutManager(activity, 4)
            if (isMultiCorrect) {
                landscapeMultipleOptionsPollAdapter = PollOptionAdapter(this, false, true)
                landscapeViews.optionList.adapter = landscapeMultipleOptionsPollAdapter
            } else {
                landscapeSingleOptionPollAdapter = PollOptionAdapter(this, true, true)
                landscapeViews.optionList.adapter = landscapeSingleOptionPollAdapter
            }
        }
    }

    /**
     * Marks the expanded layout, which showMap, showList and showResults consult, and brings the
     * landscape panel and toggle icon in line with the current poll and leaderboard flags.
     */
    fun expandPollView() {
        isExpanded = true
        landscapeViews?.bind?.visibility = if (hasActivePoll) View.VISIBLE else View.GONE
        toggleIcon?.visibility = if (leaderboardEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Removes the runnable and every pending message on pollHandler, then clears both fields so
     * the next startPolling builds a new pair; when nothing is running it only clears them.
     */
    fun stopPolling() {
        if (pollHandler != null && pollRunnable != null) {
            pollHandler?.removeCallbacks(pollRunnable!!)
            pollHandler?.removeCallbacksAndMessages(null)
        }
        pollHandler = null
        pollRunnable = null
    }
}
