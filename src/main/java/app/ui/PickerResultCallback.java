/*
 * Receives the results of the activity launchers a DoubtCommentsFragment uses, with $r8$classId
 * telling which launcher the result came from. The photo and gallery branches pass their image to
 * the fragment's startCrop, and the crop branch stores the cropped image in selectedImageUri and
 * previews it. Two branches only report a refused permission. The default branch checks a picked
 * audio file's size, shows its name in the attachment row and stores it in capturedImageUri, which
 * the post click handler uploads as audio.
 */
package app.ui;

import android.view.View;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.FormScreenBinding;
import app.logging.AppLogger;

import java.io.File;

public final /* synthetic */ class PickerResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DoubtCommentsFragment f$0;

    public /* synthetic */ PickerResultCallback(DoubtCommentsFragment doubtCommentsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = doubtCommentsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Stays null unless set. In that case the crop error toast reads "Failed to crop image:
        // null", and the audio title is set to null, which a TextView shows as empty.
        String str = null;
        switch (this.$r8$classId) {
            case 0:
                // The result is a Boolean. true leads to cropping the file at the path held in
                // pendingText, and false shows a failure toast.
                if (((Boolean) obj).booleanValue()) {
                    DoubtCommentsFragment doubtCommentsFragment = this.f$0;
                    String str2 = doubtCommentsFragment.pendingText;
                    if (str2 != null) {
                        doubtCommentsFragment.startCrop(Uri.fromFile(new File(str2)));
                        return;
                    } else {
                        i5.j_2.o("takePhotoPath");
                        throw null;
                    }
                }
                Toast.makeText(this.f$0.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Z1.y_2 cropResult = (Z1.y_2) obj;
                DoubtCommentsFragment doubtCommentsFragment2 = this.f$0;
                // When a() returns true, field b becomes selectedImageUri and the footer image
                // shows it. Otherwise the message of the Throwable in field c, if there is one,
                // goes into the toast.
                if (cropResult.a()) {
                    doubtCommentsFragment2.selectedImageUri = cropResult.b;
                    FormScreenBinding formScreenBinding = doubtCommentsFragment2.binding;
                    if (formScreenBinding == null) {
                        i5.j_2.o("binding");
                        throw null;
                    }
                    ((ImageView) formScreenBinding.footerView).setVisibility(View.VISIBLE);
                    FormScreenBinding formScreenBinding2 = doubtCommentsFragment2.binding;
                    if (formScreenBinding2 != null) {
                        ((ImageView) formScreenBinding2.footerView).setImageURI(doubtCommentsFragment2.selectedImageUri);
                        return;
                    } else {
                        i5.j_2.o("binding");
                        throw null;
                    }
                }
                Context activity = doubtCommentsFragment2.requireActivity();
                Throwable error = cropResult.c;
                if (error != null) {
                    str = error.getMessage();
                }
                Toast.makeText(activity, "Failed to crop image: " + str, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Only a refusal produces feedback; a granted permission returns with no further
                // action here.
                if (((Boolean) obj).booleanValue()) {
                    return;
                }
                Toast.makeText(this.f$0.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                DoubtCommentsFragment doubtCommentsFragment3 = this.f$0;
                // A null result intent returns silently, and an intent with no URI shows a toast.
                // Only a URI reaches startCrop.
                if (activityResult.getData() != null) {
                    Uri data = activityResult.getData().getData();
                    if (data != null) {
                        doubtCommentsFragment3.startCrop(data);
                        return;
                    } else {
                        Toast.makeText(doubtCommentsFragment3.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    return;
                }
                Toast.makeText(this.f$0.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                return;
            default:
                androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult) obj;
                DoubtCommentsFragment doubtCommentsFragment4 = this.f$0;
                if (activityResult2.getData() == null) {
                    return;
                }
                Uri data2 = activityResult2.getData().getData();
                if (data2 != null) {
                    Context context = doubtCommentsFragment4.context;
                    i5.j_2.e(context, "context");
                    Cursor cursor = null;
                    String string;
                    try {
                        // Only the _size column is requested. A missing row or a null size leaves
                        // string null, which later shows the audio failure toast.
                        cursor = context.getContentResolver().query(data2, new String[]{"_size"}, null, null, null);
                        i5.j_2.c(cursor);
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                        if (cursor.moveToFirst() && !cursor.isNull(columnIndexOrThrow)) {
                            string = cursor.getString(columnIndexOrThrow);
                        } else {
                            string = null;
                        }
                    } catch (Throwable e) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw e;
                    }
                    cursor.close();
                    if (string == null) {
                        Toast.makeText(doubtCommentsFragment4.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The size is parsed as an int, so a non-numeric value or one above
                    // Integer.MAX_VALUE throws NumberFormatException.
                    int parseInt = Integer.parseInt(string);
                    AppLogger.log();
                    // The limit is 5 × 1024 × 1024 = 5242880 bytes. A file of exactly 5242880
                    // bytes passes because the test is strictly greater, while 5242881 is
                    // rejected.
                    if (parseInt > 5242880) {
                        Toast.makeText(doubtCommentsFragment4.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FormScreenBinding formScreenBinding3 = doubtCommentsFragment4.binding;
                    if (formScreenBinding3 == null) {
                        i5.j_2.o("binding");
                        throw null;
                    }
                    formScreenBinding3.formRow.setVisibility(View.VISIBLE);
                    FormScreenBinding formScreenBinding4 = doubtCommentsFragment4.binding;
                    if (formScreenBinding4 == null) {
                        i5.j_2.o("binding");
                        throw null;
                    }
                    Context context2 = doubtCommentsFragment4.context;
                    i5.j_2.e(context2, "context");
                    // A second query reads _display_name for the title. A null cursor leaves str
                    // null.
                    Cursor query = context2.getContentResolver().query(data2, null, null, null, null);
                    if (query != null) {
                        query.moveToFirst();
                    }
                    if (query != null) {
                        str = query.getString(query.getColumnIndex("_display_name"));
                    }
                    if (query != null) {
                        query.close();
                    }
                    formScreenBinding4.titleText.setText(str);
                    // Storing the URI here is what makes the post click upload audio, and the row
                    // made visible above is what the remove click hides again.
                    doubtCommentsFragment4.capturedImageUri = data2;
                    return;
                }
                Toast.makeText(doubtCommentsFragment4.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
