package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

/**
 * Glide's URL-to-stream loaders (UrlLoader, UrlUriLoader), merged under one name: turns a URL, an
 * http(s) Uri or an http(s) string into a GlideUrl and hands it to the GlideUrl loader.
 */
public class DelegatingModelLoader implements ModelLoader<Object, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;
    public final int kind;

    public DelegatingModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = model instanceof URL ? new GlideUrl((URL) model) : new GlideUrl(model.toString());
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        if (model instanceof URL) {
            return true;
        }
        String scheme = model instanceof Uri ? ((Uri) model).getScheme()
                : model instanceof String ? Uri.parse((String) model).getScheme() : null;
        return "http".equals(scheme) || "https".equals(scheme);
    }
}
