package app.callbacks;

/** What the notes screen (NotesFragment) is told by NoteViewModel.getNotes. */
public interface NotesCallback extends BaseView {
    void setNotes(java.util.List<com.appx.core.model.StudyModel> notes);
}
