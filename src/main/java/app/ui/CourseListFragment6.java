/*
 * Shows a list of items in a RecyclerView inside a fragment. onCreateView inflates the layout,
 * finds the list view by id through d_2.j, and keeps the root and the list together in an
 * InvoicesCallback. onViewCreated then reads the list back from that binding and connects an
 * UpcomingClassAdapter that is filled from the public items field. Because of this, items and
 * binding must be set before onViewCreated runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.adapter.UpcomingClassAdapter;
import com.bumptech.glide.d_2;

import app.callbacks2.InvoicesCallback;

import java.util.List;

public class CourseListFragment6 extends CheckoutFragment {

    /**
     * Set by the caller before the view is created; the adapter receives this same list reference,
     * not a copy.
     */
    public List items;
    public InvoicesCallback binding;

    public CourseListFragment6() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflated with a null parent and not attached, so any layout parameters that depend on a
        // parent container are not applied to the root.
        View root = inflater.inflate(2131558958,null,false);
        int id=  R.id.dns_spinner;
        RecyclerView recyclerView = (RecyclerView) d_2.j(id,root);
        if(recyclerView == null) {
            // Fails fast when the layout lacks the list view, and puts the resource name of the
            // missing id into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }else
            binding =new InvoicesCallback((LinearLayout) root, recyclerView ,5);
     // The cast assumes the inflated root is a LinearLayout, the same type that was passed into
     // the binding.
     return (LinearLayout) root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity context = getActivity();

        UpcomingClassAdapter viewAdapter = new UpcomingClassAdapter(1);
        viewAdapter.activity = context;

        // The adapter reads this field as it is now, so a null or late-set items list reaches the
        // adapter unchanged.
        viewAdapter.items = items;
        RecyclerView recyclerView = (RecyclerView) binding.getDelegate();
        getActivity();
        // A default LinearLayoutManager stacks rows vertically; the fixed-size flag tells the list
        // that its own bounds do not change when the adapter contents change.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.getDelegate()).setHasFixedSize(true);

        ((RecyclerView) binding.getDelegate()).setAdapter(viewAdapter);
    }

    /**
     * Accepts an int but stores nothing, so it builds the same empty fragment as the no-argument
     * constructor.
     */
    public CourseListFragment6(int i) {}
}
