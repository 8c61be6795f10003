package com.appx.core.activity;

/** The course detail host as the checkout address calls it: its payment sheet (the base's showBottomPaymentDialog) for the "courseModel" extra's course. */
public class CourseDetailActivity extends CustomAppCompatActivity {
}
