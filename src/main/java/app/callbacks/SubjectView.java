/*
 * Gives the implementer prepared content as a wildcard-typed list through setView.
 */
package app.callbacks;

import java.util.List;

public interface SubjectView extends BaseView {
    void setView(List<?> prepareContent);
}
