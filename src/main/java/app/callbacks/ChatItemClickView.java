/*
 * Click callback receiving the tapped View together with an AUUIChatModel; it does not extend
 * BaseView.
 */
package app.callbacks;

import android.view.View;

import com.appx.core.model.AUUIChatModel;

public interface ChatItemClickView {
    void onChatClick(View v, AUUIChatModel model);
}
