/*
 * Serves the same banner pages to the auto image slider library's SliderViewAdapter. getCount
 * gives one page per SliderModel, onCreateViewHolder inflates item_image_slider through the
 * activity's inflater, and onBindViewHolder loads the item's image with Glide tied to the
 * activity.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.R;
import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/** The banners of the image slider: one page per slider item, showing its image. */
public class ImageSliderAdapter2 extends SliderViewAdapter<ImageSliderAdapter2.ViewHolder> {
    private final FragmentActivity activity;
    private final List<SliderModel> sliderList;
    private final boolean studyPass;

    public ImageSliderAdapter2(FragmentActivity activity, List<SliderModel> sliderList, boolean studyPass) {
        this.activity = activity;
        this.sliderList = sliderList;
        this.studyPass = studyPass;
    }

    @Override
    public int getCount() {
        return sliderList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the layout take its params from the
        // parent, while the slider adds the page itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_image_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Glide is scoped to the activity here, not to the view, so loads follow the activity's
        // lifecycle.
        Glide.with(activity).load(sliderList.get(position).getImage()).into(viewHolder.image);
    }

    public static class ViewHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.slider_image);
        }
    }
}
