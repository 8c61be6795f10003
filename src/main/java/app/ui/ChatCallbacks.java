/*
 * Supplies two callbacks for the admin-user chat fragment, both using that fragment as context.
 * The first checks that the record-audio permission is held and asks for it when it is not. The
 * second loads an image from a string source into an ImageView with Glide.
 */
package app.ui;

import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.imageloader.ImageLoader;

import com.appx.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ChatCallbacks implements ImageLoader, com.devlomi.record_view.j_2 {

    public final AdminUserChatFragment fragment;

    public ChatCallbacks(AdminUserChatFragment adminUserChatFragment) {
        this.fragment = adminUserChatFragment;
    }

    @Override
    public final boolean a() {
        Fragment adminUserChatFragment = this.fragment;
        // A result of 0 means granted. Any other result sends a request with request code 0 and
        // returns false, so the caller must not start recording now. The user's answer comes back
        // later through the permission result callback.
        int result = ContextCompat.checkSelfPermission(adminUserChatFragment.requireContext(), "android.permission.RECORD_AUDIO");
        if (result != 0) {
            ActivityCompat.requestPermissions(adminUserChatFragment.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 0);
            return false;
        }
        return true;
    }

    @Override
    public final void loadImage(ImageView container, String word) {
        // When AppUtils.isNullOrEmpty accepts the string, nothing is loaded and the view keeps
        // what it showed.
        if (!AppUtils.isNullOrEmpty(word)) {
            // DiskCacheStrategy.ALL stores both the fetched data and the decoded, transformed
            // result on disk. Glide.with(fragment) ties the request to the fragment's lifecycle.
            RequestBuilder glideRequest = Glide.with(this.fragment).load(word).diskCacheStrategy(DiskCacheStrategy.ALL);
            glideRequest.into(container);
        }
    }
}
