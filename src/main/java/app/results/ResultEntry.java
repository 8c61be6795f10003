package app.results;

import app.types.EntryType;

/** One entry of a result list, read by its type (app.runner.CallbackTask picks the listener by it). */
public final class ResultEntry {
    public final EntryType type;

    public ResultEntry(EntryType type) {
        this.type = type;
    }
}
