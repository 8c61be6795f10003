/*
 * Gathers unrelated static helpers: argument and thread checks that throw on failure, coroutine
 * creation and interception that pair a block with its completion, a failure wrapper with a
 * matching rethrow, an HTTP status-line parser, a merge of legacy HTTP params into a request
 * config, and the last element of a stepped progression. Two synchronized writers load the stored
 * events, add in-memory app events and save them back. The abstract instance methods define
 * evaluation of a fit at x, and createInterpolator picks the concrete fit from a type code. The
 * helpers share no state; the two persist methods both lock on the class, so their
 * load-modify-save cycles never interleave.
 */
package app.events;

import okhttp3.Protocol;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventDiskStore;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.internal.http.StatusLine;

import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.params.HttpParams;
import org.apache.http.util.TextUtils;

import java.net.InetAddress;
import java.net.ProtocolException;
import java.util.Collection;
import java.util.Set;

// Base class of the curve fits made by createInterpolator, next to shared static helpers.
public abstract class OutputWriter {

	/**
	 * Compares the main looper with the calling thread's looper; a thread with no looper gets null
	 * from myLooper, which also fails the check.
	 */
	public static void assertMainThread() {
		if (!Looper.getMainLooper().equals(Looper.myLooper())) {
			throw new IllegalStateException("Must be called from the main thread.");
		}
	}

	/**
	 * The message comes first and is used only when the condition is false.
	 */
	public static void require(String message, boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * Creates a continuation that runs the block with the given receiver and hands its result
	 * to the completion, without starting it.
	 */
	public static Continuation createCoroutine(Continuation completion, kotlin.jvm.functions.Function2 block, Object obj) {
		i5.j_2.f(block, "<this>");
		i5.j_2.f(completion, "completion");
		Continuation probeCompletion = completion;
		// A block that can build its own continuation is asked to do so through create; otherwise
		// a wrapper is chosen by the completion's context.
		if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
			return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(obj, probeCompletion);
		}
		CoroutineContext context = probeCompletion.getContext();
		// The wrapper is chosen by the context (the empty context gets one that is not handed the
		// context, any other one gets the context): Kotlin's createCoroutineUnintercepted makes it.
		return IntrinsicsKt.createCoroutineUnintercepted(block, obj, probeCompletion);
	}

	/**
	 * The throwable is kept in field exception of kotlin.Result.Failure, which throwIfFailed later recognises and
	 * rethrows.
	 */
	public static final kotlin.Result.Failure createFailure(Throwable exception) {
		i5.j_2.f(exception, "exception");
		return new kotlin.Result.Failure(exception);
	}

	/**
	 * Any other value, null included, passes without effect; a failure wrapper has its stored
	 * throwable rethrown unchanged, even a checked one.
	 */
	public static final void throwIfFailed(Object str) {
		if (str instanceof kotlin.Result.Failure) {
			OutputWriter.<RuntimeException>sneakyThrow(((kotlin.Result.Failure) str).exception);
		}
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
		// The cast to T is erased at runtime, so no ClassCastException occurs and the original
		// throwable propagates as is.
		throw (T) throwable;
	}

	// True if current equals wrapped, or is a single parenthesised group whose trimmed content equals it.
	public static boolean matchesWrapped(String current, String wrapped) {
		i5.j_2.f(current, "current");
		if (current.equals(wrapped)) {
			return true;
		}
		// An empty string that did not equal wrapped cannot form a group.
		if (current.length() == 0) {
			return false;
		}
		int depth = 0;
		for (int index = 0; index < current.length(); index++) {
			char character = current.charAt(index);
			// The first character must open the group.
			if (index == 0 && character != '(') {
				return false;
			}
			if (character == '(') {
				depth++;
			} else if (character == ')' && --depth == 0 && index != current.length() - 1) {
				return false;
			}
		}
		// Unbalanced input such as "((a)" ends at depth 1 and fails.
		if (depth != 0) {
			return false;
		}
		// Strips the outer pair of parens, then passes the inner text through q5.i.d0 and compares
		// its string form with wrapped.
		String substring = current.substring(1, current.length() - 1);
		i5.j_2.e(substring, "this as java.lang.String…ing(startIndex, endIndex)");
		return i5.j_2.a(q5.i.d0(substring).toString(), wrapped);
	}

