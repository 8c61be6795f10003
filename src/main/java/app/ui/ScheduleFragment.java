/*
 * Shows the timetable's live and upcoming classes as plain text. refreshData creates the view
 * model on first use and asks for the timetable with this fragment as its LiveRecordView.
 * showUpcoming builds the text, setLayoutForNoResult shows the given message, and the recorded,
 * selection and loading callbacks do nothing.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.LiveRecordView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.TimeTableViewModel;

/** The schedule tab (folder-course tabs): the user's live and upcoming classes from the timetable, one title per line. */
public class ScheduleFragment extends TextPageFragment implements LiveRecordView {
    public TimeTableViewModel timeTableViewModel;

    @Override
    public void refreshData() {
        // The view model is created on the first refresh and reused after that.
        if (timeTableViewModel == null) {
            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
        }
        timeTableViewModel.fetchTimeTable(this);
    }

    @Override
    public void showUpcoming(UpcomingLiveModel model) {
        // E.g. one live class "Algebra" and one upcoming "Physics" give "Schedule", "• Live:
        // Algebra" and "• Physics" on three lines; a null list adds no lines.
        StringBuilder text = new StringBuilder("Schedule");
        if (model.getLive() != null) {
            for (LiveVideoModel video : model.getLive()) {
                text.append("\n• Live: ").append(video.getTitle());
            }
        }
        if (model.getUpcoming() != null) {
            for (LiveVideoModel video : model.getUpcoming()) {
                text.append("\n• ").append(video.getTitle());
            }
        }
        showText(text.toString());
    }

    @Override
    public void setLayoutForNoResult(String message) {
        showText(message);
    }

    @Override
    public void showRecorded(LiveUpcomingRecordedModel model) {
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel selectedRecord) {
    }

    @Override
    public void loadingData(boolean isLoading) {
    }
}
