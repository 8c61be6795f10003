/*
 * Mutable question record for a test attempt: marks, options, answer, up to three images, heading,
 * directive and text, plus classification fields. Most values have setters so code can fill or
 * rewrite a question piece by piece. questionId, questionNumber, timeConsumed, questionText and
 * questionFont have getters only. The classification fields (type, difficulty, topic, exam,
 * subject, concept, report count) have setters only.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class TestQuestionModel {

    /**
     * Nothing here links answer to the options' selected flags; any consistency between them is
     * kept by callers.
     */
    private String answer;
    /**
     * Marks are strings, so scoring code must parse them, and a null or non-numeric value fails
     * there, not here.
     */
    private String positiveMarks;
    /**
     * The setter stores the given list itself and the getter returns it, so options added or
     * toggled through either reference are seen by every holder.
     */
    private ArrayList<TestOptionModel> testOptionModelArrayList;
    /**
     * The int fields default to 0 when never set, so a zero time or question number may mean unset
     * rather than a real value.
     */
    private int timeConsumed;
    private String negativeMarks;
    private String questionId;
    private int questionNumber;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String questionHeading;
    private String directive;
    private String question;
    private String questionText;
    private String questionFont;
    private String questionType;
    private String difficultyLevel;
    private String topic;
    private String exam;
    private String subject;
    private String concept;
    private String reportCount;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public int getTimeConsumed() {
        return timeConsumed;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    /**
     * These values are stored, but no getter in this class exposes them.
     */
    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }
}
