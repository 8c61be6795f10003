package trackers;

/** WorkManager's ConstraintTracker: the last state read (battery, storage, network ...). */
public class StateTracker {
    public volatile Object currentState;
}
