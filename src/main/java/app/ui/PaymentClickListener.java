/*
 * Routes clicks on a course-detail screen's payment and demo controls, with the constructor's
 * integer choosing the action: show the coupon loader, apply a coupon, start payment, close a
 * dialog, or request a demo. Each branch works on views, view models and dialogs held by the
 * CourseDetailFragment2 passed in, and network results go to the fragment's own callback field
 * rather than to this listener.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.model.DiscountRequestModel;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select fixed actions; any other value selects the demo-request branch.
     */
    public final int type;
    public final CourseDetailFragment2 fragment;

    public PaymentClickListener(CourseDetailFragment2 courseDetailFragment2, int i) {
        this.type = i;
        this.fragment = courseDetailFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Only reveals the coupon loading layout; no request is made here.
                fragment.couponLoadingLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                CourseDetailFragment2 courseDetailFragment2 = fragment;
                if (W.A(courseDetailFragment2.couponInput)) {
                    Toast.makeText(courseDetailFragment2.getActivity(), courseDetailFragment2.getActivity().getResources().getString(2132017444), Toast.LENGTH_SHORT).show();
                }
                String trim = courseDetailFragment2.couponInput.getText().toString();
                // The discount request carries the coupon input text, an empty string, "1" and the
                // course id, and goes to the payment view model with the fragment's callback.
                DiscountRequestModel discountRequestModel = new DiscountRequestModel(trim, "", "1", courseDetailFragment2.course.getId());
                courseDetailFragment2.paymentViewModel2.discount(courseDetailFragment2.fragment, discountRequestModel);
                return;
            case 2:
                CourseDetailFragment2 courseDetailFragment22 = fragment;
                // The bottom sheet closes before the payment call, which passes the course with
                // three zero arguments.
                courseDetailFragment22.bottomSheet.dismiss();
                courseDetailFragment22.courseViewModel.callPaymentApi(courseDetailFragment22.fragment, courseDetailFragment22.course, 0, 0, 0);
                return;
            case 3:
                fragment.dialog.dismiss();
                return;
            default:
                CourseDetailFragment2 courseDetailFragment23 = fragment;
                // A blank input shows a toast and keeps the dialog open. Only when W.c of the
                // input equals 10 is the dialog dismissed and requestDemo sent with the course id
                // and input text; any other value shows a different toast and the dialog stays.
                if (W.A(courseDetailFragment23.inputField)) {
                    Toast.makeText(courseDetailFragment23.activity, courseDetailFragment23.activity.getResources().getString(2132018304), Toast.LENGTH_LONG).show();
                    return;
                }
                else if (W.c(courseDetailFragment23.inputField) == 10) {
                    courseDetailFragment23.dialog.dismiss();
                    courseDetailFragment23.courseViewModel.requestDemo(courseDetailFragment23.fragment, courseDetailFragment23.course.getId(), courseDetailFragment23.inputField.getText().toString());
                }
                else {
                    Toast.makeText(courseDetailFragment23.activity, courseDetailFragment23.activity.getResources().getString(2132018290), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
