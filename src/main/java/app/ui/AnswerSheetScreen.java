package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;

import app.callbacks.BroadcastListener;

/**
 * A subjective test's answer sheet (host TestSubjectiveActivity): the user picks the PDF of the written
 * answers (AnswerUploadClickListener kind 1), uploads it (kind 2) and may upload it again (kind 0).
 */
public class AnswerSheetScreen extends BaseFragment implements BroadcastListener {
    public AnswerSheetBinding binding;
    public Uri selectedFile;
    public TestSubjectiveActivity activity;
    public ImageHelperViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnswerSheetBinding.inflate(inflater, container);
        activity = (TestSubjectiveActivity) getActivity();
        viewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        com.appx.core.model.TestSubjectiveModel test = new ViewModelProvider(this).get(TestSubjectiveViewModel.class).getSelectedTestSubjective();
        binding.testTitle.setText(test.getTitle());
        // the sheet goes up with the test and the user it is for
        viewModel.uploadFields.put("test_id", test.getId());
        viewModel.uploadFields.put("userid", com.appx.core.utils.UserSession.getInstance().getUserId());
        binding.reuploadButton.setOnClickListener(new AnswerUploadClickListener(this, 0));
        binding.pickButton.setOnClickListener(new AnswerUploadClickListener(this, 1));
        binding.uploadButton.setOnClickListener(new AnswerUploadClickListener(this, 2));
        return binding.root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            selectedFile = data.getData();
            binding.selectedFileText.setText(selectedFile.getLastPathSegment());
        }
    }

    /** The answer sheet is on the backend: its address is shown, with the way to upload it again. */
    @Override
    public void uploadedSuccessfully(String path) {
        activity.dismissPleaseWaitDialog();
        selectedFile = null;
        binding.uploadHeading.setText("Answer sheet uploaded");
        binding.uploadedLink.setText(path);
        binding.uploadLayout.setVisibility(View.GONE);
        binding.uploadedLayout.setVisibility(View.VISIBLE);
    }
}
