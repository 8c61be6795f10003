/*
 * Lists the quizzes of the course whose id arrives in the "courseid" argument. onCreateView builds
 * a PurchasedTeachersBinding from the empty-state block and a RecyclerView. onViewCreated asks a
 * fragment-scoped CourseQuizViewModel to load that course's quizzes, with this fragment as
 * receiver. showQuizzes then shows either a "No Quizzes" empty state or a new QuizAdapter. Opening
 * a quiz stores it as JSON in the sharedPreferences field before QuizActivity starts, and marking
 * one attempted updates its item status.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PurchasedTeachersBinding;
import app.callbacks.DoubtView;
import app.callbacks.QuizListener;
import app.binding.EmptyStateBinding;
import intrinsics.KotlinIntrinsics;

import com.appx.core.activity.QuizActivity;
import com.appx.core.adapter.QuizAdapter;
import com.appx.core.adapter.QuizAdapterListener;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseQuizViewModel;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class QuizListFragment extends BaseFragment implements DoubtView, QuizListener, QuizAdapterListener {
    public PurchasedTeachersBinding binding;
    public String courseId;
    public QuizAdapter quizAdapter;

    @Override
    public final void saveQuizModel(QuizTitleModel quizTitleModel) {
        // Stored under CURRENT_QUIZ_MODEL with apply, which updates the in-memory preferences at
        // once and writes to disk in the background.
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson((Object) quizTitleModel)).apply();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558866, (ViewGroup) null, false);
        // missingId names the view being looked up; it moves to the RecyclerView's id only after
        // that lookup has failed.
        int missingId = 2131363327;
        View emptyView = d_2.j(2131363327, inflate);
        if (emptyView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
            RecyclerView recyclerView = (RecyclerView) d_2.j(2131363666, inflate);
            if (recyclerView != null) {
                LinearLayout root = (LinearLayout) inflate;
                this.binding = new PurchasedTeachersBinding(emptyStateBinding, root, recyclerView);
                KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
                return root;
            }
            missingId = 2131363666;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onQuizListRefreshed(List list) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // String.valueOf turns a missing argument into the text "null" rather than null, so
        // courseId is never null after this line.
        this.courseId = String.valueOf(requireArguments().getString("courseid"));
        // Scoped to this fragment, so the model belongs to the fragment's own ViewModel store
        // rather than the activity's.
        CourseQuizViewModel courseQuizViewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        if (courseQuizViewModel != null) {
            String currentCourseId = this.courseId;
            if (currentCourseId == null) {
                KotlinIntrinsics.throwUninitialized("courseId");
                throw null;
            }
            courseQuizViewModel.getCourseQuiz(this, currentCourseId);
            return;
        }
        KotlinIntrinsics.throwUninitialized("viewModel");
        throw null;
    }

    @Override
    public final void showQuizzes(List list) {
        if (AppUtils.isNullOrEmpty(list)) {
            PurchasedTeachersBinding emptyBinding = this.binding;
            if (emptyBinding != null) {
                ((RelativeLayout) emptyBinding.emptyLayout.rootLayout).setVisibility(View.VISIBLE);
                emptyBinding.recyclerView.setVisibility(View.GONE);
                emptyBinding.emptyLayout.messageView.setText("No Quizzes");
                return;
            }
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        PurchasedTeachersBinding listBinding = this.binding;
        if (listBinding != null) {
            ((RelativeLayout) listBinding.emptyLayout.rootLayout).setVisibility(View.GONE);
            listBinding.recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so a second result replaces the shown list
            // instead of appending to it. This fragment serves as all three of the adapter's
            // listeners.
            QuizAdapter newAdapter = new QuizAdapter(this, this, this);
            this.quizAdapter = newAdapter;
            ((ArrayList) newAdapter.items).addAll(list);
            newAdapter.refresh();
            requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            listBinding.recyclerView.setLayoutManager(linearLayoutManager);
            QuizAdapter currentAdapter = this.quizAdapter;
            if (currentAdapter != null) {
                listBinding.recyclerView.setAdapter(currentAdapter);
            } else {
                KotlinIntrinsics.throwUninitialized("adapter");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void markQuizAttempted(QuizTitleModel quizTitleModel) {
        String id = quizTitleModel.getId();
        KotlinIntrinsics.checkExpressionNotNull(id, "getId(...)");
        // The quiz id string must parse as an int. An id of "17" results in updateItemStatus(12,
        // 17, "Attempted").
        updateItemStatus(12, Integer.parseInt(id), "Attempted");
    }

    @Override
    public final void openQuiz(QuizTitleModel quizTitleModel) {
        // Saved first, so the quiz is in preferences before the activity starts.
        saveQuizModel(quizTitleModel);
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    @Override
    public final void onQuizzesLoaded(List list) {
    }
}
