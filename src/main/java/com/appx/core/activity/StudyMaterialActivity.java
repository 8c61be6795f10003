package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

/** Host of the Study Material screen (StudyMaterialFragment, type 4; the e-books with isEBook), opened from the home screen's tile. */
public class StudyMaterialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        setTitle(R.string.home4_title_study_material);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.home4_title_study_material);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
            ((TextView) findViewById(R.id.screen_title)).setText(title);
        }
        if (savedInstanceState == null) {
            androidx.fragment.app.Fragment screen = new app.ui.StudyMaterialFragment();
            // the E-Books tile (isEBook): the e-book tab's screen (FilteredStudyMaterialFragment, not filtered)
            if (getIntent().getBooleanExtra("isEBook", false)) {
                screen = new app.ui.FilteredStudyMaterialFragment(false);
            }
            // the ONLY_BOOKS tile (isBook, onlyBook): the book tabs (BookTabsFragment)
            if (getIntent().getBooleanExtra("onlyBook", false)) {
                screen = new app.ui.BookTabsFragment();
            }
            // the CATEGORIZED_BOOKS tile (isBook, categorizedBook): the book categories (CategorizedBooksFragment), in the
            // frame it opens their sub-categories in (courseDetailsFrameLayout)
            if (getIntent().getBooleanExtra("categorizedBook", false)) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.courseDetailsFrameLayout, new app.ui.CategorizedBooksFragment()).commit();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.study_material_container, screen).commit();
        }
    }

    /** Arguments prepared off the main thread (DispatchRunnable kind 10) join the screen's intent. */
    public static void onBundleReady(StudyMaterialActivity activity, Bundle bundle) {
        activity.getIntent().putExtras(bundle);
    }
}
