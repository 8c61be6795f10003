/*
 * Shows a fixed list of attempts in a vertical scrolling list. The constructor stores the attempt
 * type and the list. Once the layout is inflated, onViewCreated finds the list view and builds an
 * adapter from a copy of the list, the type and a position of zero. It then attaches that adapter
 * with a linear layout manager.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.adapter.AttemptListAdapter;
import com.appx.core.model.AttemptType;

import java.util.ArrayList;
import java.util.List;

public final class AttemptListFragment extends BaseFragment {

    public final AttemptType attemptType;
    public final List attempts;
    public final int position = 0;
    public RecyclerView recyclerView;

    public AttemptListFragment(AttemptType attemptType, List attempts) {
        this.attemptType = attemptType;
        this.attempts = attempts;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558955, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(2131363663);
        this.recyclerView = (RecyclerView) findViewById;
        Context context = getContext();
        AttemptListAdapter attemptListAdapter = new AttemptListAdapter();
        attemptListAdapter.context = context;
        // The adapter gets its own ArrayList, so later adds or removes on the caller's list are
        // not seen. A null attempts list makes this constructor throw NullPointerException.
        attemptListAdapter.attempts = new ArrayList(attempts);
        attemptListAdapter.attemptType = this.attemptType;
        attemptListAdapter.position = this.position;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(attemptListAdapter);
    }
}
