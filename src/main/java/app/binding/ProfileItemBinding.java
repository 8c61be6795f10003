/*
 * Holds a root LinearLayout, a CircleImageView, two TextViews, an ImageView and a nested
 * ToolbarBinding, all stored as passed.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import toolbar.ToolbarBinding;

public final class ProfileItemBinding {
  public final LinearLayout profileLayout;

  public final CircleImageView avatarImage;

  public final TextView nameText;

  public final TextView emailText;

  public final ImageView badgeImage;

  public final ToolbarBinding innerBinding;

  /**
   * Arguments land by position: the root in profileLayout, the CircleImageView in avatarImage,
   * then the rest in nameText, emailText, badgeImage and innerBinding, in order.
   */
  public ProfileItemBinding(LinearLayout rootView, CircleImageView profileLayout,
      TextView avatarImage, TextView nameText, ImageView emailText, ToolbarBinding badgeImage) {
    this.profileLayout = rootView;
    this.avatarImage = profileLayout;
    this.nameText = avatarImage;
    this.emailText = nameText;
    this.badgeImage = emailText;
    this.innerBinding = badgeImage;
  }
}
