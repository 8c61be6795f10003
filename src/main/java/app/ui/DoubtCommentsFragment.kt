/*
 * Shows one doubt with its author, time, text, exam name, image and audio, lists the doubt's
 * comments, and posts new comments with an optional attachment. Attachments come from the crop,
 * camera, video and document launchers and are held in selectedImageUri until sending. addDoubts
 * and uploadedSuccessfully work as a pair: when a file is attached, addDoubts uploads it and
 * returns, and the upload callback calls addDoubts again with the uploaded path. Each successful
 * add or delete fetches the comments again, and setDoubtComments rebuilds the list from the
 * result.
 */
package app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.preferences.protobuf.W
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.FormScreenBinding
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtCommentModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.google.gson.Gson

import com.appx.core.adapter.PricingPlansAdapter
import com.appx.core.adapter.DoubtCommentListener
import com.appx.core.utils.AppUtils
import com.bumptech.glide.Glide
import app.callbacks.DoubtViewContract
import app.callbacks.BroadcastListener
import cropper.CropContract
import cropper.CropGuideline
import cropper.CropInput
import cropper.CropOptions
import logging.AppLogger

class DoubtCommentsFragment : BaseFragment(), DoubtViewContract, DoubtCommentListener , BroadcastListener {
    lateinit var binding: FormScreenBinding

    lateinit var viewModel : CustomDoubtsViewModel

    lateinit var doubt : DoubtListDataModel

