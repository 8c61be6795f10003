package com.google.protobuf;

import com.appx.core.model.DataX;
import com.appx.core.model.TestAnalysisModel;

/**
 * App helpers that the shrinker outlined under this name (not protobuf's code). Each member is
 * named as its callers call it.
 */
public final class a_2 {

    private a_2() {
    }

    /** The index-th bucket of the analysis's marks distribution. */
    public static DataX f(TestAnalysisModel model, int index) {
        return model.getMarksDistData().getData().get(index);
    }

    /** The builder's text with the number and the suffix appended. */
    public static String j(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
