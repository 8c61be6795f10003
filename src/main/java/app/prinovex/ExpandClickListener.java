/*
 * Click handler for the owner's collapsible pollViews section. Mode 0 switches the recycler view
 * between visible and gone and turns the arrow icon to match. Any other mode calls callOnClick on
 * the arrow icon, which runs whatever listener the arrow holds.
 */
package app.prinovex;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.notify.FragmentTestSeriesBinding;

public final class ExpandClickListener implements View.OnClickListener {
    public final int mode;
    public final PrinoVexController owner;

    public ExpandClickListener(PrinoVexController prinoVexController, int i7) {
        this.mode = i7;
        this.owner = prinoVexController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Toggles the list and rotates the arrow accordingly.
                int i7 = this.owner.pollViews.recyclerView.getVisibility() == View.VISIBLE ? 1 : 0;
                FragmentTestSeriesBinding fragmentTestSeriesBinding = this.owner.pollViews;
                if (i7 != 0) {
                    // 360 degrees equals the unrotated pose; 180 turns the arrow the other way
                    // while the list is open.
                    fragmentTestSeriesBinding.arrowIcon.setRotation(360.0f);
                    fragmentTestSeriesBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    fragmentTestSeriesBinding.arrowIcon.setRotation(180.0f);
                    fragmentTestSeriesBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                this.owner.pollViews.arrowIcon.callOnClick();
                return;
            }
        }
    }
}
