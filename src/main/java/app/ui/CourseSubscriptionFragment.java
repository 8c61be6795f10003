package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.prinovex.ConfigAccessor;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/**
 * Picks a subscription of the selected course: shows the course, offers its plans in a bottom sheet (taps go
 * to ClickRouter's default kind, which stores the plan and calls continueWithSubscription).
 */
public class CourseSubscriptionFragment extends CheckoutFragment {
    public CourseModel courseModel;
    public Dialog subscriptionDialog;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.appx.core.R.layout.fragment_text_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel();
        android.widget.TextView text = view.findViewById(com.appx.core.R.id.page_text);
        text.setText(courseModel == null ? "No course selected" : courseModel.getCourseName() + "\nTap to choose a subscription");
        text.setOnClickListener(v -> showSubscriptions());
    }

    /** Offers the course's subscriptions. */
    public void showSubscriptions() {
        if (courseModel == null) {
            return;
        }
        showBottomSheet(courseModel, new ClickRouter(this, 30));
        subscriptionDialog = bottomSheetDialog;
    }

    /** Buys the course on the picked subscription: through a broker when configured, a free course directly, else payment. */
    public void continueWithSubscription(CourseModel course) {
        if (ConfigAccessor.isBuyUsingBrokerId()) {
            showBrokerDialog(course);
        } else if ("0".equals(course.getPrice())) {
            initiateFreePurchase(course, course.getId(), String.valueOf(com.appx.core.model.PurchaseType.Course.getKey()));
        } else {
            Toast.makeText(getContext(), "Payment isn't available for " + course.getCourseName(), Toast.LENGTH_SHORT).show();
        }
    }
}
