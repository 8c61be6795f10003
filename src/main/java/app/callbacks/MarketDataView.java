package app.callbacks;

import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.SensexNiftyResponseModel;

import java.util.List;

public interface MarketDataView extends BaseView {
    void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyData);

    void setFeaturedStocksData(FeatureStocksDataModel featuredStocksData);

    void setTopGainersData(List topGainers);

    void setTopLoosersData(List topLoosers);

    void setTrendingNewsData(List trendingNews);

    void setCurrencies(List currencies);
    
    void setCommoditiesData(List marketIndicesList);

    void setSearchData(List stockEntries);
}
