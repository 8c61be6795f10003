/*
 * Tracks an old and a new API version for each key in the "gcc_niosclasses" shared preferences,
 * stored as a Gson-serialised ApiVersionModel under the key itself. updateVersion records an
 * incoming version unless it equals the stored old one, and hasVersionChanged reports whether old
 * and new differ. syncVersion copies new onto old, and resetVersion sets old to "-1" so the next
 * check reports a change. The three writing methods read, alter and rewrite the whole model, so
 * calls share state only through the preferences file.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.ApiVersionModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import app.logging.AppLogger;

public final class ApiVersionStore {
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("gcc_niosclasses", 0);
        this.prefs = sharedPreferences;
    }

    public final void syncVersion(String str) {
        Type type = new SyncVersionTypeToken().getType();
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = this.prefs;
        // A missing key yields a null string, which Gson turns into a null model, so nothing is
        // written for a key that was never stored.
        ApiVersionModel apiVersionModel = (ApiVersionModel) gson.fromJson(sharedPreferences.getString(str, null), type);
        if (apiVersionModel != null) {
            // After this, hasVersionChanged returns false for this key until updateVersion stores
            // a different new version.
            apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
            sharedPreferences.edit().putString(str, new Gson().toJson(apiVersionModel)).apply();
            "Api Success - ".concat(str);
            AppLogger.debug();
        }
    }

    public final boolean hasVersionChanged(String str) {
        Type type = new CheckVersionTypeToken().getType();
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(str, null), type);
        // A key with no stored model counts as changed, so the first check for it returns true.
        if (apiVersionModel == null) {
            return true;
        }
        // Example: old "3" and new "4" give true; after syncVersion both are "4" and the result is
        // false. areEqual also treats two nulls as equal.
        return !Intrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public final void resetVersion(String str) {
        Type type = new ResetVersionTypeToken().getType();
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = this.prefs;
        ApiVersionModel apiVersionModel = (ApiVersionModel) gson.fromJson(sharedPreferences.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // Old "-1" makes the next hasVersionChanged return true unless the new version is also
        // "-1".
        apiVersionModel.setOldVersion("-1");
        sharedPreferences.edit().putString(str, new Gson().toJson(apiVersionModel)).apply();
        "Api Reset - ".concat(str);
        AppLogger.debug();
    }

    public final void updateVersion(String str, String str2) {
        Type type = new UpdateVersionTypeToken().getType();
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = this.prefs;
        ApiVersionModel apiVersionModel = (ApiVersionModel) gson.fromJson(sharedPreferences.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // A null or empty incoming version leaves the store untouched, and a fresh model built
        // above is then never saved.
        if (AppUtils.isNullOrEmpty(str2)) {
            return;
        }
        // A version equal to the stored old one is not written. A different one replaces the new
        // version while old is kept for the later comparison.
        if (!Intrinsics.areEqual(apiVersionModel.getOldVersion(), str2)) {
            apiVersionModel.setNewVersion(str2);
            sharedPreferences.edit().putString(str, new Gson().toJson(apiVersionModel)).apply();
        } else {
            AppLogger.debug();
        }
    }
}
