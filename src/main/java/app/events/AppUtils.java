/*
 * Collects static helpers used across the app: day comparison and date formatting, HTML parsing
 * chosen by platform version, state checks, a bounce scale animation, a UTF-8 sniff of a byte
 * buffer, a random int over an inclusive range, and a coroutine starter built on OutputWriter. It
 * also exposes public static fields that any caller may set and read; nothing here initialises
 * them.
 */
package app.events;

import kotlin.Unit;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.appx.core.viewmodel.TestSeriesViewModel;

import components.AppComponent;

import java.io.EOFException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.datastore.core.DataStore;

public abstract class AppUtils {
	public static DataStore dataStore;

    public static AppComponent component;

    public static String pendingKey;

    public static TestSeriesViewModel testSeriesViewModel;

	/**
	 * Compares era, year and day of year in the default time zone, so the answer depends on the
	 * device's zone.
	 */
	public static boolean isSameDay(Date date1, Date date2) {
		if(date1 == null || date2 == null) {
			throw new IllegalArgumentException("Dates must not be null");
		}
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(date1);
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTime(date2);
		return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA)
				&& calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
				&& calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
	}

	public static boolean isYesterday(Date date) {
		Calendar calendar = Calendar.getInstance();
		// Measured back one day from now, so any time on the previous calendar day matches.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return isSameDay(date, calendar.getTime());
	}

	/**
	 * A null date yields an empty string rather than throwing; a new formatter is made on each
	 * call.
	 */
	public static String formatDate(Date date, String format) {
		if(date == null) {
			return "";
		}
		return new SimpleDateFormat(format, Locale.getDefault()).format(date);
	}

	public static void clearTimeOfDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	public static Spanned fromHtml(String html, Html.ImageGetter imageGetter) {
		// From API 24 parsing goes through F.a_2.c; older versions use the three-argument
		// Html.fromHtml without a tag handler.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null) : Html.fromHtml(html, imageGetter, null);
	}

	public static void checkState(String message, boolean condition) {
		if (!condition) {
			throw new IllegalStateException(message);
		}
	}

	public static void checkProvidesResult(Object obj) {
		if (obj == null)
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Prefers the conn-manager timeout; without it, falls back to the connection timeout, and to 0
	 * when that is unset too.
	 */
	public static long getConnectionTimeout(org.apache.http.params.HttpParams httpParams) {
		OutputWriter.checkNotNull(httpParams, "HTTP parameters");
		Long parameter = (Long) httpParams.getParameter("http.conn-manager.timeout");
		if(parameter != null) {
			return parameter;
		}
		return (long)httpParams.getIntParameter("http.connection.timeout", 0);
	}

    public static void logCaller(Serializable mutable) {
        getCallerClassName();
        String.valueOf(mutable);
        getCallerClassName();
        String.valueOf(mutable);
    }

    public static void getCallerClassName() {
        Throwable ex = new Throwable();
        StackTraceElement[] stackTraceArray = ex.getStackTrace();
        stackTraceArray[2].getMethodName();
        String callerClassName = stackTraceArray[2].getClassName();
        int lineNumber = stackTraceArray[2].getLineNumber();
        int classNameStart = callerClassName.lastIndexOf('.') + 1;
        callerClassName.substring(classNameStart);
    }

    /**
     * Scales X and Y together: 1 at the start, firstScale at 27.5% of the run, secondScale at 69%,
     * back to 1 at the end, over 544 ms.
     */
    public static ObjectAnimator createBounceAnimator(final float firstScale, final float secondScale, final View view) {
        Keyframe startFrame = Keyframe.ofFloat(0f, 1);
        Keyframe firstFrame = Keyframe.ofFloat(0.275f, firstScale);
        Keyframe secondFrame = Keyframe.ofFloat(0.69f, secondScale);
        Keyframe endFrame = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe("scaleX", startFrame, firstFrame, secondFrame, endFrame);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe("scaleY", startFrame, firstFrame, secondFrame, endFrame);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY);
        animator.setDuration(544L);
        return animator;
    }

    public static boolean isMediaContentUri(Uri uri) {
        // True only for content URIs whose authority is media; a null uri gives false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

	/**
	 * Copies at most 64 bytes from buffer into prefix and reads up to 16 code points, stopping
	 * once prefix.Q() is true; an ISO control character that isn't whitespace gives false, and an
	 * EOFException while reading also counts as not UTF-8.
	 */
	public static final boolean isProbablyUtf8(okio.Buffer buffer) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
		try {
			okio.Buffer prefix = new okio.Buffer();
			long byteCount = buffer.size();
			buffer.copyTo(prefix, 0L, byteCount > 64 ? 64L : byteCount);
			for(int i = 0; i < 16; i++) {
				if(prefix.exhausted()) break;
				int codePoint = prefix.readUtf8CodePoint();
				if(Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
					return false;
				}
			}
			return true;
		}
		catch(EOFException e) {
			return false;
		}
	}

	/**
	 * Returns a value in [a, b]; when b is Integer.MAX_VALUE, b + 1 would overflow, so the draw is
	 * shifted down by one and the result back up, and a range covering every int falls to
	 * random.nextInt().
	 */
	public static final int nextIntInRange(kotlin.random.Random random, kotlin.ranges.IntRange range) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(random, "<this>");
		if (range.isEmpty()) {
			throw new IllegalArgumentException("Cannot get random in empty range: " + range);
		} else if (range.getLast() < Integer.MAX_VALUE) {
			return random.nextInt(range.getFirst(), range.getLast() + 1);
		} else {
			return range.getFirst() > Integer.MIN_VALUE ? random.nextInt(range.getFirst() - 1, range.getLast()) + 1 : random.nextInt();
		}
	}

	/**
	 * Creates the coroutine with resultContinuation as receiver and resultContinuation2 as
	 * completion, intercepts it, and passes it to x5.a_2.i; on any throw the completion is resumed
	 * with the failure before the throwable is rethrown.
	 */
	public static void startCoroutine(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation resultContinuation, kotlin.coroutines.Continuation resultContinuation2) {
		try {
			OutputWriter.intercepted(OutputWriter.createCoroutine(resultContinuation2, block, resultContinuation)).resumeWith(Unit.INSTANCE);
		} catch(Throwable throwable) {
			resultContinuation2.resumeWith(OutputWriter.createFailure(throwable));
			throw throwable;
		}
	}

	public static void checkNotNullWithMessage(Object obj, String message) {
		// Throws IllegalStateException, unlike OutputWriter's argument checks, with " is null"
		// appended to the message.
		if (obj == null) {
			throw new IllegalStateException(message.concat(" is null"));
		}
	}
}
