/*
 * Handles a click in one of two ways, chosen by the kind fixed at construction. Kind 0 starts the
 * custom video player activity for the test analysis fragment's selected test, and any other kind
 * asks the fragment's host activity to refresh.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.model.CustomExoPlayerBundle;

import java.util.Objects;

public final class ActionClickListener3 implements View.OnClickListener {

    public final int kind;
    public final TestAnalysisFragment fragment;

    public ActionClickListener3(TestAnalysisFragment fragment,  int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestAnalysisFragment testAnalysisFragment = this.fragment;
                Objects.requireNonNull(testAnalysisFragment);
                Intent intent = new Intent(testAnalysisFragment.context, CustomExoPlayerActivity.class);
                // The video and the title both come from the view model's selected test title,
                // which is fetched twice, and reach the player together in the "model" extra.
                intent.putExtra("model", new CustomExoPlayerBundle(testAnalysisFragment.viewModel.getSelectedTestTitle().getTestSolutionsVideo(), testAnalysisFragment.viewModel.getSelectedTestTitle().getTitle()));
                testAnalysisFragment.startActivity(intent);
                return;
            default:
                this.fragment.activity.refresh();
                return;
        }
    }
}
