/*
 * Keeps the home dashboard's data as Gson JSON in the app's SharedPreferences under fixed keys, so
 * each getter can return the last stored copy at once, or an empty list when nothing is stored
 * yet. Each fetch method sends a Retrofit call and returns at once. Its callback then updates the
 * stored copy, clearing or overwriting it on a 404 depending on the method, and tells the waiting
 * view or listener. Study-pass requests are passed on to one StudyPassViewModel, created on first
 * use. Course ids the user ticked are kept as a string set and split by their "folder_" prefix.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.SliderModel;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RefreshView;
import app.callbacks.ResultCallbacks;
import app.network.api.ApiClient;
import app.ui.SliderModelListToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home dashboard's data: the banner slider and the social links, kept in the app's preferences
 * (SLIDER_DATA, SOCIAL_LINKS) so that a screen shows the last ones at once, and the approved
 * testimonials.
 */
public class DashboardViewModel extends AndroidViewModel {
    /**
     * Store shared by every getter and by the network callbacks. Each kind of data has one key,
     * such as SLIDER_DATA, SOCIAL_LINKS, APP_CATEGORIES, TESTIMONIALS, USER_LIKED_ITEMS or
     * CHECKED_IDS.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * One Gson instance is used both to write lists to JSON and to read them back, so stored
     * values always round-trip through the same settings.
     */
    private final Gson gson = new Gson();

    public DashboardViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The slider banners of the last fetch (empty before the first one). */
    /** Study pass screen (StudyPassFragment): its slider, its list of study passes and the last first page, from StudyPassViewModel. */
    private StudyPassViewModel studyPasses;

    /**
     * Created lazily on the first study-pass call and then reused, so all later delegated calls
     * share the same instance and its state for as long as this view model lives.
     */
    private StudyPassViewModel studyPasses() {
        if (studyPasses == null) studyPasses = new StudyPassViewModel(getApplication());
        return studyPasses;
    }

    public void fetchStudyPassSlider(RefreshView view, boolean refresh) {
        // Passes this view model along, so the delegate can call back into it.
        studyPasses().fetchStudyPassSlider(view, refresh, this);
    }

    public void getStackList(app.callbacks.LiveOptionsView view, int page) {
        studyPasses().getStackList(view, page);
    }

    public List<com.appx.core.model.StudyPassDataModel> getCachedStackList() {
        return studyPasses().getCachedStackList();
    }

