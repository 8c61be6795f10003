/*
 * Either fills a note list or signals noData, adding both calls to BaseView.
 */
package app.callbacks;

import java.util.List;

public interface NoDataView extends BaseView {
    void setNoteList(List list);
    void noData();
}
