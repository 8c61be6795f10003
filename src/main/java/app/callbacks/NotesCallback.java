package app.callbacks;

/** What the notes screen (NotesFragment) is told by NoteViewModel.getNotes. */
public interface NotesCallback extends BaseView {
}
