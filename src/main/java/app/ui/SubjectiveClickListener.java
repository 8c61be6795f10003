/*
 * Handles clicks on a subjective test result. Type 0 plays the selected test's solutions video in
 * CustomExoPlayerActivity. Any other type opens SubjectiveTopScorerActivity for the selected
 * test's id.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.SubjectiveTopScorerActivity;
import com.appx.core.model.CustomExoPlayerBundle;

public final class SubjectiveClickListener implements View.OnClickListener {
    public final int type;
    public final SubjectiveResultFragment fragment;

    public SubjectiveClickListener(SubjectiveResultFragment subjectiveResultFragment, int i) {
        this.type = i;
        this.fragment = subjectiveResultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SubjectiveResultFragment subjectiveResultFragment = this.fragment;
                subjectiveResultFragment.getClass();
                // The fragment's context, activity and selectedSubjective are read at click time
                // and must already be set. The Intent is built from context but started from
                // activity.
                Intent intent = new Intent(subjectiveResultFragment.context, CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(subjectiveResultFragment.selectedSubjective.getSolutionsVideo(), subjectiveResultFragment.selectedSubjective.getTitle()));
                subjectiveResultFragment.activity.startActivity(intent);
                return;
            default:
                SubjectiveResultFragment subjectiveResultFragment2 = this.fragment;
                subjectiveResultFragment2.getClass();
                // This branch builds the Intent from getContext() and starts it through the
                // fragment itself.
                Intent intent2 = new Intent(subjectiveResultFragment2.getContext(), SubjectiveTopScorerActivity.class);
                intent2.putExtra("id", subjectiveResultFragment2.selectedSubjective.getId());
                subjectiveResultFragment2.startActivity(intent2);
                return;
        }
    }
}
