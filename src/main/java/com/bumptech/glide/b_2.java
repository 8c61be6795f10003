package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Glide entry points under the shrinker's name: d(context).h(fragment) and l(fragment) give the fragment's request manager. */
public final class b_2 {
    private b_2() {
    }

    public static Requests d(Context context) {
        return new Requests(context);
    }

    public static RequestManager l(Fragment fragment) {
        return Glide.with(fragment);
    }

    /** The request managers reachable from a context. */
    public static final class Requests {
        public final Context context;

        Requests(Context context) {
            this.context = context;
        }

        public RequestManager h(Fragment fragment) {
            return Glide.with(fragment);
        }
    }
}
