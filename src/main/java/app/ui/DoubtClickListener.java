/*
 * Handles three DoubtsFragment controls in one click listener, chosen by variant. Variant 0 posts
 * a doubt, variant 1 opens a dialog with three buttons and a close image, and any other value
 * removes the pending image attachment. Posting checks the block state and the text first, then
 * sends the pending image if there is one, otherwise the pending audio, otherwise posts with no
 * attachment. Every fragment field is read at click time, and a null one leads to a j_2.o call
 * followed by throw null, which ends the click with an exception.
 */
package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;

import app.binding.DoubtBinding;

import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import i5.j_2;

public final class DoubtClickListener implements View.OnClickListener {
    public final int variant;
    public final DoubtsFragment owner;

    public DoubtClickListener(DoubtsFragment doubtsFragment, int i) {
        this.variant = i;
        this.owner = doubtsFragment;
    }

    @Override
    public final void onClick(View view) {
        DoubtsFragment fragment = this.owner;
        int i = this.variant;
        switch (i) {
            case 0:
                DoubtBinding binding = fragment.binding;
                if (binding != null) {
                    String doubtText = W.h(binding.doubtInput);
                    VideoRecordViewModel videoRecordViewModel = fragment.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        j_2.o("videoRecordViewModel");
                        throw null;
                    }
                    // The block check comes before the text check, so a blocked user sees the
                    // block message even when the input is empty.
                    if (videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132017408), Toast.LENGTH_SHORT).show();
                    } else if (!AppUtils.isNullOrEmpty(doubtText)) {
                        // The image takes priority over audio: when both are pending, only the
                        // image is uploaded from here.
                        Uri imageUri = fragment.getPendingImageUri();
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = fragment.imageHelperViewModel;
                            if (imageHelperViewModel != null) {
                                // The fragment is passed along with the ".jpg" extension and the
                                // URI, so the upload result is delivered back to it.
                                imageHelperViewModel.uploadByApi(fragment, ".jpg", imageUri, null);
                            } else {
                                j_2.o("imageHelperViewModel");
                                throw null;
                            }
                        } else {
                            Uri audioUri = fragment.getPendingAudioUri();
                            if (audioUri != null) {
                                CustomDoubtsViewModel customDoubtsViewModel = fragment.viewModel;
                                if (customDoubtsViewModel != null) {
                                    customDoubtsViewModel.uploadAudioByApi(fragment, "-1", audioUri);
                                } else {
                                    j_2.o("viewModel");
                                    throw null;
                                }
                            } else {
                                // With no attachment, the doubt is added directly with both
                                // attachment arguments empty.
                                fragment.addDoubts("", "");
                            }
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    j_2.o("binding");
                    throw null;
                }
                break;
            case 1:
                fragment.getClass();
                Dialog dialog = new Dialog(fragment.requireContext());
                // Unlike the OTP-style dialogs elsewhere, this one can be closed with back or an
                // outside tap.
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                j_2.c(window);
                // A transparent window background leaves only the layout's own shape visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The three buttons share one DoubtDialogClickListener class, told apart by
                // variants 0, 1 and 2, and each gets this dialog so it can close it. The close
                // image uses DialogDismissListener.
                dialog.setContentView(2131559031);
                ((Button) dialog.findViewById(2131362101)).setOnClickListener(new DoubtDialogClickListener(dialog, fragment, 0));
                ((Button) dialog.findViewById(2131362754)).setOnClickListener(new DoubtDialogClickListener(dialog, fragment, 1));
                ((Button) dialog.findViewById(2131362169)).setOnClickListener(new DoubtDialogClickListener(dialog, fragment, 2));
                ((ImageView) dialog.findViewById(2131362190)).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                break;
            default:
                DoubtBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    // Only the image preview and the pending image are cleared; a pending audio
                    // URI is left untouched.
                    binding2.attachmentPreview.setVisibility(View.GONE);
                    fragment.setPendingImageUri(null);
                } else {
                    j_2.o("binding");
                    throw null;
                }
                break;
        }
    }
}
