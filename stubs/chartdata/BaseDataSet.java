/*
 * Stand-in for MPAndroidChart's BaseDataSet under the short name the app's shrunk code casts data
 * sets to (chartdata.BaseDataSet), for its draw-values switch. SliceDataSet implements it.
 */
package chartdata;

public interface BaseDataSet {
    boolean getDrawValues();

    void setDrawValues(boolean enabled);
}
