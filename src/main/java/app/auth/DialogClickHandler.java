/*
 * Listens for a dialog button and carries the arguments its follow-up call needs, with the kind
 * set by whichever of the two constructors was used. Kind 0 finishes a device login on a
 * DeviceAuthDialog, passing a user id, a permission set, an access token and two dates. Kind 1
 * checks free space again and then either restarts a file transfer or shows a toast. The pressed
 * button index is ignored. The field names do not follow the argument order: second holds the
 * token or the target file, and third holds the permissions or the listener.
 */
package app.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.common.PermissionSet;
import app.files.FileTaskListener;
import app.records.FileRecord;
import app.storage.StorageHelper;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Declared Serializable because it holds either a Date or a FileRecord, so FileRecord has to
     * be Serializable for the second constructor to compile.
     */
    public final Serializable fourth;
    public final Object fifth;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                DeviceAuthDialog dialog = (DeviceAuthDialog) this.target;
                dialog.completeLogin((String) this.first, (PermissionSet) this.third, (String) this.second, (Date) this.fourth, (Date) this.fifth);
                return;
            // Reached only by kind 1, which only the file-transfer constructor sets.
            default:
                StorageHelper helper = (StorageHelper) this.target;
                File sourceFile = (File) this.first;
                File targetFile = (File) this.second;
                // Retry the transfer only once enough free space is available.
                boolean hasSpace = StorageHelper.hasEnoughSpace(sourceFile, targetFile);
                Context context = (Context) this.fifth;
                if (hasSpace) {
                    helper.startTransfer(sourceFile, targetFile, (FileTaskListener) this.third, (FileRecord) this.fourth, context);
                    return;
                } else {
                    // When the check fails again, nothing is retried; a short toast is shown and
                    // the dialog's own handling continues.
                    Toast.makeText(context, "Still not enough space. Please free up more space.", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Sets kind 1; the listener goes into third, the record into fourth and the context into
     * fifth, and the default case reads them from those fields.
     */
    public DialogClickHandler(StorageHelper helper, File sourceFile, File targetFile, FileTaskListener listener, FileRecord record, Context context) {
        this.kind = 1;
        this.target = helper;
        this.first = sourceFile;
        this.second = targetFile;
        this.third = listener;
        this.fourth = record;
        this.fifth = context;
    }

    /**
     * Sets kind 0; the access token goes into second and the permissions into third, which is the
     * order completeLogin reads them in.
     */
    public DialogClickHandler(DeviceAuthDialog dialog, String userId, PermissionSet permissions, String accessToken, Date firstDate, Date secondDate) {
        this.kind = 0;
        this.target = dialog;
        this.first = userId;
        this.third = permissions;
        this.second = accessToken;
        this.fourth = firstDate;
        this.fifth = secondDate;
    }
}
