/*
 * Shows a quiz layout from a LiveQuizResponseModel and hides it again through a separate call.
 */
package app.callbacks;

import com.appx.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {

    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);

    void hideQuizLayout();
}
