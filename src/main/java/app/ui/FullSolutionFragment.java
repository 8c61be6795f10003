/*
 * Builds a scrolling page for one solved question. The constructor only stores the question, its
 * solution, both lists and the question's index. onCreateView joins the solution's question text
 * and answer into one HTML string and shows it in a padded TextView.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import java.util.ArrayList;

/**
 * One question of a test result with its solution, opened from the solutions list
 * (SolutionFragment): the question's text and the solution's answer. The other questions and
 * their solutions stay with it for paging.
 */
public class FullSolutionFragment extends BaseFragment {
    public final TestQuestionModel question;
    public final TestQuestionSolutionModel solution;
    public final ArrayList<TestQuestionModel> questions;
    /**
     * Zero-based index into the lists, shown one-based: position 0 gives the heading "Q1. ".
     */
    public final int position;
    public final ArrayList<TestQuestionSolutionModel> solutions;

    public FullSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, ArrayList<TestQuestionModel> questions, int position, ArrayList<TestQuestionSolutionModel> solutions) {
        this.question = question;
        this.solution = solution;
        this.questions = questions;
        this.position = position;
        this.solutions = solutions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        TextView text = new TextView(inflater.getContext());
        // setPadding takes raw pixels, so the 32 px margin looks smaller on denser screens.
        text.setPadding(32, 32, 32, 32);
        // With no solution, both the question and the answer are empty strings, so the page shows
        // just "Q3. " and "Answer: " for position 2.
        String body = "Q" + (position + 1) + ". " + (solution == null ? "" : solution.getQuestion())
                + "<br/><br/>Answer: " + (solution == null ? "" : solution.getAnswer());
        // The two <br/> tags become a blank line, and any HTML inside the question or answer is
        // rendered as styled text.
        text.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT));
        scroll.addView(text);
        return scroll;
    }
}
