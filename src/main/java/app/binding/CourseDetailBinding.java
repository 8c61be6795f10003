/*
 * Inflates course_detail3 unattached and finds its views once, in the private constructor, so
 * inflate is the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

/** Views of the folder-course detail screen (layout course_detail3): the demo player, the course and its action buttons. */
public final class CourseDetailBinding {
    public final View root;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final View playButton;
    public final View playerButton;
    public final ImageButton fullScreenButton;
    public final TextView courseName;
    public final Button buyButton;
    public final Button viewButton;
    public final TextView coursePrice;
    public final TextView courseDescription;
    public final Button enrollButton;
    public final Button installmentButton;
    public final Button demoPdfButton;
    public final Button likeButton;

    private CourseDetailBinding(View root) {
        this.root = root;
        // Lookups are not checked: an id absent from the layout leaves its field null instead of
        // throwing, and a view of a type other than the field's throws ClassCastException at the
        // assignment.
        playerContainer = root.findViewById(R.id.cd3_player_container);
        playerView = root.findViewById(R.id.cd3_player_view);
        playButton = root.findViewById(R.id.cd3_play_button);
        playerButton = root.findViewById(R.id.cd3_player_button);
        fullScreenButton = root.findViewById(R.id.cd3_full_screen);
        courseName = root.findViewById(R.id.cd3_course_name);
        buyButton = root.findViewById(R.id.cd3_buy_button);
        viewButton = root.findViewById(R.id.cd3_view_button);
        coursePrice = root.findViewById(R.id.cd3_course_price);
        courseDescription = root.findViewById(R.id.cd3_course_description);
        enrollButton = root.findViewById(R.id.cd3_enroll_button);
        installmentButton = root.findViewById(R.id.cd3_installment_button);
        demoPdfButton = root.findViewById(R.id.cd3_demo_pdf_button);
        likeButton = root.findViewById(R.id.cd3_like_button);
    }

    public static CourseDetailBinding inflate(LayoutInflater inflater) {
        // The null parent means the root is not attached and its layout parameters are not
        // resolved against a container; the caller adds getRoot where it belongs.
        return new CourseDetailBinding(inflater.inflate(R.layout.course_detail3, null, false));
    }

    /**
     * Returns the inflated root itself, the view that every field was found under.
     */
    public View getRoot() {
        return root;
    }
}
