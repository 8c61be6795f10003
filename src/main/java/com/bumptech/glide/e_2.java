package com.bumptech.glide;

import android.os.Bundle;

import java.util.Map;

import params.ParamSet;

/** An app helper the shrinker outlined under this name: named values as a bundle. */
public final class e_2 {
    private e_2() {
    }

    public static Bundle h(Map<String, Object> values, ParamSet params, boolean keepNulls) {
        return util.DateUtil.toBundle(values, params, keepNulls);
    }
}
