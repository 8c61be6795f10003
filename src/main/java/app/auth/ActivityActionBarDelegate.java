/*
 * Carries out action-bar operations for a framework Activity through its framework ActionBar. When
 * getActionBar() returns null, each method falls back: isNavigationVisible() reports false,
 * getActionBarThemedContext() returns the activity itself, and the two setters do nothing. It is
 * appcompat's ActionBarDrawerToggle delegate and the Facebook login's StartActivityDelegate in one.
 */
package app.auth;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.facebook.login.StartActivityDelegate;

public final class ActivityActionBarDelegate implements StartActivityDelegate, ActionBarDrawerToggle.Delegate {
    public final Activity activity;

    public ActivityActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isNavigationVisible() {
        ActionBar actionBar = this.activity.getActionBar();
        // True only when an action bar exists and its display options have the bit with value 4
        // set.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public final Activity getActivityContext() {
        return this.activity;
    }

    @Override
    public final Context getActionBarThemedContext() {
        Activity activity = this.activity;
        ActionBar actionBar = activity.getActionBar();
        // The themed context is preferred so that resources resolved through getActionBarThemedContext() match the action
        // bar's theme.
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public final void setActionBarUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        // homeAsUpIndicator is resolved from the themed context under actionBarStyle. The drawable
        // is read before recycle(), because the TypedArray must not be used after it is recycled.
        TypedArray obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final void setActionBarDescription(int i) {
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) {
        this.activity.startActivityForResult(intent, i);
    }
}
