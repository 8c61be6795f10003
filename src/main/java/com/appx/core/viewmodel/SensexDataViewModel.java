/*
 * Each public method starts one independent request to a market endpoint and answers its view
 * exactly once, from either onResponse or onFailure. The list methods turn every bad outcome into
 * a new empty list, so those views never receive null. The index ticker substitutes a default
 * response model instead, and share details alone report a message through emptyDataSet. No state
 * is kept between calls, so requests may overlap and their answers arrive in whatever order the
 * network returns them.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.SearchSharesResponseModel;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.ShareDetailResponseModel;
import com.appx.core.model.StockTrackerResponseModel;
import com.appx.core.model.TopGainersResponseModel;
import com.appx.core.model.TopLoosersResponseModel;
import com.appx.core.model.TrendingNewsResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.MarketDataView;
import app.callbacks.ShareDataView;
import app.callbacks.StockCompanyView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The market data of the finance home, fetched from the market endpoints: the index ticker
 * (get-sen-nifty-stocks), the top gainers and losers and the trending news. Each answer goes to the
 * view; no answer (an error, or no records) reaches the view as an empty list.
 */
public class SensexDataViewModel extends AndroidViewModel {

    public SensexDataViewModel(@NonNull Application application) {
        super(application);
    }

    /** The index ticker (sensex, nifty, ...). */
    public void getSenNiftyData(final MarketDataView view) {
        // Unlike the list methods, this one hands the whole response model to the view rather than
        // its data list.
        ApiClient.getInstance().getService().getSensexNiftyStocks().enqueue(new Callback<SensexNiftyResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SensexNiftyResponseModel> call, @NonNull Response<SensexNiftyResponseModel> response) {
                // A failed status gives null here even when an error body exists. The null is then
                // replaced by a freshly built model, so setSensexNiftyData never receives null.
                SensexNiftyResponseModel body = response.isSuccessful() ? response.body() : null;
                view.setSensexNiftyData(body == null ? new SensexNiftyResponseModel() : body);
            }

            @Override
            public void onFailure(@NonNull Call<SensexNiftyResponseModel> call, @NonNull Throwable t) {
                // A failure gives the same default model as a failed status, so the view sees both
                // cases alike.
                view.setSensexNiftyData(new SensexNiftyResponseModel());
            }
        });
    }

    /**
     * Gainers go to setTopGainersData. A 2xx with data passes the list unchanged, even an empty
     * one, and every other case passes a new empty list.
     */
    public void getTopGainers(final MarketDataView view) {
        ApiClient.getInstance().getService().getTopGainers().enqueue(new Callback<TopGainersResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TopGainersResponseModel> call, @NonNull Response<TopGainersResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setTopGainersData(response.body().getData());
                } else {
                    view.setTopGainersData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TopGainersResponseModel> call, @NonNull Throwable t) {
                // A transport failure gives the same empty list as a bad answer.
                view.setTopGainersData(new ArrayList<>());
            }
        });
    }

    /**
     * Follows the same handling as getTopGainers against the losers endpoint and answers through
     * setTopLoosersData.
     */
    public void getTopLoosers(final MarketDataView view) {
        ApiClient.getInstance().getService().getTopLosers().enqueue(new Callback<TopLoosersResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TopLoosersResponseModel> call, @NonNull Response<TopLoosersResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setTopLoosersData(response.body().getData());
                } else {
                    view.setTopLoosersData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TopLoosersResponseModel> call, @NonNull Throwable t) {
                view.setTopLoosersData(new ArrayList<>());
            }
        });
    }

    /**
     * Follows the same list handling, with news items going to setTrendingNewsData.
     */
    public void getTrendingNews(final MarketDataView view) {
        ApiClient.getInstance().getService().getTrendingNews().enqueue(new Callback<TrendingNewsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TrendingNewsResponseModel> call, @NonNull Response<TrendingNewsResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setTrendingNewsData(response.body().getData());
                } else {
                    view.setTrendingNewsData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TrendingNewsResponseModel> call, @NonNull Throwable t) {
                view.setTrendingNewsData(new ArrayList<>());
            }
        });
    }

    /** The shares whose name matches the search (get-all-shares), handed to the view's setSearchData. */
    public void searchShares(final MarketDataView view, String search) {
        // The search text is sent as given, with no trimming or length check. Each call makes its
        // own request, so rapid calls while the user types can overlap, and an older search's
        // answer may replace a newer one.
        ApiClient.getInstance().getService().searchShares(search).enqueue(new Callback<SearchSharesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SearchSharesResponseModel> call, @NonNull Response<SearchSharesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setSearchData(response.body().getData());
                } else {
                    view.setSearchData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SearchSharesResponseModel> call, @NonNull Throwable t) {
                view.setSearchData(new ArrayList<>());
            }
        });
    }

    /** A share's details (get-share-details by its ticker); none reach the view as emptyDataSet with the answer's message. */
    public void getShareDetails(final ShareDataView view, String tickerId) {
        ApiClient.getInstance().getService().getShareDetails(tickerId).enqueue(new Callback<ShareDetailResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ShareDetailResponseModel> call, @NonNull Response<ShareDetailResponseModel> response) {
                // Only the first record is shown; for example, data with three entries shows entry
                // 0 and drops the rest. An empty list counts as no data here, unlike in the list
                // methods, because get(0) needs at least one entry.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    view.setShareData(response.body().getData().get(0));
                } else {
                    // response.message() is the HTTP status reason phrase, not text from the body.
                    // For a 2xx with no records it is the success phrase, and it may be empty.
                    view.emptyDataSet(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShareDetailResponseModel> call, @NonNull Throwable t) {
                // A transport failure passes the exception's message, which can be null.
                view.emptyDataSet(t.getMessage());
            }
        });
    }

    /** The tracked companies (get/get_stock_companies), handed to the stock tracker. */
    public void getStockCompanies(final StockCompanyView view) {
        // The request carries an empty map, so no extra parameters are sent with it.
        ApiClient.getInstance().getService().getStockCompanies(new HashMap<>()).enqueue(new Callback<StockTrackerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StockTrackerResponseModel> call, @NonNull Response<StockTrackerResponseModel> response) {
                // Uses the same null-to-empty handling as the other list methods, so the tracker
                // always gets a list.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setStockCompanies(response.body().getData());
                } else {
                    view.setStockCompanies(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<StockTrackerResponseModel> call, @NonNull Throwable t) {
                view.setStockCompanies(new ArrayList<>());
            }
        });
    }
}
