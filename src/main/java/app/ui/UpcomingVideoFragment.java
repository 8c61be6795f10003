/*
 * Replaces the text page's refresh with a fetch of the course's upcoming live classes and writes
 * the result into the inherited text view.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.PreviousLiveView;

import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;

import java.util.List;

/** A course's upcoming classes (folder-course tabs): fetched for the "courseid" argument, one title per line. */
public class UpcomingVideoFragment extends TextPageFragment implements PreviousLiveView {
    public LiveUpcomingViewModel liveUpcomingViewModel;

    @Override
    public void refreshData() {
        // The view model is created on the first refresh and scoped to this fragment, so later
        // refreshes reuse it.
        if (liveUpcomingViewModel == null) {
            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        }
        liveUpcomingViewModel.getLiveUpcomingClass(argument("courseid"), this);
    }

    @Override
    public void setLiveModel(UpcomingLiveModel model) {
        List<LiveVideoModel> upcoming = model.getUpcoming();
        // A null or empty list falls through to noData. Two titles A and B instead give the
        // heading followed by the lines "• A" and "• B".
        if (upcoming == null || upcoming.isEmpty()) {
            noData(true);
            return;
        }
        StringBuilder text = new StringBuilder("Upcoming classes");
        for (LiveVideoModel video : upcoming) {
            text.append("\n• ").append(video.getTitle());
        }
        showText(text.toString());
    }

    @Override
    public void setPreviousLive(List<UpcomingLiveModel> list) {
    }

    @Override
    public void noData(boolean isEmpty) {
        // This shows the same message whatever isEmpty says.
        showText("No upcoming classes");
    }
}
