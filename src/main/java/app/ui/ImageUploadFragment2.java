/*
 * Lets the user pick, crop and compress an image. onViewCreated reads an optional purchase flag,
 * fades the batch control when locked, registers four activity-result launchers paired with
 * ImagePickCallback kinds 1 to 4, requests storage permission and wires six buttons to
 * DoubtClickListener2 kinds 0 to 5. compressBitmap shrinks large bitmaps and JPEG-encodes them to
 * Base64, saveBitmapToGallery stores a JPEG copy through MediaStore, and launchCrop sends a crop
 * request for a chosen URI.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.utils.AppUtils;

import kotlin.Pair;
import app.crop.CropGuideline;
import app.crop.CropOptions;
import app.crop.CropInput;
import app.crop.PickContract;
import databinding.FragmentImageUploadBinding;
import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayOutputStream;

public final class ImageUploadFragment2 extends BaseFragment {
   public FragmentImageUploadBinding binding;
   /**
    * Quality on the 0–100 scale of Bitmap.compress, used by saveBitmapToGallery; compressBitmap
    * takes its quality as a parameter.
    */
   public final int JPEG_QUALITY = 70;
   public ActivityResultLauncher cameraPermissionLauncher;
   public ActivityResultLauncher cropLauncher;
   /**
    * Pixel-count ceiling for compressBitmap, compared with width times height.
    */
   public final double MAX_PIXELS = 300000.0;
   public ActivityResultLauncher galleryLauncher;
   public Uri imageUri;
   public String pendingPath;
   public String purchaseStatus;
   public ActivityResultLauncher readPermissionLauncher;
   /**
    * Registered in a field initializer, so it is in place once the fragment is constructed;
    * launchCrop sends every request through it, and results go to ImagePickCallback kind 0.
    */
   public final ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new PickContract(0), new ImagePickCallback(this, 0));

   /**
    * Static, and takes the fragment only to read its MAX_PIXELS.
    */
   public static Pair compressBitmap(ImageUploadFragment2 fragment, Bitmap bitmap, int quality) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      double width = bitmap.getWidth();
      double height = bitmap.getHeight();
      double pixels = width * height;
      double maxPixels = fragment.MAX_PIXELS;
      // Example: 1000×600 is 600000 pixels, so scale = sqrt(300000/600000) ≈ 0.707 and the bitmap
      // becomes 707×424 = 299768 pixels; 500×400 (200000) is encoded at its own size.
      if (pixels > maxPixels) {
         // scale down so that the image has at most MAX_PIXELS pixels
         double scale = Math.sqrt(maxPixels / pixels);
         // The int casts truncate, so the scaled area stays at or just under the ceiling; true
         // turns on filtering while scaling.
         bitmap = Bitmap.createScaledBitmap(bitmap, (int)(width * scale), (int)(height * scale), true);
         bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
      } else {
         bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
      }

      // Base64 flag 0 is Base64.DEFAULT, which inserts line breaks; the Pair returns the string
      // and the bitmap actually encoded, which is the scaled copy when scaling happened.
      byte[] bytes = stream instanceof ByteArrayOutputStream ? stream.toByteArray() : new byte[0];
      return new Pair(Base64.encodeToString(bytes, 0), bitmap);
   }

   public final boolean isPurchaseLocked() {
      // Locked only when purchaseStatus is exactly "0"; null, blank or any other value such as "1"
      // counts as unlocked.
      return !AppUtils.isBlank(this.purchaseStatus) && "0".equals(this.purchaseStatus);
   }

   public final void launchCrop(Uri uri) {
      // A null URI is ignored; otherwise the request carries the URI with guidelines ON and PNG
      // output.
      if (uri != null) {
         CropGuideline guideline = CropGuideline.ON;
         Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
         CropOptions options = new CropOptions(null, null, 0.0F, 0.0F, 0.0F, guideline, null, false, false, false, true, false, false, 0,
                 0.0F, false, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, 0, format, false,
                 false, 0.0F, 0, null, -8321, -513);
         CropInput request = new CropInput(uri, options);
         this.pickImageLauncher.launch(request);
      }

   }

   public final Uri saveBitmapToGallery(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, this.JPEG_QUALITY, stream);
      // insertImage stores the bitmap in the shared image collection under a title built from
      // "Compressed_" and the current time, and its returned URI string is parsed back into a Uri.
      Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(this.requireActivity().getContentResolver(), bitmap,
              androidx.datastore.preferences.protobuf.W.j("Compressed_", System.currentTimeMillis()), null).toString());
      return uri;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View view = this.getLayoutInflater().inflate(2131559008, null, false);
      // Same lookup pattern as FreeCoursesFragment; this first LinearLayout is only checked, not
      // kept.
      int id = 2131362019;
      if ((LinearLayout)com.bumptech.glide.d_2.j(2131362019, view) != null) {
         id = 2131362847;
         TextView textView = (TextView)com.bumptech.glide.d_2.j(2131362847, view);
         if (textView != null) {
            id = 2131362980;
            LinearLayout linearLayout = (LinearLayout)com.bumptech.glide.d_2.j(2131362980, view);
            if (linearLayout != null) {
               id = 2131363060;
               ImageView imageView = (ImageView)com.bumptech.glide.d_2.j(2131363060, view);
               if (imageView != null) {
                  id = 2131363242;
                  Button button = (Button)com.bumptech.glide.d_2.j(2131363242, view);
                  if (button != null) {
                     id = 2131363431;
                     LinearLayout linearLayout2 = (LinearLayout)com.bumptech.glide.d_2.j(2131363431, view);
                     if (linearLayout2 != null) {
                        id = 2131363510;
                        ImageButton imageButton = (ImageButton)com.bumptech.glide.d_2.j(2131363510, view);
                        if (imageButton != null) {
                           id = 2131363580;
                           RelativeLayout relativeLayout = (RelativeLayout)com.bumptech.glide.d_2.j(2131363580, view);
                           if (relativeLayout != null) {
                              id = 2131363581;
                              ImageView imageView2 = (ImageView)com.bumptech.glide.d_2.j(2131363581, view);
                              if (imageView2 != null) {
                                 id = 2131363790;
                                 Button button2 = (Button)com.bumptech.glide.d_2.j(2131363790, view);
                                 if (button2 != null) {
                                    id = 2131364173;
                                    ImageButton imageButton2 = (ImageButton)com.bumptech.glide.d_2.j(2131364173, view);
                                    if (imageButton2 != null) {
                                       id = 2131364557;
                                       Button button3 = (Button)com.bumptech.glide.d_2.j(2131364557, view);
                                       if (button3 != null) {
                                          RelativeLayout root = (RelativeLayout)view;
                                          this.binding = new FragmentImageUploadBinding(root, textView, linearLayout,
                                                  imageView, button, linearLayout2, imageButton, relativeLayout, imageView2,
                                                  button2, imageButton2, button3);
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);

      try {
         // requireArguments throws when there are no arguments, so purchaseStatus stays null and
         // counts as unlocked; a bundle without the key also gives null.
         this.purchaseStatus = this.requireArguments().getString("isPurchased");
      } catch (Exception e) {
         // the purchase flag is optional
      }

      // Locked shows adUnlock and fades changeBatch to 0.6 alpha; unlocked hides it and restores
      // full alpha.
      if (this.isPurchaseLocked()) {
         ((ImageView)this.binding.adUnlock).setVisibility(View.VISIBLE);
         ((LinearLayout)this.binding.changeBatch).setAlpha(0.6F);
      } else {
         ((ImageView)this.binding.adUnlock).setVisibility(View.GONE);
         ((LinearLayout)this.binding.changeBatch).setAlpha(1.0F);
      }

      // Both permission launchers use contract kind 5; only their ImagePickCallback kinds, 2 and
      // 3, tell their results apart.
      this.readPermissionLauncher = this.registerForActivityResult(new PickContract(5), new ImagePickCallback(this, 2));
      this.cameraPermissionLauncher = this.registerForActivityResult(new PickContract(5), new ImagePickCallback(this, 3));
      this.galleryLauncher = this.registerForActivityResult(new PickContract(8), new ImagePickCallback(this, 4));
      this.cropLauncher = this.registerForActivityResult(new PickContract(6), new ImagePickCallback(this, 1));
      // The storage-permission request is handed readPermissionLauncher, whose result goes to
      // ImagePickCallback kind 2.
      AppUtils.requestStoragePermission(this.readPermissionLauncher);
      ((TextView)this.binding.copyBtn).setOnClickListener(new DoubtClickListener2(this, 0));
      ((Button)this.binding.sampleImg).setOnClickListener(new DoubtClickListener2(this, 1));
      ((ImageButton)this.binding.apostropheImgView).setOnClickListener(new DoubtClickListener2(this, 2));
      ((ImageButton)this.binding.ctaSymbol).setOnClickListener(new DoubtClickListener2(this, 3));
      ((Button)this.binding.btnStartTournament).setOnClickListener(new DoubtClickListener2(this, 4));
      ((Button)this.binding.btnTryNew).setOnClickListener(new DoubtClickListener2(this, 5));
   }
}
