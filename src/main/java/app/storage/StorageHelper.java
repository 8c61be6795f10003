package app.storage;

import android.content.Context;

import app.files.FileTaskListener;
import app.notify.PricingPlansBinding;
import app.records.FileRecord;

import files.FileMoveTask;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Moves downloaded files to another storage place: checks the free space there, then moves each
 * file on a background thread (files.FileMoveTask) and tells the listener how it went.
 */
public final class StorageHelper {
    private final PricingPlansBinding mover = new PricingPlansBinding(23);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Whether the target's folder has room for the source file. */
    public static boolean hasEnoughSpace(File sourceFile, File targetFile) {
        File folder = targetFile.getParentFile() != null ? targetFile.getParentFile() : targetFile;
        while (!folder.exists() && folder.getParentFile() != null) {
            folder = folder.getParentFile();
        }
        return folder.getUsableSpace() > sourceFile.length();
    }

    /** Moves the source file to the target in the background, then tells the listener on the main thread. */
    public void startTransfer(File sourceFile, File targetFile, FileTaskListener listener, FileRecord record, Context context) {
        String key = sourceFile.getAbsolutePath();
        mover.pending.put(key, record);
        executor.execute(new FileMoveTask(mover, sourceFile, targetFile, context, key, listener, record));
    }
}