    public List<SliderModel> getSliderData() {
        // getString returns null when the key is absent, and Gson turns a null string into a null
        // list. The check below maps both the absent key and a stored null to an empty list.
        List<SliderModel> list = gson.fromJson(sharedPreferences.getString("SLIDER_DATA", null), new SliderModelListToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The social links of the last fetch (empty before the first one). */
    public List<SocialLinksModel> getSocialLinks() {
        List<SocialLinksModel> list = gson.fromJson(sharedPreferences.getString("SOCIAL_LINKS", null),
                TypeToken.getParameterized(List.class, SocialLinksModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Fetches the slider banners (the study-pass slider when {@code studyPass}), keeps them and asks
     * the view to redraw; then refreshes the kept social links.
     */
    public void fetchSliderData(final RefreshView view, boolean studyPass) {
        // Both endpoints take the same arguments. userId() sends -1 when the session id is not a
        // number.
        Call<SliderResponse> call = studyPass
                ? ApiClient.getInstance().getService().getStudyPassSlider("-1", userId())
                : ApiClient.getInstance().getService().getSlider("-1", userId());
        call.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(@NonNull Call<SliderResponse> call, @NonNull Response<SliderResponse> response) {
                // A successful body is always stored, and a null data list is saved as "[]". A 404
                // removes the key, so getSliderData returns an empty list. Any other error code
                // leaves the previous copy in place.
                if (response.isSuccessful() && response.body() != null) {
                    List<SliderModel> data = response.body().getData();
                    sharedPreferences.edit().putString("SLIDER_DATA", gson.toJson(data == null ? new ArrayList<>() : data)).apply();
                } else if (response.code() == 404) {
                    sharedPreferences.edit().remove("SLIDER_DATA").apply();
                }
                // The view is refreshed after every response and also on failure, so the screen
                // always re-reads getSliderData. After a network failure it shows the old copy.
                view.onRefresh();
            }

            @Override
            public void onFailure(@NonNull Call<SliderResponse> call, @NonNull Throwable t) {
                view.onRefresh();
            }
        });
        // Enqueued straight after the slider call, so both requests run in parallel. Nothing is
        // notified when the links arrive; the new value shows only on the next getSocialLinks
        // read.
        fetchSocialLinks();
    }

    private void fetchSocialLinks() {
        ApiClient.getInstance().getService().getSocialLinks().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Stores the raw "data" element as JSON without parsing it here. getSocialLinks
                // later parses it into SocialLinksModel objects.
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    sharedPreferences.edit().putString("SOCIAL_LINKS", gson.toJson(response.body().get("data"))).apply();
                } else if (response.code() == 404) {
                    sharedPreferences.edit().remove("SOCIAL_LINKS").apply();
                }
            }

            // A network failure leaves the stored links as they were.
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
            }
        });
    }

    /** Fetches the approved testimonials for the view (an empty list when there are none). */
    public void getTestimonials(final ResultCallbacks view) {
        ApiClient.getInstance().getService().getApprovedTestimonials("-1").enqueue(new Callback<TestimonialsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestimonialsResponseModel> call, @NonNull Response<TestimonialsResponseModel> response) {
                // Every path hands the view a non-null list: empty for an error code, a missing
                // body or a failure. This variant does not touch the TESTIMONIALS key.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setTestimonials(response.body().getData());
                } else {
                    view.setTestimonials(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestimonialsResponseModel> call, @NonNull Throwable t) {
                view.setTestimonials(new ArrayList<>());
            }
        });
    }

    /** The app categories of the last fetch (empty before the first one). */
    public List<com.appx.core.model.AppCategoriesModel> getSavedAppCategoryModel() {
        List<com.appx.core.model.AppCategoriesModel> list = gson.fromJson(sharedPreferences.getString("APP_CATEGORIES", null),
                TypeToken.getParameterized(List.class, com.appx.core.model.AppCategoriesModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the app categories (get/app_categories), keeps them and hands them to the view. */
    public void getAppCategories(final app.callbacks.ProgressView2 view) {
        // Adapts the ProgressView2 screen to the listener form and forwards both listener methods.
        // The fetch below only ever calls setUserAppCategories.
        getAppCategories(new listeners.AppCategoryListener() {
            @Override
            public void setUserAppCategories(List<com.appx.core.model.AppCategoriesModel> appCategories) {
                view.setUserAppCategories(appCategories);
            }

            @Override
            public void userCategoryUpdated() {
                view.userCategoryUpdated();
            }
        });
    }

    /** Fetches the app categories (get/app_categories), keeps them and hands them to the listener. */
    public void getAppCategories(final listeners.AppCategoryListener listener) {
        // The user id is sent as a string, so an unparsable session id goes out as "-1".
        ApiClient.getInstance().getService().getAppCategories(-1, String.valueOf(userId()))
                .enqueue(new Callback<com.appx.core.model.AppCategoryResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.AppCategoryResponseModel> call, @NonNull Response<com.appx.core.model.AppCategoryResponseModel> response) {
                List<com.appx.core.model.AppCategoriesModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // A success or a 404 overwrites the stored categories, and a 404 stores an empty
                // list. Other codes keep the old copy, yet the listener still gets the empty list.
                // For example, a 500 delivers [] while APP_CATEGORIES stays unchanged.
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("APP_CATEGORIES", gson.toJson(data)).apply();
                }
                listener.setUserAppCategories(data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.AppCategoryResponseModel> call, @NonNull Throwable t) {
                // On a network failure the listener gets the stored copy instead, which is empty
                // if nothing was ever stored.
                listener.setUserAppCategories(getSavedAppCategoryModel());
            }
        });
    }

    /** The approved testimonials of the last fetch through {@link #getTestimonials(listeners.TestimonialListener)}. */
    public List<com.appx.core.model.Testimonial> getCachedTestimonials() {
        List<com.appx.core.model.Testimonial> list = gson.fromJson(sharedPreferences.getString("TESTIMONIALS", null),
                TypeToken.getParameterized(List.class, com.appx.core.model.Testimonial.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the approved testimonials, keeps them and hands them to the listener. */
    public void getTestimonials(final listeners.TestimonialListener listener) {
        ApiClient.getInstance().getService().getApprovedTestimonials("-1").enqueue(new Callback<TestimonialsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestimonialsResponseModel> call, @NonNull Response<TestimonialsResponseModel> response) {
                List<com.appx.core.model.Testimonial> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // Same rules as for the categories: a success or a 404 rewrites TESTIMONIALS, a
                // 404 stores [], and other codes keep the cache while the listener gets [].
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("TESTIMONIALS", gson.toJson(data)).apply();
                }
                listener.setTestimonials(data);
            }

            @Override
            public void onFailure(@NonNull Call<TestimonialsResponseModel> call, @NonNull Throwable t) {
                // A failure falls back to the last stored testimonials.
                listener.setTestimonials(getCachedTestimonials());
            }
        });
    }

    /**
     * Records a free purchase of the item (post/add_free_purchase) with the coupon and the pricing plan
     * the user chose (COURSE_SELECTED_PRICE_PLAN_ID); the backend answers whether it took it.
     */
    public void addFreePurchase(final app.callbacks.DialogCallback listener, String itemId, String itemType, String couponCode) {
        // The wait dialog is shown before the call and dismissed first in both callbacks, so it
        // closes on every outcome.
        listener.showPleaseWaitDialog();
        // The plan chosen earlier is read from preferences. A missing key gives "-1", and the
        // check below also turns a stored empty string into "-1".
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        ApiClient.getInstance().getService().addFreePurchase(itemType, itemId, couponCode == null ? "" : couponCode,
                AppUtils.isNullOrEmpty(planId) ? "-1" : planId).enqueue(new Callback<com.appx.core.model.CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Response<com.appx.core.model.CustomResponse> response) {
                listener.dismissPleaseWaitDialog();
                if (response.isSuccessful()) {
                    // The static AppConfig.refreshFlag counter is increased before the listener
                    // hears of the purchase.
                    app.config.AppConfig.refreshFlag++;
                    listener.addedFreePurchase();
                } else if (response.code() == 401) {
                    // A 401 logs the user out. Any other error code shows the HTTP status message
                    // in the no-result layout.
                    listener.logout();
                } else {
                    listener.setLayoutForNoResult(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Throwable t) {
                listener.dismissPleaseWaitDialog();
                listener.setLayoutForNoResult(t.getMessage());
            }
        });
    }

    /** Records the user's interest in an item (post/insertleadsdata). */
    public void insertLeads(String remarks, int itemId, int itemType) {
        // Runs without waiting for a result, and both callbacks ignore the outcome. The user id is
        // sent as the raw session string, not through userId().
        ApiClient.getInstance().getService().insertLeadsData(UserSession.getInstance().getUserId(), itemId, itemType, remarks)
                .enqueue(new Callback<com.appx.core.model.PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.PaymentResponse> call, @NonNull Response<com.appx.core.model.PaymentResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.PaymentResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /** The app's configuration (get/configuration), or null before it was fetched. */
    public com.appx.core.model.ConfigurationModel getConfigurationModel() {
        // Returns whatever ConfigAccessor holds; no request is made here.
        return app.prinovex.ConfigAccessor.getConfiguration();
    }

    /** The items the user liked, from the last fetch (empty before the first one); fetches them again. */
    public List<com.appx.core.model.LikedCoursesData> getUserLikedCourses() {
        // The stored copy is read before the fetch starts, so the return value never includes this
        // call's result. The fetch updates USER_LIKED_ITEMS only for later calls. On the first
        // call the result is empty even if the fetch then succeeds.
        List<com.appx.core.model.LikedCoursesData> list = gson.fromJson(sharedPreferences.getString("USER_LIKED_ITEMS", null),
                TypeToken.getParameterized(List.class, com.appx.core.model.LikedCoursesData.class).getType());
        ApiClient.getInstance().getService().getUserLikedItems(UserSession.getInstance().getUserId())
                .enqueue(new Callback<com.appx.core.model.UserLikedCourses>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.UserLikedCourses> call, @NonNull Response<com.appx.core.model.UserLikedCourses> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // A success with data replaces the stored likes and a 404 removes them. Other
                    // codes and failures keep the old list.
                    sharedPreferences.edit().putString("USER_LIKED_ITEMS", gson.toJson(response.body().getData())).apply();
                } else if (response.code() == 404) {
                    sharedPreferences.edit().remove("USER_LIKED_ITEMS").apply();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.UserLikedCourses> call, @NonNull Throwable t) {
            }
        });
        return list == null ? new ArrayList<>() : list;
    }

    /** Records the user's like of the item (post/update_like_count) and tells the listener. */
    public void getUpdateLikeCount(final app.callbacks.CourseLikeListener listener, final String itemId, final String itemType) {
        ApiClient.getInstance().getService().updateLikeCount(UserSession.getInstance().getUserId(), itemId, itemType)
                .enqueue(new Callback<com.appx.core.model.CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Response<com.appx.core.model.CustomResponse> response) {
                if (response.isSuccessful()) {
                    // After a successful like, the item is appended to the stored likes without
                    // another fetch. The stored list is copied into a new ArrayList so it can be
                    // added to.
                    List<com.appx.core.model.LikedCoursesData> liked = gson.fromJson(sharedPreferences.getString("USER_LIKED_ITEMS", null),
                            TypeToken.getParameterized(List.class, com.appx.core.model.LikedCoursesData.class).getType());
                    List<com.appx.core.model.LikedCoursesData> updated = liked == null ? new ArrayList<>() : new ArrayList<>(liked);
                    updated.add(new com.appx.core.model.LikedCoursesData(itemId, itemType));
                    sharedPreferences.edit().putString("USER_LIKED_ITEMS", gson.toJson(updated)).apply();
                    // The listener gets the server's message, or "" when the body is null. It is
                    // told nothing on an error code or a failure.
                    listener.setLikeDislike(response.body() == null ? "" : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /** Records that the user looked at the item's demo (post/demo_leads). */
    public void postDemoLeads(String itemId, String itemType, String source) {
        // The request body is a JSON object with four string fields. Null arguments are added as
        // JSON nulls.
        JsonObject body = new JsonObject();
        body.addProperty("user_id", UserSession.getInstance().getUserId());
        body.addProperty("item_id", itemId);
        body.addProperty("item_type", itemType);
        body.addProperty("source", source);
        // Runs without waiting; both callbacks ignore the result.
        ApiClient.getInstance().getService().postDemoLeads(body).enqueue(new Callback<com.appx.core.model.CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Response<com.appx.core.model.CustomResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Fetches the featured discounts of a course (get/featured_discounts_by_courseid; of a folder course
     * when {@code folderCourse}) and hands them to the listener (empty when there are none).
     */
    public void getFeaturedDiscountsByCourseId(final app.callbacks.PaymentListener listener, String courseId, boolean folderCourse) {
        // Query map: a null course id is sent as "". item_type is the key of FolderCourse or
        // Course.
        java.util.Map<String, String> options = new java.util.HashMap<>();
        options.put("course_id", courseId == null ? "" : courseId);
        options.put("item_type", String.valueOf((folderCourse ? com.appx.core.model.PurchaseType.FolderCourse : com.appx.core.model.PurchaseType.Course).getKey()));
        ApiClient.getInstance().getService().getListOfFeatureDiscounts(options).enqueue(new Callback<com.appx.core.model.FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.FeaturedDiscountsResponseModel> call, @NonNull Response<com.appx.core.model.FeaturedDiscountsResponseModel> response) {
                List<com.appx.core.model.FeaturedDiscountDataModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // The listener always gets a non-null list: the server's data, or empty on an
                // error code, a missing body or a null data list.
                listener.setFeaturedDiscounts(data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.FeaturedDiscountsResponseModel> call, @NonNull Throwable t) {
                // A network failure also gives an empty list, so the screen cannot tell it apart
                // from "no discounts".
                listener.setFeaturedDiscounts(new ArrayList<>());
            }
        });
    }

    /**
     * Parses the session's user id as an int. Any RuntimeException, such as NumberFormatException
     * for a null, empty or non-numeric id, gives -1. For example, "42" gives 42 and "abc" gives
     * -1.
     */
    private static int userId() {
        try {
            return Integer.parseInt(UserSession.getInstance().getUserId());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Ids of the courses the user ticked, split into normal and folder-wise courses. */
    public static final class CheckedIds {
        /**
         * Ids are kept as stored, so folder-wise ids still carry their "folder_" prefix.
         */
        private final List<String> normal_courses;
        private final List<String> folder_wise_courses;

        public CheckedIds(List<String> normal, List<String> folderWise) {
            this.normal_courses = normal;
            this.folder_wise_courses = folderWise;
        }

        public List<String> getNormal_courses() {
            return normal_courses;
        }

        public List<String> getFolder_wise_courses() {
            return folder_wise_courses;
        }
    }

    /** Ticks (or unticks) the course id; folder-wise course ids start with "folder_". */
    public void setCheckedIds(boolean checked, String id) {
        // Copies the stored set before changing it, since Android requires that the set returned
        // by getStringSet is not modified. Adding an id that is already there or removing one that
        // is absent leaves the set unchanged.
        java.util.Set<String> ids = new java.util.HashSet<>(sharedPreferences.getStringSet("CHECKED_IDS", new java.util.HashSet<>()));
        if (checked) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        sharedPreferences.edit().putStringSet("CHECKED_IDS", ids).apply();
    }

    /**
     * Splits every stored id by its prefix. For example, {"12", "folder_7"} gives normal ["12"]
     * and folder-wise ["folder_7"]. Order within each list follows HashSet iteration, so it is not
     * stable.
     */
    public CheckedIds getUnCheckedDisabledIds() {
        List<String> normal = new ArrayList<>();
        List<String> folderWise = new ArrayList<>();
        // A missing key iterates over an empty set, so both lists come back empty.
        for (String id : sharedPreferences.getStringSet("CHECKED_IDS", new java.util.HashSet<>())) {
            (id.startsWith("folder_") ? folderWise : normal).add(id);
        }
        return new CheckedIds(normal, folderWise);
    }
}
