/*
 * Stand-in for MPAndroidChart's PieDataSet (not served here): the slices and the gap between
 * them. Only the members the app calls are here.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends BaseDataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** The gap between slices in dp (0 to 20). */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** How far a highlighted slice moves out, in dp. */
    public void setSelectionShift(float shiftDp) {
        mShift = Utils.convertDpToPixel(shiftDp);
    }
}
