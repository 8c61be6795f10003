/*
 * Pairs a question with an AttemptType chosen at construction; neither can be replaced afterwards,
 * though the question itself stays mutable through its setters.
 */
package com.appx.core.model;

public class TestQuestionCombinedModel {

    private AttemptType type;
    private TestQuestionModel questionModel;

    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public AttemptType getType() {
        return type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }
}
