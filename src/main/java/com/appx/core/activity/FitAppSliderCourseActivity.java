package com.appx.core.activity;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;

/** The fit-app slider course host as the checkout address calls it: the payment sheet for the course with its book. */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {

    public void showBottomPaymentDialog(int courseId, int itemType, String courseName, int price, int isStudyMaterialSelected,
            int isBookSelected, PaymentDetailsModel details) {
        StorePaymentSheet.show(this, new DialogPaymentModel(String.valueOf(courseId), PurchaseType.Course, courseName, details.getImage(),
                String.valueOf(price), details.getPriceWithoutGst(), "", details.getKicker(), isStudyMaterialSelected, isBookSelected, "", null,
                "", null, false, null, null, "", details.getUhsPrice(), 0, "", "", "", ""), null);
    }
}
