/*
 * Handles question-level clicks for TestQuestionFragment, choosing the action by clickType.
 * Previous and next move fragment.position by one and pair the new question with its solution from
 * relatedList. The third case plays the solution video, and any other value opens a dialog with
 * three selectable rows, a text field and a button. Navigation writes question, solution and
 * position on the fragment and then calls showQuestion, so it must run in that order. The dialog's
 * row listeners and its button listener share one Boolean array.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.core.content.ContextCompat;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.adapter.PasswordDialogClickListener;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.utils.AppUtils;
import com.google.common.base.Optional;

import java.util.Iterator;

public final class QuestionClickListener implements View.OnClickListener {
    /**
     * 0 goes to the previous question, 1 to the next, 2 plays the solution video, and any other
     * value opens the dialog.
     */
    private final int clickType;
    private final TestQuestionFragment fragment;

    public QuestionClickListener(TestQuestionFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch(clickType) {
            case 0:
                try {
                    // Scrolls to the top before the question changes, so the new one opens at the
                    // top. A null scroll view is skipped.
                    NestedScrollView scrollView = fragment.binding.scrollView;
                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                    }
                    // On the first question, position - 1 is -1 and get throws. The catch below
                    // logs it, and position, question and solution stay unchanged.
                    TestQuestionModel question = fragment.questionList.get(fragment.position - 1);
                    Optional optional = null;

                    // A linear search for the solution whose ID equals the question's ID. The
                    // update clause resets optional after each step that does not match, so a full
                    // pass with no match leaves it null. A match breaks out before that reset.
                    for(Iterator iterator = fragment.relatedList.iterator(); iterator.hasNext(); optional = null) {
                        Object next = iterator.next();
                        if (((TestQuestionSolutionModel)next).getId().equals(question.getQuestionId())) {
                            optional = Optional.of(next);
                            break;
                        }
                    }

                    if (optional == null) {
                        optional = Optional.absent();
                    }

                    TestQuestionSolutionModel solutionModel = (TestQuestionSolutionModel)optional.orNull();
                    fragment.question = question;
                    fragment.solution = solutionModel;
                    // A question with no matching solution gets an empty
                    // TestQuestionSolutionModel, so this path never leaves fragment.solution null.
                    if (solutionModel == null) {
                        fragment.solution = new TestQuestionSolutionModel();
                    }

                    // position changes only after the lookup has succeeded, so a failed get leaves
                    // it pointing at the current question.
                    fragment.position--;
                    fragment.showQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    NestedScrollView scrollView = fragment.binding.scrollView;
                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                    }
                    // On the last question, position + 1 equals the list size and get throws. The
                    // catch logs it and nothing moves.
                    TestQuestionModel question = fragment.questionList.get(fragment.position + 1);
                    Optional optional = null;

                    for(Iterator iterator = fragment.relatedList.iterator(); iterator.hasNext(); optional = null) {
                        Object next = iterator.next();
                        if (((TestQuestionSolutionModel)next).getId().equals(question.getQuestionId())) {
                            optional = Optional.of(next);
                            break;
                        }
                    }

                    if (optional == null) {
                        optional = Optional.absent();
                    }

                    TestQuestionSolutionModel solutionModel = (TestQuestionSolutionModel)optional.orNull();
                    fragment.question = question;
                    fragment.solution = solutionModel;
                    if (solutionModel == null) {
                        fragment.solution = new TestQuestionSolutionModel();
                    }

                    // Same order as the previous-question case: fields first, then position, then
                    // showQuestion.
                    fragment.position++;
                    fragment.showQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // Does nothing when there is no solution or its video is null or empty.
                if(fragment.solution != null && !AppUtils.isNullOrEmpty(fragment.solution.getSolutionVideo())) {
                    // A YouTube link is played by its extracted video ID with an empty title. Any
                    // other URL goes to CustomExoPlayerActivity inside a CustomExoPlayerBundle
                    // whose second value is empty.
                    if(AppUtils.isYoutubeUrl(fragment.solution.getSolutionVideo())) {
                        Intent intent = new Intent(fragment.context, YoutubePlayer2Activity.class);
                        intent.putExtra("videoId", AppUtils.getYoutubeVideoId(fragment.solution.getSolutionVideo()));
                        intent.putExtra("title", "");
                        fragment.startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(fragment.context, CustomExoPlayerActivity.class);
                        intent.putExtra("model", new CustomExoPlayerBundle(fragment.solution.getSolutionVideo(), ""));
                        fragment.startActivity(intent);
                    }
                }
                break;
            default:
                final TestQuestionFragment context = this.fragment;
                Drawable drawable = ContextCompat.getDrawable(context.requireContext(), 2131231853);
                Dialog dialog = new Dialog(context.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(2131559264);
                Button testBtn = dialog.findViewById(2131364262);
                TextView txt1 = dialog.findViewById(2131364263);
                TextView txt2 = dialog.findViewById(2131364260);
                TextView txt3 = dialog.findViewById(2131364261);
                EditText ed = dialog.findViewById(2131363763);
                // The same drawable is set at the end of all three rows.
                txt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                txt2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                txt3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // A one-element array lets the three row listeners and the button listener share
                // one mutable flag, which starts as false.
                Boolean[] selectedRadio = new Boolean[] { false };
                // Each row listener gets all three rows and the text field, plus its own index of
                // 0, 1 or 2.
                txt1.setOnClickListener(new SolutionDialogClickListener(context, txt1, txt2, txt3, ed, selectedRadio, 0));
                txt2.setOnClickListener(new SolutionDialogClickListener(context, txt1, txt2, txt3, ed, selectedRadio, 1));
                txt3.setOnClickListener(new SolutionDialogClickListener(context, txt1, txt2, txt3, ed, selectedRadio, 2));
                // The button listener gets the shared flag, the text field and the dialog, with 7
                // as its last argument.
                testBtn.setOnClickListener(new PasswordDialogClickListener(context, selectedRadio, ed, dialog, 7));
                dialog.show();
                break;
        }
    }
}
