/*
 * Shows current-affairs items in a vertical pager. onCreateView binds the pager and layouts,
 * requests the first batch starting at 0, shows the loading layout, and wires a touch listener and
 * a load-more click. Each batch arrives in setItems, which appends it to the shared item list,
 * installs a fresh adapter over that list and moves the pager to currentPosition.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ReportView;
import com.appx.core.R;
import com.appx.core.adapter.ByteVerticalViewPager;
import com.appx.core.adapter.CurrentAffairsAdapter;
import com.appx.core.viewmodel.CurrentAffairsViewModel;

import java.util.ArrayList;


public class CurrentAffairsFragment2 extends BaseFragment implements ReportView {

    public ByteVerticalViewPager viewPager;
    /**
     * The pager is moved back to this page after each setItems. Nothing in this class changes it
     * from 0.
     */
    public int currentPosition = 0;
    public CurrentAffairsViewModel currentAffairsViewModel;
    /**
     * Grows across batches, and every new adapter is handed this same list.
     */
    public final ArrayList items = new ArrayList();
    public Context attachedContext;
    public LinearLayout clickLayout;
    /**
     * Set when an empty batch arrives and never cleared in this class.
     */
    public boolean isEmpty = false;
    public CurrentAffairsFragment2 fragment;
    public LinearLayout loadingLayout;
    public CurrentAffairsAdapter adapter;
    /** The names ui.actions.ActionClickListener kind 8 (load more) reads: the view model, its listener and the load-more view. */
    public CurrentAffairsViewModel viewModel;
    public CurrentAffairsFragment2 currentAffairsListener;
    public LinearLayout loadMoreView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.current_affairs_detail_layout, container, false);
        this.fragment = this;
        this.currentAffairsViewModel = new ViewModelProvider(this.fragment).get(CurrentAffairsViewModel.class);
        this.viewPager = view.findViewById(R.id.viewPager);
        this.clickLayout = view.findViewById(R.id.clickLayout);
        this.loadingLayout = view.findViewById(R.id.loadingLayout);
        this.currentAffairsViewModel.currentAffairBytes(this.fragment, 0);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.viewPager.setOnTouchListener(new TouchHideListener(this));
        // These copies are set before the load-more listener is attached, so that listener can
        // read them.
        this.viewModel = this.currentAffairsViewModel;
        this.currentAffairsListener = this.fragment;
        this.loadMoreView = this.clickLayout;
        this.clickLayout.setOnClickListener(new ui.actions.ActionClickListener(this, 8));
        return view;
    }

    public final void setItems(ArrayList items) {
        // An empty batch sets isEmpty but still goes through the full adapter rebuild below.
        if(items.size() == 0){
            isEmpty = true;
        }
        this.items.addAll(items);
        CurrentAffairsFragment2 context = this.fragment;
        CurrentAffairsAdapter adapter = new CurrentAffairsAdapter();
        // Casts the context saved in onAttach to Activity, so setItems must run while the fragment
        // is attached.
        adapter.activity = (Activity) this.attachedContext;
        adapter.fragment = context;
        adapter.items = this.items;
        adapter.inflater = (LayoutInflater) adapter.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.adapter = adapter;
        // The pager is moved to currentPosition after the new adapter is set.
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setCurrentItem(this.currentPosition);
        this.adapter.notifyDataSetChanged();
    }

}
