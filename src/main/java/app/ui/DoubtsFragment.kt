/*
 * Shows a course's doubts and lets the user post a new doubt with an exam, a teacher and an image
 * or audio link. newInstance sets courseId, isLoggedIn and isExtended before the fragment is
 * attached. onViewCreated then builds the view models and requests exams, teachers and the doubt
 * list, passing the fragment itself. The setDoubtExams, setTeachers and setDoubtList overrides
 * fill the spinners and the list. A doubt is sent through addDoubts, also reached from
 * uploadedSuccessfully, and doubtAddedSuccessfully clears the form and reloads the list.
 */
package app.ui

import app.crop.CropGuideline
import app.crop.CropInput
import app.crop.CropOptions
import app.crop.PickContract
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.appx.core.Appx
import com.appx.core.R
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.adapter.DanceClassAdapter
import com.appx.core.adapter.DoubtItemListener
import com.appx.core.model.AddDoubtModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel as DoubtComment
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import app.core.support.CodecUtils
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.appx.core.viewmodel.VideoRecordViewModel
import com.google.gson.Gson
import java.util.stream.Collectors
import app.binding.DoubtBinding
import app.callbacks.BroadcastListener
import app.callbacks.DoubtViewContract
import app.logging.AppLogger
import androidx.datastore.preferences.protobuf.W

