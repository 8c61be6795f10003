package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.TestTitleModel;

/** Buttons of the attempted-test dialog: 0 opens the test again, 1 opens it directly; both close the dialog first. */
public final class TestTitleOptionClickListener implements View.OnClickListener {
    public final ImageView closeButton;
    public final FolderCourseFragment2 fragment;
    public final TestTitleModel model;
    public final int action;

    public TestTitleOptionClickListener(ImageView closeButton, FolderCourseFragment2 fragment, TestTitleModel model, int action) {
        this.closeButton = closeButton;
        this.fragment = fragment;
        this.model = model;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        closeButton.callOnClick();
        fragment.skipAttemptDialog = true;
        fragment.setTestTitleModel(model, action == 1);
    }
}
