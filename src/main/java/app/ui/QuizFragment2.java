/*
 * Lists the quizzes for one category in a RecyclerView and opens a selected quiz in QuizFragment3.
 * onCreateView inflates the layout and builds the binding. onViewCreated then creates the view
 * model and adapter and requests the first page, either latest or by category, with this fragment
 * as the callback. Pages come back through showQuizList or showQuizPage. Both append to the
 * adapter's list, dropping the trailing item first when loadingMore is set, and show the empty
 * state only when nothing has loaded at all.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PurchasedTeachersBinding;
import app.callbacks.QuizListener;
import com.appx.core.R;
import com.appx.core.adapter.ItemAdapter;
import com.appx.core.adapter.QuizItemListener;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmptyStateBinding;
import app.navigation.FragmentNavigator;

public class QuizFragment2 extends BaseFragment implements QuizListener, QuizItemListener {

    public QuizFragment2 fragment;
    public PurchasedTeachersBinding binding;
    public QuizMainViewModel quizViewModel;
    public FragmentActivity activity;
    /**
     * When true, the last adapter item is removed before the next page is added, and the flag is
     * then cleared.
     */
    public boolean loadingMore = false;
    public ItemAdapter quizAdapter;
    /**
     * -1 means no container was given, in which case onQuizClicked uses R.id.container_parent.
     */
    public final int containerId;
    /**
     * Null when built with the no-argument constructor unless restored from saved state. While it
     * is null, no quizzes are requested.
     */
    public String category;

    public QuizFragment2() {
        this.containerId = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from saved state only if no category is set yet, so a value from the
        // constructor wins.
        if (this.category == null && savedInstanceState != null) {
            this.category = savedInstanceState.getString("category");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category", this.category);
    }
    @Override
    public final void saveCurrentQuiz(QuizTitleModel quizTitleModel) {
        // Stores the quiz as Gson JSON under "CURRENT_QUIZ_MODEL" in userPrefs. apply() writes it
        // asynchronously.
        this.userPrefs.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied.
        View view = inflater.inflate(R.layout.purchased_teachers_main, (ViewGroup) null, false);
        // i tracks which required view is being checked, so the error names the first one missing.
        // If the empty view is found but the recycler is not, the error reports
        // purchased_teachers_recycler.
        int i = R.id.empty_layout_view;
        View emptyView = com.bumptech.glide.d_2.j(R.id.empty_layout_view, view);
        if (emptyView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(R.id.purchased_teachers_recycler, view);
            if (recyclerView != null) {
                // The root must itself be a LinearLayout. It becomes the binding root and the
                // returned view.
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new PurchasedTeachersBinding(emptyState, linearLayout, recyclerView);
                return linearLayout;
            }
            i = R.id.purchased_teachers_recycler;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }


    @Override
    public final void showQuizList(List list) {
        // Empty only when the incoming page is null or empty and the adapter holds no items. The
        // check runs before the trailing item is removed, so that item still counts.
        setEmptyState(AppUtils.isNullOrEmpty(list) && ((ArrayList) this.quizAdapter.items).size() == 0);
        if (this.loadingMore) {
            ItemAdapter itemAdapter = this.quizAdapter;
            ((ArrayList) itemAdapter.items).remove(((ArrayList) itemAdapter.items).size() - 1);
            // Passes the new size, which equals the index the removed last item had. For example,
            // 11 items become 10 and index 10 is reported.
            itemAdapter.notifyItemRemoved(((ArrayList) itemAdapter.items).size());
            this.loadingMore = false;
        }
        // A null page adds nothing. A non-null page is appended and the whole list is redrawn.
        if (list != null) {
            ItemAdapter itemAdapter = this.quizAdapter;
            ((ArrayList) itemAdapter.items).addAll(list);
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        this.fragment = this;
        this.quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.quizAdapter = new ItemAdapter(this.fragment, this, this);
        androidx.datastore.preferences.protobuf.W.v(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.quizAdapter);
        // No request is made without a category.
        if (this.category != null) {
            // "latest" in any letter case uses the latest-quiz call. Any other category is fetched
            // by name. Both start at offset 0.
            if (this.category.equalsIgnoreCase("latest")) {
                this.quizViewModel.getLatestQuiz(0, this);
            } else {
                this.quizViewModel.getQuizTitles(0, this.category, this);
            }
        }
        this.binding.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 16));
    }

    @Override
    public final void showQuizPage(List list) {
        // Runs the same steps as showQuizList.
        setEmptyState(AppUtils.isNullOrEmpty(list) && ((ArrayList) this.quizAdapter.items).size() == 0);
        if (this.loadingMore) {
            ItemAdapter itemAdapter = this.quizAdapter;
            ((ArrayList) itemAdapter.items).remove(((ArrayList) itemAdapter.items).size() - 1);
            itemAdapter.notifyItemRemoved(((ArrayList) itemAdapter.items).size());
            this.loadingMore = false;
        }
        if (list != null) {
            ItemAdapter itemAdapter = this.quizAdapter;
            ((ArrayList) itemAdapter.items).addAll(list);
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAttempted(QuizTitleModel model) {
        // Integer.parseInt throws NumberFormatException if the quiz id is not numeric.
        this.updateItemStatus(12, Integer.parseInt(model.getId()), "Attempted");
    }

    @Override
    public final void onQuizClicked(QuizTitleModel quizTitleModel) {
        int containerId = this.containerId;
        // Without a container id, this falls back to R.id.container_parent, and the new fragment
        // receives that same id.
        if (containerId == -1) {
            containerId = R.id.container_parent;
        }
        FragmentNavigator.openFragment(this.activity, containerId, new QuizFragment3(quizTitleModel, containerId, false), "QuizFragment");
    }


    @Override
    public final void onQuizzesEmpty(List list) {
    }

    public final void setEmptyState(boolean isEmpty) {
        // The recycler and the empty view swap visibility, and the message is set on every call.
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.emptyState.root).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.emptyState.messageView.setText(AppUtils.getStringResource(R.string.no_quiz_found));
    }

    public QuizFragment2(int containerId) {
        // This form always uses the "current affairs" category with the given container.
        this.category = "current affairs";
        this.containerId = containerId;
    }

}
