/*
 * Observes QuizFragment3's LiveData, with $r8$classId choosing the role. Case 0 stores the loaded
 * questions, hides the loading layout and shows them. Other ids react to a Boolean: on true they
 * update the progress bars and send the saved responses through saveResponseByApi, and on false
 * they do nothing.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.appx.core.model.QuizQuestionsModel;

public final class QuizObserver implements Observer {
    public final int $r8$classId;
    public final QuizFragment3 this$0;

    public QuizObserver(QuizFragment3 quizFragment3, int i) {
        this.$r8$classId = i;
        this.this$0 = quizFragment3;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                java.util.List quizQuestionsModel = (java.util.List) obj;
                QuizFragment3 quizFragment3 = this.this$0;
                // The model is stored on the fragment before showQuestions, so later fragment code
                // can read it.
                quizFragment3.questionsModel = quizQuestionsModel;
                quizFragment3.binding.loadingLayout.setVisibility(View.GONE);
                quizFragment3.showQuestions(quizQuestionsModel);
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    QuizFragment3 fragment = this.this$0;
                    fragment.binding.progressBar.setProgress(fragment.responses.size());
                    fragment.binding.submitProgressBar.setEnabled(true);
                    fragment.binding.submitProgressBar.setEnabled(true);
                    // Sends the JSON built from quizResponse for quizId, with the fragment as the
                    // callback.
                    fragment.quizViewModel.saveResponseByApi(fragment.requireContext(), fragment.quizId, fragment.quizResponse.getResponseJson(), fragment);
                    return;
                }
                return;
        }
    }
}
