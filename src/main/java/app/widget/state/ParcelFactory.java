/*
 * One Parcelable.Creator serves many classes: the int type fixed at construction picks both the
 * class rebuilt from a parcel and the element type of the arrays it allocates. createFromParcel
 * switches on type and either hands the parcel to the class's own constructor, delegates to a
 * library creator, or builds the object here field by field. newArray switches on the same values,
 * so each type allocates arrays of the class its read branch returns. The only instance state is
 * the final type field, which is why an instance can sit in a static CREATOR field, as
 * SavedViewState does with type 0.
 */
package app.widget.state;

import model.ParcelableArguments;
import app.auth.ParcelableData;
import model.ParcelableDetails;
import model.ParcelableEntry;
import model.ParcelableExtras;
import model.ParcelableItem;
import model.ParcelableModel;
import model.ParcelablePayload;
import model.ParcelableRecord;
import model.ParcelableTaggedExtras;
import model.ParcelableValue;

import transform.Pivot;

import progress.ProgressInfo;

import app.notify.BundleWrapper;

import app.crop.CropGuideline;
import app.crop.CropShape;
import app.crop.ScaleMode;
import app.crop.CropOptions;
import app.crop.CropCorner;
import app.crop.CropMode;
import app.crop.CropResult;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.text.TextUtils;

import androidx.fragment.app.L;
import androidx.fragment.app.S_2;
import androidx.fragment.app.X_2;
import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.J_2;
import androidx.versionedparcelable.ParcelImpl;

import intrinsics.KotlinIntrinsics;

import java.util.ArrayList;

import app.holder.BundleBuilder;

/**
 * Parcelable creator shared by several classes; the type given to the constructor
 * selects which class is read from the parcel and which array type is created.
 */
public final class ParcelFactory implements Parcelable.Creator {

	/**
	 * Final, so a creator reads and allocates the same class for its whole life.
	 */
	public final int type;

	public ParcelFactory(int type) {
		this.type = type;
	}

	/**
	 * Each branch must consume exactly the values its writer produced, in the same order; reading
	 * one value too few or too many shifts every later read in the parcel.
	 */
	@Override
	public final Object createFromParcel(Parcel src) {
		switch (type) {

			case 0 -> {
				// The constructor reads the parent saved state first; the three ints follow in the
				// order SavedViewState.writeToParcel writes them.
				final SavedViewState state = new SavedViewState(src);

				state.selectedPosition = src.readInt();
				state.scrollPosition = src.readInt();
				state.itemCount = src.readInt();

				return state;
			}
			case 1 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				return new ParcelableExtras(src);
			}
			case 2 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				return new ParcelableArguments(src);
			}
			case 3 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				final ParcelableTaggedExtras item = new ParcelableTaggedExtras(src);

				// The tag precedes the two nested parcelables, so it must be read first.
				item.tag = src.readString();

				// A fresh wrapper is stored even when the nested extras come back null, so
				// item.extras is never left null; the bundle is copied in only when the extras are
				// present.
				final BundleWrapper extras = new BundleWrapper(6);
				final ParcelableExtras parcelableExtras = src.readParcelable(ParcelableExtras.class.getClassLoader());

				if (parcelableExtras != null)
					((Bundle) extras.value).putAll(parcelableExtras.bundle);

				item.extras = new ParcelableExtras(extras);

				// The arguments follow the same pattern: copy only when present, but store a new
				// wrapper in every case.
				final BundleBuilder arguments = new BundleBuilder(8);
				final ParcelableArguments parcelableArguments = src.readParcelable(ParcelableArguments.class.getClassLoader());

				if (parcelableArguments != null)
					((Bundle) arguments.value).putAll(parcelableArguments.bundle);

				item.arguments = new ParcelableArguments(arguments);

