/*
 * One callback handing an untyped instructor list to the BaseView implementer.
 */
package app.callbacks;

import java.util.List;

public interface InstructorsView extends BaseView {
    void setInstructors(List instructorsList);
}
