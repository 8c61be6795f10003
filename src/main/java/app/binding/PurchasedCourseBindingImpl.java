/*
 * Writes the course name and five feature texts from the course model when bindings execute.
 * executeBindings takes and clears pendingFlags under the object's lock. If bit 0 or bit 1 of the
 * value it took is set, it reads six strings from course and passes each to TabFontHelper.setText
 * with its MaterialTextView. hasPendingBindings reports whether any flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.TabFontHelper;

public final class PurchasedCourseBindingImpl extends PurchasedCourseBinding {
    // maps view ids of the layout to their binding indices
    public static final SparseIntArray courseFeatureIds;
    /**
     * Bit mask of pending changes, read and written here only inside synchronized blocks; a zero
     * value makes executeBindings write nothing.
     */
    public long pendingFlags;

    static {
        // The map is stored in the static field before it is filled. No other code can read it
        // meanwhile, because the static initializer finishes before the class is usable.
        SparseIntArray ids = new SparseIntArray();
        courseFeatureIds = ids;
        ids.put(2131362936, 7);
        courseFeatureIds.put(2131362937, 8);
        courseFeatureIds.put(2131362629, 9);
        courseFeatureIds.put(2131362603, 10);
        courseFeatureIds.put(2131362060, 11);
        courseFeatureIds.put(2131362059, 12);
        courseFeatureIds.put(2131362058, 13);
        courseFeatureIds.put(2131362310, 14);
        courseFeatureIds.put(2131362465, 15);
    }

    public PurchasedCourseBindingImpl(View view, MaterialButton button, MaterialButton button1, MaterialButton button2,
            MaterialButton button3, MaterialButton button4, MaterialTextView titleView, ImageView imageView,
            ImageView imageView1, MaterialCardView cardView, MaterialTextView nameView, MaterialTextView feature1View,
            MaterialTextView feature2View, MaterialTextView feature3View, MaterialTextView feature4View,
            MaterialTextView feature5View) {
        super(view, button, button1, button2, button3, button4, titleView, imageView, imageView1, cardView, nameView,
                feature1View, feature2View, feature3View, feature4View, feature5View);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Swapping the flags out under the lock means a change flagged during the writes below is
        // kept for the next pass rather than lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        PurchasedCourseModel model = this.course;
        String feature1 = null;
        String feature2 = null;
        String feature3 = null;
        String feature4 = null;
        String feature5 = null;
        String courseName = null;
        // With flags 2, the mask gives 2 and the update runs; with flags 4, it gives 0 and the
        // texts are left as they are.
        if ((flags & 3L) != 0L) {
            // A null course leaves all six strings null, and the setText calls below still run
            // with those nulls.
            if (model != null) {
                feature1 = model.getCourseFeature1();
                feature2 = model.getCourseFeature2();
                courseName = model.getCourseName();
                feature4 = model.getCourseFeature4();
                feature3 = model.getCourseFeature3();
                feature5 = model.getCourseFeature5();
            }
        }
        if ((flags & 3L) != 0L) {
            TabFontHelper.setText(this.nameText, courseName);
            TabFontHelper.setText(this.feature1Text, feature1);
            TabFontHelper.setText(this.feature2Text, feature2);
            TabFontHelper.setText(this.feature3Text, feature3);
            TabFontHelper.setText(this.feature4Text, feature4);
            TabFontHelper.setText(this.feature5Text, feature5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }
}
