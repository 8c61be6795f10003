/*
 * Standalone callback showing a question model with an untyped item list and a position.
 */
package app.callbacks;

import com.appx.core.model.TestQuestionModel;

import java.util.ArrayList;

public interface TestQuestionView {
    void showQuestion(TestQuestionModel testQuestionModel, ArrayList items, int position);
}
