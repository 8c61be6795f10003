package databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import holders.AppxHolder;

/**
 * View binding of the image/video doubt tab (layout fragment_image_upload): title, upload card
 * (dimmed with a lock when the course isn't bought), pick buttons (camera, gallery), the preview
 * with its image, and the send / video-doubt / my-doubts buttons.
 */
public final class FragmentImageUploadBinding extends AppxHolder {
    public FragmentImageUploadBinding(RelativeLayout root, TextView copyBtn, LinearLayout changeBatch, ImageView adUnlock,
                                      Button sampleImg, LinearLayout pickLayout, ImageButton apostropheImgView,
                                      RelativeLayout previewLayout, ImageView previewImage, Button btnStartTournament,
                                      ImageButton ctaSymbol, Button btnTryNew) {
        this.root = root;
        this.copyBtn = copyBtn;
        this.changeBatch = changeBatch;
        this.adUnlock = adUnlock;
        this.sampleImg = sampleImg;
        this.pickLayout = pickLayout;
        this.apostropheImgView = apostropheImgView;
        this.previewLayout = previewLayout;
        this.previewImage = previewImage;
        this.btnStartTournament = btnStartTournament;
        this.ctaSymbol = ctaSymbol;
        this.btnTryNew = btnTryNew;
    }
}
