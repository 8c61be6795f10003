/*
 * Receives the untyped search result list; the final parameter modifier does not bind
 * implementers.
 */
package app.callbacks;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void instructorSearchResult(final List instructorSearchList);
}