class DoubtsFragment : CheckoutFragment(), DoubtViewContract, DoubtItemListener,
    BroadcastListener {
    var isLoggedIn = false
    /**
     * Only assigned by setDoubtList when the list is non-empty.
     */
    lateinit var doubtAdapter: DanceClassAdapter
    lateinit var binding: DoubtBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageHelperViewModel: ImageHelperViewModel
    lateinit var videoRecordViewModel: VideoRecordViewModel
    /**
     * Replaced by setDoubtExams; the exam spinner's positions index straight into it.
     */
    lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Once teachers load, index 0 holds the "All" placeholder, so spinner positions match list
     * indices.
     */
    lateinit var teachersList: MutableList<TeacherModel>
    lateinit var userId: String
    var savedSelection: String? = null
    var pendingImageUri: Uri? = null
    var pendingAudioUri: Uri? = null
    @JvmField var takePhotoPath: String? = null

    /**
     * Launchers are registered as property initializers, during construction, because AndroidX
     * requires registration before the fragment is started. Each pairs a PickContract with a
     * MediaResultCallback whose second argument tells the launchers apart.
     */
    val galleryLauncher = registerForActivityResult(PickContract(2), MediaResultCallback(this, 4))

    val cameraLauncher = registerForActivityResult(
        PickContract(2),
        MediaResultCallback(this, 5)
    )

    val videoPickLauncher = registerForActivityResult(
        PickContract(5),
        MediaResultCallback(this, 0)
    )

    val audioPickLauncher = registerForActivityResult(
        PickContract(5),
        MediaResultCallback(this, 1)
    )

    val recordLauncher = registerForActivityResult(
        PickContract(8),
        MediaResultCallback(this, 2)
    )

    val cropLauncher = registerForActivityResult(
        PickContract(0),
        MediaResultCallback(this, 3)
    )
    var isExtended = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later callback reads binding, so none may run before this assignment.
        binding = DoubtBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Sent as text to the list and new-doubt calls, and parsed to Int for the teacher request.
     */
    var courseId: String = "-1"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.logLoginState(isLoggedIn)
        if (isLoggedIn) {
            binding.infoText.text = AppUtils.getString(R.string.if_you_ask_doubts_then_enter_exam_details)
            binding.infoText.visibility = View.VISIBLE
        } else {
            binding.infoText.visibility = View.GONE
        }
        // ViewModelProvider(this) scopes all three view models to this fragment.
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        examList = ArrayList<DoubtExamDataModel>()
        teachersList = ArrayList<TeacherModel>()
        // A logged-out user loads the list with "-1" as the user id.
        userId = if (!isLoggedIn) "-1" else userSession.getUserId()
        viewModel.getDoubtExams(this)
        // courseId must parse as an integer, or toInt throws NumberFormatException; the default
        // "-1" gives -1. The third argument is "10" when isExtended, otherwise "1".
        viewModel.getTeachers(
            this,
            courseId.toInt(),
            if (isExtended) "10" else "1"
        )
        viewModel.getDoubtList(this, userId, this.courseId)
        // All three buttons use one listener class, told apart by the code in its second argument.
        binding.imageButton.setOnClickListener(DoubtClickListener(this, 0))
        binding.audioButton.setOnClickListener(DoubtClickListener(this, 1))
        binding.recordButton.setOnClickListener(DoubtClickListener(this, 2))
    }

    override fun setDoubtExams(doubtExams: List<DoubtExamDataModel>?) {
        if (!AppUtils.isEmpty(doubtExams)) {
            examList = doubtExams as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE

            // Names are decrypted for display but kept in examList order, so selectedItemPosition
            // picks the matching exam id.
            val subjectArray = examList.stream()
                .map { model: DoubtExamDataModel -> CodecUtils.decryptAes(model.name) }
                .collect(Collectors.toList()) as ArrayList<String>

            val array =
                ArrayAdapter<String>(Appx.context, R.layout.spinner_layout, subjectArray)
            array.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = array
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    override fun addDoubts(imageUrl: String, audioUrl: String) {
        val doubtText: String = W.h(binding.doubtInput)
        var doubt: AddDoubtModel? = null
        if (!AppUtils.isEmpty(teachersList)) {
            // Example: teachers [A, B] become [All, A, B], so spinner position 2 selects B.
            val teacher: TeacherModel = teachersList[binding.teacherSpinner.selectedItemPosition]
            // Position 0 is the placeholder, so submission is refused and doubt stays null.
            if (teacher.id == "-1" && teacher.name == "All") {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
            } else {
                // The exam id comes from the exam spinner, or is empty when no exams have loaded.
                doubt = AddDoubtModel(
                    doubtText,
                    if (!AppUtils.isEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else "",
                    userSession.getUserId(),
                    userSession.getName(),
                    this.courseId,
                    teacher.id,
                    imageUrl,
                    teacher.name,
                    audioUrl
                )
            }
        } else {
            // With no teachers loaded, the teacher id and teacher name are sent as empty strings.
            doubt = AddDoubtModel(
                doubtText,
                if (!AppUtils.isEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else "",
                userSession.getUserId(),
                userSession.getName(),
                this.courseId,
                "",
                imageUrl, "",  // teacher name
                audioUrl
            )
        }
        // doubt is null only when the "All" placeholder was picked, and then nothing is sent.
        if (null != doubt) {
            doubt.toString()
            AppLogger.logDoubtSubmit()
            this.viewModel.addNewDoubt(this, doubt, this.isExtended)
        }
    }

    override fun setTeachers(teachers: List<TeacherModel?>?) {
        if (!AppUtils.isEmpty(teachers)) {
            teachersList = teachers as MutableList<TeacherModel>
            // This inserts into the list the view model handed over, not into a copy.
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.visibility = View.VISIBLE

            val subjectArray = teachersList.stream()
                .map { obj: TeacherModel? -> obj!!.name }
                .collect(Collectors.toList()) as ArrayList<String>

            val array =
                ArrayAdapter<String>(Appx.context, R.layout.spinner_layout, subjectArray)
            array.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = array
        } else {
            binding.teacherLayout.visibility = View.GONE
        }
    }

    override fun setDoubtList(doubtLists: MutableList<DoubtListDataModel>?) {
        if (!AppUtils.isEmpty(doubtLists)) {
            // The adapter receives examList as it stands at this call.
            doubtAdapter = DanceClassAdapter(doubtLists!!, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(binding.rootLayout.context)
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun setDoubtComments(doubtComments: MutableList<DoubtComment>?) {
    }

    /**
     * An uploaded file's path is submitted as the image link, with no audio link.
     */
    override fun uploadedSuccessfully(path: String) {
        addDoubts(path, "")
    }

    override fun doubtAddedSuccessfully(success: Boolean) {
        // On failure the form keeps its text and pending media.
        if (!success) return
        pendingAudioUri = null
        pendingImageUri = null
        // View resets go through runOnUiThread, so they still work if this callback runs off the
        // main thread.
        requireActivity().runOnUiThread {
            binding.imageButton.text = "Image"
            binding.recordButton.text = "Record"
            binding.audioButton.text = "Audio"
            binding.doubtInput.setText("")
        }
        // Reloading shows the new doubt in the list.
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun deleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    override fun doubtDeletedSuccessfully(success: Boolean) {
        if (!success) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun viewComments(doubt: DoubtListDataModel?) {
        // The doubt is stored as JSON under "SELECTED_DOUBT" in userPrefs, where
        // DoubtCommentActivity can read it; Gson writes a null doubt as "null". apply() updates
        // the in-memory prefs at once and writes to disk later.
        userPrefs.edit().putString("SELECTED_DOUBT", Gson().toJson(doubt)).apply()

        startActivity(Intent(activityContext, DoubtCommentActivity::class.java))
    }



    override fun setSelectedRecord(recordedVideo: AllRecordModel?) {
        // The record is handed to the view model before StreamingActivity starts.
        viewModel.setSelectedRecordVideo(recordedVideo)
        startActivity(Intent(context, StreamingActivity::class.java))
    }

    /** Posting needs the course bought: the course tabs pass "isPurchased" "0" for a course not bought. */
    fun isPurchaseRequired(): Boolean = arguments?.getString("isPurchased") == "0"

    fun cropImage(uri: Uri?) {
        // A null uri launches nothing.
        if (uri != null) {
            // Crop options with guidelines on and PNG output
            val options = CropOptions(
                null, null, 0.0f, 0.0f, 0.0f, CropGuideline.ON, null, false, false, false, true, false, false, 0,
                0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0,
                Bitmap.CompressFormat.PNG, false,
                false, 0.0f, 0, null, -8321, -513
            )
            // The crop result arrives in the MediaResultCallback with code 3.
            cropLauncher.launch(CropInput(uri, options))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            courseId: String,
            isLoggedIn: Boolean,
            isExtended: Boolean
        ): DoubtsFragment {
            // apply sets the fields on the new instance before it is returned, so they are in
            // place before onViewCreated reads them.
            return DoubtsFragment().apply {
                this.isLoggedIn = isLoggedIn
                this.isExtended = isExtended
                this.courseId = courseId
            }
        }
    }
}
