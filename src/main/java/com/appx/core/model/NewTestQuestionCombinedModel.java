package com.appx.core.model;

/**
 * Constructor (sectionTitle, questionModel, type): sectionTitle is read by no caller and not kept.
 */
public class NewTestQuestionCombinedModel {

    private TestQuestionModel questionModel;
    private AttemptType type;

    public NewTestQuestionCombinedModel(String sectionTitle, TestQuestionModel questionModel,
            AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
