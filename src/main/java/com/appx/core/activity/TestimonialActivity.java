/*
 * Shows the testimonials from the dashboard view model in a vertical RecyclerView, with an
 * empty-state view shown only when the returned list is empty.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.TestimonialAdapter;
import com.appx.core.model.Testimonial;
import com.appx.core.viewmodel.DashboardViewModel;

import java.util.List;

import listeners.TestimonialListener;

/** The Testimonials screen, opened from the home screen: the approved testimonials (get/approved_testimonials). */
public class TestimonialActivity extends CustomAppCompatActivity implements TestimonialListener {
    /**
     * Created with the field, so it is already attached to the list when the result callback fills
     * it.
     */
    public final TestimonialAdapter adapter = new TestimonialAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        setTitle(R.string.finance_title_testimonial);
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.finance_title_testimonial);
        RecyclerView list = findViewById(R.id.list_host_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The result comes back later through setTestimonials.
        new ViewModelProvider(this).get(DashboardViewModel.class).getTestimonials(this);
    }

    @Override
    public void setTestimonials(List<Testimonial> testimonials) {
        adapter.setItems(testimonials);
        // An empty list shows the empty view; any other list hides it.
        findViewById(R.id.list_host_empty).setVisibility(testimonials.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successfullyPostedTestimonial() {
    }
}
