/*
 * Receives whether an operation succeeded, together with its content item.
 */
package files;

import content.ContentItem;

public interface CompletionListener {
    void onComplete(boolean success, ContentItem contentItem);
}
