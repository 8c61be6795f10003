package com.appx.core.activity;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** A screen's drawer toggle (the toolbar's navigation button, ui.actions.ActionClickListener kind 2) and its drawer. */
public class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openText, int closeText) {
        super(activity, drawerLayout, toolbar, openText, closeText);
        this.drawerLayout = drawerLayout;
    }
}
