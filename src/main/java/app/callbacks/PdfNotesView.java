package app.callbacks;

import java.util.List;

/** The PDF-notes screen as the notes view model sees it. */
public interface PdfNotesView extends BaseView {
    void loading(boolean load);

    void setNotes(List list);

    void setUniqueCategories(List list);
}
