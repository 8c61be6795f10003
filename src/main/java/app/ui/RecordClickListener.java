/*
 * Handles taps on a record entry; the action code fixed at construction picks one of four
 * behaviours. Each branch first fires the supplied image view's own click handler. Codes 0 and 1
 * then ask the fragment to load the record's test title, passing false and true respectively. Code
 * 2 and any other code open the record's first or second PDF in PdfViewerActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import app.config.AppConfig;

public final class RecordClickListener implements View.OnClickListener {
    public final int action;
    public final ImageView button;
    public final FolderCourseFragment2 fragment;
    public final AllRecordModel model;

    public RecordClickListener(ImageView imageView, FolderCourseFragment2 folderCourseFragment2, AllRecordModel allRecordModel, int action) {
        this.action = action;
        this.button = imageView;
        this.fragment = folderCourseFragment2;
        this.model = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageView imageView = this.button;
                // The button's own listener runs before the record action below, so its effects
                // are already in place when the fragment is called.
                imageView.callOnClick();
                FolderCourseFragment2 folderCourseFragment2 = this.fragment;
                // Both flags are set before getTestTitle runs; case 1 sets them in the other
                // order, which changes nothing because neither is read in between.
                folderCourseFragment2.skipAttemptDialog = true;
                AppConfig.fromRecord = true;
                folderCourseFragment2.getTestTitle(this.model.getTestTitleId(), false);
                break;
            case 1:
                ImageView imageView2 = this.button;
                imageView2.callOnClick();
                AppConfig.fromRecord = true;
                FolderCourseFragment2 folderCourseFragment22 = this.fragment;
                folderCourseFragment22.skipAttemptDialog = true;
                folderCourseFragment22.getTestTitle(this.model.getTestTitleId(), true);
                break;
            case 2:
                ImageView imageView3 = this.button;
                imageView3.callOnClick();
                Fragment baseFragment = this.fragment;
                baseFragment.getClass();
                // Both PDF branches build the same extras from different model fields, so a change
                // to the viewer's extra keys must be made in both.
                Intent intent = new Intent(baseFragment.getActivity(), (Class<?>) PdfViewerActivity.class);
                AllRecordModel allRecordModel = this.model;
                intent.putExtra("url", allRecordModel.getPdfLink());
                intent.putExtra("title", allRecordModel.getTitle());
                // The key is attached only when the flag is exactly the string "1"; any other
                // value, including null, sends no key at all.
                if ("1".equals(allRecordModel.getIsPdfEncrypted())) {
                    intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
                }
                // Version "2" adds encrypted=true; any other version leaves the extra out rather
                // than setting it to false.
                if ("2".equals(allRecordModel.getPdf_encryption_version())) {
                    intent.putExtra("encrypted", true);
                }
                intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                baseFragment.startActivity(intent);
                break;
            // Any code other than 0, 1 or 2 lands here and reads the pdf2 fields, but uses the
            // same title and save flag as the first PDF.
            default:
                ImageView imageView4 = this.button;
                imageView4.callOnClick();
                Fragment baseFragment2 = this.fragment;
                baseFragment2.getClass();
                Intent intent2 = new Intent(baseFragment2.getActivity(), (Class<?>) PdfViewerActivity.class);
                AllRecordModel allRecordModel2 = this.model;
                intent2.putExtra("url", allRecordModel2.getPdfLink2());
                intent2.putExtra("title", allRecordModel2.getTitle());
                if ("1".equals(allRecordModel2.getIsPdf2Encrypted())) {
                    intent2.putExtra("key", allRecordModel2.getPdf2EncryptionKey());
                }
                if ("2".equals(allRecordModel2.getPdf2_encryption_version())) {
                    intent2.putExtra("encrypted", true);
                }
                intent2.putExtra("save_flag", allRecordModel2.getSaveFlag());
                baseFragment2.startActivity(intent2);
                break;
        }
    }
}
