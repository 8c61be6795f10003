package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.appx.core.R;

/**
 * View binding of the course image doubt screen (ImageUploadFragment, layout fragment_course_image_doubt):
 * the lock shown over a course not bought, the content dimmed under it, the camera and gallery picks
 * (placeholderLayout), and the picked picture's form (imageView, a tap removes it; imageButton asks).
 */
public final class DoubtsBinding {
    public final View root;
    public final View lockLayout;
    public final View rootView;
    public final Button actionButton;
    public final LinearLayout optionLayout;
    public final ImageView imageView;
    public final Button imageButton;
    public final LinearLayout formLayout;
    public final LinearLayout placeholderLayout;

    private DoubtsBinding(View root) {
        this.root = root;
        lockLayout = root.findViewById(R.id.cid_lock);
        rootView = root.findViewById(R.id.cid_content);
        actionButton = root.findViewById(R.id.cid_camera);
        optionLayout = root.findViewById(R.id.cid_gallery);
        imageView = root.findViewById(R.id.cid_image);
        imageButton = root.findViewById(R.id.cid_send);
        formLayout = root.findViewById(R.id.cid_form);
        placeholderLayout = root.findViewById(R.id.cid_placeholder);
    }

    @NonNull
    public static DoubtsBinding inflate(@NonNull LayoutInflater inflater) {
        return new DoubtsBinding(inflater.inflate(R.layout.fragment_course_image_doubt, null, false));
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
