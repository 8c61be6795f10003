package com.appx.core.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.QuizQuestionsModel;

/**
 * One quiz question with its full solution, opened from a row of the quiz solutions list
 * (auth.ClickHandler kind 1): the question, the correct option and the solution text.
 */
public class FullSolutionFragment extends Fragment {
    public QuizQuestionsModel question;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        String answer = question.getAnswer();
        String correct = answer == null ? "" : question.getOptions().get(Integer.parseInt(answer) - 1);
        view.setText(Html.fromHtml(question.getQuestion()).toString().trim() + "\nCorrect answer: "
                + Html.fromHtml(correct).toString().trim() + "\n" + Html.fromHtml(String.valueOf(question.getSolution())).toString().trim());
        return view;
    }
}
