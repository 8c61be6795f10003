package controllers;

/** WorkManager's ConstraintController: keeps the tracker's latest value and tells its callback. */
public class StateController {
    /** Told whether the controller's constraint is met for the given value. */
    public interface OnConstraintUpdatedCallback {
        void onConstraintChanged(Object value);
    }

    public Object currentValue;
    public OnConstraintUpdatedCallback callback;

    public void updateCallback(OnConstraintUpdatedCallback callback, Object value) {
        if (callback != null) {
            callback.onConstraintChanged(value);
        }
    }
}
