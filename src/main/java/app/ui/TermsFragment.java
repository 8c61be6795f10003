package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
import com.appx.core.model.TestTermsResponse;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A test's terms (argument "testTitleId"): fetched from get/get_test_termsv2 and shown in a web view; ActionListener kind 19 reloads them. */
public class TermsFragment extends BaseFragment {
    public int testTitleId;
    public SwipeRefreshLayout refreshLayout;
    public WebView webView;

    public static TermsFragment newInstance(int testTitleId) {
        TermsFragment fragment = new TermsFragment();
        Bundle args = new Bundle();
        args.putInt("testTitleId", testTitleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.h5_terms, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testTitleId = getArguments() == null ? -1 : getArguments().getInt("testTitleId", -1);
        refreshLayout = view.findViewById(R.id.h5_terms_refresh);
        webView = view.findViewById(R.id.h5_terms_web);
        refreshLayout.setOnRefreshListener(new ActionListener(this, 19));
        loadTerms();
    }

    public void loadTerms() {
        refreshLayout.setRefreshing(true);
        ApiClient.getInstance().getService().getTestTermsnew(testTitleId).enqueue(new Callback<TestTermsResponse>() {
            @Override
            public void onResponse(@NonNull Call<TestTermsResponse> call, @NonNull Response<TestTermsResponse> response) {
                refreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    webView.loadUrl(response.body().getData().getTermsUrl());
                } else {
                    webView.loadData("No terms found", "text/html", "UTF-8");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestTermsResponse> call, @NonNull Throwable t) {
                refreshLayout.setRefreshing(false);
                webView.loadData("No terms found", "text/html", "UTF-8");
            }
        });
    }
}
