package com.appx.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.appx.core.R;

/**
 * Search boxes of list screens; the int picks the screen. 5: the download list (filters its rows and
 * shows a close icon while a query is typed).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString();
        switch (kind) {
            case 5: {
                app.ui.DownloadListFragment fragment = (app.ui.DownloadListFragment) owner;
                fragment.searchQuery = query;
                if (fragment.downloadAdapter != null) {
                    fragment.downloadAdapter.filter(query);
                }
                fragment.binding.searchToggle.setImageResource(query.isEmpty() ? R.drawable.ic_search : R.drawable.ic_close);
                break;
            }
            case 2: {
                // TestSeriesFragment7 (all test series): the list afresh, fetched for the query typed.
                app.ui.TestSeriesFragment7 fragment = (app.ui.TestSeriesFragment7) owner;
                fragment.searchQuery = query;
                fragment.adapter.clearItems();
                fragment.loading = false;
                fragment.viewModel.fetchAllTestSeries(fragment, 0, query);
                break;
            }
            default:
                break;
        }
    }
}
