package com.appx.core.activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/** Answer of a Facebook Graph request; kind 12: the app-indexing upload (HtmlRenderer), whose answer needs nothing done. */
public final class GraphCallback implements GraphRequest.Callback {
    public final int kind;

    public GraphCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }
}
