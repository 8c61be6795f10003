/*
 * Captures the generic type ArrayList of TestPaperModel so Gson can deserialize JSON into that
 * list type.
 */
package app.ui;

import com.appx.core.model.TestPaperModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TestPaperListType extends TypeToken<ArrayList<TestPaperModel>> {
}
