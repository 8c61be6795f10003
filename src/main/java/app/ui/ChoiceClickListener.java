/*
 * Click handler for one of three answer choices on a quiz screen. Each instance is bound to one
 * choice by its index, highlights that choice's view, clears the other two, shows the text input,
 * records the choice's text on the owning fragment and marks a shared flag. Three instances
 * sharing the same views and flag array make the choices behave as a single selection.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final QuizFragment3 owner;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final EditText input;
    /**
     * Kept by reference rather than copied, so setting element 0 is visible to whoever created the
     * array; the array must have at least one element.
     */
    public final Boolean[] flags;

    public ChoiceClickListener(QuizFragment3 owner, TextView firstView, TextView secondView, TextView thirdView, EditText input, Boolean[] flags, int index) {
        this.index = index;
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.input = input;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects the first view and 1 the second; any other value falls to the default
        // branch and selects the third.
        switch (index) {
            case 0: {
                QuizFragment3 owner = this.owner;
                TextView firstView = this.firstView;

                firstView.setBackgroundResource(2131232094);
                secondView.setBackgroundColor(-1);
                thirdView.setBackgroundColor(-1);
                input.setVisibility(View.VISIBLE);
                owner.selectedAnswer = firstView.getText().toString();
                Boolean[] flags = this.flags;
                // Set in every branch, so the flag only records that some choice was made, not
                // which one; the choice itself is in selectedAnswer.
                flags[0] = Boolean.TRUE;
                break;
            }
            case 1: {
                QuizFragment3 owner = this.owner;
                TextView firstView = this.firstView;
                TextView secondView = this.secondView;

                firstView.setBackgroundColor(-1);
                secondView.setBackgroundResource(2131232094);
                thirdView.setBackgroundColor(-1);
                owner.selectedAnswer = secondView.getText().toString();
                input.setVisibility(View.VISIBLE);
                Boolean[] flags = this.flags;
                flags[0] = Boolean.TRUE;
                break;
            }
            default: {
                QuizFragment3 owner = this.owner;
                TextView firstView = this.firstView;
                TextView secondView = this.secondView;
                TextView thirdView = this.thirdView;

                firstView.setBackgroundColor(-1);
                secondView.setBackgroundColor(-1);
                thirdView.setBackgroundResource(2131232094);
                owner.selectedAnswer = thirdView.getText().toString();
                input.setVisibility(View.VISIBLE);
                Boolean[] flags = this.flags;
                flags[0] = Boolean.TRUE;
                break;
            }
        }
    }
}
