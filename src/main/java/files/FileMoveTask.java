/*
 * Moves one file on a worker thread, then removes its key from the binding's pending map and tells
 * the listener whether it worked. An IOException is logged and reported as failure; any other
 * throwable also clears the key and reports failure before it propagates.
 */
package files;

import android.content.Context;

import app.notify.PricingPlansBinding;

import content.ContentItem;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;

public final class FileMoveTask implements Runnable {
    public final ContentItem callback;
    public final File context;
    public final CompletionListener key;
    public final String listener;
    public final File manager;
    public final PricingPlansBinding source;
    public final Context target;

    /**
     * manager stores file and context stores file2, in the order moveFile takes them; listener
     * holds the pending-map key and key holds the completion listener.
     */
    public FileMoveTask(PricingPlansBinding pricingPlansBinding, File file, File file2, Context context, String str, CompletionListener completionListener, ContentItem contentItem) {
        this.source = pricingPlansBinding;
        this.manager = file;
        this.context = file2;
        this.target = context;
        this.listener = str;
        this.key = completionListener;
        this.callback = contentItem;
    }

    @Override
    public final void run() {
        File file = this.manager;
        File file2 = this.context;
        Context context = this.target;
        String str = this.listener;
        CompletionListener completionListener = this.key;
        ContentItem contentItem = this.callback;
        PricingPlansBinding pricingPlansBinding = this.source;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) pricingPlansBinding.pending;
        boolean moved;
        try {
            try {
                PricingPlansBinding.moveFile(context, file, file2);
                moved = true;
            } catch (IOException e) {
                PricingPlansBinding.logError(context, e);
                moved = false;
            }
        } catch (Throwable th) {
            concurrentHashMap.remove(str);
            PricingPlansBinding.notifyComplete(completionListener, false, contentItem);
            throw th;
        }
        // The key is removed before notifying, so a listener that starts the same move again finds
        // no leftover pending entry.
        concurrentHashMap.remove(str);
        PricingPlansBinding.notifyComplete(completionListener, moved, contentItem);
    }
}
