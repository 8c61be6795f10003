/*
 * Shows the GD categories in a list. When the view is created it asks CourseViewModel to fetch
 * categories, then builds the list from the JSON copy stored in shared preferences under
 * ALL_GD_CATEGORIES_LIST. The context captured in onAttach is handed to the DanceClassAdapter, so
 * the adapter's context is only set while the fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.model.GdCategoryModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GdCategoryFragment extends BaseFragment{

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only between those two calls.
     */
    public Context context2;
    public final ArrayList<GdCategoryModel> categoryList = new ArrayList<>();
    public RecyclerView recyclerView;
    public List<GdCategoryModel> categories = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gd_topics, container, false);
    }

    @Override
    public void onDetach() {
        this.context2 = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchGDCategories();

        Type type = new TypeToken<List<GdCategoryModel>>() {}.getType();
        categories = new ArrayList<>();

        // Parses the stored JSON as a list of GdCategoryModel, using the generic type captured by
        // the TypeToken above. The result can be null when nothing parsable is stored.
        categories = new Gson().fromJson(AppUtils.getSharedPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type);

        // Keeps the adapter from receiving a null list, so an absent or unusable preference shows
        // an empty list.
        if (categories == null) {
            categories = new ArrayList<>();
        }

        categoryList.clear();

        // The adapter's fields are set directly after construction. It receives the same
        // categories list object that was parsed above.
        DanceClassAdapter adapter = new DanceClassAdapter( 1);
        adapter.context = context2;
        adapter.instituteList = categories;
        adapter.fragment = this;
        androidx.datastore.preferences.protobuf.W.v(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
