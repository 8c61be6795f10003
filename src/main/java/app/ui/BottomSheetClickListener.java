/*
 * Handles taps on bottom-sheet choices for the video course detail screen. Each tap closes the
 * dialog, sets one purchase flag on the fragment and then starts the purchase. The mode set at
 * construction picks the flag. Mode 0 sets studyMaterialCompulsory to 0, mode 1 sets it to 1, and
 * any other mode sets bookCompulsory to 0.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoCourseDetailFragment fragment;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, VideoCourseDetailFragment videoCourseDetailFragment, int mode) {
        this.mode = mode;
        this.dialog = bottomSheetDialog;
        this.fragment = videoCourseDetailFragment;
    }

    /**
     * This form fixes mode at 2, which falls to the default branch of onClick and clears
     * bookCompulsory.
     */
    public BottomSheetClickListener(VideoCourseDetailFragment videoCourseDetailFragment, BottomSheetDialog bottomSheetDialog) {
        this.mode = 2;
        this.fragment = videoCourseDetailFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag is always written before startPurchase runs, so the purchase call sees the
        // value just chosen.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
                videoCourseDetailFragment.studyMaterialCompulsory = 0;
                videoCourseDetailFragment.startPurchase();
                break;
            case 1:
                this.dialog.dismiss();
                VideoCourseDetailFragment videoCourseDetailFragment2 = this.fragment;
                videoCourseDetailFragment2.studyMaterialCompulsory = 1;
                videoCourseDetailFragment2.startPurchase();
                break;
            default:
                VideoCourseDetailFragment videoCourseDetailFragment3 = this.fragment;
                videoCourseDetailFragment3.bookCompulsory = 0;
                this.dialog.dismiss();
                videoCourseDetailFragment3.startPurchase();
                break;
        }
    }
}
