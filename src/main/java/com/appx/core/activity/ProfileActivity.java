package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

import app.ui.TabsFragment;

/**
 * Host of the profile tabs (TabsFragment: Info, Profile). Its frame is the container TabsFragment names
 * (profile_container), into which the profile's Edit Profile and password label push their forms.
 */
public class ProfileActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.profile_container, new TabsFragment()).commit();
        }
    }
}
