/*
 * Shows one exam's quiz titles, with the header text taken from quizTitleModel and the rows from
 * quizList. Both must be set on the fragment before its view is created, since onViewCreated uses
 * them without checks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.PricingPlansBinding;

import com.appx.core.adapter.QuizTitleAdapter;
import com.appx.core.model.QuizTitleModel;
import com.bumptech.glide.d_2;

import java.util.List;

public class QuizTitleFragment extends Fragment {
    public PricingPlansBinding binding;
    public List quizList;
    public QuizTitleAdapter adapter;
    public QuizTitleModel quizTitleModel;

    public QuizTitleFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = inflater.inflate(2131558963, viewGroup, false);
        // missingId always holds the id of the view currently being looked up, so the exception
        // below names whichever required view came back null first.
        int missingId = 2131363664;
        TextView textView = (TextView) d_2.j(2131363664, viewInflate);
        if (textView != null) {
            missingId = 2131364413;
            RecyclerView recyclerView = (RecyclerView) d_2.j(2131364413, viewInflate);
            if (recyclerView != null) {
                // The binding's first field holds the header TextView and its second the
                // RecyclerView, and onViewCreated casts them back to those types. The final 21 is
                // passed as it stands.
                this.binding = new PricingPlansBinding((LinearLayout) viewInflate, textView, recyclerView, 21);
                return (LinearLayout) viewInflate;
            }
        }
        // Reached only when either required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) this.binding.first).setText(this.quizTitleModel.getExam());
        this.adapter = new QuizTitleAdapter(getContext(), this.quizList);
        RecyclerView recyclerView = (RecyclerView) this.binding.second;
        getActivity();
        // LinearLayoutManager defaults to a vertical list, so the quiz titles stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) this.binding.second).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) this.binding.second).setAdapter(this.adapter);
    }

    /**
     * Ignores its int argument; the fields start as null, just as with the no-argument
     * constructor.
     */
    public QuizTitleFragment(int i) {
    }
}
