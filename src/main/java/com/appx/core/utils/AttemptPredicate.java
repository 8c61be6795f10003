package com.appx.core.utils;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

/**
 * Keeps the questions of one attempt kind in a test review: kinds 1 and 4 the correct ones,
 * 2 and 5 the unattempted ones, 3 and 6 the wrong ones.
 */
public final class AttemptPredicate implements Predicate<NewTestQuestionCombinedModel> {

    public final int kind;

    public AttemptPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(NewTestQuestionCombinedModel model) {
        switch (kind) {
            case 1:
            case 4:
                return model.getType() == AttemptType.correct;
            case 2:
            case 5:
                return model.getType() == AttemptType.unattempted;
            default:
                return model.getType() == AttemptType.wrong;
        }
    }
}
