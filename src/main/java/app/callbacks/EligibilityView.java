/*
 * Passes title and result lists together, or a message for the no-result layout instead.
 */
package app.callbacks;

import java.util.List;

public interface EligibilityView extends BaseView {
    void setEligibilityListView(List eligibilityTitles, List eligibilityResultList);
    void setNoResultLayout(String message);
}
