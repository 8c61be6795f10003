/*
 * Shows the notes for one course id in a vertical list. The id travels in the fragment arguments
 * and is read back in onCreateView. It is then passed to NoteViewModel.getNotes with this fragment
 * as NotesCallback, and setNotes fills the list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NotesCallback;
import app.prinovex.ConfigAccessor;

import com.appx.core.viewmodel.NoteViewModel;

public class NotesFragment extends BaseFragment implements NotesCallback {

    public RecyclerView recyclerView;
    public String title = "";
    /**
     * NOTES_TITLE_SCROLLABLE is read only once the configuration has been updated, and only the
     * value "1" gives true. Before the update the flag defaults to true.
     */
    public final boolean titleScrollable = ConfigAccessor.isConfigurationUpdated() ? "1".equals(ConfigAccessor.getConfiguration().getBasic().getNOTES_TITLE_SCROLLABLE()) : true;

    public NotesFragment() {
    }

    public NotesFragment(final String courseId) {
        this.title = courseId;
        final Bundle arguments = new Bundle();
        // Kept in the arguments as well as the field, so the id survives when Android recreates
        // the fragment through the empty constructor.
        arguments.putString("courseId", courseId);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558934, viewGroup, false);
        NoteViewModel viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        this.recyclerView = (RecyclerView) inflate.findViewById(2131363009);
        // Arguments override the field; a missing key yields an empty string.
        if (getArguments() != null) this.title = getArguments().getString("courseId", "");
        viewModel.getNotes(this, title);
        return inflate;
    }

    @Override
    public final void setNotes(java.util.List<com.appx.core.model.StudyModel> notes) {
        com.appx.core.adapter.NotesAdapter adapter = new com.appx.core.adapter.NotesAdapter(getActivity());
        adapter.setItems(notes);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }
}
