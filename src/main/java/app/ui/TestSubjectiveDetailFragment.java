/*
 * Builds the detail tab of a subjective test inside TestSubjectiveActivity. onCreateView inflates
 * and checks the layout, then reads the selected test from TestSubjectiveViewModel. It wires up to
 * three PDF buttons with SubjectivePdfClickListener types 0, 1 and 2. onResume tells the host
 * activity, through TabHostCallback, to select tab 0.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.TabHostCallback;
import app.prinovex.ConfigAccessor;
import app.notify.FragmentTestSeriesBinding;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSubjectiveViewModel;
import com.bumptech.glide.d_2;

public class TestSubjectiveDetailFragment extends BaseFragment {

    public FragmentTestSeriesBinding binding;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    public TabHostCallback tabHost;

    public TestSubjectiveDetailFragment() {}

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558998, null, false);
        // id tracks the view being checked, so the exception at the end names the first missing
        // one.
        int id = 2131361853;
        TextView textView = (TextView) d_2.j(2131361853, view);
        if (textView != null) {
            id = 2131364671;
            TextView textView2 = (TextView) d_2.j(2131364671, view);
            if (textView2 != null) {
                id = 2131364672;
                TextView textView3 = (TextView) d_2.j(2131364672, view);
                if (textView3 != null) {
                    this.binding = new FragmentTestSeriesBinding((LinearLayout) view, textView, textView2, textView3);
                    this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                    // The host must be a TestSubjectiveActivity, or this cast throws
                    // ClassCastException. The same object serves as tabHost.
                    this.activity = (TestSubjectiveActivity) getActivity();
                    this.tabHost = this.activity;

                    TestSubjectiveModel selectedSubjectiveTest = this.viewModel.getSelectedTestSubjective();

                    // The result PDF button always gets its listener, whatever the test holds.
                    this.binding.resultPdfButton.setOnClickListener(new SubjectivePdfClickListener(this, selectedSubjectiveTest, 0));

                    // Each solutions button is shown only when its link is non-empty and
                    // configuration allows solutions; otherwise it is hidden and gets no listener.
                    // For example, a test with only getSolutionsPdf set shows just the type 2
                    // button.
                    if(AppUtils.isEmpty(selectedSubjectiveTest.getSolutionsPdf2()) || !ConfigAccessor.isShowSolutionsOnSubjectiveTest()) {
                        this.binding.solutionsPdf2Button.setVisibility(View.GONE);
                    } else {
                        this.binding.solutionsPdf2Button.setVisibility(View.VISIBLE);
                        this.binding.solutionsPdf2Button.setOnClickListener(new SubjectivePdfClickListener(this, selectedSubjectiveTest, 1));
                    }

                    if(AppUtils.isEmpty(selectedSubjectiveTest.getSolutionsPdf()) || !ConfigAccessor.isShowSolutionsOnSubjectiveTest()) {
                        this.binding.solutionsPdfButton.setVisibility(View.GONE);
                    } else {
                        this.binding.solutionsPdfButton.setVisibility(View.VISIBLE);
                        this.binding.solutionsPdfButton.setOnClickListener(new SubjectivePdfClickListener(this, selectedSubjectiveTest, 2));
                    }

                    return (LinearLayout) this.binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // marks the lifecycle callback as handled
        super.onResume();
        // tabHost is set in onCreateView, which Android runs before onResume, so it is non-null
        // here.
        this.tabHost.setTabPosition(0);
    }

    /**
     * Takes an int and ignores it, producing the same fragment as the no-argument constructor.
     */
    public TestSubjectiveDetailFragment(int i) {}
}
