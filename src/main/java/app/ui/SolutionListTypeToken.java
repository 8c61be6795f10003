package app.ui;

import com.appx.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a submitted quiz's questions with their answers, as stored under CURRENT_QUIZ_DATA. */
public final class SolutionListTypeToken extends TypeToken<List<QuizQuestionsModel>> {
}
