/*
 * Lists PDF notes for a filter string taken from the fragment arguments. onCreateView binds the
 * required views, attaches a NotesAdapter, and asks PDFNotesDynamicViewModel for page 0 with that
 * filter. A swipe refresh clears the adapter and requests page 0 again, and a scroll listener is
 * attached as well. setNotes stops the spinner, then either passes a non-empty list to the adapter
 * or shows the empty layout when nothing has loaded at all.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.PdfNotesView;
import composer.ComposerBinding;

import com.appx.core.R;
import com.appx.core.adapter.NotesAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

public class PdfNotesFragment  extends BaseFragment implements PdfNotesView{

    public ComposerBinding binding;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public NotesAdapter notesAdapter;

    /**
     * It is "" after the no-argument constructor and is reread from the arguments in onCreateView.
     */
    public String noteFilter;

    public PdfNotesFragment(){
        this.noteFilter = "";
    }

    public PdfNotesFragment(String noteFilter){
        this.noteFilter = noteFilter;
        // The filter is also stored in the arguments, because the platform recreates fragments
        // through the no-argument constructor and the field alone would be lost.
        Bundle arguments = new Bundle();
        arguments.putString("noteFilter", noteFilter);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(2131558942, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131363327;
        RelativeLayout emptyState = (RelativeLayout) com.bumptech.glide.d_2.j(2131363327, view);
        if (emptyState != null) {
            missingId = 2131363339;
            ImageView icon = (ImageView) com.bumptech.glide.d_2.j(2131363339, view);
            if (icon != null) {
                missingId = 2131363614;
                ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.j(2131363614, view);
                if (progressBar != null) {
                    missingId = 2131363730;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131363730, view);
                    if (recyclerView != null) {
                        missingId = 2131364133;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131364133, view);
                        if (swipeRefresh != null) {
                            // The stateView slot holds the ProgressBar here, which loading casts
                            // back.
                            binding = new ComposerBinding((FrameLayout) view, emptyState, icon, progressBar, recyclerView, swipeRefresh, 10);
                            pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));

                            // A missing key falls back to "".
                            if (getArguments() != null) noteFilter = getArguments().getString("noteFilter", "");
                            notesAdapter=new NotesAdapter(getActivity());
                            ((RecyclerView) binding.recyclerView).setAdapter(notesAdapter);
                            // Initial request for page 0 with the current filter.
                            pdfNotesViewModel.getPDFNotesDynamicList(this, noteFilter, 0);
                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
                                // The adapter is cleared first, so setNotes sees size 0 and can
                                // show the empty layout if the reload returns nothing.
                                notesAdapter.items.clear();
                                notesAdapter.notifyDataSetChanged();
                                pdfNotesViewModel.getPDFNotesDynamicList(this, noteFilter, 0);
                            });
                            ((RecyclerView) binding.recyclerView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this,14));

                            return (FrameLayout) binding.root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * true shows the progress bar; false hides it with GONE.
     */
    @Override
    public void loading(boolean load) {
        ((ProgressBar) binding.stateView).setVisibility(load? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the empty layout and hides the list.
     */
    @Override
    public void setLayoutForNoResult(String message) {
        ((RelativeLayout) binding.emptyState).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public void setNotes(List list) {
        if (((SwipeRefreshLayout) binding.swipeRefresh).isRefreshing()) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        }
        // Three cases. With no loaded rows and an empty or null list, the empty layout is shown.
        // With rows already loaded and an empty list, the method returns and the rows stay.
        // Otherwise the list is shown and the items are handed to the adapter.
        if (notesAdapter.items.size() == 0 && AppUtils.isListEmpty(list)) {
            setLayoutForNoResult(getString(R.string.no_notes_available));
        } else {
            if (AppUtils.isListEmpty(list)) {
                return;
            }
            ((RelativeLayout) binding.emptyState).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            notesAdapter.setItems(list);
        }
    }

    @Override
    public void setUniqueCategories(List list) {
        if (((SwipeRefreshLayout) binding.swipeRefresh).isRefreshing()) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        }
        // Always ends in a NullPointerException.
        throw null;
    }
}
