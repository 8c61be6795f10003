/*
 * Builds one pager page per entry of items, each a Map whose "title" and "description" fill the
 * page's two text views. The public fields are set by the caller; items and inflater must be set
 * before the pager asks for its count or pages. The inflated page is itself the key object, so
 * pages are matched by identity and removed directly.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.appx.core.R;

import java.util.ArrayList;
import java.util.Map;

import app.ui.CurrentAffairsFragment2;

/** The bytes screen's pages: one byte (its title and text, as the backend sends them) a page. */
public class CurrentAffairsAdapter extends PagerAdapter {
    public Activity activity;
    public CurrentAffairsFragment2 fragment;
    public ArrayList items;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.item_current_affairs_byte, container, false);
        // String.valueOf turns a missing key into the text "null" rather than throwing.
        Map item = (Map) items.get(position);
        ((TextView) page.findViewById(R.id.byte_title)).setText(String.valueOf(item.get("title")));
        ((TextView) page.findViewById(R.id.byte_description)).setText(String.valueOf(item.get("description")));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