	/**
	 * Type 0 builds y.h_2, type 2 a constant y.c_2 from the first sample, and any other code a
	 * y.g_2 that keeps both arrays; a single x value always forces type 2.
	 */
	public static OutputWriter createInterpolator(int type, double[] inputXValues, double[][] outputYValues) {
		if(inputXValues.length == 1) type = 2;
		switch(type) {
			case 0: return new y.h_2(inputXValues, outputYValues);
			case 2: {
				y.c_2 constant = new y.c_2();
				// Only the first sample is kept, so later samples are ignored by the constant fit.
				constant.a = inputXValues[0];
				constant.b = outputYValues[0];
				return constant;
			}
			default: {
				y.g_2 spline = new y.g_2();
				// The width of the first output row sizes spline.c, so outputYValues needs at
				// least one row.
				int length = outputYValues[0].length;
				spline.c = new double[length];
				spline.a = inputXValues;
				spline.b = outputYValues;
				if (length > 2) {
					double previous = 0.0;
					for (int index = 0; index < inputXValues.length; index++) {
						double current = outputYValues[index][0];
						if (index > 0) {
							Math.hypot(current - previous, current - previous);
						}
						previous = current;
					}
				}
				return spline;
			}
		}
	}

	/**
	 * Returns the last value reached stepping from start toward end without passing it; e.g. start
	 * 1, end 10, step 4: 10 mod 4 = 2, 1 mod 4 = 1, difference 1, result 9 (1, 5, 9).
	 */
	public static final int getProgressionLastElement(int start, int end, int step) {
		if (step <= 0) {
			// A zero step throws; a negative step with start at or below end returns end
			// unchanged.
			if (step >= 0) {
				throw new IllegalArgumentException("Step is zero.");
			} else if (start <= end) {
				return end;
			} else {
				int negatedStep = -step;
				int startRemainder = start % negatedStep;
				int endRemainder = end % negatedStep;
				// Remainders are shifted into [0, -step) so negative inputs work; e.g. start 10,
				// end 1, step -4: remainders 2 and 1, difference 1, result 2 (10, 6, 2).
				int difference = ((startRemainder < 0 ? startRemainder + negatedStep : startRemainder) - (endRemainder < 0 ? endRemainder + negatedStep : endRemainder)) % negatedStep;
				return end + (difference >= 0 ? difference : difference + negatedStep);
			}
		} else if (start >= end) {
			return end;
		} else {
			int endRemainder = end % step;
			int startRemainder = start % step;
			// Subtracting the normalised difference rounds end down to the nearest value congruent
			// with start modulo step.
			int difference = ((endRemainder < 0 ? endRemainder + step : endRemainder) - (startRemainder < 0 ? startRemainder + step : startRemainder)) % step;
			return end - (difference >= 0 ? difference : difference + step);
		}
	}

