/*
 * Shows a list of categorized courses. Once the view exists, it asks CourseViewModel to fetch the
 * categorized course list and passes itself as the argument. loadCategorizedCourses rebuilds the
 * RecyclerView from the JSON copy stored in shared preferences. The context captured in onAttach
 * is used for the preferences and the adapter, and it is cleared again in onDetach, so both steps
 * need the fragment to be attached.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.W;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FeedbackView;
import app.prinovex.ConfigAccessor;

import com.appx.core.adapter.CategorizedCourseAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorizedCourseFragment extends CheckoutFragment implements FeedbackView {
    /**
     * Set in onAttach and set back to null in onDetach, so it is null outside that window.
     */
    public Context fragmentContext;
    public CategorizedCourseFragment courseFragment;
    public List categorizedCourses = new ArrayList();
    public final ArrayList categoryItems = new ArrayList();
    public RecyclerView recyclerView;
    public SharedPreferences preferences;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558660, container, false);
    }

    @Override
    public final void onDetach() {
        this.fragmentContext = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseFragment = this;
        this.recyclerView = (RecyclerView) view.findViewById(2131362293);
        // Preferences must be set here before loadCategorizedCourses runs, since that method reads
        // the stored list from them.
        this.preferences = AppUtils.getSharedPreferences(this.fragmentContext);
        this.preferences.edit();
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCategorizedCourseList(this.courseFragment);
    }

    public final void loadCategorizedCourses() {
        Type collectionType = new CourseCategoryListType2().getType();
        categorizedCourses = new ArrayList();
        // Gson returns null for the empty default string, and the stored JSON may also hold an
        // empty array. The check below turns both cases into an empty list, so the adapter never
        // receives null.
        categorizedCourses = new Gson().fromJson(preferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), collectionType);
        if (AppUtils.isNullOrEmptyList(categorizedCourses)) {
            categorizedCourses = new ArrayList();
        }
        this.categoryItems.clear();
        Context context = this.fragmentContext;
        List categorizedCourses1 = categorizedCourses;
        CategorizedCourseAdapter adapter = new CategorizedCourseAdapter(0);
        // circleShapeLogo starts as true and turns false only when the configuration has been
        // updated and its flag is anything other than "1". If the configuration is not updated, it
        // stays true; updated with "0", it becomes false; updated with "1", it stays true.
        boolean z = true;
        if (ConfigAccessor.isConfigurationUpdated()) {
            if (!"1".equals(ConfigAccessor.getConfiguration().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES())) {
                z = false;
            }
        }
        adapter.circleShapeLogo = z;
        adapter.context = context;
        adapter.courseList = categorizedCourses1;
        adapter.listener = this;
        W.v(this.recyclerView);
        // Tells RecyclerView that changes to the items do not change the RecyclerView's own size.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(adapter);
    }
}
