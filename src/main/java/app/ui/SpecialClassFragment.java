/*
 * Shows special-class videos in two lists: upcoming and live items together in one, recorded items
 * in the other. A shimmer placeholder covers loading and an empty layout covers the case of no
 * videos. onViewCreated binds the views and creates both view models. onResume then requests
 * videos from SpecialClassViewModel with this fragment as the callback object. loadingData
 * switches between shimmer and list, and showRecorded builds a LiveVideoAdapter for each list with
 * this fragment as the listener, receiving quiz, recorded-video and HLS-link requests.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.adapter.LiveVideoAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.SpecialClassViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LiveListCallback;
import app.callbacks.LiveRecordView;
import app.store.SettingsStore;

public final class SpecialClassFragment
        extends CheckoutFragment
        implements LiveRecordView, LiveListCallback {
    /**
     * Set in onAttach and cleared in onDestroyView. Nothing else in this class reads it.
     */
    public Context context4;
    public Dialog dialog;
    /**
     * Assigned in onViewCreated and given to both adapters as their listener, so it is null until
     * the view exists.
     */
    public SpecialClassFragment self;
    public SpecialClassViewModel specialClassViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public RecyclerView liveRecycler, recordedRecycler;
    public LinearLayout shimmerLayout, emptyLayout;
    public TextView upcomingHeadingText, recordedHeadingText, headingText;

    /**
     * Optional heading text, read only once in onViewCreated. Setting it later does not change a
     * heading that is already shown, and a null or empty value keeps the layout's own heading.
     */
    public String title;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        context4 = context;
    }

    @Override
    public View onCreateView(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_special_class, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context4 = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated in the fragment lifecycle, so specialClassViewModel is
        // already set here. The request is repeated on every resume, not only the first.
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        self = this;
        liveRecycler = view.findViewById(R.id.liveClassesRv);
        recordedRecycler = view.findViewById(R.id.recordedRv);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        upcomingHeadingText = view.findViewById(R.id.upcomingText);
        recordedHeadingText = view.findViewById(R.id.recordedHeading);
        headingText = view.findViewById(R.id.headingText);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        final String title = this.title;
        if (!AppUtils.isNullOrEmpty(title)) headingText.setText(title);
        // One Dialog is created per view and shared with both adapters built in showRecorded.
        dialog = new Dialog(requireContext());
        // Both view models use this fragment as their owner, so repeated get calls on the same
        // fragment return the same instances.
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        specialClassViewModel = new ViewModelProvider(this).get(SpecialClassViewModel.class);
        androidx.datastore.preferences.protobuf.W.v(liveRecycler);
        androidx.datastore.preferences.protobuf.W.v(recordedRecycler);
        // Nested scrolling is turned off on both lists so they scroll with the surrounding layout.
        liveRecycler.setNestedScrollingEnabled(false);
        recordedRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void selectTestTitle(final TestTitleModel testTitleModel, final boolean b) {}

    @Override
    public void setQuizTitleModel(final QuizTitleModel quizTitleModel) {
        // Opens VideoQuizAttemptActivity with the quiz passed under the extra key quizTitleModel.
        final Intent intent = new Intent(getContext(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setSelectedRecordVideo(final AllRecordModel allRecordModel) {
        // Only stores the chosen recorded video in the view model. This fragment does no
        // navigation here.
        specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setTestTitleModel(final TestTitleModel testTitleModel, final boolean b) {}

    @Override
    public void showMaxTestAttemptDialog(
            final TestTitleModel testTitleModel, final boolean b) {}

    @Override
    public void showRecorded(final LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        // Content is shown when at least one of live, upcoming or recorded has items. Only when
        // all three are empty does the empty layout replace every other view.
        if ((liveUpcomingRecordedModel.getLive().size() != 0
                        && !liveUpcomingRecordedModel.getLive().isEmpty())
                || (liveUpcomingRecordedModel.getUpcoming().size() != 0
                        && !liveUpcomingRecordedModel.getUpcoming().isEmpty())
                || (liveUpcomingRecordedModel.getRecorded().size() != 0
                        && !liveUpcomingRecordedModel.getRecorded().isEmpty())) {
            // The recorded section is hidden when its list is empty. Otherwise a new adapter is
            // built by assigning its fields directly and is set on the list.
            if (liveUpcomingRecordedModel.getRecorded().isEmpty()) {
                recordedHeadingText.setVisibility(View.GONE);
                recordedRecycler.setVisibility(View.GONE);
            } else {
                recordedHeadingText.setVisibility(View.VISIBLE);
                recordedRecycler.setVisibility(View.VISIBLE);
                final Context context = this.getContext();
                final List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();
                final LiveVideoAdapter recordedAdapter = new LiveVideoAdapter();
                recordedAdapter.settings = SettingsStore.getInstance();
                recordedAdapter.context = context;
                recordedAdapter.items = recorded;
                recordedAdapter.prepareItems();
                // The context is cast to Activity, so this fragment must be hosted by an Activity
                // context or a ClassCastException follows.
                recordedAdapter.activity = (Activity) context;
                recordedAdapter.dialog = this.dialog;
                recordedAdapter.listener = this.self;
                recordedRecycler.setAdapter(recordedAdapter);
            }
            // The upcoming heading and the live list are hidden only when both upcoming and live
            // are empty. The live list is made visible only by loadingData(true), not here.
            if (liveUpcomingRecordedModel.getUpcoming().isEmpty()
                    && liveUpcomingRecordedModel.getLive().isEmpty()) {
                upcomingHeadingText.setVisibility(View.GONE);
                liveRecycler.setVisibility(View.GONE);
            } else {
                upcomingHeadingText.setVisibility(View.VISIBLE);
            }
            // Upcoming items come first, then live ones. For example, two upcoming and one live
            // give a three-item list with the live item last. An adapter is set even when this
            // list is empty and hidden.
            final ArrayList<LiveVideoModel> list = new ArrayList<>();
            list.addAll(liveUpcomingRecordedModel.getUpcoming());
            list.addAll(liveUpcomingRecordedModel.getLive());
            liveRecycler.setAdapter(
                    new LiveVideoAdapter(
                            this.getContext(), list, this.dialog, false, this.self));
        } else {
            // Empty state: every list, heading and the shimmer are hidden, leaving only
            // emptyLayout visible.
            recordedHeadingText.setVisibility(View.GONE);
            upcomingHeadingText.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
            liveRecycler.setVisibility(View.GONE);
            headingText.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUpcoming(final UpcomingLiveModel upcomingLiveModel) {}

    @Override
    public void fetchingData(boolean flag) {}

    @Override
    public void getHlsLinks(String url, app.callbacks.HlsLinkCallback2 callback) {
        // A VideoRecordViewModel owned by this fragment does the lookup, with this fragment passed
        // along as well.
        new ViewModelProvider(this).get(com.appx.core.viewmodel.VideoRecordViewModel.class).getHlsLinks(url, callback, this);
    }

    @Override
    public void loadingData(boolean b) {
        // true shows the live list and the heading and hides the shimmer, while false shows the
        // shimmer in their place. In both cases emptyLayout is hidden, and in this class only
        // showRecorded makes it visible again.
        if (b) {
            liveRecycler.setVisibility(View.VISIBLE);
            headingText.setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.GONE);
        } else {
            shimmerLayout.setVisibility(View.VISIBLE);
            liveRecycler.setVisibility(View.GONE);
            headingText.setVisibility(View.GONE);
        }
        emptyLayout.setVisibility(View.GONE);
    }
}
