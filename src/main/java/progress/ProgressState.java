package progress;

/** Whether a progress (loading, recording, scanning) is under way. */
public class ProgressState {
    public boolean active;
}
