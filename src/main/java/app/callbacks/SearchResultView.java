/*
 * Either delivers results of any element type or signals noResult.
 */
package app.callbacks;

import java.util.List;

public interface SearchResultView extends BaseView {
    void setResults(List<?> videoResults);
    void noResult();
}
