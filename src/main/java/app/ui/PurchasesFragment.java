/*
 * Shows the user's purchases in one of two layouts, chosen per instance by a configuration flag.
 * One layout has two tabs, "Courses" and "Test Series", in a ViewPager. The other is a single
 * invoice list fetched from the API. onCreateView creates the binding, session, invoice adapter
 * and an activity-scoped CourseViewModel. onResume rebuilds the chosen layout each time, so it
 * relies on those fields being set first. openInvoice opens one invoice URL in
 * ViewInvoiceActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.TabViewHolder;
import app.binding.ViewBinder;
import app.callbacks.ArticleView;
import app.callbacks2.InvoicesCallback;
import app.prinovex.ConfigAccessor;
import app.network.api.ApiClient;

import com.appx.core.R;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.adapter.InvoiceAdapter;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.network.NetworkUtils;
import logging.AppLogger;

public class PurchasesFragment extends BaseFragment implements ArticleView {

    public UserSession sessionManager;
    public CourseViewModel courseViewModel;
    public InvoiceAdapter invoiceAdapter;
    public FragmentActivity activity;
    /**
     * Only the string "1" turns tabs on. If the configuration has not been updated yet, the flag
     * is false. It is read once, when the fragment is constructed.
     */
    public final boolean separatePurchases = ConfigAccessor.isConfigurationUpdated()
            ? "1".equals(ConfigAccessor.getConfiguration().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES())
            : false;

    public ArrayList tabTitles;
    public TabPagerAdapter2 pagerAdapter;

    public TabViewHolder binding;

    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener;

    public PurchasesFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        binding = (TabViewHolder) ViewBinder.inflate(viewGroup, layoutInflater, R.layout.fragment_purchases);
        activity = this.getActivity();
        sessionManager = new UserSession(this.requireContext());
        invoiceAdapter = new InvoiceAdapter(this);
        // Scoped to the host activity, so other fragments of that activity get the same
        // CourseViewModel.
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);

        tabTitles = new ArrayList();
        return binding.h;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.log();
        if (separatePurchases) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.itemsRecycler.setVisibility(View.GONE);

            // Clearing first keeps repeated resumes from adding the titles twice.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");

            // A new adapter is built on every resume, using the child fragment manager for its
            // pages.
            pagerAdapter = new TabPagerAdapter2(this, this.getChildFragmentManager(), 2);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            int viewPagerOffscreenPageLimit = 1;
            // The limit is one less than pagerAdapter.c() when that is above 1, and 1 otherwise.
            // For example, 3 gives 2 and 2 gives 1.
            if (pagerAdapter.c() > 1) {
                viewPagerOffscreenPageLimit = pagerAdapter.c() - 1;
            }
            binding.viewPager.setOffscreenPageLimit(viewPagerOffscreenPageLimit);
            //Attach the viewpager to the tablayout
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Create an ViewPagerOnTabSelectedListener class
            // and Pass the viewPager as a argument
            // and used a addOnTabSelectedListener
            // on the tablayout and set that listener
            if (pageChangeListener != null) {
                // Listeners from an earlier resume are removed before new ones are added. Without
                // this, each resume would stack one more pair on the pager and tab layout.
                binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (tabSelectedListener != null) {
                binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout);
            tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.itemsRecycler.setVisibility(View.VISIBLE);

            // The network is checked before the request. Offline, the content layout replaces the
            // list and a toast is shown, and no request is made.
            if (NetworkUtils.isOnline(this.requireContext())) {
                this.getContext();
                // Invoices are requested for the signed-in user's id. InvoicesCallback handles the
                // response for this fragment.
                ApiClient.getInstance().getService().getInvoices(this.sessionManager.getUserId()).enqueue((retrofit2.Callback) new InvoicesCallback(this, 13));
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.itemsRecycler.setVisibility(View.GONE);
                Toast.makeText(getActivity(), this.getActivity().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void openInvoice(String url) {
        // Uses getActivity(), so this needs the fragment to be attached when it is called.
        Intent intent = new Intent(this.getActivity(), ViewInvoiceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        this.getActivity().startActivity(intent);
    }
}
