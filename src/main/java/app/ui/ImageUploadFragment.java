/*
 * Lets the user pick, capture, crop and compress an image for upload, and dims the screen behind a
 * lock layout when the content is not purchased. onViewCreated reads the purchase flag, then
 * registers result launchers that each report to ImageUploadResultCallback under a distinct code.
 * It requests storage permission and wires four views to CourseDoubtsClickListener. compressBitmap
 * shrinks a bitmap to about maxPixelCount pixels and returns it together with its Base64 JPEG
 * bytes. launchCrop hands a URI to the crop launcher, which is registered when the fragment is
 * constructed.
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

import java.io.ByteArrayOutputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.DoubtsBinding;
import com.appx.core.utils.AppUtils;
import intrinsics.KotlinIntrinsics;
import imaging.EncodedImage;
import app.crop.CropGuideline;
import app.crop.CropOptions;
import app.crop.CropInput;
import app.crop.PickContract;

public final class ImageUploadFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; it is null before that, so every view access must come afterwards.
     */
    public DoubtsBinding binding;

    public String purchaseStatus;
    public Uri imageUri;
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher readStoragePermissionLauncher;

    public String pendingImagePath;

    public ActivityResultLauncher takePictureLauncher;

    /**
     * Used by saveBitmapToGallery; compressBitmap takes its quality from the caller instead.
     */
    public final int jpegQuality = 70;
    /**
     * Pixel budget for compressBitmap: width times height above 300,000 triggers downscaling.
     */
    public final double maxPixelCount = 300_000.0;


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DoubtsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // requireArguments throws when no arguments were set; the exception is swallowed,
            // leaving purchaseStatus null, which isNotPurchased treats as purchased.
            purchaseStatus = requireArguments().getString("isPurchased");
        } catch (Exception ignored) {
        }

        // Locked content shows lockLayout over the root view, which is dimmed to 60 percent
        // opacity.
        if (isNotPurchased()) {
            binding.lockLayout.setVisibility(View.VISIBLE);
            binding.rootView.setAlpha(0.6f);
        } else {
            binding.lockLayout.setVisibility(View.GONE);
            binding.rootView.setAlpha(1.0f);
        }

        // Both launchers use the same contract type and differ only in callback code (1 and 2),
        // which tells the callback which request returned.
        readStoragePermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new PickContract(5), new ImageUploadResultCallback(this, 1));
        cameraPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new PickContract(5), new ImageUploadResultCallback(this, 2));

        takePictureLauncher = (ActivityResultLauncher) registerForActivityResult(new PickContract(8), new ImageUploadResultCallback(this, 3));


        // Assigns the pickImageLauncher field that is declared further down, with callback code 4.
        pickImageLauncher = (ActivityResultLauncher) registerForActivityResult(new PickContract(6), new ImageUploadResultCallback(this, 4));

        // Storage permission is requested as soon as the view exists, before any button is tapped.
        AppUtils.requestPermission(readStoragePermissionLauncher);



        // All four listeners share one class; the trailing code selects the behaviour for each
        // view.
        binding.actionButton.setOnClickListener(new CourseDoubtsClickListener(this,0));

        binding.optionLayout.setOnClickListener(new CourseDoubtsClickListener(this,1));

        binding.imageView.setOnClickListener(new CourseDoubtsClickListener(this,2));


        binding.imageButton.setOnClickListener(new CourseDoubtsClickListener(this,3));

    }


    /**
     * Inserts the bitmap into the MediaStore image collection under a timestamped title and
     * returns its content URI; if insertImage returns null, toString throws to the caller.
     */
    public Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, byteArrayOutputStream);
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null).toString();

        return Uri.parse(path);
    }

    public ActivityResultLauncher pickImageLauncher;

    /**
     * Static, but it reads maxPixelCount from the given fragment, so that fragment must not be
     * null.
     */
    public static EncodedImage compressBitmap(ImageUploadFragment fragment, Bitmap bitmap, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        double originalWidth = bitmap.getWidth();
        double originalHeight = bitmap.getHeight();
        double totalPixels = originalWidth * originalHeight;

        if (totalPixels > fragment.maxPixelCount) {
            // Calculate the scaling factor to reduce the total pixels to maxPixelCount
            double scaleFactor = Math.sqrt(fragment.maxPixelCount / totalPixels); // Ensure we scale down proportionally
            int targetWidth = (int) (originalWidth * scaleFactor);
            int targetHeight = (int) (originalHeight * scaleFactor);

            // Create a scaled bitmap
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // The returned EncodedImage carries the scaled bitmap, so the caller holds the same
            // image that was encoded.
            bitmap = scaledBitmap;
        } else {
            // Compress the original bitmap if no scaling is needed
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }

        byte[] byteArray = outputStream instanceof ByteArrayOutputStream ? outputStream.toByteArray() : new byte[0];
        // Base64.DEFAULT inserts line breaks into the output, so the receiver must accept wrapped
        // Base64.
        String b64ImageData = Base64.encodeToString(byteArray, Base64.DEFAULT);

        return new EncodedImage(b64ImageData,bitmap);
    }

    /**
     * Registered in a field initializer, so it exists from construction; its results reach the
     * callback with code 0.
     */
    public final ActivityResultLauncher cropImageLauncher = (ActivityResultLauncher) registerForActivityResult(new PickContract(0), new ImageUploadResultCallback(this, 0));

    /**
     * A null URI is ignored silently, and no crop screen opens.
     */
    public void launchCrop(Uri uri) {
        if (uri != null) {
            // Readable settings here are guidelines ON and PNG output; the remaining positional
            // values are passed exactly as given, so their order must match the CropOptions
            // constructor.
            CropOptions cropOptions = new CropOptions(
                    null,
                    null,
                    0f,
                    0f,
                    0f,
                    CropGuideline.ON,
                    null,
                    false,
                    false,
                    false,
                    true,
                    false,
                    false,
                    0,
                    0f,
                    false,
                    0,
                    0,
                    0f,
                    0,
                    0f,
                    0f,
                    0f,
                    0,
                    0,
                    0f,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    Bitmap.CompressFormat.PNG,
                    false,
                    false,
                    0f,
                    0,
                    null,
                    -8321,
                    -513
            );
            CropInput cropRequest = new CropInput(uri,cropOptions);
            cropImageLauncher.launch(cropRequest);
        }
    }


    // "0" marks content that has not been purchased
    public boolean isNotPurchased() {
        // Only the exact string "0" locks: null or empty gives false, and "1" gives false.
        return !AppUtils.isNullOrEmpty(purchaseStatus) && KotlinIntrinsics.areEqual(purchaseStatus, "0");
    }

}
