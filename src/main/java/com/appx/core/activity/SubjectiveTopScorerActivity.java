/*
 * Shows the top scorers of one subjective test. onCreate asks TestSubjectiveViewModel for the
 * scorers of the test in the "id" extra. The result returns through setTopScorers, which toggles
 * the empty view and sets a new adapter.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.TopScorersAdapter;
import com.appx.core.model.TopScorerModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;

import java.util.List;

/** The top scorers of the subjective test whose id the "id" extra gives (opened from its result, SubjectiveClickListener). */
public class SubjectiveTopScorerActivity extends CustomAppCompatActivity implements TestSubjectiveViewModel.TopScorersListener {
    /**
     * Kept so setTopScorers can attach its adapter once the scorers arrive.
     */
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_top_scorer);
        recycler = findViewById(R.id.top_scorer_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The id extra goes to the request unchanged as a string.
        new ViewModelProvider(this).get(TestSubjectiveViewModel.class).fetchTopScorers(this, getIntent().getStringExtra("id"));
    }

    @Override
    public void setTopScorers(List<TopScorerModel> scorers) {
        findViewById(R.id.top_scorer_empty).setVisibility(scorers.isEmpty() ? View.VISIBLE : View.GONE);
        // Each result gets a fresh adapter that replaces the previous one; an empty list gets one
        // too and shows no rows.
        recycler.setAdapter(new TopScorersAdapter(this, scorers));
    }
}
