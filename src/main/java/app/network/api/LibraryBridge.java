/*
 * Gathers small implementations of several library callback interfaces in one class, plus static
 * helpers. The type field picks the behaviour where a method has variants. The helpers encode
 * OkHttp protocol lists, map share content classes to dialog features, and pick the level a line
 * chart fills to. getInstance lazily builds a singleton and, at the same time, a static Retrofit
 * client aimed at the YouTube API base URL. The interface methods include GIF encoding, a SQLite
 * helper factory, Glide request managers, pager page transforms and RxJava error routing.
 */
package app.network.api;

import app.core2.AdminUserChatBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.DelegatingModelLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.ByteBufferUtil;
import com.facebook.internal.DialogFeature;
import com.facebook.share.internal.CameraEffectFeature;
import com.facebook.share.internal.ShareDialogFeature;
import com.facebook.share.internal.ShareStoryFeature;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderPager;


import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import okhttp3.Protocol;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LibraryBridge implements Option.CacheKeyUpdater, DiskCache, SupportSQLiteOpenHelper.Factory, ModelLoaderFactory, Consumer, ResourceEncoder, RequestManagerTreeNode, RequestManagerRetriever.RequestManagerFactory, SliderPager.PageTransformer {
    public static Retrofit retrofit;
    public static LibraryBridge instance;
    /**
     * Selects the page animation in transformPage: 23 through 28 each have their own, and any
     * other value uses the default branch.
     */
    public final int type;

    public LibraryBridge(int i) {
        this.type = i;
    }

    /**
     * Drops HTTP_1_0 and returns the remaining protocol names in their original order. For
     * example, [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"]. Every element must be a
     * Protocol, or the cast throws.
     */
    public static ArrayList getProtocolsToStrings(List list) {
        ArrayList filtered = new ArrayList();
        for (Object obj : list) {
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                filtered.add(obj);
            }
        }
        // For a Collection, collectionSizeOrDefault returns its size, so the result list is sized
        // to the filtered count.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            names.add(((Protocol) it.next()).toString());
        }
        return names;
    }

    /**
     * Produces a length-prefixed list in which each name is preceded by one byte holding its
     * length. For example, [HTTP_1_1, HTTP_2] gives 8, "http/1.1", 2, "h2", which is 12 bytes. An
     * empty list gives an empty array.
     */
    public static byte[] encodeProtocols(List list) {
        Buffer buffer = new Buffer();
        Iterator it = getProtocolsToStrings(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // writeByte keeps only the low 8 bits, so each name must be shorter than 256
            // characters for its prefix to be right.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray();
    }

    /**
     * Checks are made in this order and the first match wins. isAssignableFrom also matches
     * subclasses of each content type. A class matching none of them returns null.
     */
    public static DialogFeature shareTypeFor(Class cls) {
        if (ShareLinkContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.SHARE_DIALOG;
        }
        if (SharePhotoContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.PHOTOS;
        }
        if (ShareVideoContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.VIDEO;
        }
        if (ShareMediaContent.class.isAssignableFrom(cls)) {
            return ShareDialogFeature.MULTIMEDIA;
        }
        if (ShareCameraEffectContent.class.isAssignableFrom(cls)) {
            return CameraEffectFeature.SHARE_CAMERA_EFFECT;
        }
        if (ShareStoryContent.class.isAssignableFrom(cls)) {
            return ShareStoryFeature.SHARE_STORY_ASSET;
        }
        return null;
    }

    /**
     * Returns 0 when the data set spans zero. Otherwise an all-non-negative set fills to the chart
     * minimum, or to 0 if any line data is negative. An all-negative set fills to the chart
     * maximum, or to 0 if any line data is positive. Example: a set with yMin 2 and yMax 5, a
     * chart minimum of 1 and line data yMin -3 gives 0.
     */
    public static float getFillPosition(LineDataSet dataSet, LineDataProvider provider) {
        float maxFromAxis = provider.getYChartMax();
        float minFromAxis = provider.getYChartMin();
        LineData lineData = provider.getLineData();
        if (dataSet.yMax > 0.0f && dataSet.yMin < 0.0f) {
            return 0.0f;
        }
        float maxVal = lineData.yMax > 0.0f ? 0.0f : maxFromAxis;
        float minVal = lineData.yMin;
        if (minVal < 0.0f) {
            minFromAxis = 0.0f;
        }
        if (dataSet.yMin >= 0.0f) {
            maxVal = minFromAxis;
        }
        return maxVal;
    }

    /**
     * The first call builds both the instance and the static retrofit field; later calls return
     * the same instance and leave retrofit untouched.
     */
    public static synchronized LibraryBridge getInstance() {
        LibraryBridge libraryBridge;
        synchronized (LibraryBridge.class) {
            try {
                if (instance == null) {
                    libraryBridge = new LibraryBridge(0);
                    AdminUserChatBinding adminUserChatBinding = new AdminUserChatBinding(3);
                    Gson gson = new Gson();
                    GsonConverterFactory decoder = GsonConverterFactory.create(gson);
                    ((ArrayList) adminUserChatBinding.converterFactories).add(decoder);
                    adminUserChatBinding.baseUrl(com.appx.core.utils.AppUtils.getYoutubeApiBaseUrl());
                    retrofit = adminUserChatBinding.createRetrofit();
                    instance = libraryBridge;
                }
                libraryBridge = instance;
            } catch (Throwable error) {
                throw error;
            }
        }
        return libraryBridge;
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Does nothing, so this option's value adds nothing to the cache key digest.
     */
    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void accept(Object obj) {
        // obj must be a Throwable; it is wrapped so the report says no onError handler was given,
        // then handed to RxJavaPlugins' global error handler.
        Throwable error = (Throwable) obj;
        RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error));
    }

    /**
     * Always returns null, so every lookup in this disk cache is a miss; put, delete and clear
     * keep nothing.
     */
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Wraps the factory's GlideUrl-to-InputStream loader, so this model is loaded through the
        // URL stream loader.
        return new DelegatingModelLoader(factory.build(GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public void teardown() {
    }

    @Override
    public void transformPage(View view, float position) {
        // type selects the page animation
        int ordinal = this.type;
        switch (ordinal) {
            case 23:
                // The translation cancels the pager's slide, so pages stack in place. They are
                // visible and shrink while |position| < 0.5 and are gone above 0.5; at exactly 0.5
                // visibility is left as it was. Example: position -0.25 gives scale 0.75 and
                // rotation 270 degrees.
                view.setTranslationX(-position * ((float) view.getWidth()));
                if (Math.abs(position) < 0.5d) {
                    view.setVisibility(View.VISIBLE);
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                } else if (Math.abs(position) > 0.5d) {
                    view.setVisibility(View.GONE);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation((1.0f - Math.abs(position)) * 360.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotation((1.0f - Math.abs(position)) * -360.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                break;
            case 24:
                // The page rotates about its inner edge like a cube face; the large camera
                // distance limits perspective distortion. scaleY is 1 - |position|, floored at
                // 0.4: position 0.3 gives 0.7, and 0.8 gives 0.4.
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(position) * 90.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(position) * -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (Math.abs(position) <= 0.5d) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                } else if (Math.abs(position) <= 1.0f) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                }
                break;
            // Same rotation as 24, but past 0.5 scaleY becomes |position| (at least 0.4). The
            // height dips to 0.5 at position 0.5 and grows back; position 0.8 gives 0.8.
            case 25:
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(position) * 90.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(position) * -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                if (Math.abs(position) <= 0.5d) {
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                } else if (Math.abs(position) <= 1.0f) {
                    view.setScaleY(Math.max(0.4f, Math.abs(position)));
                }
                break;
            // Like the default rotation but reversed in sign and without translation, so pages
            // slide normally while turning inward.
            case 26:
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(position) * -90.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(position) * 90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                break;
            // Pages on the left or in the centre stay full size. The incoming right page is pinned
            // in place and fades and shrinks; position 0.4 gives alpha 0.6 and scale 0.6.
            case 27:
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setTranslationX(0.0f);
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                } else if (position <= 1.0f) {
                    view.setTranslationX(-position * ((float) view.getWidth()));
                    view.setAlpha(1.0f - Math.abs(position));
                    view.setScaleX(1.0f - Math.abs(position));
                    view.setScaleY(1.0f - Math.abs(position));
                } else {
                    view.setAlpha(0.0f);
                }
                break;
            case 28:
                // Pages are pinned in place and rotate up to ±120 degrees about the middle of
                // their left edge. The height is halved in integer arithmetic before the
                // conversion to float.
                view.setTranslationX(-position * ((float) view.getWidth()));
                view.setPivotX(0.0f);
                view.setPivotY((float) (view.getHeight() / 2));
                view.setCameraDistance(20000.0f);
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(position) * -120.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setRotationY(Math.abs(position) * 120.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                break;
            default:
                // Pages are pinned in place. The left page turns about its left edge and the right
                // page about its right edge, up to ±90 degrees at the ends.
                view.setTranslationX(-position * ((float) view.getWidth()));
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                } else if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(position) * 90.0f);
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX((float) view.getWidth());
                    view.setRotationY(Math.abs(position) * -90.0f);
                } else {
                    view.setAlpha(0.0f);
                }
                break;
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    /**
     * obj must be an AssetFileDescriptor. The offset and length limit reading to this asset's
     * slice of the underlying file.
     */
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Every configuration field is passed through unchanged to the framework helper.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean encoded;
        // obj must be a Resource holding a GifDrawable. Its source buffer is written to the file
        // as is. The method returns true on success and false if writing throws IOException.
        GifDrawable drawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            encoded = true;
        } catch (IOException unused) {
            if (Log.isLoggable("GifEncoder", 5)) {
            }
            encoded = false;
        }
        return encoded;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE matches encode writing the original GIF bytes rather than a transformed copy.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public Set getDescendants() {
        // No descendant request managers are ever reported.
        return Collections.emptySet();
    }

    public void onTimeChanged(long time) {
    }

    public SparseIntArray[] getSpanMapFor(Activity activity) {
        return null;
    }

    public SparseIntArray[] getSpanMapDefault() {
        return null;
    }

    public SparseIntArray[] getSpanMap() {
        return null;
    }

    public void onActivityAttached(Activity activity) {
    }
}
