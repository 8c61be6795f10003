package com.appx.core.viewmodel;

import java.util.function.ToLongFunction;

import app.download.data.DownloadData;

/** Sort keys for lists: kind 1 orders downloads by their id (the order they were enqueued). */
public final class LongKeySelector implements ToLongFunction<Object> {
    public final int kind;

    public LongKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(Object item) {
        return ((DownloadData) item).id;
    }
}