    lateinit var imageHelperViewModel: ImageHelperViewModel

    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var galleryLauncher: ActivityResultLauncher<Uri>
    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var documentPickerLauncher: ActivityResultLauncher<String>
    lateinit var videoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    // the attachment dialog's launchers (MediaPickOptionListener), answered by PickerResultCallback
    @JvmField val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { PickerResultCallback(this, 0).onActivityResult(it) }
    @JvmField val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { PickerResultCallback(this, 4).onActivityResult(it) }
    @JvmField val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { PickerResultCallback(this, 2).onActivityResult(it) }
    @JvmField val galleryPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PickerResultCallback(this, 3).onActivityResult(it) }
    @JvmField val audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PickerResultCallback(this, 5).onActivityResult(it) }

    /**
     * The attachment waiting to be sent, set by the crop, video and document pickers. While it is
     * non-null, addDoubts uploads it instead of posting the comment.
     */
    @JvmField var selectedImageUri: Uri? = null

    /**
     * cameraLauncher reads this after a capture, so it must point at the capture target before the
     * camera is launched.
     */
    @JvmField var capturedImageUri: Uri? = null

    @JvmField var pendingText: String? = null

    /**
     * Holds the audio URL across the image upload, so the second addDoubts call posts the same
     * audio.
     */
    var pendingAudioUrl: String = ""

    lateinit var doubtCommentAdapter: PricingPlansAdapter

    /**
     * A cancelled crop returns null and leaves the current attachment and preview unchanged.
     */
    val cropLauncher = registerForActivityResult(CropContract()) { croppedUri ->
        if (croppedUri != null) {
            selectedImageUri = croppedUri
            binding.dividerView.visibility = View.VISIBLE
            binding.footerView.visibility = View.VISIBLE
            binding.footerView.setImageURI(selectedImageUri)
        }
    }

    /**
     * Filled from the exam list stored in preferences. It stays null when nothing can be read from
     * there.
     */
    @JvmField var doubtExams : List<DoubtExamDataModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScreenBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picked images are cropped before they are attached, as are camera captures.
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { startCrop(it) }
        }

        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // If the capture target is unset, the photo is ignored.
                val commentImageURI = capturedImageUri ?: return@registerForActivityResult
                startCrop(commentImageURI)
            }
        }

        // Picked videos are attached directly, with no crop step.
        videoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                selectedImageUri = uri
                binding.dividerView.visibility = View.VISIBLE
                binding.footerView.setImageURI(uri)
            }
        }

        galleryLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {}

        documentPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                selectedImageUri = uri
                binding.secondLine.visibility = View.VISIBLE
                binding.secondPanelView.visibility = View.VISIBLE
                binding.secondLabelOne.visibility = View.VISIBLE
                // A document attachment shows its URI path as a label, not as an image preview.
                binding.secondLabelOne.text = uri.path
            }
        }

        // Requires a "doubt" argument of this type: requireArguments throws when there are no
        // arguments, and the cast fails on a wrong type.
        doubt = requireArguments().get("doubt") as DoubtListDataModel

        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        // Passes this fragment as the contract that receives the loaded comments.
        viewModel.getDoubtComments(this, doubt.id)

        val exams = Gson().fromJson<List<DoubtExamDataModel>>(userPrefs.getString("DOUBT_EXAMS", null), DoubtExamDataListType().type)
        doubtExams = exams

        // A doubt whose exam is not in the saved list shows no exam name
        val examName : String? = if (exams != null) {
            try {
                // The [0] index throws when no exam matches, and the catch turns that into null.
                exams.filter { it.id == doubt.examId }[0]?.examName
            } catch (e: Exception) {
                AppLogger.logError()
                null
            }
        } else {
            null
        }

        binding.counterText.text = doubt.userName
        binding.hintText.text = AppUtils.formatDateTime(doubt.datetime)
        binding.labelOne.text = doubt.doubt

        // The exam label is shown only when the stored list is non-empty and a name was found.
        if (!AppUtils.isEmptyList(doubtExams) && examName != null) {
            binding.labelTwo.text = examName
            binding.labelTwo.visibility = View.VISIBLE
        }else{
            binding.labelTwo.visibility = View.GONE
        }

        // The image card is shown only for a non-empty image URL, which Glide loads into
        // rightDivider.
        if (!AppUtils.isEmptyString(doubt.image)) {
            Glide.with(binding.root).load(doubt.image).into(binding.rightDivider)
            binding.cardObject.visibility = View.VISIBLE
        }else{
            binding.cardObject.visibility = View.GONE
        }

        binding.rightDivider.setOnClickListener(DoubtFragmentClickListener(this, 0))

        // The audio panel gets its click handler only when the doubt has audio.
        if (AppUtils.isEmptyString(doubt.audio)) {
            binding.panelView.visibility = View.GONE
        }else{
            binding.panelView.visibility = View.VISIBLE
            binding.panelView.setOnClickListener(DoubtFragmentClickListener(this, 1))
        }

        binding.submitButton.setOnClickListener(DoubtFragmentClickListener(this, 2))

        binding.imageObject.setOnClickListener(DoubtFragmentClickListener(this, 3))

        binding.secondPanelView.setOnClickListener(DoubtFragmentClickListener(this, 4))
    }

    /**
     * Does nothing for a null URI. Otherwise it opens the cropper with guidelines on and PNG
     * output, and the result arrives in cropLauncher.
     */
    fun startCrop(uri: Uri?) {
        uri?.let {
            cropLauncher.launch(
                CropInput(
                    uri,
                    CropOptions(
                        guidelines = CropGuideline.ON,
                        outputCompressFormat = Bitmap.CompressFormat.PNG,
                    )
                )
            )
        }
    }

    /** The upload's extension, from the attached file's own type (its content type, else its name's), .jpg when neither gives one. */
    fun uploadExtension(uri: Uri): String {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().contentResolver.getType(uri))
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        // For example, a content type of image/png gives ".png", while no type and a URL with no
        // extension give "" and so ".jpg".
        return "." + extension.ifEmpty { "jpg" }
    }

    override fun addDoubts(
        imageUrl: String,
        audioUrl: String
    ) {
        // Stored before the upload branch, because uploadedSuccessfully only receives the image
        // path and needs this value.
        pendingAudioUrl = audioUrl;
        // With an attachment pending, the comment is not posted yet. The upload runs first, and
        // posting resumes in uploadedSuccessfully.
        selectedImageUri?.let { imageHelperViewModel.uploadByApi(this, uploadExtension(it), it, null); return };

        val commentModel = AddDoubtCommentModel(
            doubt.id,
            W.h(binding.inputText),
            userSession.userId,
            userSession.name,
            imageUrl,
            audioUrl
        )

        viewModel.addNewDoubtComment(this, commentModel)

        // Only the divider is hidden here. The preview is cleared in doubtAddedSuccessfully, once
        // the add has succeeded.
        binding.dividerView.visibility = View.GONE

        capturedImageUri = null;
    }

    override fun uploadedSuccessfully(path: String) {
        // Must be cleared before re-entering addDoubts, or addDoubts would upload the same file
        // again instead of posting.
        selectedImageUri = null;
        addDoubts(path, pendingAudioUrl)
    }

    override fun doubtAddedSuccessfully(isAddedSuccessfully: Boolean) {
        // On failure, the typed text and the preview are kept so the user can retry.
        if (isAddedSuccessfully) {
            binding.inputText.text.clear()
            binding.footerView.setImageBitmap(null)
            binding.footerView.visibility = View.GONE
            // Reloads from the server rather than appending locally, so the list matches what was
            // stored.
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    override fun setDoubtComments(list: List<DoubtCommentDataModel>?) {
        // Each load builds a new adapter, which replaces the old one, and casts the list to
        // MutableList for it.
        if (!AppUtils.isEmptyList(list)) {
            binding.itemList.visibility = View.VISIBLE;

            doubtCommentAdapter = PricingPlansAdapter(list!! as MutableList<DoubtCommentDataModel>, this@DoubtCommentsFragment)
            binding.itemList.layoutManager = LinearLayoutManager(requireContext())
            binding.itemList.adapter = doubtCommentAdapter
        } else {
            // An empty or null result hides the list.
            binding.itemList.visibility = View.GONE
        }
    }

    override fun setDoubtList(exams: List<DoubtListDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun setDoubtExams(exams: List<DoubtExamDataModel>?) {
        TODO("Not yet implemented")
    }

    override fun setTeachers(teachers: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    override fun doubtDeletedSuccessfully(isDeletedSuccessfully: Boolean) {
        // Nothing happens on failure. On success, a toast is shown and the comments are reloaded.
        if (isDeletedSuccessfully) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT).show();
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    /**
     * The record is kept in the view model before StreamingActivity opens, because the intent
     * carries no extras.
     */
    fun setSelectedRecord(`object`: AllRecordModel) {
        viewModel.setSelectedRecordVideo(`object`)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }
}
