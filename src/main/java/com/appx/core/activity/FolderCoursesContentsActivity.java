/*
 * Lists the titles of one folder's items and lets the user walk down into subfolders. onCreate
 * reads the course and folder ids, sets up a plain string list and asks FolderCourseViewModel for
 * the folder's contents, with this activity as the listener. Results arrive in
 * setCourseContentsV2, to which setCourseContents forwards; it keeps the item models in rows and
 * their titles in the adapter in the same order. Tapping a folder, or an item with no material
 * type, starts a new instance of this activity for it; other items do nothing.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of a folder course (extras "vod_course_id", "currentFolderId", "parentFolderId", "goBackId"):
 * fetches its contents and lists their titles; a tapped folder opens in the same way.
 */
public class FolderCoursesContentsActivity extends CustomAppCompatActivity implements listeners.CourseContentsListener {
    /**
     * Kept parallel to the adapter: position i in rows is the item whose title sits at position i,
     * so a tapped position maps back to its model.
     */
    private final List<AllRecordModel> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h7_screen);
        courseId = getIntent().getStringExtra("vod_course_id");
        String folderId = getIntent().getStringExtra("currentFolderId");
        ((TextView) findViewById(R.id.h7_title)).setText("Folder contents");
        ListView list = findViewById(R.id.h7_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            AllRecordModel row = rows.get(position);
            // A null material type is treated as a folder. The type check ignores case, so
            // "folder" and "Folder" also count.
            if (row.getMaterialType() == null || "FOLDER".equalsIgnoreCase(row.getMaterialType())) {
                Intent intent = new Intent(this, FolderCoursesContentsActivity.class);
                intent.putExtra("currentFolderId", row.getId());
                // Both currentFolderId and goBackId carry the tapped folder's id, while
                // parentFolderId carries this screen's folder.
                intent.putExtra("goBackId", row.getId());
                intent.putExtra("parentFolderId", folderId);
                intent.putExtra("vod_course_id", courseId);
                startActivity(intent);
            }
        });
        // Runs on every creation, including recreation, and its results come back through the
        // listener methods below.
        new ViewModelProvider(this).get(FolderCourseViewModel.class).getFolderCoursesContentsV2onOTT(this, 0, courseId, folderId, null);
    }

    @Override
    public void setCourseContents(List<AllRecordModel> courseContents, String parentId) {
        setCourseContentsV2(courseContents, parentId);
    }

    @Override
    public void setCourseContentsV2(List<AllRecordModel> courseContents, String folderId) {
        // Each delivery replaces what is shown rather than adding to it, so rows and adapter
        // always hold the latest list only.
        rows.clear();
        rows.addAll(courseContents);
        adapter.clear();
        for (AllRecordModel row : courseContents) {
            adapter.add(row.getTitle());
        }
        // An empty result leaves the list blank and puts "No Contents" in the title instead.
        if (courseContents.isEmpty()) {
            ((TextView) findViewById(R.id.h7_title)).setText("No Contents");
        }
    }

    /**
     * Parent contents have no place on this screen, so they are ignored.
     */
    @Override
    public void setParentContents(List<AllRecordModel> parentContents) {
    }
}
