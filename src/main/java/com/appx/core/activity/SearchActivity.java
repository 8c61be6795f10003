/*
 * Course search screen. When the keyboard's search or enter action fires, the trimmed text goes to
 * search. That method calls the backend through Retrofit and keeps only the courses whose names
 * contain the words, ignoring case. Both success and failure end in show, which fills the adapter
 * and toggles the "No results" text. Every adapter action (details, course, demo, payment) goes to
 * viewDetails. viewDetails stores the course in FolderCourseViewModel before opening
 * FolderCourseDetailActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.CourseActionListener;
import com.appx.core.adapter.CoursePaymentListener;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course search, opened from the folder-course catalogue's search bar (extras showOnlyFolder, ScreenName):
 * the typed words are searched among the folder courses (get/courselistnewv2, search=words; the names
 * that contain them are listed); a tap on a result opens its details like the catalogue does.
 */
public class SearchActivity extends CustomAppCompatActivity implements CourseActionListener, CoursePaymentListener {
    /**
     * Built in onCreate with the activity as both the action and the payment listener; the true
     * flag is passed as is.
     */
    public FolderNewCourseAdapter adapter;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle(R.string.p5_search_courses);
        adapter = new FolderNewCourseAdapter(this, this, true, this);
        RecyclerView results = findViewById(R.id.search_results);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        emptyText = findViewById(R.id.search_empty);
        EditText input = findViewById(R.id.search_input);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers the enter key of a hardware keyboard. Returning true consumes the
            // event, so the field does not handle it further.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /** Lists the folder courses whose names contain the words; none shows "No results". */
    public void search(final String words) {
        // Blank input sends no request and leaves the previous results on screen.
        if (words.isEmpty()) {
            return;
        }
        // The call runs asynchronously; Retrofit on Android delivers the callbacks on the main
        // thread, so show may touch views.
        ApiClient.getInstance().getService().searchFolderCourses(words).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> found = new ArrayList<>();
                // A failed status, a missing body or missing data all give an empty list, the same
                // as no match.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (CourseModel course : response.body().getData()) {
                        // For example, "Math" becomes "math", and "Basic Mathematics" lowered
                        // contains it, so that course is kept. Locale.ROOT keeps case mapping
                        // independent of the device language. Courses with a null name are
                        // skipped.
                        if (course.getCourseName() != null && course.getCourseName().toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT))) {
                            found.add(course);
                        }
                    }
                }
                show(found);
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                // A network failure also shows "No results".
                show(new ArrayList<>());
            }
        });
    }

    private void show(List<CourseModel> found) {
        // Replaces the previous results rather than adding to them.
        adapter.setItems(found);
        emptyText.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        // The course must be stored before the detail screen starts.
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(courseModel);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
        // Opening, demo and payment actions all lead to the details screen.
        viewDetails(courseModel);
    }

    @Override
    public void viewDemo(CourseModel courseModel) {
        viewDetails(courseModel);
    }

    @Override
    public void paymentOptions(CourseModel courseModel) {
        viewDetails(courseModel);
    }
}
