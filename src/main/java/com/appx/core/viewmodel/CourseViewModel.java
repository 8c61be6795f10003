package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Courses: the course categories and the featured courses, kept in the app's preferences
 * (ALL_CATEGORIES_LIST, FEATURED_NORMAL_COURSES) so that a screen shows the last ones at once, and
 * the course the user picked (SELECTED_COURSE) for the course screens.
 */
public class CourseViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public CourseViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The subjects of a course's classes (get/allsubjectfrmlivecourseclass), handed to the view. */
    public void getCourseSubjects(String courseId, final app.callbacks.CourseSubjectsView view) {
        java.util.Map<String, String> options = new java.util.HashMap<>();
        options.put("courseid", courseId);
        ApiClient.getInstance().getService().getLiveCourseClassesStudy(options).enqueue(new Callback<com.appx.core.model.MyCourseStudyResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.MyCourseStudyResponse> call, @NonNull Response<com.appx.core.model.MyCourseStudyResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    view.setSubjects(response.body().getData());
                } else {
                    view.setLayoutForNoResult("No subjects found");
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.MyCourseStudyResponse> call, @NonNull Throwable t) {
                view.setLayoutForNoResult("No subjects found");
            }
        });
    }

    /** Fetches the course categories (get/coursecategories) and keeps them. */
    public void fetchCategories() {
        fetchCategories(null);
    }

    /** Fetches the course categories and keeps them; then runs onKept, when given. */
    public void fetchCategories(final Runnable onKept) {
        ApiClient.getInstance().getService().getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    sharedPreferences.edit().putString("ALL_CATEGORIES_LIST", gson.toJson(response.body().getData())).apply();
                } else if (response.code() == 404) {
                    sharedPreferences.edit().remove("ALL_CATEGORIES_LIST").apply();
                }
                if (onKept != null) onKept.run();
            }

            @Override
            public void onFailure(@NonNull Call<CourseCategoriesModel> call, @NonNull Throwable t) {
            }
        });
    }

    /** The course categories of the last fetch (empty before the first one). */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        List<CourseCategoryItem> list = gson.fromJson(sharedPreferences.getString("ALL_CATEGORIES_LIST", null),
                TypeToken.getParameterized(List.class, CourseCategoryItem.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The featured courses of the last fetch (empty before the first one). */
    public List<CourseModel> getFeaturedNormalCourses() {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("FEATURED_NORMAL_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the featured courses (get/featuredcourselist), keeps them and hands them to the listener. */
    public void getFeaturedNormalCourses(final listeners.FeaturedCourseListener listener) {
        ApiClient.getInstance().getService().getFeaturedCourses("-1").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("FEATURED_NORMAL_COURSES", gson.toJson(data)).apply();
                }
                listener.setFeaturedCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                listener.setFeaturedCourses(getFeaturedNormalCourses());
            }
        });
    }

    /** All courses of the last full course-list fetch (ALL_COURSES; empty before the first one). */
    public List<CourseModel> getAllCourse() {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("ALL_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The kept courses whose exam category is the given one. */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : getAllCourse()) {
            if (examCategory != null && examCategory.equalsIgnoreCase(course.getExamCategory())) {
                result.add(course);
            }
        }
        return result;
    }

    /** Fetches the featured courses (get/featuredcourselist), keeps them and hands them to the home. */
    public void getFeaturedNormalCourses(final app.callbacks.TestimonialView view) {
        getFeaturedNormalCourses(new listeners.FeaturedCourseListener() {
            @Override
            public void setFeaturedCourses(List<CourseModel> featuredCourses) {
                view.setFeaturedCourses(featuredCourses);
            }
        });
    }

    /** Keeps the course the user picked for the course screens. */
    public void setSelectedCourse(CourseModel courseModel) {
        sharedPreferences.edit().putString("SELECTED_COURSE", gson.toJson(courseModel)).apply();
    }

    /** Hands the course the user picked last to the view, when there is one. */
    public void getSelectedCourse(app.callbacks.CourseDetailView view) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            view.setView(course);
        }
    }

    /** The course the user picked last, or null. */
    public CourseModel getSelectedCourseModel() {
        return gson.fromJson(sharedPreferences.getString("SELECTED_COURSE", null), CourseModel.class);
    }

    /** The user's purchased courses of the last fetch (MY_COURSES; empty before the first one). */
    public List<CourseModel> getMyCourse() {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("MY_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Whether the user holds purchased courses (the last fetch of My Courses kept one or more). */
    public boolean isMyCoursePresent() {
        return !getMyCourse().isEmpty();
    }

    /** Fetches the user's purchased courses (get/mycoursev2), keeps them and hands them to the view. */
    public void fetchMyCourses(final app.callbacks.CourseCallback view) {
        ApiClient.getInstance().getService().getMyCourseList(com.appx.core.utils.UserSession.getInstance().getUserId())
                .enqueue(myCoursesCallback(view, true));
    }

    /** Fetches the user's purchased courses of one class (get/mycoursev2 by exam_id) for the view. */
    public void fetchMyCoursesByClass(int classId, final app.callbacks.CourseCallback view) {
        ApiClient.getInstance().getService().getMyCoursesOld(com.appx.core.utils.UserSession.getInstance().getUserId(), classId)
                .enqueue(myCoursesCallback(view, false));
    }

    private Callback<CourseResponseModel> myCoursesCallback(final app.callbacks.CourseCallback view, final boolean keep) {
        return new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                List<CourseModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (keep && (response.isSuccessful() || response.code() == 404)) {
                    sharedPreferences.edit().putString("MY_COURSES", gson.toJson(data)).apply();
                }
                view.hideDialog();
                view.setCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                view.hideDialog();
                view.setLayoutForNoConnection();
            }
        };
    }

    /** Fetches a teacher's paid courses (get/course_by_teacher_id), keeps them and hands them to the screen. */
    public void fetchAllCoursesByTeacherId(final app.callbacks.TeacherCoursesView view, String teacherId) {
        ApiClient.getInstance().getService().getteacherpaidcourse(teacherId).enqueue(new Callback<com.appx.core.model.TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TeacherPaidCourseResponseModel> call, @NonNull Response<com.appx.core.model.TeacherPaidCourseResponseModel> response) {
                List<com.appx.core.model.TeacherPaidCourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("TEACHER_PAID_COURSES", gson.toJson(data)).apply();
                }
                view.setTeacherList(data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TeacherPaidCourseResponseModel> call, @NonNull Throwable t) {
                view.setLayoutForNoConnection();
            }
        });
    }

    /** The teacher's paid courses of the last fetch (empty before the first one). */
    public List<com.appx.core.model.TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        List<com.appx.core.model.TeacherPaidCourseModel> list = gson.fromJson(sharedPreferences.getString("TEACHER_PAID_COURSES", null),
                TypeToken.getParameterized(List.class, com.appx.core.model.TeacherPaidCourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Keeps the teacher's course the user picked. */
    public void setSelectedTeacherCourse(com.appx.core.model.TeacherPaidCourseModel course) {
        sharedPreferences.edit().putString("SELECTED_TEACHER_COURSE", gson.toJson(course)).apply();
    }

    /** Fetches a teacher's Google Drive courses (get/gdcourse_by_teacher_id), keeps them and hands them to the screen. */
    public void fetchAllGDCoursesbyTeacherId(final app.callbacks.GDCourseCallback callback, String teacherId) {
        ApiClient.getInstance().getService().allGoogleDriveCourse(teacherId).enqueue(new Callback<com.appx.core.model.GoogleDriveCourseListResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.GoogleDriveCourseListResponse> call, @NonNull Response<com.appx.core.model.GoogleDriveCourseListResponse> response) {
                List<com.appx.core.model.GoogleDriveCourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("TEACHER_GD_COURSES", gson.toJson(data)).apply();
                }
                callback.showGDCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.GoogleDriveCourseListResponse> call, @NonNull Throwable t) {
                callback.setLayoutForNoConnection();
            }
        });
    }

    /** The teacher's Google Drive courses of the last fetch (empty before the first one). */
    public List<com.appx.core.model.GoogleDriveCourseModel> getAllTeacherGDCourse() {
        List<com.appx.core.model.GoogleDriveCourseModel> list = gson.fromJson(sharedPreferences.getString("TEACHER_GD_COURSES", null),
                TypeToken.getParameterized(List.class, com.appx.core.model.GoogleDriveCourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Keeps the Google Drive course the user picked. */
    public void setSelectedGDCourse(com.appx.core.model.GoogleDriveCourseModel course) {
        sharedPreferences.edit().putString("SELECTED_GD_COURSE", gson.toJson(course)).apply();
    }

    /** Hands the Google Drive course the user picked to the detail screen. */
    public void getSelectedGDCourse(app.callbacks.CouponView view) {
        view.setGDCourse(gson.fromJson(sharedPreferences.getString("SELECTED_GD_COURSE", null), com.appx.core.model.GoogleDriveCourseModel.class));
    }

    /**
     * Buying a Drive course: asks the backend for its order (post/createorderv2, item type 6, with the coupon the payment
     * sheet checked), then the screen (a CustomPaymentListener2) opens the gateway's checkout for it.
     */
    public void callPaymentApi(app.callbacks.OtpDialogView view, com.appx.core.model.GoogleDriveCourseModel course, int a, int b, int c) {
        com.appx.core.model.DiscountRequestModel discount = gson.fromJson(sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null), com.appx.core.model.DiscountRequestModel.class);
        String couponCode = discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode();
        com.appx.core.model.CustomOrderModel order = new com.appx.core.model.CustomOrderModel(new com.appx.core.model.DialogPaymentModel(course.getId(),
                com.appx.core.model.PurchaseType.GDCourse, course.getCourseName(), "", new CustomPaymentViewModel(getApplication()).priceAfterCoupon(course.getPrice()), course.getPrice(), "", "", a, b, "",
                new java.util.HashMap<>(), "", null, false, null, null, "-1", "", 0, "0", "0", "", ""), "");
        ApiClient.getInstance().getService().createRazorPayOrder(com.appx.core.utils.UserSession.getInstance().getUserId(), Integer.parseInt(course.getId()),
                com.appx.core.model.PurchaseType.GDCourse.getKey(), couponCode, "0", String.valueOf(a), String.valueOf(b), String.valueOf(c), "-1", "0", "0")
                .enqueue(new Callback<com.appx.core.model.RazorPayOrderModel>() {
                    @Override
                    public void onResponse(@NonNull Call<com.appx.core.model.RazorPayOrderModel> call, @NonNull Response<com.appx.core.model.RazorPayOrderModel> response) {
                        view.dismissDialog();
                        if (response.isSuccessful() && response.body() != null) {
                            sharedPreferences.edit().putString("CURRENT_RAZORPAY_ORDER", gson.toJson(response.body())).apply();
                            ((app.callbacks.CustomPaymentListener2) view).startPayment(order);
                        } else {
                            android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<com.appx.core.model.RazorPayOrderModel> call, @NonNull Throwable t) {
                        view.dismissDialog();
                        android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Checks the demo code the user typed for the course against the codes the backend issued (get/verify_democode): a code it holds is
     *  sent as verified (post/request_demo_verification) and closes the OTP dialog; another one shows "Invalid code" and the dialog stays. */
    public void requestDemoVerification(app.callbacks.OtpDialogView view, String courseId, String code) {
        String userId = com.appx.core.utils.UserSession.getInstance().getUserId();
        ApiClient.getInstance().getService().verifyDemoCodeRecord(userId, courseId, "1", code).enqueue(new Callback<com.appx.core.model.DemoCodeResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.DemoCodeResponseModel> call, @NonNull Response<com.appx.core.model.DemoCodeResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    sendDemoVerification(view, userId, courseId, code);
                } else {
                    android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.invalid_code_3, android.widget.Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.DemoCodeResponseModel> call, @NonNull Throwable t) {
                android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.invalid_code_3, android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }

    private void sendDemoVerification(app.callbacks.OtpDialogView view, String userId, String courseId, String code) {
        ApiClient.getInstance().getService().verifyDemoCode(userId, courseId, "1", code)
                .enqueue(new Callback<com.appx.core.model.StatusResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Response<com.appx.core.model.StatusResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) view.hideOTPDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Throwable t) {
                    }
                });
    }

    /** Fetches a teacher's courses by an endpoint parameter (get/courselist?endpoint=) and hands them to the screen. */
    public void fetchAllCoursesByParam(final app.callbacks.TeacherCoursesView view, String param) {
        ApiClient.getInstance().getService().getTeacherPaidCourseList(param).enqueue(new Callback<com.appx.core.model.TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TeacherPaidCourseResponseModel> call, @NonNull Response<com.appx.core.model.TeacherPaidCourseResponseModel> response) {
                view.setTeacherList(response.isSuccessful() && response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TeacherPaidCourseResponseModel> call, @NonNull Throwable t) {
                view.setLayoutForNoConnection();
            }
        });
    }

    /** Fetches the free courses (get/freecourselist) for the screen. */
    public void fetchFreeCourseList(final app.callbacks.CourseCallback view) {
        ApiClient.getInstance().getService().getFreeCourseList().enqueue(courseListCallback(view, null, false, false));
    }

    /** Fetches all courses (get/courselist), keeps them (ALL_COURSES) and hands them to the screen. */
    public void fetchAllCourses(final app.callbacks.CourseCallback view) {
        ApiClient.getInstance().getService().getCourseLists().enqueue(courseListCallback(view, null, false, true));
    }

    /** Fetches the courses of one class (get/courselist by exam_id) for the screen. */
    public void fetchAllCoursesByClass(int classId, final app.callbacks.CourseCallback view) {
        ApiClient.getInstance().getService().getCourseListsByClass(classId).enqueue(courseListCallback(view, null, false, false));
    }

    /** Fetches all courses (kept as ALL_COURSES) and hands the screen those of the given exam category. */
    public void fetchFilteredCourses(final app.callbacks.CourseCallback view, String filter) {
        ApiClient.getInstance().getService().getCourseLists().enqueue(courseListCallback(view, filter, false, true));
    }

    /** Fetches all courses (kept as ALL_COURSES) and hands the screen the ones sold by subscription (SUBSCRIPTION_COURSES). */
    public void fetchSubscriptionCourses(final app.callbacks.CourseCallback view, boolean refresh) {
        ApiClient.getInstance().getService().getCourseLists().enqueue(courseListCallback(view, null, true, true));
    }

    /** The subscription courses of the last fetch (empty before the first one). */
    public List<CourseModel> getSubscriptionCourses() {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("SUBSCRIPTION_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The subscription courses of the last fetch in one exam category (all of them when the category is empty). */
    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return inCategory(getSubscriptionCourses(), category);
    }

    /** Fetches all courses (kept as ALL_COURSES) and hands the screen those of the given exam category. */
    public void fetchCategoryCourses(String category, final app.callbacks.CourseCallback view) {
        fetchFilteredCourses(view, category);
    }

    /** The study pass courses of the last fetch (STUDY_PASS_COURSES) in one exam category (all when empty). */
    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("STUDY_PASS_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return inCategory(list == null ? new ArrayList<>() : list, category);
    }

    private static List<CourseModel> inCategory(List<CourseModel> courses, String category) {
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : courses) {
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(course.getExamCategory())) {
                result.add(course);
            }
        }
        return result;
    }

    /** Fetches the courses of a study pass teacher (at {@code apiUrl}), keeps them (STUDY_PASS_COURSES) and hands them to the screen. */
    public void fetchStackedCourses(final app.callbacks.CourseCallback view, String apiUrl, String studyPassId) {
        final Callback<CourseResponseModel> shown = courseListCallback(view, null, false, false);
        ApiClient.getInstance().getService().getStudyPassTeacherCourses(apiUrl, studyPassId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    sharedPreferences.edit().putString("STUDY_PASS_COURSES", gson.toJson(response.body().getData())).apply();
                }
                shown.onResponse(call, response);
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                shown.onFailure(call, t);
            }
        });
    }

    private Callback<CourseResponseModel> courseListCallback(final app.callbacks.CourseCallback view, final String filter, final boolean subs, final boolean keep) {
        return new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                List<CourseModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (keep && (response.isSuccessful() || response.code() == 404)) {
                    sharedPreferences.edit().putString("ALL_COURSES", gson.toJson(data)).apply();
                }
                view.hideDialog();
                if (subs) {
                    List<CourseModel> subCourses = new ArrayList<>();
                    for (CourseModel course : data) {
                        if (course.getSubscriptions() != null && !course.getSubscriptions().isEmpty()) subCourses.add(course);
                    }
                    sharedPreferences.edit().putString("SUBSCRIPTION_COURSES", gson.toJson(subCourses)).apply();
                    view.setCourseSubs(subCourses);
                } else {
                    view.setCourses(filter == null ? data : getCategoryCourses(filter));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                view.hideDialog();
                view.setLayoutForNoConnection();
            }
        };
    }

    /** The sub-categories of one exam category (get/coursesubcategories_by_exam), to observe; null when none answer. */
    public androidx.lifecycle.LiveData<com.appx.core.model.CourseSubCategoryResponse> getCategory(String category) {
        final androidx.lifecycle.MutableLiveData<com.appx.core.model.CourseSubCategoryResponse> live = new androidx.lifecycle.MutableLiveData<>();
        ApiClient.getInstance().getService().getCourseSubCategories(category).enqueue(new Callback<com.appx.core.model.CourseSubCategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CourseSubCategoryResponse> call, @NonNull Response<com.appx.core.model.CourseSubCategoryResponse> response) {
                live.setValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CourseSubCategoryResponse> call, @NonNull Throwable t) {
                live.setValue(null);
            }
        });
        return live;
    }

    /** Fetches the course categories for the categorized courses screen (get/coursecategories), keeps them (ALL_CATEGORIZED_COURSE_LIST) and has the screen show them. */
    public void fetchCategorizedCourseList(final app.callbacks.FeedbackView view) {
        ApiClient.getInstance().getService().getCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                List<CourseCategoryItem> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                sharedPreferences.edit().putString("ALL_CATEGORIZED_COURSE_LIST", gson.toJson(data == null ? new ArrayList<>() : data)).commit();
                view.loadCategorizedCourses();
            }

            @Override
            public void onFailure(@NonNull Call<CourseCategoriesModel> call, @NonNull Throwable t) {
                view.loadCategorizedCourses();
            }
        });
    }

    /** Fetches the Google Drive course categories (get/gdcoursecategories_by_id) and keeps them (ALL_GD_CATEGORIES_LIST, empty when
     *  none answer); the returned data is set once they are kept. */
    public androidx.lifecycle.LiveData<List<CourseCategoryItem>> fetchGDCategories() {
        final androidx.lifecycle.MutableLiveData<List<CourseCategoryItem>> live = new androidx.lifecycle.MutableLiveData<>();
        ApiClient.getInstance().getService().getAllGoogleDriveCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                List<CourseCategoryItem> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data == null) data = new ArrayList<>();
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("ALL_GD_CATEGORIES_LIST", gson.toJson(data)).commit();
                }
                live.setValue(data);
            }

            @Override
            public void onFailure(@NonNull Call<CourseCategoriesModel> call, @NonNull Throwable t) {
                live.setValue(new ArrayList<>());
            }
        });
        return live;
    }

    private final androidx.lifecycle.MutableLiveData<com.appx.core.model.GoogleDriveCourseListResponse> allGDCourses = new androidx.lifecycle.MutableLiveData<>();

    /** All Google Drive courses (get/google_drive_course_list), kept as ALL_GD_COURSES, to observe; a pull (refresh) fetches
     *  them again into the same observed data. */
    public androidx.lifecycle.LiveData<com.appx.core.model.GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        final androidx.lifecycle.MutableLiveData<com.appx.core.model.GoogleDriveCourseListResponse> live = allGDCourses;
        ApiClient.getInstance().getService().getGoogleDriveCourseList().enqueue(new Callback<com.appx.core.model.GoogleDriveCourseListResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.GoogleDriveCourseListResponse> call, @NonNull Response<com.appx.core.model.GoogleDriveCourseListResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    sharedPreferences.edit().putString("ALL_GD_COURSES", gson.toJson(response.body().getData())).apply();
                }
                live.setValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.GoogleDriveCourseListResponse> call, @NonNull Throwable t) {
                live.setValue(null);
            }
        });
        return live;
    }

    /** The sub-categories of one Google Drive course category (get/gdcoursesubcategories_by_exam), to observe; null when none answer. */
    public androidx.lifecycle.LiveData<com.appx.core.model.CourseSubCategoryResponse> getGDCategory(String category) {
        final androidx.lifecycle.MutableLiveData<com.appx.core.model.CourseSubCategoryResponse> live = new androidx.lifecycle.MutableLiveData<>();
        ApiClient.getInstance().getService().getGoogleDriveCourseSubCategories(category).enqueue(new Callback<com.appx.core.model.CourseSubCategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CourseSubCategoryResponse> call, @NonNull Response<com.appx.core.model.CourseSubCategoryResponse> response) {
                live.setValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CourseSubCategoryResponse> call, @NonNull Throwable t) {
                live.setValue(null);
            }
        });
        return live;
    }

    /** The Google Drive courses of one category (get/google_drive_course_list by exam), to observe; null when none answer. */
    public androidx.lifecycle.LiveData<List<com.appx.core.model.GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        final androidx.lifecycle.MutableLiveData<List<com.appx.core.model.GoogleDriveCourseModel>> live = new androidx.lifecycle.MutableLiveData<>();
        ApiClient.getInstance().getService().getGoogleDriveCourseListByExam(category).enqueue(new Callback<com.appx.core.model.GoogleDriveCourseListResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.GoogleDriveCourseListResponse> call, @NonNull Response<com.appx.core.model.GoogleDriveCourseListResponse> response) {
                live.setValue(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.GoogleDriveCourseListResponse> call, @NonNull Throwable t) {
                live.setValue(null);
            }
        });
        return live;
    }

    /** Hands the teacher's course the user picked (SELECTED_TEACHER_COURSE) to the screen. */
    public void getSelectedTeacherCourse(app.callbacks.OtpDialogView view) {
        com.appx.core.model.TeacherPaidCourseModel course = gson.fromJson(sharedPreferences.getString("SELECTED_TEACHER_COURSE", null),
                com.appx.core.model.TeacherPaidCourseModel.class);
        if (course != null) view.setCourse(course);
    }

    /** Buying a teacher's course: the backend makes the gateway order (CustomPaymentViewModel.initiatePayment, with the
     *  coupon checked before), then the screen's activity opens the gateway's checkout for it; the course stays unpaid
     *  until the gateway reports a payment. */
    public void callPaymentApi(app.callbacks.OtpDialogView view, com.appx.core.model.TeacherPaidCourseModel course, int a, int b, int c) {
        view.dismissDialog();
        final com.appx.core.activity.CustomAppCompatActivity host = (com.appx.core.activity.CustomAppCompatActivity) ((androidx.fragment.app.Fragment) view).requireActivity();
        CustomPaymentViewModel payment = new CustomPaymentViewModel(getApplication());
        com.appx.core.model.DialogPaymentModel item = new com.appx.core.model.DialogPaymentModel(course.getId(), com.appx.core.model.PurchaseType.Course,
                course.getCourseName(), course.getCourseThumbnail(), payment.priceAfterCoupon(course.getPrice()), course.getPrice(), course.getPrice(), "", 0, 0, "",
                new java.util.HashMap<>(), "", null, false, "", "", "", "", 0, "0", "0", "", "");
        payment.initiatePayment(new app.callbacks.CustomPaymentListener2() {
            @Override
            public void showPleaseWaitDialog() {
                host.showPleaseWaitDialog();
            }

            @Override
            public void dismissPleaseWaitDialog() {
                host.dismissPleaseWaitDialog();
            }

            @Override
            public void startPayment(com.appx.core.model.CustomOrderModel order) {
                host.startPayment(order);
            }

            @Override
            public void razorPayCheckout(android.app.Activity activity, com.appx.core.model.CustomOrderModel order) {
                host.razorPayCheckout(activity, order);
            }

            @Override
            public void qrCodeCreated() {
            }

            @Override
            public void transactionCreated(com.appx.core.model.BharatXDataModel model) {
            }

            @Override
            public void transactionStatus(String paymentId) {
            }
        }, new com.appx.core.model.CustomOrderModel(item, ""));
    }

    /** Asks a demo of the course for the phone number (post/request_demo); on success the OTP dialog opens. */
    public void requestDemo(final app.callbacks.OtpDialogView view, String courseId, String phone) {
        ApiClient.getInstance().getService().requestDemo(com.appx.core.utils.UserSession.getInstance().getUserId(), courseId, "1", phone)
                .enqueue(new Callback<com.appx.core.model.StatusResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Response<com.appx.core.model.StatusResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) view.openOTPDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Throwable t) {
                    }
                });
    }
    /** Likes the course for the user (post/update_like_count); the screen tells the user when the backend took it. */
    public void getUpdateLikeCount(final androidx.fragment.app.Fragment view, String itemId, String itemType) {
        ApiClient.getInstance().getService().updateLikeCount(com.appx.core.utils.UserSession.getInstance().getUserId(), itemId, itemType)
                .enqueue(new Callback<com.appx.core.model.CustomResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Response<com.appx.core.model.CustomResponse> response) {
                        if (response.isSuccessful() && view.getContext() != null)
                            android.widget.Toast.makeText(view.getContext(), "Liked", android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Throwable t) {
                    }
                });
    }

    /** The linked courses (get/linked_course_list), handed to the linked-courses screen. */
    public void getLinkedCourses(final app.callbacks.LinkedCourseView view) {
        ApiClient.getInstance().getService().getLinkedCourseList("-1").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseResponseModel> call, @NonNull Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setLinkedCourse(response.body().getData());
                } else {
                    view.setLinkedCourse(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CourseResponseModel> call, @NonNull Throwable t) {
                view.setLinkedCourse(new ArrayList<>());
            }
        });
    }
}
