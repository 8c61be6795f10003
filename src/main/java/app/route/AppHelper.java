/*
 * Gathers several app services in one class: building the shared Retrofit client, comparing a
 * planned HTTP route with an existing one, uploading saved crash reports, checking an app's
 * signing certificates, giving a list preference its summary and registering activity-result
 * listeners. apiClient and instance are static, so the client a constructor builds is shared by
 * every caller. registerInstance writes into TitleFragment's static listener map rather than into
 * this object.
 */
package app.route;

import app.events.OutputWriter;
import org.apache.http.HttpHost;
import okhttp3.OkHttpClient;
import app.network.api.HeaderInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import app.network.retry.RetryInterceptor;
import app.core2.AdminUserChatBinding;
import app.event.EventHandler;
import app.report.ReportCallback;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.instrument.InstrumentUtility;
import app.security.SignatureChecker;
import app.security.SignatureInfo;
import ui.preference.SummaryProvider;
import app.util.HtmlRenderer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.facebook.FacebookException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class AppHelper implements SignatureChecker, SummaryProvider, EventHandler {
    public static AppHelper instance;
    /**
     * Set by any constructor call whose argument is not 6; each such call replaces the previous
     * client, while 6 leaves it unchanged.
     */
    public static Retrofit apiClient;

    public AppHelper(int i) {
        switch (i) {
            case 6:
                return;
            default:
                {
                    OkHttpClient.Builder client = new OkHttpClient.Builder();
                    RetryInterceptor retry = new RetryInterceptor(0);
                    retry.level = 4;
                    // The retry interceptor is added before the header interceptor, so it comes
                    // first in the client's interceptor list.
                    client.interceptors().add(retry);
                    client.interceptors().add(new HeaderInterceptor(1));
                    OkHttpClient factory = client.build();
                    AdminUserChatBinding builder = new AdminUserChatBinding(3);
                    // Lenient Gson accepts malformed JSON that strict parsing would reject.
                    Gson gson = new GsonBuilder().setLenient().create();
                    GsonConverterFactory cf = GsonConverterFactory.create(gson);
                    ((ArrayList) builder.body).add(cf);
                    String baseUrl = com.appx.core.utils.AppUtils.isNullOrEmpty(app.prinovex.ConfigAccessor.getBackupApiUrl()) || app.prinovex.ConfigAccessor.getBackupApiUrl().contains("tempapi") ? com.appx.core.utils.AppUtils.getApiBaseUrl() : app.prinovex.ConfigAccessor.getBackupApiUrl();
                    builder.setBaseUrl(baseUrl);
                    builder.text = factory;
                    apiClient = builder.buildRetrofit();
                    return;
                }
        }
    }

    public static final void validate(boolean condition) {
        if (!condition) {
            throw new FacebookException("Validation failed");
        }
    }

    /**
     * Compares planned route a with existing route b and returns a step code: 0 when they already
     * match, -1 when b cannot become a, 1 or 2 when b is missing or has no hops, and 3, 4 or 5
     * when a only adds layering, extra hops or security.
     */
    public static int compareRoutes(RouteInfo a, HttpRoute b) {
        OutputWriter.checkNotNull(a, "Planned route");

        // With b absent or hop-less, a multi-hop a gives 2 and a single-hop a falls through to the
        // final return of 1.
        if (b == null || b.getHopCount() < 1) {
            if (a.getHopCount() > 1) {
                return 2;
            }
        } else if (a.getHopCount() > 1) {
            // Both routes need several hops and a's target must equal b's target host; the loop
            // then checks every hop of b except its last against a.
            if (b.getHopCount() > 1 && a.getHopTarget(a.getHopCount() - 1).equals(b.targetHost)) {
                int aHops = a.getHopCount();
                int bHops = b.getHopCount();
                if (aHops >= bHops) {
                    boolean match = true;
                    for (int i = 0; i < bHops - 1; i++) {
                        HttpHost aHop = a.getHopTarget(i);
                        HttpHost bHop = b.getHopTarget(i);
                        if (!aHop.equals(bHop)) {
                            match = false;
                            break;
                        }
                    }

                    if (match) {
                        // Example: a has 3 hops and b has 2 with the same first hop, so diff is 1
                        // and the result is 4; equal counts go on to the layered, secure and
                        // tunnelled checks.
                        int diff = aHops - bHops;
                        if (diff > 0) {
                            return 4;
                        } else if (b.isLayered() && !a.isLayered()) {
                            return -1;
                        } else if (b.isSecure() && !a.isSecure()) {
                            return -1;
                        } else if (a.isLayered() && !b.isLayered()) {
                            return 3;
                        } else if (a.isSecure() && !b.isSecure()) {
                            return 5;
                        } else {
                            return a.isTunnelled() != b.tunnelled ? -1 : 0;
                        }
                    } else {
                        return -1;
                    }
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } else if (b.getHopCount() > 1) {
            return -1;
        } else if (!a.getHopTarget(0).equals(b.targetHost)) {
            return -1;
        } else if (a.isSecure() != b.isSecure()) {
            return -1;
        } else if (a.getLocalAddress() != null &&
            !a.getLocalAddress().equals(b.localAddress)) {
            return -1;
        } else {
            return 0;
        }

        return 1;
    }

    public static void sendCrashReports() {
        if (com.facebook.internal.Utility.isDataProcessingRestricted()) {
            return;
        }

        // A missing directory or a failed listing gives an empty array, and sendReports is still
        // called with an empty batch.
        File dir = InstrumentUtility.getInstrumentReportDir();
        File[] files;
        if (dir == null) {
            files = new File[0];
        } else {
            File[] list = dir.listFiles((java.io.FilenameFilter) (d, name) -> name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.CRASH_REPORT_PREFIX)));
            files = list != null ? list : new File[0];
        }

        List reports = new ArrayList(files.length);
        for (File file : files) {
            reports.add(InstrumentData.Builder.load(file));
        }

        // Reports failing isValid are dropped before sorting.
        List valid = new ArrayList();
        for (Object r : reports) {
            InstrumentData cr = (InstrumentData) r;
            if (cr.isValid()) {
                valid.add(cr);
            }
        }

        valid = kotlin.collections.CollectionsKt.sortedWith(valid, (x, y) -> ((InstrumentData) x).compareTo((InstrumentData) y));

        // At most the first five reports are sent.
        JSONArray arr = new JSONArray();
        // Example: eight valid reports give a limit of 5 and indices 0 to 4; three give a limit of
        // 3 and all are put in the array.
        int limit = Math.min(valid.size(), 5);
        Iterator indices = kotlin.ranges.RangesKt.until(0, limit).iterator();
        // The iterator from range must be both a RangeIterator, for its hasNext field, and an
        // IndexIterator, for nextInt.
        while (indices.hasNext()) {
            int i = ((kotlin.collections.IntIterator) indices).nextInt();
            Object item = valid.get(i);
            arr.put(item);
        }

        // The callback receives the whole sorted valid list, including reports beyond the five put
        // in the array.
        ReportCallback callback = new ReportCallback(valid, 1);
        InstrumentUtility.sendReports("crash_reports", arr, callback);
    }

    @Override
    public ArrayList getSignatures(String pkg, PackageManager pm)
            throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills info.signatures.
        PackageInfo info = pm.getPackageInfo(pkg, 64);
        ArrayList result = new ArrayList(info.signatures.length);
        for (Signature sig : info.signatures) {
            byte[] hash = HtmlRenderer.getSignatureHash(sig);
            // One signature without a hash makes the whole result null rather than a partial list.
            if (hash == null) {
                return null;
            }
            result.add(hash);
        }
        return result;
    }

    @Override
    public boolean verifySignature(String pkg, PackageManager pm, SignatureInfo sig)
            throws PackageManager.NameNotFoundException, IOException {
        // resolve must leave packageName set; a null name throws IllegalStateException.
        sig.resolve();
        String resolved = sig.packageName;
        if (resolved == null) {
            throw new IllegalStateException();
        }

        boolean match = pkg.equals(resolved);
        if (!match) {
            return false;
        }

        ArrayList signatures = getSignatures(pkg, pm);
        if (signatures == null) {
            return false;
        }

        // The installed hashes are wrapped in a new SignatureInfo and compared with the given one
        // by equals.
        SignatureInfo other = SignatureInfo.of(pkg, signatures);
        return sig.equals(other);
    }

    @Override
    public void handleEvent(int i, Serializable rawArg) {
        switch (i) {
            case 6:
            case 7:
            case 8:
                Throwable t = (Throwable) rawArg;
                break;
            default:
                break;
        }
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference pref = (ListPreference) preference;
        CharSequence value = pref.getEntry();
        // When value is empty, TextUtils.isEmpty is true and the method returns the string resource
        // read through the preference's context.
        boolean isEmpty = TextUtils.isEmpty(value);
        if (!isEmpty) {
            return value;
        }
        Context context = pref.getContext();
        int resId = 2132018202;
        String defaultText = context.getString(resId);
        return defaultText;
    }

    public synchronized void registerInstance(int reqCode, CallbackManagerImpl.Callback callback) {
        // The SDK keeps its static listener map private; its static registration does this same check-then-put.
        CallbackManagerImpl.registerStaticCallback(reqCode, callback);
        // The first listener registered for a request code is kept; later ones for the same code
        // are ignored.
    }

    public AppHelper() {}
}
