package app.callbacks;

import java.util.List;

/** Receives the featured discounts of a course (DashboardViewModel.getFeaturedDiscountsByCourseId). */
public interface PaymentListener {
    void setFeaturedDiscounts(List<?> discounts);
}
