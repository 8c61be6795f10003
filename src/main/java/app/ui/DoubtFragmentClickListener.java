/*
 * Dispatches five click actions of a doubt comments screen on $r8$classId, reading and writing
 * fields of the DoubtCommentsFragment it holds. The actions are: view the doubt's image, select
 * the doubt as a record, post a new doubt, open an attachment chooser, and remove an attached
 * audio file. The post branch reads capturedImageUri, which PickerResultCallback's default branch
 * fills when audio is picked, and selectedImageUri, which its crop branch fills. What gets
 * uploaded therefore depends on what was attached before.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.FormScreenBinding;
import app.logging.AppLogger;

import com.appx.core.R;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;

public final /* synthetic */ class DoubtFragmentClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DoubtCommentsFragment f$0;

    public /* synthetic */ DoubtFragmentClickListener(DoubtCommentsFragment doubtCommentsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = doubtCommentsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        DoubtCommentsFragment doubtCommentsFragment = this.f$0;
        switch (i) {
            case 0:
                Intent intent = new Intent(doubtCommentsFragment.requireContext(), (Class<?>) FullImageViewActivity.class);
                DoubtListDataModel doubtListDataModel = doubtCommentsFragment.doubt;
                // A null doubt calls i5.j_2.o with the field name and then throws; if that call
                // returns, throw null raises a NullPointerException. The same guard repeats before
                // each field read below.
                if (doubtListDataModel == null) {
                    i5.j_2.o("doubt");
                    throw null;
                }
                intent.putExtra("image", doubtListDataModel.getImage());
                doubtCommentsFragment.startActivity(intent);
                return;
            case 1:
                DoubtListDataModel doubtListDataModel2 = doubtCommentsFragment.doubt;
                if (doubtListDataModel2 == null) {
                    i5.j_2.o("doubt");
                    throw null;
                }
                String id = doubtListDataModel2.getId();
                DoubtListDataModel doubtListDataModel3 = doubtCommentsFragment.doubt;
                if (doubtListDataModel3 == null) {
                    i5.j_2.o("doubt");
                    throw null;
                }
                String doubt = doubtListDataModel3.getDoubt();
                DoubtListDataModel doubtListDataModel4 = doubtCommentsFragment.doubt;
                if (doubtListDataModel4 == null) {
                    i5.j_2.o("doubt");
                    throw null;
                }
                // The record is built from the doubt's id, its text and its audio, in that order.
                doubtCommentsFragment.setSelectedRecord(new AllRecordModel(id, doubt, doubtListDataModel4.getAudio()));
                return;
            case 2:
                FormScreenBinding formScreenBinding = doubtCommentsFragment.binding;
                if (formScreenBinding == null) {
                    i5.j_2.o("binding");
                    throw null;
                }
                // The input passes through q5.i.d0 before AppUtils.isEmpty. When that check finds
                // it empty, nothing is uploaded and only the toast at the end of this case runs.
                if (!AppUtils.isEmpty(q5.i.d0(formScreenBinding.inputText.getText().toString()).toString())) {
                    Uri uri = doubtCommentsFragment.capturedImageUri;
                    // Attached audio takes priority over an image. capturedImageUri is checked
                    // first and uploaded with "-1" as the second argument, so a selected image is
                    // ignored while audio is attached.
                    if (uri != null) {
                        CustomDoubtsViewModel customDoubtsViewModel = doubtCommentsFragment.viewModel;
                        if (customDoubtsViewModel != null) {
                            customDoubtsViewModel.uploadAudioByApi(doubtCommentsFragment, "-1", uri);
                            return;
                        } else {
                            i5.j_2.o("viewModel");
                            throw null;
                        }
                    }
                    Uri uri2 = doubtCommentsFragment.selectedImageUri;
                    // With no audio, the cropped image is uploaded together with what
                    // uploadExtension returns for it. With neither attachment, addDoubts posts
                    // with two empty strings.
                    if (uri2 != null) {
                        ImageHelperViewModel imageHelperViewModel = doubtCommentsFragment.imageHelperViewModel;
                        if (imageHelperViewModel == null) {
                            i5.j_2.o("imageHelperViewModel");
                            throw null;
                        }
                        imageHelperViewModel.uploadByApi(doubtCommentsFragment, doubtCommentsFragment.uploadExtension(uri2), uri2, null);
                        return;
                    } else {
                        doubtCommentsFragment.addDoubts("", "");
                        return;
                    }
                }
                Toast.makeText(doubtCommentsFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                doubtCommentsFragment.getClass();
                AppLogger.log();
                Context context = doubtCommentsFragment.requireContext();
                Dialog dialog = new Dialog(context);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                i5.j_2.c(window);
                // The transparent window background removes the default dialog backdrop behind the
                // layout.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(2131559031);
                ((Button) dialog.findViewById(R.id.attach_camera)).setOnClickListener(new MediaPickOptionListener(dialog, doubtCommentsFragment, 0));
                ((Button) dialog.findViewById(R.id.attach_gallery)).setOnClickListener(new MediaPickOptionListener(dialog, doubtCommentsFragment, 1));
                ((Button) dialog.findViewById(R.id.attach_audio)).setOnClickListener(new MediaPickOptionListener(dialog, doubtCommentsFragment, 2));
                ((ImageView) dialog.findViewById(R.id.close_view)).setOnClickListener(new DismissClickListener(dialog, 1));
                // The three attach buttons share the MediaPickOptionListener class and are told
                // apart by ids 0, 1 and 2. Each one receives this dialog along with the fragment.
                dialog.show();
                return;
            default:
                FormScreenBinding formScreenBinding3 = doubtCommentsFragment.binding;
                if (formScreenBinding3 == null) {
                    i5.j_2.o("binding");
                    throw null;
                }
                // Hiding the attachment row and clearing capturedImageUri undo what the audio pick
                // did, so a later post no longer uploads audio.
                formScreenBinding3.formRow.setVisibility(View.GONE);
                doubtCommentsFragment.capturedImageUri = null;
                return;
        }
    }
}
