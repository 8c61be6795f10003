/*
 * Shows the details of the test held by TestViewModel: title, total duration, total marks and a
 * terms section fetched over the network. onCreateView inflates the layout and builds a
 * StudyMaterialDialogBinding from its children, throwing if a required child is absent.
 * onViewCreated fills in the texts, attaches two click listeners and calls loadTerms, which is
 * also set as the swipe refresh listener. loadTerms sends one of two requests, depending on
 * whether a custom API URL is configured, and passes the response to a callback object.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestViewModel;

import app.dialogs.StudyMaterialDialogBinding;
import app.core.DispatchCallback;
import app.callbacks2.InvoicesCallback;
import app.network.api.ApiClient;

public class TestDetailFragment extends CheckoutFragment {

    public TestTitleModel selectedTest;
    public StudyMaterialDialogBinding binding;
    public TestActivity testActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is returned as is. The root must be a
        // SwipeRefreshLayout, as the cast below requires.
        View view = inflater.inflate(2131559001, null, false);
        // id reported when a required child view is missing
        int missingId = 2131364296;
        // missingId is updated before each lookup, so if a result is null the exception at the end
        // names that id. The binding is created only when every lookup returns non-null.
        TextView durationText = (TextView) com.bumptech.glide.d_2.j(2131364296, view);
        if (durationText != null) {
            missingId = 2131364297;
            TextView marksText = (TextView) com.bumptech.glide.d_2.j(2131364297, view);
            if (marksText != null) {
                missingId = 2131364203;
                Button startButton = (Button) com.bumptech.glide.d_2.j(2131364203, view);
                if (startButton != null) {
                    missingId = 2131364298;
                    // This child is required but not stored in the binding. onViewCreated looks it
                    // up again to attach a click listener.
                    if ((LinearLayout) com.bumptech.glide.d_2.j(2131364298, view) != null) {
                        missingId = 2131364299;
                        ConstraintLayout termsLayout = (ConstraintLayout) com.bumptech.glide.d_2.j(2131364299, view);
                        if (termsLayout != null) {
                            missingId = 2131364300;
                            TextView titleText = (TextView) com.bumptech.glide.d_2.j(2131364300, view);
                            if (titleText != null) {
                                missingId = 2131364200;
                                TextView loadingText = (TextView) com.bumptech.glide.d_2.j(2131364200, view);
                                if (loadingText != null) {
                                    missingId = 2131364201;
                                    TextView errorText = (TextView) com.bumptech.glide.d_2.j(2131364201, view);
                                    if (errorText != null) {
                                        // The root is passed into the binding twice: once as the
                                        // root and once as the swipe refresh view.
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                        WebView webView = (WebView) com.bumptech.glide.d_2.j(2131364687, view);
                                        if (webView != null) {
                                            binding = new StudyMaterialDialogBinding(swipeRefresh, durationText, marksText, startButton,
                                                    termsLayout, titleText, loadingText, errorText, swipeRefresh, webView);
                                            return swipeRefresh;
                                        }
                                        // Assigned only after the last lookup fails, because the
                                        // id was not recorded before that lookup.
                                        missingId = 2131364687;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TestViewModel viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The cast requires the host activity to be a TestActivity. selectedTest must be non-null,
        // or the calls that follow throw.
        testActivity = (TestActivity) getActivity();
        selectedTest = viewModel.getSelectedTestTitle();

        binding.titleText.setText(selectedTest.getTitle());
        // Time can hold several parts joined by "+" or ","; each part is parsed as an integer and
        // the parts are summed, so "30+45" shows 75. A part that is not a plain integer, such as "
        // 45" with a space, throws NumberFormatException. "+" is tested first, so "30+20,10"
        // splits into "30" and "20,10", and the second part fails to parse.
        if (selectedTest.getTime().contains("+")) {
            String[] time_splits = selectedTest.getTime().split("\\+");
            int time = 0;
            for (String t : time_splits) {
                time = time + Integer.parseInt(t);
            }
            ((TextView) binding.durationText).setText(AppUtils.getString(R.string.Suration) + " " + time + " " + AppUtils.getString(R.string.Mins));
        } else if (selectedTest.getTime().contains(",")) {
            String[] time_splits = selectedTest.getTime().split(",");
            int time = 0;
            for (String t : time_splits) {
                time = time + Integer.parseInt(t);
            }
            ((TextView) binding.durationText).setText(AppUtils.getString(R.string.Suration) + " " + time + " " + AppUtils.getString(R.string.Mins));
        } else {
            ((TextView) binding.durationText).setText(AppUtils.getString(R.string.Suration) + " " + selectedTest.getTime() + " " + AppUtils.getString(R.string.Mins));
        }

        ((TextView) binding.marksText).setText(AppUtils.getString(R.string.TotalMarks)+" "+selectedTest.getMarks());

        ((SwipeRefreshLayout) binding.swipeRefresh).setEnabled(false);

        // Action 0 goes to the layout child that is not kept in the binding, and action 1 goes to
        // the start button.
        com.bumptech.glide.d_2.j(2131364298, view).setOnClickListener(new TestDetailClickListener(this, 0));
        ((Button) binding.startButton).setOnClickListener(new TestDetailClickListener(this, 1));

        // Terms load once when the view is created, and loadTerms is also the refresh listener.
        loadTerms();
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(this::loadTerms);
    }

    public final void loadTerms() {
        // When online, the method shows the spinner and the checking text and hides the terms and
        // the error until a callback updates them. When offline, it stops the spinner and shows
        // the no-connection error, and no request is made.
        if (AppUtils.isOnline(testActivity)) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            ((TextView) binding.loadingText).setText(AppUtils.getString(R.string.Checking));
            ((ConstraintLayout) binding.termsLayout).setVisibility(View.GONE);
            ((TextView) binding.errorText).setVisibility(View.GONE);
            ((TextView) binding.loadingText).setVisibility(View.VISIBLE);
            // With a custom API URL, the endpoint path is appended directly to the configured
            // base, so the base must end with a slash. Otherwise the service's default method is
            // used. Both paths parse the test id as an integer, which throws NumberFormatException
            // if the id is not numeric.
            if (AppUtils.hasCustomApiUrl()) {
                ApiClient.getInstance().getService().getTestTermsFromUrl(AppUtils.getAppConfig().getApiUrl()+"get/get_test_termsv2", Integer.parseInt(selectedTest.getId())).enqueue(new DispatchCallback(this, 28));
            } else {
                ApiClient.getInstance().getService().getTestTerms(Integer.parseInt(selectedTest.getId())).enqueue((retrofit2.Callback) new InvoicesCallback(this, 16));
            }
        } else {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            ((TextView) binding.errorText).setText(AppUtils.getString(R.string.NoInternetConnection));
            ((TextView) binding.loadingText).setVisibility(View.GONE);
            ((TextView) binding.errorText).setVisibility(View.VISIBLE);
            ((ConstraintLayout) binding.termsLayout).setVisibility(View.GONE);
        }
    }
}
