/*
 * Builds a WebView with JavaScript on when the view is created and loads the YouTube embed page
 * for videoId. refreshVideo can be called again to reload the page once the id or view changes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.VideoQuotaViewModel;

/** Home video panel: plays the YouTube video `videoId`; a key over its quota is reported and the video reloaded. */
public class HomeFragment2 extends BaseFragment {
    public String videoId;
    public VideoQuotaViewModel viewModel;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(VideoQuotaViewModel.class);
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        refreshVideo();
        return webView;
    }

    public void refreshVideo() {
        // Does nothing until both the WebView exists and videoId is set, so calling this before
        // onCreateView is harmless.
        if (webView != null && videoId != null) {
            webView.loadUrl("https://www.youtube.com/embed/" + videoId);
        }
    }
}