	// Builds a request config from legacy HTTP params, falling back to the given defaults.
	public static RequestConfig mergeRequestConfig(HttpParams httpParamsIn, RequestConfig defaultConfig) {
		HttpParams httpParams = httpParamsIn;
		RequestConfig defaultRequestConfig = defaultConfig;
		boolean expectContinueOld = defaultRequestConfig.isExpectContinueEnabled();
		HttpParams impl = httpParams;
		// Each setting is read under its legacy key with the default's value used when absent.
		int socketTimeout = impl.getIntParameter("http.socket.timeout", defaultRequestConfig.getSocketTimeout());
		boolean staleCheck = impl.getBooleanParameter("http.connection.stalecheck", defaultRequestConfig.isStaleConnectionCheckEnabled());
		int connectTimeout = impl.getIntParameter("http.connection.timeout", defaultRequestConfig.getConnectTimeout());
		boolean expectContinue = impl.getBooleanParameter("http.protocol.expect-continue", defaultRequestConfig.isExpectContinueEnabled());
		boolean authenticationEnabled = impl.getBooleanParameter("http.protocol.handle-authentication", defaultRequestConfig.isAuthenticationEnabled());
		boolean circularRedirectsAllowed = impl.getBooleanParameter("http.protocol.allow-circular-redirects", defaultRequestConfig.isCircularRedirectsAllowed());
		long connManagerTimeout = defaultRequestConfig.getConnectionRequestTimeout();
		Long parameter = (Long)impl.getParameter("http.conn-manager.timeout");
		// The stored Long is narrowed to int for the connection-request timeout.
		int connectionRequestTimeout = (int)(parameter != null ? parameter.longValue() : connManagerTimeout);
		int maxRedirects = impl.getIntParameter("http.protocol.max-redirects", defaultRequestConfig.getMaxRedirects());
		boolean redirectsEnabled = impl.getBooleanParameter("http.protocol.handle-redirects", defaultRequestConfig.isRedirectsEnabled());
		// The key holds the reverse sense, so the default is negated going in and the result
		// negated coming out; a default allowing relative redirects reads as reject false.
		boolean relativeRedirectsAllowed = !(impl.getBooleanParameter("http.protocol.reject-relative-redirect", !defaultRequestConfig.isRelativeRedirectsAllowed()));
		// Object-valued settings fall back to the default only when the key is absent and the
		// lookup yields null.
		HttpHost defaultProxy = (HttpHost)impl.getParameter("http.route.default-proxy");
		if (defaultProxy == null) {
			defaultProxy = defaultRequestConfig.getProxy();
		}
		InetAddress localAddr = (InetAddress)impl.getParameter("http.route.local-address");
		if (localAddr == null) {
			localAddr = defaultRequestConfig.getLocalAddress();
		}
		Collection preferred = (Collection)impl.getParameter("http.auth.target-scheme-pref");
		if (preferred == null) {
			preferred = defaultRequestConfig.getTargetPreferredAuthSchemes();
		}
		Collection proxyPreferred = (Collection)impl.getParameter("http.auth.proxy-scheme-pref");
		if (proxyPreferred == null) {
			proxyPreferred = defaultRequestConfig.getProxyPreferredAuthSchemes();
		}
		String str = (String)impl.getParameter("http.protocol.cookie-policy");
		String cookieSpec = str != null ? str : defaultRequestConfig.getCookieSpec();
		// The remaining settings (decompression, content compression, URI normalization) are
		// copied straight from the default config, since no legacy key is read for them.
		return RequestConfig.copy(defaultRequestConfig).setExpectContinueEnabled(expectContinue).setProxy(defaultProxy)
				.setLocalAddress(localAddr).setStaleConnectionCheckEnabled(staleCheck).setCookieSpec(cookieSpec)
				.setRedirectsEnabled(redirectsEnabled).setRelativeRedirectsAllowed(relativeRedirectsAllowed)
				.setCircularRedirectsAllowed(circularRedirectsAllowed).setMaxRedirects(maxRedirects)
				.setAuthenticationEnabled(authenticationEnabled).setTargetPreferredAuthSchemes(preferred)
				.setProxyPreferredAuthSchemes(proxyPreferred).setConnectionRequestTimeout(connectionRequestTimeout)
				.setConnectTimeout(connectTimeout).setSocketTimeout(socketTimeout).build();
	}

