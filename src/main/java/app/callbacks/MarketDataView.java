package app.callbacks;

import com.appx.core.adapter.MarketingNotificationListener;
import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.TrendingNew;

import java.util.List;

/**
 * View contract of the market home: the market lists loaded for it, the taps on its news rows and
 * marketing cards, and the purchase steps of its course sections (DialogView).
 */
public interface MarketDataView extends BaseView, DialogView, MarketingNotificationListener {
    void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyData);

    void setFeaturedStocksData(FeatureStocksDataModel featuredStocksData);

    void setTopGainersData(List topGainers);

    void setTopLoosersData(List topLoosers);

    void setTrendingNewsData(List trendingNews);

    void setCurrencies(List currencies);
    
    void setCommoditiesData(List marketIndicesList);

    void setSearchData(List stockEntries);

    void setMarketData(List marketData);

    void readNow(TrendingNew data);

    void shareWithoutLinkNews(TrendingNew data);
}
