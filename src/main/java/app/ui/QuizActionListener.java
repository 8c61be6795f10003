/*
 * One click listener for the quiz screen's controls, and action picks the effect: submit, next
 * question, previous question, clear an answer, confirm submission, reveal the options, or move
 * the question view up and hide the header.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appx.core.activity.DialogClickListener;
import com.appx.core.model.QuizQuestionsModel;

import io.github.kexanie.library.MathView;

public final class QuizActionListener implements View.OnClickListener {
    public final int action;
    public final QuizFragment3 fragment;

    public QuizActionListener(QuizFragment3 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Sends 0 and the full question list; the reply goes to the fragment's
                // responseListener.
                fragment.quizViewModel.submitResponse(0, fragment.questions, fragment.responseListener);
                return;
            case 1:
                // Nothing here checks bounds. currentIndex must be below the last index, or get
                // throws IndexOutOfBoundsException; action 2 likewise needs currentIndex above 0.
                fragment.showQuestion((QuizQuestionsModel) fragment.questions.get(fragment.currentIndex + 1), fragment.currentIndex + 1);
                return;
            case 2:
                fragment.showQuestion((QuizQuestionsModel) fragment.questions.get(fragment.currentIndex - 1), fragment.currentIndex - 1);
                return;
            case 3:
                // The attempt is removed before the list is refreshed and the question is bound
                // again, so both show the cleared state.
                fragment.quizViewModel.removeAttempt(fragment.currentQuestion);
                fragment.refreshQuestions(fragment.questions);
                fragment.binding.answerView.setVisibility(View.GONE);
                fragment.bindAttempt(fragment.currentQuestion);
                return;
            case 4:
                // Confirmation comes first: only "Yes" runs QuizSubmitListener, and "No" goes to
                // DialogClickListener built with 11.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage(fragment.getActivity().getResources().getString(2132017258));
                builder.setPositiveButton("Yes", new QuizSubmitListener(fragment));
                builder.setNegativeButton("No", new DialogClickListener(11));
                builder.create().show();
                return;
            case 5:
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                fragment.binding.answerView.setVisibility(View.GONE);
                return;
            default:
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The new params replace
                // the question view's old ones and keep only a top margin taken from a dimension
                // resource.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, fragment.getResources().getDimensionPixelSize(2131165386), 0, 0);
                fragment.binding.questionView.setLayoutParams(layoutParams);
                fragment.binding.questionView.requestLayout();
                fragment.binding.headerLayout.setVisibility(View.GONE);
                return;
        }
    }
}
