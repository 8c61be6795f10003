/*
 * Static helpers built around Facebook-style SDK work: building the app-indexing Graph request,
 * creating a PKCE code challenge, hashing signatures, null-safe reflection, resource-name lookup,
 * hash mixing, locating a metadata block inside a mapped font file, and choosing a TextView
 * typeface. The reflection helpers share one gate: when com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(HtmlRenderer.class) is true, they
 * return null without trying. Unexpected throwables are handed to y2.a_2.a and end in null.
 * createCodeChallenge relies on isValidCodeVerifier to reject bad input before hashing. The class
 * also implements a0_2 with empty animation callbacks.
 */
package app.util;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.view.ViewPropertyAnimatorListener;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.appx.core.activity.GraphCallback;
import com.facebook.FacebookException;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import text.StringFormatter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class HtmlRenderer implements ViewPropertyAnimatorListener {
    /**
     * Builds a Graph request to "<appId>/app_indexing", for example "123/app_indexing", reusing
     * the request's Bundle when it has one, and attaches the tree and app version and platform
     * details.
     */
    public static GraphRequest createAppIndexingRequest(String tree, com.facebook.AccessToken accessToken, String appId)
    {
        String graphField = GraphRequest.TAG;
        GraphRequest request = GraphRequest.newPostRequest(accessToken, String.format(Locale.US, "%s/app_indexing", new Object[] {
            appId
        }), null, null);
        Bundle params = request.getParameters();
        if (params == null)
        {
            params = new Bundle();
        }
        params.putString("tree", tree);
        Context context = FacebookSdk.getApplicationContext();
        String versionName;
        try
        {
            // If the package can't be found, the version is sent as an empty string rather than
            // failing the request.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException namenotfoundexception)
        {
            versionName = "";
        }
        params.putString("app_version", versionName);
        params.putString("platform", "android");
        params.putString("request_type", "app_indexing");
        // The condition compares two equal literals, so the device session id is always added.
        if ("app_indexing".equals("app_indexing"))
        {
            params.putString("device_session_id", com.facebook.appevents.codeless.CodelessManager.getCurrentDeviceSessionID$facebook_core_release());
        }
        request.setParameters(params);
        request.setCallback(new GraphCallback(12));
        return request;
    }



    /**
     * Allows i equal to j, so (5, 5) passes, while (6, 5) throws "toIndex (6) is greater than size
     * (5).".
     */
    public static final void checkToIndex(int i, int j)
    {
        if(i > j)
        {
            throw new IndexOutOfBoundsException((new StringBuilder("toIndex (")).append(i).append(") is greater than size (").append(j).append(").").toString());
        } else
        {
            return;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationStart(View view) {

    }

    /**
     * Two nulls count as equal. Otherwise obja's equals decides, so the result follows obja's
     * equals and not objb's.
     */
    public static boolean objectsEqual(Object obja, Object objb) {
        return obja == null ? objb == null : obja.equals(objb);
    }

    /**
     * Both null gives true, and one null gives false. Otherwise lengths must match and every pair
     * must pass objectsEqual. Nested arrays are compared with equals, not by their contents.
     */
    public static boolean arraysEqual(Object[] a, Object[] b) {
        if (a == null)
            return b == null;
        if (b != null && a.length == b.length) {
            for (int i = 0; i < a.length; i++) {
                if (!objectsEqual(a[i], b[i]))
                    return false;
            }
            return true;
        }

        return false;
    }

    public static final String createCodeChallenge(String codeVerifier) {
        // Requires a verifier of 43 to 128 unreserved characters. Anything else throws before any
        // hashing.
        if (!isValidCodeVerifier(codeVerifier)) {
            throw new FacebookException("Invalid Code Verifier.");
        } else {
            try {
                byte[] bytes = codeVerifier.getBytes(StandardCharsets.US_ASCII);
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(bytes, 0, bytes.length);
                byte[] digest = messageDigest.digest();
                // The 32-byte SHA-256 digest is encoded URL-safe with no padding and no line
                // breaks, which always yields 43 characters.
                return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (Exception e) {
                // Any failure during digesting or encoding is rethrown wrapped in
                // FacebookException.
                throw new FacebookException(e);
            }
        }
    }

    public static byte[] getSignatureHash(Signature signature) {
        try {
            // Returns the 32-byte SHA-256 hash of the signature bytes. It returns null only if the
            // digest algorithm is unavailable.
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            return digest.digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static final Class loadClass(String className) {
        // When this gate reports true, no lookup is tried at all.
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(HtmlRenderer.class)) {
            return null;
        } else {
            Class loadedClass = null;

            try {
                // A missing class quietly yields null. Any other throwable is reported and also
                // yields null.
                loadedClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                // do nothing
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, HtmlRenderer.class);
                return null;
            }

            return loadedClass;
        }
    }

    public static final Method getDeclaredMethodSafely(Class clazz, String methodName, Class... params) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(HtmlRenderer.class)) {
            return null;
        } else {
            Method method = null;

            try {
                // getDeclaredMethod finds methods of any visibility, but only those declared on
                // clazz itself, not inherited ones. A missing method yields null without a report.
                method = clazz.getDeclaredMethod(methodName, Arrays.copyOf(params, params.length));
            } catch (NoSuchMethodException e) {
                // do nothing
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, HtmlRenderer.class);
                return null;
            }

            return method;
        }
    }

    public static void logCallerMethodName() {
        // Caller details are read but not used
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        caller.getFileName();
        caller.getLineNumber();
        caller.getMethodName();
    }

    public static void logCallerLocation() {
        // Caller details are read but not used
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        caller.getFileName();
        caller.getLineNumber();
    }




    public static final Method getPublicMethodSafely(Class clazz, String methodName, Class... params) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(HtmlRenderer.class)) {
            return null;
        } else {
            Method method = null;

            try {
                // Unlike getDeclaredMethodSafely, getMethod finds only public methods, inherited
                // ones included.
                method = clazz.getMethod(methodName, Arrays.copyOf(params, params.length));
            } catch (NoSuchMethodException e) {
                // do nothing
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, HtmlRenderer.class);
                return null;
            }

            return method;
        }
    }


    public static String getResourceName(Context context,int resId)
    {
        try
        {
            // -1 is treated as "no id" and maps to "UNKNOWN" without touching resources.
            if(resId != -1)
            {
                Resources resources = context.getResources();
                return resources.getResourceEntryName(resId);
            } else
            {
                return "UNKNOWN";
            }
        }
        catch(Exception ex)
        {
            // A failed lookup falls back to StringFormatter.formatOrDefault, with "?" as the
            // default.
            return StringFormatter.formatOrDefault(resId, "?");
        }
    }



    public static String getViewResourceName(View view)
    {
        try
        {
            android.content.res.Resources r = view.getContext().getResources();
            // Any lookup failure, such as a view with no id, gives "UNKNOWN" rather than an
            // exception.
            return r.getResourceEntryName(view.getId());
        }
        catch(Exception ex)
        {

            return "UNKNOWN";
        }
    }






    public static String getMotionResourceName(MotionLayout motionlayout,int id)
    {
        if(id == -1)
        {
            return "UNDEFINED";
        } else
        {
            // Unlike the two helpers above, there is no catch here, so an id missing from
            // resources throws to the caller.
            return motionlayout.getContext().getResources().getResourceEntryName(id);
        }
    }
    public static int combineHash(int h,int value)
    {
        // Multiply-and-add mixing that wraps on int overflow. For example, combineHash(17, 5) =
        // 17*37+5 = 634.
        return h * 37 + value;
    }
    public static int combineHashWithObject(int hash,Object value)
    {
        // A null value contributes 0, so null and an object whose hashCode is 0 mix identically.
        int h = combineHash(hash,value != null ? value.hashCode() : 0);
        return h;
    }

    public static final Object invokeMethodSafely(Class clazz,Object obj,Method method,Object... args)
    {
        if(com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(HtmlRenderer.class))
        {
            return null;
        }
        Object ret = null;
        try {
            if (obj != null)
            {
                // The cast checks that obj is a clazz instance. A mismatch throws
                // ClassCastException, which the Throwable branch reports before returning null. A
                // null obj is passed through, as static methods need.
                Object tobj = clazz.cast(obj);
                obj = tobj;
            }
            ret = method.invoke(obj, Arrays.copyOf(args, args.length));
        } catch (IllegalAccessException e) {
            // do nothing
        } catch (InvocationTargetException e1) {
            // do nothing
        } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, HtmlRenderer.class);
            return null;
        }

        return ret;
    }

    public static final boolean isValidCodeVerifier(String codeVerifier)
    {
        // Only lengths from 43 to 128 pass, so 42 characters fails before the pattern runs. The
        // pattern then allows only letters, digits and - . _ ~.
        if(codeVerifier != null && codeVerifier.length() != 0 && codeVerifier.length() >= 43 && codeVerifier.length() <= 128)
        {
            Pattern pattern = Pattern.compile("^[-._~A-Za-z0-9]+$");
            return pattern.matcher(codeVerifier).matches();
        } else
        {
            return false;
        }
    }

    public static e0.b_2 readFontMetadata(MappedByteBuffer buffer) throws IOException {
        int maxNumberOfTables = 100;
        // The duplicate gives this method its own position and byte order, leaving the caller's
        // buffer untouched.
        ByteBuffer data = buffer.duplicate();
        data.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) data).position(data.position() + 4);
        // Reads the table count as unsigned. More than 100 tables is rejected as unreadable.
        int numTables = data.getShort() & '\uffff';
        if (numTables > maxNumberOfTables) {
            throw new IOException("Cannot read metadata.");
        } else {
            ((Buffer) data).position(data.position() + 6);
            int font = 0;

            long position;
            // Each table record is 16 bytes: a tag, 4 skipped bytes, an unsigned offset and 4 more
            // skipped bytes. The scan stops at the first tag equal to the constant, keeping that
            // table's offset.
            for(position = -1L; font < numTables; ++font) {
                int i = data.getInt();
                ((Buffer) data).position(data.position() + 4);
                long tableOffset = (long)data.getInt() & 4294967295L;
                ((Buffer) data).position(data.position() + 4);
                if (1835365473 == i) {
                    position = tableOffset;
                    break;
                }
            }

            if (position != -1L) {
                // Moving by the difference amounts to an absolute jump to the table offset. The
                // offset is cast to int, so it must fit in the buffer.
                int skip = (int)(position - (long)data.position());
                ((Buffer) data).position(data.position() + skip);
                ((Buffer) data).position(data.position() + 12);
                long numEntries = (long)data.getInt() & 4294967295L;

                // Each entry is 12 bytes: an id, an unsigned offset relative to the table start,
                // and a length. The first entry whose id matches either constant is used.
                for(font = 0; (long)font < numEntries; ++font) {
                    int id = data.getInt();
                    long offset = (long)data.getInt() & 4294967295L;
                    int length = data.getInt();
                    if (1164798569 == id || 1701669481 == id) {
                        ((Buffer) data).position((int)(offset + position));
                        e0.b_2 metadata = new e0.b_2(3);
                        // This switches the shared duplicate to little-endian, so the later reads
                        // and any use of metadata.d are little-endian.
                        int start = data.order(ByteOrder.LITTLE_ENDIAN).getInt(data.position());
                        int metadataOffset = data.position() + start;
                        metadata.d = data;
                        metadata.a = metadataOffset;
                        // The int stored at metadataOffset is subtracted from it to get
                        // metadata.b, and the short stored there becomes metadata.c.
                        metadataOffset -= data.getInt(metadataOffset);
                        metadata.b = metadataOffset;
                        metadata.c = metadata.d.getShort(metadataOffset);
                        return metadata;
                    }
                }
            }

            // Reached when no matching table or entry exists.
            throw new IOException("Cannot read metadata.");
        }
    }

    public static void applyLocalizedTypeface(String text, TextView textView, Context context) {
        // Maps four display names to font resource ids. getIdentifier gives 0 when the app lacks
        // that font.
        Map fontMap = MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("Jameel Noori Nastaleeq", context.getResources().getIdentifier("jameel_noori_nastaleeq", "font", context.getPackageName())), new kotlin.Pair("Kruti Dev 011 Regular", context.getResources().getIdentifier("kruti_dev", "font", context.getPackageName())), new kotlin.Pair("Alvi Nastaleeq", context.getResources().getIdentifier("alvi_nastaleeq", "font", context.getPackageName())), new kotlin.Pair("Times New Roman", context.getResources().getIdentifier("times", "font", context.getPackageName()))});

        String matchingFont = null;
        for(Iterator font = fontMap.keySet().iterator(); font.hasNext();) {
            String fontName = (String)font.next();
            String next = fontName;
            // The first name for which q5.i.H(text, name, true) holds wins. Which one is tried
            // first follows the iteration order of the map from MapsKt.mapOf.
            if(kotlin.text.StringsKt.contains(text, fontName, true)) {
                matchingFont = next;
                break;
            }
        }

        String fontName = matchingFont;
        int encodingFont;
        if(fontName != null) {
            Integer fontId = (Integer)fontMap.get(fontName);
            if(fontId != null) {
                encodingFont = fontId.intValue();
                Typeface typeface = ResourcesCompat.getFont(context, encodingFont);
                if(typeface != null) {
                    textView.setTypeface(typeface);
                }
                // Once a listed font matches, the method returns even if the typeface failed to
                // load, so the poppins fallback is skipped.
                return;
            }
        }

        // Used when no listed name matches. The TextView keeps its current typeface if poppins
        // can't be loaded.
        encodingFont = context.getResources().getIdentifier("poppins", "font", context.getPackageName());
        Typeface typeface = ResourcesCompat.getFont(context, encodingFont);
        if(typeface != null) {
            textView.setTypeface(typeface);
        }

    }
}
