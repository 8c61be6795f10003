package app.callbacks;

/** A host screen with tabs: its tab screens tell it which tab they are when they show. */
public interface TabHostCallback {
    void setTabPosition(int position);
}
