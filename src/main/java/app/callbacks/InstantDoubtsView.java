/*
 * Reports an upload outcome as a submit-enabled flag with two message strings, and separately
 * receives doubt data and an answer model.
 */
package app.callbacks;

import com.appx.core.model.InstantDoubtsAnswerModel;
import com.appx.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {

    void uploadStatus(boolean isSubmitEnabled, String uploadMessage, String toastMessage);

    void setInstantDoubts(InstantDoubtsData data);

    void setAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel);
}
