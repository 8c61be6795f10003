package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.StoreCheckoutFragment;

/**
 * Host of the book order screen, opened with the course whose book is ordered ("courseModel" extra, as FolderCourseFragment
 * and the book option sheets pass it): the delivery address form (StoreCheckoutFragment) with arguments courseModel,
 * activity = this host's name (its place-order step calls back showBottomPaymentDialog(course, address, fromCart)) and
 * fromCart. A "title" extra, when given, names the screen.
 */
public class BookOrderDetailActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order_detail);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_book_order);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putSerializable("courseModel", getIntent().getSerializableExtra("courseModel"));
            args.putString("activity", "BookOrderDetailActivity");
            args.putBoolean("fromCart", getIntent().getBooleanExtra("fromCart", false));
            StoreCheckoutFragment fragment = new StoreCheckoutFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.book_order_container, fragment).commit();
        }
    }
}