	/**
	 * Reuses the instance in refHolder.a only while it wraps the given database; otherwise a new
	 * instance replaces it, so a holder keeps at most one.
	 */
	public static FrameworkSQLiteDatabase getOrCreateCache(G0.d_2 refHolder, SQLiteDatabase sqLiteDatabase) {
		i5.j_2.f(refHolder, "refHolder");
		i5.j_2.f(sqLiteDatabase, "sqLiteDatabase");
		FrameworkSQLiteDatabase eventsManager = refHolder.a;
		if (eventsManager != null && eventsManager.isDelegate(sqLiteDatabase)) {
			return eventsManager;
		}
		FrameworkSQLiteDatabase eventsManager2 = new FrameworkSQLiteDatabase(sqLiteDatabase);
		refHolder.a = eventsManager2;
		return eventsManager2;
	}

	public static Continuation intercepted(Continuation continuation) {
		i5.j_2.f(continuation, "<this>");
		// Only ContinuationImpl continuations are asked to intercept; any other type, or a null
		// result from intercepted, returns the input unchanged.
		kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl = continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl ? (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation : null;
		if (continuationImpl != null) {
			Continuation continuation2 = continuationImpl.intercepted();
			if (continuation2 != null) {
				continuation = continuation2;
			}
		}
		return continuation;
	}

	public static void checkNotBlank(CharSequence charSequence, String name) {
		// Null is reported before blankness; the blank test is delegated to TextUtils.isBlank.
		if (charSequence == null) {
			throw new IllegalArgumentException(name.concat(" may not be null"));
		} else if (TextUtils.isBlank(charSequence)) {
			throw new IllegalArgumentException(name.concat(" may not be blank"));
		}
	}

	public static void checkNotEmptyString(CharSequence charSequence, String name) {
		// Unlike checkNotBlank, whitespace-only text passes; only length zero fails.
		if (charSequence == null) {
			throw new IllegalArgumentException(name.concat(" may not be null"));
		} else if (charSequence.length() == 0) {
			throw new IllegalArgumentException(name.concat(" may not be empty"));
		}
	}

	public static void checkNotEmptyCollection(Collection<?> collection, String name) {
		if (collection == null) {
			throw new IllegalArgumentException(name.concat(" may not be null"));
		} else if (collection.isEmpty()) {
			throw new IllegalArgumentException(name.concat(" may not be empty"));
		}
	}

	public static void checkNotNegative(int value, String name) {
		if (value < 0) {
			throw new IllegalArgumentException(name.concat(" may not be negative"));
		}
	}

	public static void checkPositive(int value, String name) {
		// Rejects zero as well as negatives, unlike checkNotNegative.
		if (value <= 0) {
			throw new IllegalArgumentException(name.concat(" may not be negative or zero"));
		}
	}

	public static int roundToInt(float value) {
		// NaN is rejected because Math.round would quietly give 0; out-of-range floats saturate to
		// the int limits.
		if (Float.isNaN(value)) {
			throw new IllegalArgumentException("Cannot round NaN value.");
		}
		return Math.round(value);
	}

	public static void checkContentLength(long length) {
		if (length < 0) {
			throw new IllegalArgumentException("Content length may not be negative");
		}
	}

	public static void checkNotNull(Object obj, String name) {
		if (obj == null) {
			throw new IllegalArgumentException(name.concat(" may not be null"));
		}
	}


	/**
	 * Accepts "HTTP/1.x CODE reason" with x 0 or 1, or "ICY CODE reason" read as HTTP/1.0; e.g.
	 * "HTTP/1.1 404 Not Found" yields HTTP_1_1, 404 and "Not Found", and any other shape throws
	 * ProtocolException.
	 */
	public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
		Protocol protocol;
		int codeStart;
		i5.j_2.f(statusLine, "statusLine");
		if (q5.q_2.G(statusLine, "HTTP/1.", false)) {
			// Index 8 must be the space after the minor version digit, so the line needs at least
			// 9 characters.
			if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
				throw new ProtocolException("Unexpected status line: ".concat(statusLine));
			}
			int minorVersion = statusLine.charAt(7) - '0';
			if (minorVersion == 0) {
				protocol = Protocol.HTTP_1_0;
			} else if (minorVersion != 1) {
				throw new ProtocolException("Unexpected status line: ".concat(statusLine));
			} else {
				protocol = Protocol.HTTP_1_1;
			}
			codeStart = 9;
		} else if (q5.q_2.G(statusLine, "ICY ", false)) {
			protocol = Protocol.HTTP_1_0;
			codeStart = 4;
		} else {
			throw new ProtocolException("Unexpected status line: ".concat(statusLine));
		}
		// The status code is exactly three characters starting at codeStart.
		int codeEnd = codeStart + 3;
		if (statusLine.length() < codeEnd) {
			throw new ProtocolException("Unexpected status line: ".concat(statusLine));
		}
		try {
			String substring = statusLine.substring(codeStart, codeEnd);
			i5.j_2.e(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
			int parseInt = Integer.parseInt(substring);
			String str = "";
			// A bare code with nothing after it is allowed and gives an empty reason; otherwise a
			// space must separate code and reason.
			if (statusLine.length() > codeEnd) {
				if (statusLine.charAt(codeEnd) != ' ') {
					throw new ProtocolException("Unexpected status line: ".concat(statusLine));
				}
				// codeStart + 4 is one past codeEnd, skipping that space.
				str = statusLine.substring(codeStart + 4);
				i5.j_2.e(str, "(this as java.lang.String).substring(startIndex)");
			}
			return new StatusLine(protocol, parseInt, str);
		} catch (NumberFormatException e) {
			throw new ProtocolException("Unexpected status line: ".concat(statusLine));
		}
	}

