package app.observers;

/** Receives a changed value (a LiveData observer under the app's name). */
public interface DataObserver extends androidx.lifecycle.Observer<Object> {
    @Override
    void onChanged(Object value);
}
