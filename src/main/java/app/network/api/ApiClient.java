/*
 * Builds the shared Retrofit client for the app's main API. The constructor sets up an OkHttp
 * client with a custom DNS resolver, the socket factory and trust manager from SslConfig, two
 * interceptors and 60-second timeouts. It then adds a lenient Gson converter and a base URL chosen
 * from config. getInstance hands out one cached client but builds a new one on each call while the
 * session has no token or the user ID is "-2". getService creates the AppApi proxy from that
 * client.
 */
package app.network.api;

import android.os.Handler;
import android.os.Looper;

import app.prinovex.ConfigAccessor;

import app.ui.DnsResolver;

import com.appx.core.utils.AppUtils;
import com.appx.core.utils.SslConfig;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interceptors.AppInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final String BASE_URL = "https://api.learning.example/";
    public static final String PREF_NAME = AppUtils.getApiBaseUrl();
    /** The API address a checkout passes on in its notes (base_url). */
    public static final String mainUrl = AppUtils.getApiBaseUrl();
    /**
     * Cached client returned by getInstance; it is replaced on any call that finds an empty token
     * or user ID "-2".
     */
    public static ApiClient instance;
    public final Retrofit retrofit;
    public SslConfig sslConfig;
    public final UserSession userManager;

    public ApiClient() {
        UserSession session = UserSession.getInstance();
        this.userManager = session;
        AppInterceptor appInterceptor = new AppInterceptor(0);
        try {
            this.sslConfig = new SslConfig();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
        DnsResolver dnsResolver = new DnsResolver();
        newBuilder.dns(dnsResolver);
        // OkHttp needs the trust manager that matches the socket factory, so the first entry of
        // SslConfig's trust managers is cast to X509TrustManager. Passing sslConfig as the socket
        // factory requires SslConfig to be an SSLSocketFactory.
        X509TrustManager x509TrustManager = (X509TrustManager) this.sslConfig.trustManagers[0];
        newBuilder.sslSocketFactory(this.sslConfig, x509TrustManager);
        // Mode 1 makes AuthInterceptor read the user ID, token and category from this client's
        // userManager. OkHttp runs interceptors in the order they are added, so the one added
        // below sees the auth headers already set.
        newBuilder.addInterceptor(new AuthInterceptor(this, 1));
        TimeUnit unit = TimeUnit.SECONDS;
        newBuilder.connectTimeout(60L, unit);
        newBuilder.writeTimeout(60L, unit);
        newBuilder.readTimeout(60L, unit);
        newBuilder.addInterceptor(appInterceptor);
        OkHttpClient okHttpClient = newBuilder.build();
        // Lenient parsing accepts slightly malformed JSON, such as unquoted names, instead of
        // failing the call.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The backup URL is used only when it is non-empty and lacks "tempapi". Otherwise the
        // default AppUtils base URL is used; for example, a backup URL containing "tempapi" falls
        // back to the default.
        retrofitBuilder.baseUrl(AppUtils.isNullOrEmpty(ConfigAccessor.getBackupApiUrl()) || ConfigAccessor.getBackupApiUrl().contains("tempapi") ? AppUtils.getApiBaseUrl() : ConfigAccessor.getBackupApiUrl());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.callFactory(okHttpClient);
        // Retrofit delivers async callbacks through this executor, so every Callback method runs
        // on the main (UI) thread.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        this.retrofit = retrofitBuilder.build();
    }

    public static synchronized ApiClient getInstance() {
        ApiClient apiClient;
        synchronized (ApiClient.class) {
            try {
                // The client is rebuilt when none exists yet, when the session token is null or
                // empty, or when the user ID is exactly "-2".
                if (instance == null || AppUtils.isNullOrEmpty(UserSession.getInstance().getToken()) || "-2".equals(UserSession.getInstance().getUserId())) {
                    instance = new ApiClient();
                }
                apiClient = instance;
            } catch (Throwable error) {
                throw error;
            }
        }
        return apiClient;
    }

    public AppApi getService() {
        return this.retrofit.create(AppApi.class);
    }

    /** The same API service under the name some screens call it by. */
    public AppApi getApiService() {
        return getService();
    }
}
