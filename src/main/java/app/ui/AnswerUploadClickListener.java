/*
 * A single click handler for the answer sheet screen whose action is picked by the type given at
 * construction: 0 swaps the uploaded-file view back to the upload form, 1 opens a system picker
 * for a PDF, and any other value uploads the file the screen has already selected. Every case
 * works only through the fields and methods of the screen it was built with.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public final class AnswerUploadClickListener implements View.OnClickListener {

    // Selects which answer sheet action this listener performs.
    public final int type;
    public final AnswerSheetScreen screen;

    public AnswerUploadClickListener(AnswerSheetScreen answerSheetScreen, int type) {
        this.type = type;
        this.screen = answerSheetScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases, so 2 and any other value all reach the upload branch.
        switch (this.type) {
            case 0:
                AnswerSheetScreen answerSheetScreen = this.screen;
                // The heading is relabelled and the two layouts are toggled together, so the
                // upload form takes the place of the uploaded view.
                answerSheetScreen.binding.uploadHeading.setText("Re-upload answer sheet");
                answerSheetScreen.binding.uploadedLayout.setVisibility(View.GONE);
                answerSheetScreen.binding.uploadLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("application/pdf");
                intent.addCategory("android.intent.category.OPENABLE");
                AnswerSheetScreen answerSheetScreen1 = this.screen;
                // The request code 100 identifies this pick when the activity result returns to
                // the screen.
                answerSheetScreen1.startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), 100, null);
                break;
            default:
                AnswerSheetScreen answerSheetScreen2 = this.screen;
                // With no selected file, only a short toast is shown and no upload starts.
                if (answerSheetScreen2.selectedFile == null) {
                    AppCompatActivity activity = answerSheetScreen2.activity;
                    Toast.makeText(activity, activity.getResources().getString(2132018317), Toast.LENGTH_SHORT).show();
                } else {
                    // The wait dialog is shown before the upload call starts, so the user sees
                    // progress while the PDF is sent.
                    answerSheetScreen2.activity.showPleaseWaitDialog();
                    answerSheetScreen2.viewModel.uploadByApi(answerSheetScreen2, ".pdf", answerSheetScreen2.selectedFile, null);
                }
                break;
        }
    }
}
