package app.title;

import app.results.ResultEntry;
import result.ResultCallback;

/**
 * A deferred hand-over posted to a Handler (app.runner.CallbackTask): run gives the entry to the
 * listener. kind 0: the first entry of a result list for the main listener; 1: a NONE entry for the
 * alternate listener.
 */
public final class TitleFragment implements Runnable {
    public final ResultCallback listener;
    public final ResultEntry entry;
    public final int kind;

    public TitleFragment(ResultCallback listener, ResultEntry entry, int kind) {
        this.listener = listener;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onResult(entry);
    }
}
