package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question of a quiz (get/quizquestion): the question and its four options as HTML, the correct
 * option's number ("1".."4") and the solution; userAnswer is the option number the user chose (null
 * when not answered), kept on the question so the quiz's responses and its solutions can be read back.
 */
public class QuizQuestionsModel {
    private String id;
    @SerializedName("quizid")
    private String quizId;
    private String question;
    @SerializedName("option_1")
    private String option1;
    @SerializedName("option_2")
    private String option2;
    @SerializedName("option_3")
    private String option3;
    @SerializedName("option_4")
    private String option4;
    private String answer;
    private String solution;
    private String userAnswer;

    public String getId() {
        return id;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuestion() {
        return question;
    }

    /** The options in order; an option the record lacks is left out. */
    public java.util.List<String> getOptions() {
        java.util.List<String> options = new java.util.ArrayList<>();
        for (String option : new String[]{option1, option2, option3, option4}) {
            if (option != null && !option.isEmpty()) {
                options.add(option);
            }
        }
        return options;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSolution() {
        return solution;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
