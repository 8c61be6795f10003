package util;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

import params.ParamSet;

/** Helpers: telling a uri from a path, and turning named values into a bundle. */
public final class DateUtil {
    private DateUtil() {
    }

    /** The current time in milliseconds (the paging tasks stamp their adapters with it). */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** Whether the text is a uri (has a scheme) rather than a plain file path. */
    public static boolean isUri(String text) {
        return text.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") && !text.startsWith("/");
    }

    /** The values (only those the params name, when params are given) as a bundle. */
    public static Bundle toBundle(Map<String, Object> values, ParamSet params, boolean keepNulls) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (params != null && !params.isEmpty() && !params.containsKey(e.getKey())) {
                continue;
            }
            Object v = e.getValue();
            if (v == null) {
                if (keepNulls) {
                    bundle.putString(e.getKey(), null);
                }
            } else if (v instanceof String) {
                bundle.putString(e.getKey(), (String) v);
            } else if (v instanceof Integer) {
                bundle.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Long) {
                bundle.putLong(e.getKey(), (Long) v);
            } else if (v instanceof Boolean) {
                bundle.putBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Double) {
                bundle.putDouble(e.getKey(), (Double) v);
            } else if (v instanceof Serializable) {
                bundle.putSerializable(e.getKey(), (Serializable) v);
            } else {
                bundle.putString(e.getKey(), v.toString());
            }
        }
        return bundle;
    }
}
