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

    /** Saves a text value under the key. */
    public static void o(android.content.SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The index-th bucket of the analysis's marks distribution. */
    public static DataX f(TestAnalysisModel model, int index) {
        return model.getMarksDistData().getData().get(index);
    }

    /** The two texts joined. */
    public static String g(String first, String second) {
        return first + second;
    }

    /** The three texts joined. */
    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text with the number and the suffix appended. */
    public static String j(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The builder's text with the two strings appended. */
    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The parts joined into one string. */
    public static String i(String... parts) {
        return String.join("", parts);
    }
}
