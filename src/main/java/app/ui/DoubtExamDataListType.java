/*
 * Gson type token for reading a list of DoubtExamDataModel values.
 */
package app.ui;

import com.appx.core.model.DoubtExamDataModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DoubtExamDataListType extends TypeToken<List<? extends DoubtExamDataModel>> {
}
