package com.appx.core.fragment;

import androidx.fragment.app.Fragment;

import com.appx.core.model.LiveVideoModel;

/** An unpaid YouTube live class: its buy action (ui.actions.ActionClickListener kind 9) opens Razorpay checkout for the class. */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public LiveVideoModel liveClass;
}
