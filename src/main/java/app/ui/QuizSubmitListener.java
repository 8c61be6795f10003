/*
 * Dialog button listener that submits QuizFragment3's quiz through its view model, whichever
 * button index is passed.
 */
package app.ui;

import android.content.DialogInterface;

public final class QuizSubmitListener implements DialogInterface.OnClickListener {
    public QuizSubmitListener(final QuizFragment3 quizFragment3) {
        this.quizFragment = quizFragment3;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.quizFragment.quizViewModel.submitQuiz();
    }

    public final QuizFragment3 quizFragment;
}