	/**
	 * Loads the stored events, appends each map entry under its key, and saves the merged set back
	 * in one pass.
	 */
	public static final synchronized void persistEvents(AppEventCollection eventsToPersist) {
		// When the crash shield reports this class crashing, nothing is read or written.
		if(CrashShieldHandler.isObjectCrashing(OutputWriter.class)) return;
		try {
			i5.j_2.f(eventsToPersist, "eventsToPersist");
			PersistedEvents persistedEvents = AppEventDiskStore.readAndClearStore();
			for(AccessTokenAppIdPair keyFromMap : eventsToPersist.keySet()) {
				SessionEventsState appEvents = eventsToPersist.get(keyFromMap);
				// A key without events aborts the whole save; the exception is caught below and
				// only logged, so the caller never sees it.
				if(appEvents == null) throw new IllegalStateException("Required value was null.".toString());
				persistedEvents.addEvents(keyFromMap, appEvents.getEventsToPersist());
			}
			AppEventDiskStore.saveEventsToDisk$facebook_core_release(persistedEvents);
		} catch (Throwable throwable) {
			CrashShieldHandler.handleThrowable(throwable, OutputWriter.class);
		}
	}

	/**
	 * Same load-append-save cycle as persistEvents, for a single key and its events.
	 */
	public static final synchronized void persistAppEvents(AccessTokenAppIdPair accessTokenAppIdPair, SessionEventsState appEvents) {
		if(CrashShieldHandler.isObjectCrashing(OutputWriter.class)) return;
		try {
			i5.j_2.f(accessTokenAppIdPair, "accessTokenAppIdPair");
			i5.j_2.f(appEvents, "appEvents");
			PersistedEvents persistedEvents = AppEventDiskStore.readAndClearStore();
			persistedEvents.addEvents(accessTokenAppIdPair, appEvents.getEventsToPersist());
			AppEventDiskStore.saveEventsToDisk$facebook_core_release(persistedEvents);
		} catch (Throwable throwable) {
			CrashShieldHandler.handleThrowable(throwable, OutputWriter.class);
		}
	}

	/**
	 * Subclasses supply evaluation; the Into variants write per-dimension results into a
	 * caller-supplied array instead of returning one value.
	 */
	public abstract double interpolate(double x);

	public abstract void interpolateInto(double x, double[] values);

	public abstract void interpolateFloatsInto(double x, float[] values);

	public abstract double derivative(double x);

	public abstract void derivativeInto(double x, double[] values);

	public abstract double[] getKnots();
}
