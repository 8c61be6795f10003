/*
 * Lists the quick links in a RecyclerView backed by PricingPlansAdapter. QuickLinkViewModel loads
 * the links and delivers them to setList, because the activity passes itself as the
 * QuickLinkListener. The adapter gets the activity as its click listener when the field is
 * initialised.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.adapter.QuickLinkClickListener;
import com.appx.core.model.QuickLinksModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.QuickLinkViewModel;

import java.util.List;

import listeners.QuickLinkListener;

/** The Links screen, opened from the home screen: the quick links (get/quick_links); a tap opens the link. */
public class QuickLinksActivity extends CustomAppCompatActivity implements QuickLinkListener, QuickLinkClickListener {
    /**
     * Created at field initialisation with the activity as its click listener, so it exists before
     * onCreate attaches it to the list.
     */
    public final PricingPlansAdapter adapter = new PricingPlansAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_quick_links));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The activity is passed as the listener that receives the list in setList; the 0 is
        // passed as is.
        new ViewModelProvider(this).get(QuickLinkViewModel.class).getQuickLinksForHomePage(this, 0);
    }

    @Override
    public void setList(List<QuickLinksModel> list) {
        // Adds to the adapter's existing items instead of replacing them.
        adapter.quickLinks.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view follows only the list just delivered, not the adapter's total count.
        findViewById(R.id.list_host_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
