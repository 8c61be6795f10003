/*
 * A single setView call taking a list of any element type.
 */
package app.callbacks;

import java.util.List;

public interface SubjectListView extends BaseView {
    void setView(List<?> subjectList);
}
