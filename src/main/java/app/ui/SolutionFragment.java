/*
 * Shows a test's questions with their solutions in a paged list and opens a full solution view for
 * a tapped question. newInstance fills the attempt and solution lists, each in a primary and a
 * secondary version. The CHANGE_SOLUTION_LANGUAGE preference decides which version showQuestion
 * uses. onCreateView builds the holder for the layout's progress bar and list, and onViewCreated
 * gives the first page to SolutionAdapter and attaches a scroll listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TestQuestionView;
import app.navigation.NavigatorKt;
import app.notify.TaggedHolder;

import com.appx.core.adapter.SolutionAdapter;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SolutionFragment extends BaseFragment implements TestQuestionView{

    public TaggedHolder binding;
    public boolean loaded;
    public List<NewTestQuestionCombinedModel> attempts = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> secondaryAttempts = new ArrayList<>();
    public SolutionAdapter adapter;
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();

    /**
     * Keeps the order of combinedList and skips null entries and entries without a question model.
     * For [A, null, B], where B has no question model, only A's model is returned.
     */
    public static ArrayList<TestQuestionModel> extractQuestionModels(List<NewTestQuestionCombinedModel> combinedList) {
        ArrayList<TestQuestionModel> questionModelList = new ArrayList<>();

        for (NewTestQuestionCombinedModel combined : combinedList) {
            if (combined != null) {
                TestQuestionModel questionModel = combined.getQuestionModel();
                if (questionModel != null) {
                    questionModelList.add(questionModel);
                }
            }
        }

        return questionModelList;
    }

    /**
     * Stores the lists by reference. solutions and secondarySolutions must be ArrayList instances,
     * since the casts below throw ClassCastException for any other List.
     */
    public static SolutionFragment newInstance(
            List<NewTestQuestionCombinedModel> attempts,
            List<NewTestQuestionCombinedModel> secondaryAttempts,
            List<TestQuestionSolutionModel> solutions,
            List<TestQuestionSolutionModel> secondarySolutions
    ) {
        SolutionFragment fragment = new SolutionFragment();
        fragment.attempts = attempts;
        fragment.secondaryAttempts = secondaryAttempts;
        fragment.solutions = (ArrayList<TestQuestionSolutionModel>) solutions;
        fragment.secondarySolutions = (ArrayList<TestQuestionSolutionModel>) secondarySolutions;

        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        View view = inflater.inflate(2131558931, (ViewGroup)null, false);
        // id holds the id currently being checked, so if a check fails, the exception thrown below
        // names that view's resource.
        int id = 2131363614;
        ProgressBar progress = (ProgressBar) com.bumptech.glide.d_2.j(id, view);
        if(progress != null) {
            id = 2131364258;
            RecyclerView recycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (recycler != null) {
                // Both required views were found. The layout root is cast to ConstraintLayout, so
                // it must be one.
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new TaggedHolder(root, progress, recycler, 19);
                return root;
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new SolutionAdapter(this, this);
        RecyclerView recycler = (RecyclerView) this.binding.second;
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) this.binding.second).setAdapter(this.adapter);
        // The lists are cleared before the first page is set; secondaryList is checked for null
        // before clearing.
        this.adapter.list.clear();
        ArrayList secondaryList = this.adapter.secondaryList;
        if(secondaryList != null) {
            secondaryList.clear();
        }
        // Only the first ten questions are shown at first; more are loaded while scrolling
        if(this.attempts.size() > 10 && this.secondaryAttempts.size() > 10) {
            // For 25 attempts and 12 secondary attempts, both lists start with their first 10
            // items. The sublists are views backed by the original lists.
            this.adapter.setItems(this.attempts.subList(0, 10), this.secondaryAttempts.subList(0, 10));
        } else if(this.attempts.size() > 10) {
            // For 25 attempts and 5 secondary attempts, only the primary list is paged, and the
            // secondary list starts empty.
            this.adapter.setItems(this.attempts.subList(0, 10), new ArrayList<>());
        } else {
            // With 10 or fewer attempts, everything is shown at once. The primary list is shared
            // and the secondary list is copied, even if it has more than 10 items.
            this.adapter.list = this.attempts;
            this.adapter.secondaryList = new ArrayList<>(this.secondaryAttempts);
            this.adapter.notifyDataSetChanged();
        }

        RecyclerView scrollRecycler = (RecyclerView) this.binding.second;
        scrollRecycler.addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 13));
        ((ProgressBar) this.binding.first).setVisibility(View.GONE);
    }

    @Override
    public final void showQuestion(TestQuestionModel it, ArrayList questionModelList, int position) {
        // Chooses the solution set that matches the language preference. The question list passed
        // below uses the same choice.
        List<TestQuestionSolutionModel> candidates = isSolutionLanguageChanged() ? this.secondarySolutions : this.solutions;

        Optional match = Optional.absent();
        // Takes the first solution whose id equals the question's id. If none matches, solution is
        // null and TestQuestionFragment receives null.
        for (TestQuestionSolutionModel candidate : candidates) {
            if (Objects.equals(candidate.getId(), it.getQuestionId())) {
                match = Optional.of(candidate);
                break;
            }
        }

        TestQuestionSolutionModel solution = (TestQuestionSolutionModel) match.orNull();
        // Opens TestQuestionFragment under the tag FullSolutionFragment. It passes the question,
        // its solution, all question models of the chosen language, the tapped position and the
        // chosen solution list.
        NavigatorKt.openFragment(getContext(), 2131362251,
                new TestQuestionFragment(it,
                        solution,
                        extractQuestionModels(isSolutionLanguageChanged() ? secondaryAttempts : attempts),
                        position,
                        isSolutionLanguageChanged() ? secondarySolutions : solutions
                ),
                "FullSolutionFragment"
        );
    }

    public final void refreshAdapter() {
        // Rebinds every row of the current list, not just a changed range.
        this.adapter.notifyDataSetChanged();
    }

    public final boolean isSolutionLanguageChanged() {
        // Returns false when the preference was never set, so the primary lists are the default.
        return sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
