package app.video;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appx.core.model.AllRecordModel;

/** The live-course screen's record opener: shows a recorded class the way VideoRecordHandler does. */
public class EmptyStateBinding extends VideoRecordHandler {
    public EmptyStateBinding(Context context, Fragment screen) {
        super(context, screen);
    }

    public void openRecord(AllRecordModel record) {
        display(record);
    }
}
