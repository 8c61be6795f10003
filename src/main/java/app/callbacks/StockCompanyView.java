/*
 * One setter passing an untyped stock company list to a BaseView.
 */
package app.callbacks;

import java.util.List;

public interface StockCompanyView extends BaseView {
    void setStockCompanies(List resultList);


}
