package com.appx.core.adapter;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;

/** A course purchase screen's sheets: the pricing plan picked, an add-on ticked or unticked. */
public interface FacultyListener {
    void selectedPlan(CourseModel courseModel, CoursePricingPlansModel model);

    void updatePrice(CourseUpSellModel model, boolean selected, CourseModel courseModel);
}
