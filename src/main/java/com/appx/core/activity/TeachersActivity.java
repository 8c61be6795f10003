/*
 * Lists the app's teachers in a vertical RecyclerView built in code and placed under the tile-host
 * title. FacultyViewModel fills it by calling back through setInstructors, and tapping a row opens
 * TeacherDetailsActivity with that teacher's id and name. The title comes from the "title" extra,
 * or the default teachers string.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.FacultyAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FacultyViewModel;

import java.util.List;

import app.callbacks.InstructorsView;

/** The Teachers screen, opened from the home screen: the app's teachers (get/teacherlist); a teacher opens their page. */
public class TeachersActivity extends CustomAppCompatActivity implements InstructorsView {
    public FacultyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_teachers));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        // The list is appended to the LinearLayout that holds the title view and takes all
        // remaining space; the cast requires that parent to be a LinearLayout.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FacultyAdapter();
        adapter.clickListener = teacher -> startActivity(new Intent(this, TeacherDetailsActivity.class)
                .putExtra("teacher_id", teacher.getId()).putExtra("teacher_name", teacher.getName()));
        list.setAdapter(adapter);
        ((LinearLayout) findViewById(R.id.screen_title).getParent()).addView(list,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The activity is passed as the callback, and the adapter is created above, so any call to
        // setInstructors finds it ready.
        new ViewModelProvider(this).get(FacultyViewModel.class).getTeachers(this);
    }

    @Override
    public void setInstructors(List instructorsList) {
        adapter.setFaculties(instructorsList);
    }

    @Override
    public void setLayoutForNoResult(String message) {
    }
}
