package com.bumptech.glide;

import shared.DownloadInfo;

/** Request helpers the download preparation calls: u sets the method, o checks a required value. */
public final class c_2 {
    private c_2() {
    }

    public static void u(DownloadInfo request, String method) {
        request.method = method;
    }

    public static void o(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
