/*
 * Declares the view fields of a purchased-course item on top of BindingBase: five MaterialButtons,
 * a card, two ImageViews and seven MaterialTextViews, plus a mutable course model. It is abstract;
 * PurchasedCourseBindingImpl extends it with executeBindings, which reads course and writes its
 * strings into the text views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.BindingBase;

public abstract class PurchasedCourseBinding extends BindingBase {
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    public final MaterialCardView card;
    public final ImageView image1;
    public final ImageView image2;
    public final MaterialTextView feature1Text;
    public final MaterialTextView feature2Text;
    public final MaterialTextView feature3Text;
    public final MaterialTextView feature4Text;
    public final MaterialTextView feature5Text;
    public final MaterialTextView nameText;
    public final MaterialTextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; the subclass
     * reads it each time bindings execute.
     */
    public PurchasedCourseModel course;

    /**
     * Parameter order differs from field order: counting the view as first, the seventh argument
     * becomes titleText and the eleventh nameText, followed by the five feature texts in order.
     */
    public PurchasedCourseBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialTextView materialTextView, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        super(view);
        this.button1 = materialButton;
        this.button2 = materialButton2;
        this.button3 = materialButton3;
        this.button4 = materialButton4;
        this.button5 = materialButton5;
        this.titleText = materialTextView;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.card = materialCardView;
        this.nameText = materialTextView2;
        this.feature1Text = materialTextView3;
        this.feature2Text = materialTextView4;
        this.feature3Text = materialTextView5;
        this.feature4Text = materialTextView6;
        this.feature5Text = materialTextView7;
    }
}
