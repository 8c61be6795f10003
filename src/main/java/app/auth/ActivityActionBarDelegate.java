/*
 * Carries out action-bar operations for a framework Activity through its framework ActionBar. When
 * getActionBar() returns null, each method falls back: a() reports false, c() returns the activity
 * itself, and d and g do nothing.
 */
package app.auth;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.f_2;

public final class ActivityActionBarDelegate implements ActionBarDelegate, androidx.appcompat.app.d_2 {
    public final Activity activity;

    public ActivityActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a() {
        ActionBar actionBar = this.activity.getActionBar();
        // True only when an action bar exists and its display options have the bit with value 4
        // set.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final Context c() {
        Activity activity = this.activity;
        ActionBar actionBar = activity.getActionBar();
        // The themed context is preferred so that resources resolved through c() match the action
        // bar's theme.
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public final void d(int i, Drawable drawable) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            f_2.b(actionBar, drawable);
            f_2.a(actionBar, i);
        }
    }

    @Override
    public final Drawable e() {
        // homeAsUpIndicator is resolved from the themed context under actionBarStyle. The drawable
        // is read before recycle(), because the TypedArray must not be used after it is recycled.
        TypedArray obtainStyledAttributes = c().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final void g(int i) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            f_2.a(actionBar, i);
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) {
        this.activity.startActivityForResult(intent, i);
    }
}