				return item;
			}
			case 4 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "source");

				return new ParcelableRecord(src);
			}
			case 5 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "source");

				return new ParcelableValue(src);
			}
			case 6 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "source");

				return new ParcelableItem(src);
			}
			case 7 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "source");

				return new ParcelableEntry(src);
			}
			case 8 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				return new ParcelableModel(src);
			}
			case 9 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				return new ParcelableData(src);
			}
			case 10 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "source");

				return new ParcelablePayload(src);
			}
			case 11 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				return new ParcelableDetails(src);
			}
			case 12 -> {
				return new pl.droidsonroids.gif.e_2(src);
			}
			case 13 -> {
				return ParcelImpl.CREATOR.createFromParcel(src);
			}
			case 14 -> {
				// Fields are reset before reading, so state stays null unless the int after the
				// two floats is exactly 1; a 0 or any other value skips the nested read.
				final Pivot pivot = new Pivot();

				pivot.pivotY = 0.0f;
				pivot.state = null;
				pivot.pivotX = 0.0f;

				pivot.pivotX = src.readFloat();
				pivot.pivotY = src.readFloat();

				if (src.readInt() == 1)
					pivot.state = src.readParcelable(Pivot.class.getClassLoader());

				return pivot;
			}
			case 15 -> {
				final ProgressInfo progressInfo = new ProgressInfo(src);

				progressInfo.progress = src.readInt();
				progressInfo.max = src.readInt();
				progressInfo.secondaryProgress = src.readInt();

				return progressInfo;
			}
			case 16 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "in");

				final Uri originalUri = (Uri) src.readParcelable(Uri.class.getClassLoader());
				final Uri uri = (Uri) src.readParcelable(Uri.class.getClassLoader());
				// readSerializable yields null when a null error was written, so error may be
				// null.
				final Exception error = (Exception) src.readSerializable();
				// createFloatArray yields null for an array written as null; cropPoints then
				// passes through the not-null check before it is used.
				final float[] cropPoints = src.createFloatArray();

				KotlinIntrinsics.checkNotNull(cropPoints);

				final Rect cropRect = (Rect) src.readParcelable(Rect.class.getClassLoader());
				final Rect wholeImageRect = (Rect) src.readParcelable(Rect.class.getClassLoader());
				final int rotation = src.readInt();
				final int sampleSize = src.readInt();

				return new CropResult(originalUri, uri, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize);
			}
			case 17 -> {
				KotlinIntrinsics.checkParameterNotNull(src, "parcel");

				// Java evaluates arguments left to right, so this argument order is the read order
				// and must match both the writer and the constructor's parameters. Booleans travel
				// as ints where non-zero is true; enums travel as names and valueOf throws on an
				// unknown or null name; a nullable Integer is a presence int followed by the value
				// only when presence is non-zero, so presence 0 consumes one int and gives null,
				// while 1 then 42 consumes two ints and gives 42.
				return new CropOptions(src.readInt() != 0, src.readInt() != 0, CropMode.valueOf(src.readString()), CropCorner.valueOf(src.readString()), src.readFloat(), src.readFloat(), src.readFloat(), CropGuideline.valueOf(src.readString()), ScaleMode.valueOf(src.readString()), src.readInt() != 0, src.readInt() != 0, src.readInt() != 0, src.readInt(), src.readInt() != 0, src.readInt() != 0, src.readInt() != 0, src.readInt(), src.readFloat(), src.readInt() != 0, src.readInt(), src.readInt(), src.readFloat(), src.readInt(), src.readFloat(), src.readFloat(), src.readFloat(), src.readInt(), src.readInt(), src.readFloat(), src.readInt(), src.readInt(), src.readInt(), src.readInt(), src.readInt(), src.readInt(), src.readInt(), src.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src), src.readInt(), src.readInt() == 0 ? null : Integer.valueOf(src.readInt()), (Uri) src.readParcelable(CropOptions.class.getClassLoader()), Bitmap.CompressFormat.valueOf(src.readString()), src.readInt(), src.readInt(), src.readInt(), CropShape.valueOf(src.readString()), src.readInt() != 0, (Rect) src.readParcelable(CropOptions.class.getClassLoader()), src.readInt(), src.readInt() != 0, src.readInt() != 0, src.readInt() != 0, src.readInt(), src.readInt() != 0, src.readInt() != 0, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src), src.readInt(), src.readInt() != 0, src.readInt() != 0, src.readString(), src.createStringArrayList(), src.readFloat(), src.readInt(), src.readString(), src.readInt(), src.readInt() == 0 ? null : Integer.valueOf(src.readInt()), src.readInt() == 0 ? null : Integer.valueOf(src.readInt()), src.readInt() == 0 ? null : Integer.valueOf(src.readInt()), src.readInt() == 0 ? null : Integer.valueOf(src.readInt()));
			}
			case 18 -> {
				return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(src);
			}
			case 19 -> {
				// A framework MediaDescription is read, then copied field by field into the compat
				// type; a null description gives a null result.
				final Object mediaDescriptionObj = MediaDescription.CREATOR.createFromParcel(src);

				MediaDescriptionCompat compat = null;

				if (mediaDescriptionObj != null) {
					final MediaDescription mediaDescription = (MediaDescription) mediaDescriptionObj;

					final String mediaId = mediaDescription.getMediaId();
					final CharSequence title = mediaDescription.getTitle();
					final CharSequence subtitle = mediaDescription.getSubtitle();
					final CharSequence description = mediaDescription.getDescription();
					final Bitmap icon = mediaDescription.getIconBitmap();
					final Uri iconUri = mediaDescription.getIconUri();
					Bundle extras = mediaDescription.getExtras();

					if (extras != null) {
						// The class loader is set before first access so parcelables inside the
						// extras can be resolved; isEmpty forces the bundle to unparcel, and a
						// BadParcelableException there drops the extras instead of failing later.
						extras.setClassLoader(android.support.v4.media.session.MediaSessionCompat.class.getClassLoader());

						try {
							extras.isEmpty();
						} catch (BadParcelableException e) {
							extras = null;
						}
					}

					Uri mediaUri = null;

					// The media URI may travel inside the extras under this key instead of in the
					// description's own field.
					if (extras != null)
						mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");

					if (mediaUri != null) {
						// If the extras hold nothing but the URI and the null-bundle flag, they
						// are dropped; otherwise just those two keys are removed, so extras with
						// the URI, the flag and one other key keep only that other key.
						if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2)
							extras = null;
						else {
							extras.remove("android.support.v4.media.description.MEDIA_URI");
							extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
						}
					}

					// The description's own media URI is used only when the extras supplied none.
					if (mediaUri == null)
						mediaUri = mediaDescription.getMediaUri();

					compat = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(description).setIconBitmap(icon).setIconUri(iconUri).setExtras(extras).setMediaUri(mediaUri).build();
				}

				return compat;
			}
			case 20 -> {
				return MediaMetadataCompat.CREATOR.createFromParcel(src);
			}
			case 21 -> {
				// A negative rating gives an unrated result for any style. Heart and thumb styles
				// are true only at exactly 1.0, so 0.5 with the heart style gives a false heart
				// rating; percentage keeps the value, and any other style goes with the value to
				// newStarRating.
				final int ratingStyle = src.readInt();
				final float rating = src.readFloat();

				return rating < 0.0f ? RatingCompat.newUnratedRating(ratingStyle) : ratingStyle == RatingCompat.RATING_HEART ? RatingCompat.newHeartRating(rating == 1.0f) : ratingStyle == RatingCompat.RATING_THUMB_UP_DOWN ? RatingCompat.newThumbRating(rating == 1.0f) : ratingStyle == RatingCompat.RATING_PERCENTAGE ? RatingCompat.newPercentageRating(rating) : RatingCompat.newStarRating(ratingStyle, rating);
			}
			case 22 -> {
				final androidx.core.widget.k_2 item = new androidx.core.widget.k_2(src);

				item.a = src.readInt();

				return item;
			}
			case 23 -> {
				return new androidx.fragment.app.b_2(src);
			}
			case 24 -> {
				return new androidx.fragment.app.c_2(src);
			}
			case 25 -> {
				final L frag = new L();

				frag.a = src.readString();
				frag.b = src.readInt();

				return frag;
			}
			case 26 -> {
				// e, f and g get defaults first but are then overwritten, and
				// createStringArrayList or createTypedArrayList can put null back when the writer
				// stored a null list.
				final S_2 state = new S_2();

				state.e = null;
				state.f = new ArrayList();
				state.g = new ArrayList();

				state.a = src.createStringArrayList();
				state.b = src.createStringArrayList();
				state.c = src.createTypedArray(androidx.fragment.app.b_2.CREATOR);
				state.d = src.readInt();
				state.e = src.readString();
				state.f = src.createStringArrayList();
				state.g = src.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
				state.h = src.createTypedArrayList(L.CREATOR);

				return state;
			}
			case 27 -> {
				return new X_2(src);
			}
			case 28 -> {
				final c0_2 state = new c0_2(src);

				state.a = src.readString();

				return state;
			}
			default -> {
				// Reached by every type outside 0 to 28, negatives included; the third int counts
				// as true only when it equals 1.
				final J_2 ss = new J_2();

				ss.a = src.readInt();
				ss.b = src.readInt();
				ss.c = src.readInt() == 1;

				return ss;
			}
		}
	}

	/**
	 * Parcel calls this when reading typed arrays; size goes straight to the allocation, so a
	 * negative size throws NegativeArraySizeException.
	 */
	@Override
	public final Object[] newArray(int size) {
		switch (type) {

			case 0 -> {
				return new SavedViewState[size];
			}
			case 1 -> {
				return new ParcelableExtras[size];
			}
			case 2 -> {
				return new ParcelableArguments[size];
			}
			case 3 -> {
				return new ParcelableTaggedExtras[size];
			}
			case 4 -> {
				return new ParcelableRecord[size];
			}
			case 5 -> {
				return new ParcelableValue[size];
			}
			case 6 -> {
				return new ParcelableItem[size];
			}
			case 7 -> {
				return new ParcelableEntry[size];
			}
			case 8 -> {
				return new ParcelableModel[size];
			}
			case 9 -> {
				return new ParcelableData[size];
			}
			case 10 -> {
				return new ParcelablePayload[size];
			}
			case 11 -> {
				return new ParcelableDetails[size];
			}
			case 12 -> {
				return new pl.droidsonroids.gif.e_2[size];
			}
			case 13 -> {
				return new ParcelImpl[size];
			}
			case 14 -> {
				return new Pivot[size];
			}
			case 15 -> {
				return new ProgressInfo[size];
			}
			case 16 -> {
				return new CropResult[size];
			}
			case 17 -> {
				return new CropOptions[size];
			}
			case 18 -> {
				return new MediaBrowserCompat.MediaItem[size];
			}
			case 19 -> {
				return new MediaDescriptionCompat[size];
			}
			case 20 -> {
				return new MediaMetadataCompat[size];
			}
			case 21 -> {
				return new RatingCompat[size];
			}
			case 22 -> {
				return new androidx.core.widget.k_2[size];
			}
			case 23 -> {
				return new androidx.fragment.app.b_2[size];
			}
			case 24 -> {
				return new androidx.fragment.app.c_2[size];
			}
			case 25 -> {
				return new L[size];
			}
			case 26 -> {
				return new S_2[size];
			}
			case 27 -> {
				return new X_2[size];
			}
			case 28 -> {
				return new c0_2[size];
			}
			default -> {
				return new J_2[size];
			}
		}
	}

}
