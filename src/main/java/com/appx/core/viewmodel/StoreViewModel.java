package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.ProductDataItem;
import com.appx.core.model.ProductResponse;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PinCodeView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store's products: all products (get/productlist, paged by start) or a teacher's products
 * (get/product_by_teacher_id), kept in the app's preferences (ALL_PRODUCTS, TEACHER_PRODUCTS) so
 * that a screen shows the last ones at once, handed to the screen's setProducts.
 */
public class StoreViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public StoreViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    private List<ProductDataItem> kept(String key) {
        List<ProductDataItem> list = gson.fromJson(sharedPreferences.getString(key, null),
                TypeToken.getParameterized(List.class, ProductDataItem.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Shows the kept products (when there are any). */
    public void getProducts(PinCodeView view) {
        if (!kept("ALL_PRODUCTS").isEmpty()) view.setProducts(kept("ALL_PRODUCTS"));
    }

    /** Shows the kept products of the last teacher fetch (when there are any). */
    public void getProductsByTeacherId(PinCodeView view) {
        if (!kept("TEACHER_PRODUCTS").isEmpty()) view.setProducts(kept("TEACHER_PRODUCTS"));
    }

    /** Fetches the products from position start (get/productlist), keeps them and shows them. */
    public void fetchProducts(PinCodeView view, int start, boolean more) {
        ApiClient.getInstance().getService().getProductList(start).enqueue(shown(view, "ALL_PRODUCTS"));
    }

    /** Fetches a teacher's products (get/product_by_teacher_id), keeps them and shows them. */
    public void fetchProductsByTeacherId(PinCodeView view, String teacherId) {
        ApiClient.getInstance().getService().getAllProductTeacherId(teacherId).enqueue(shown(view, "TEACHER_PRODUCTS"));
    }

    /** Fetches the books of a category and sub-category (get/getallproductbycatandsubcat) and shows them. */
    public void getNewBooks(final PinCodeView view, String category, String subCategory) {
        view.loadingData(true);
        ApiClient.getInstance().getService().getSubProductsList(category, subCategory).enqueue(new Callback<com.appx.core.model.NewBookResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.NewBookResponseModel> call, @NonNull Response<com.appx.core.model.NewBookResponseModel> response) {
                List<ProductDataItem> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                view.loadingData(false);
                view.setProducts(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.NewBookResponseModel> call, @NonNull Throwable t) {
                view.loadingData(false);
                view.setProducts(new ArrayList<>());
            }
        });
    }

    private Callback<ProductResponse> shown(final PinCodeView view, final String key) {
        view.loadingData(true);
        return new Callback<ProductResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProductResponse> call, @NonNull Response<ProductResponse> response) {
                List<ProductDataItem> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data == null) data = new ArrayList<>();
                sharedPreferences.edit().putString(key, gson.toJson(data)).apply();
                view.loadingData(false);
                view.setProducts(data);
            }

            @Override
            public void onFailure(@NonNull Call<ProductResponse> call, @NonNull Throwable t) {
                view.loadingData(false);
                view.setProducts(new ArrayList<>());
            }
        };
    }

    /** The store's book categories (get/getallproductcategory) to the screen's setRecords; null when there are none. */
    public void getCategorizedBooks(final app.callbacks.CourseFolderView view) {
        ApiClient.getInstance().getService().getProductCategory().enqueue(new Callback<com.appx.core.model.CategorizedBookResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CategorizedBookResponseModel> call, @NonNull Response<com.appx.core.model.CategorizedBookResponseModel> response) {
                List<com.appx.core.model.ProductCategoryModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                view.setRecords(data == null || data.isEmpty() ? null : data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CategorizedBookResponseModel> call, @NonNull Throwable t) {
                view.setRecords(null);
            }
        });
    }

    /** A book category's sub-categories (get/getallproductsubcatbycat) to the screen's setItems; null when there are none. */
    public void getSubCategoryBooks(final app.callbacks.CourseFolderView view, String category) {
        ApiClient.getInstance().getService().getProductSubCategories(category).enqueue(new Callback<com.appx.core.model.SubCategoryResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.SubCategoryResponseModel> call, @NonNull Response<com.appx.core.model.SubCategoryResponseModel> response) {
                List<com.appx.core.model.ProductCategoryModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                view.setItems(data == null || data.isEmpty() ? null : data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.SubCategoryResponseModel> call, @NonNull Throwable t) {
                view.setItems(null);
            }
        });
    }

    /** The checkout's address (StoreCheckoutFragment), kept for the payment that follows. */
    public com.appx.core.model.StoreOrderModel selectedBookUserModel;

    public void setSelectedBookUserModel(com.appx.core.model.StoreOrderModel model) {
        this.selectedBookUserModel = model;
    }

    /**
     * Checks that the store delivers to the pincode (get/verify_pincode): a record for it says where it delivers (its
     * "message"); the screen's pinCodeStatus gets true and that message, or false when there is no record.
     */
    public void verifyPincode(String pincode, final PinCodeView view) {
        view.loadingData(true);
        ApiClient.getInstance().getService().verifyPincode(pincode).enqueue(new Callback<com.appx.core.model.CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Response<com.appx.core.model.CustomResponse> response) {
                view.loadingData(false);
                com.google.gson.JsonElement data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (data != null && data.isJsonArray() && data.getAsJsonArray().size() > 0) {
                    com.google.gson.JsonObject record = data.getAsJsonArray().get(0).getAsJsonObject();
                    view.pinCodeStatus(true, record.has("message") ? record.get("message").getAsString() : "");
                } else {
                    view.pinCodeStatus(false, "Delivery is not available at this pincode");
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.CustomResponse> call, @NonNull Throwable t) {
                view.loadingData(false);
                view.pinCodeStatus(false, "Delivery is not available at this pincode");
            }
        });
    }
}
