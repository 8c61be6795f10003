package com.appx.core.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.R;

import java.util.List;

/**
 * The address forms' state picker: the states as spinner rows; the first entry ("State") is the hint and is shown
 * greyed in the drop-down. Built by the order form (kind 3) and the checkout address (kind 2) of a fragment.
 */
public class StateSpinnerAdapter extends ArrayAdapter<String> {
    public final Fragment fragment;
    public final int kind;

    public StateSpinnerAdapter(Fragment fragment, Context context, List<String> states, int kind) {
        super(context, R.layout.spinner_item, states);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(position == 0 ? 0xFF9E9E9E : 0xFF212121);
        return view;
    }
}
