package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A reason row of the full solution's "report question" dialog: marks the row picked (the others plain), keeps its
 * text as the fragment's pending reason, shows the text field and sets the shared "a reason is picked" flag.
 */
public final class SolutionDialogClickListener implements View.OnClickListener {
    public final TestQuestionFragment fragment;
    public final TextView[] rows;
    public final EditText input;
    public final Boolean[] selected;
    public final int index;

    public SolutionDialogClickListener(TestQuestionFragment fragment, TextView first, TextView second, TextView third, EditText input, Boolean[] selected, int index) {
        this.fragment = fragment;
        this.rows = new TextView[]{first, second, third};
        this.input = input;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < rows.length; i++) {
            if (i == index) {
                rows[i].setBackgroundResource(com.appx.core.R.drawable.report_choice_selected);
            } else {
                rows[i].setBackgroundColor(-1);
            }
        }
        fragment.pendingText = rows[index].getText().toString();
        input.setVisibility(View.VISIBLE);
        selected[0] = Boolean.TRUE;
    }
}
