package fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SimpleTextBinding;
import binding.ControlsBinding;

/**
 * One page of the question screen binding (binding.ContentBinding). Tabs, actions and status are
 * bindings of a different class on each page, so they are kept as Object.
 */
public final class CoursesFragmentBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final ControlsBinding controls;
    public final Object tabs;
    public final Object actions;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final SimpleTextBinding simpleText;
    public final Object status;

    public CoursesFragmentBinding(ConstraintLayout rootView, View divider, ControlsBinding controls, Object tabs,
                                  Object actions, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                  SimpleTextBinding simpleText, Object status) {
        this.rootView = rootView;
        this.divider = divider;
        this.controls = controls;
        this.tabs = tabs;
        this.actions = actions;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.simpleText = simpleText;
        this.status = status;
    }
}
