/*
 * Shows a web page in a WebView inside a swipe-to-refresh layout, with JavaScript and DOM storage
 * enabled and long presses disabled. The URL comes from newInstance, which stores it both in the
 * field and in the arguments bundle, and onViewCreated loads it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import log.AppLogger;
import app.notify.TaggedHolder;

import com.appx.core.R;
import com.appx.core.activity.LongClickListener;
import com.appx.core.youtube.YoutubeWebViewClient;

public class WebViewFragment extends CheckoutFragment {
    public TaggedHolder binding;
    public String url;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131559009, null, false);
        // Only the web view needs a lookup: the inflated root is cast straight to
        // SwipeRefreshLayout, which throws ClassCastException if the layout's root is any other
        // type.
        int id = R.id.webview;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
        WebView webView = (WebView) com.bumptech.glide.d_2.j(R.id.webview, inflate);
        if (webView != null) {
            this.binding = new TaggedHolder(
                    (SwipeRefreshLayout) inflate,
                    swipeRefreshLayout,
                    webView,
                    21
            );
            return swipeRefreshLayout;
        }

        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Below, binding.second is read back as the WebView and binding.first as the
        // SwipeRefreshLayout.
        AppLogger.log();

        ((WebView) this.binding.second).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.binding.second).setWebChromeClient(new WebChromeClient());
        ((WebView) this.binding.second).getSettings().setDomStorageEnabled(true);
        ((WebView) this.binding.second).getSettings().setCacheMode(1);
        // The field is already set when the fragment came from newInstance; after the system
        // recreates the fragment through the no-argument constructor the field is null, and the
        // url is recovered from the arguments bundle.
        if (this.url == null && getArguments() != null) {
            this.url = getArguments().getString("url");
        }
        ((WebView) this.binding.second).loadUrl(this.url);
        ((WebView) this.binding.second).setOnLongClickListener(new LongClickListener(5));
        ((WebView) this.binding.second).setLongClickable(false);
        ((WebView) this.binding.second).setWebViewClient(new YoutubeWebViewClient(this, 1));
        ((SwipeRefreshLayout) this.binding.first).setOnRefreshListener(new ActionListener(this, 22));
    }

    /**
     * Stores the url in the arguments so it survives recreation, and in the field so onViewCreated
     * can use it directly.
     */
    public static WebViewFragment newInstance(String str) {
        WebViewFragment freeVideoFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", str);
        freeVideoFragment.setArguments(bundle);
        freeVideoFragment.url = str;
        return freeVideoFragment;
    }

}
