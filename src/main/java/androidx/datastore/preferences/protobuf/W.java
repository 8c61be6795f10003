package androidx.datastore.preferences.protobuf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Small app helpers that the code calls under this short name: text of input fields, list
 * layouts, preference edits and string building.
 */
public final class W {

    private W() {
    }

    /** Applies an operation's final state to the fragment's view. */
    public static void a(SpecialEffectsController.Operation.State state, View view) {
        state.applyState(view);
    }

    /** True when the field holds only blanks. */
    public static boolean A(EditText editText) {
        return B(editText).length() == 0;
    }

    /** The field's text with surrounding blanks removed. */
    public static String B(EditText editText) {
        return StringsKt.trim(editText.getText().toString()).toString();
    }

    /** The length of the field's text. */
    public static int c(EditText editText) {
        return editText.getText().toString().length();
    }

    /** A bundle holding one string. */
    public static Bundle e(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String g(long value, String suffix) {
        return value + suffix;
    }

    /** The field's text with surrounding blanks removed. */
    public static String h(EditText editText) {
        return B(editText);
    }

    public static String j(String prefix, long value) {
        return prefix + value;
    }

    public static String m(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder p(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Removes the item {@code fromEnd} places from the end (1: the last one). */
    public static void q(int fromEnd, List<?> list) {
        list.remove(list.size() - fromEnd);
    }

    /** Gives the list a linear layout with the given orientation. */
    public static void r(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Removes a key from the preferences. */
    public static void s(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    public static void u(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Gives the list a vertical linear layout. */
    public static void v(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static void w(String first, String second, String third, TextView textView) {
        textView.setText(first + second + third);
    }

    public static void y(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Stores the list as JSON under the key. */
    public static void z(List<?> list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(list)).apply();
    }
}
