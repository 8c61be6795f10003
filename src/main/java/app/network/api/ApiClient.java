package app.network.api;

import app.prinovex.ConfigAccessor;

import app.ui.DnsResolver;

import builders.AdminUserChatBinding;

import com.appx.core.utils.AppUtils;
import com.appx.core.utils.SslConfig;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interceptors.AppInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final String BASE_URL = "https://api.learning.example/";
    public static final String PREF_NAME = AppUtils.getApiBaseUrl();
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
        if (!dnsResolver.equals(newBuilder.dns)) {
            newBuilder.routeDatabase = null;
        }
        newBuilder.dns = dnsResolver;
        X509TrustManager x509TrustManager = (X509TrustManager) this.sslConfig.trustManagers[0];
        newBuilder.sslSocketFactory(this.sslConfig, x509TrustManager);
        ArrayList arrayList = newBuilder.interceptors;
        arrayList.add(new AuthInterceptor(this, 1));
        TimeUnit unit = TimeUnit.SECONDS;
        newBuilder.connectTimeout = Util.checkDuration(60L, unit);
        newBuilder.writeTimeout = Util.checkDuration(60L, unit);
        newBuilder.readTimeout = Util.checkDuration(60L, unit);
        arrayList.add(appInterceptor);
        OkHttpClient okHttpClient = new OkHttpClient(newBuilder);
        Gson gson = new GsonBuilder().setLenient().create();
        AdminUserChatBinding adminUserChatBinding = new AdminUserChatBinding(3);
        adminUserChatBinding.baseUrl(AppUtils.isNullOrEmpty(ConfigAccessor.getBackupApiUrl()) || ConfigAccessor.getBackupApiUrl().contains("tempapi") ? AppUtils.getApiBaseUrl() : ConfigAccessor.getBackupApiUrl());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        ((ArrayList) adminUserChatBinding.converterFactories).add(converterFactory);
        adminUserChatBinding.callFactory = okHttpClient;
        this.retrofit = adminUserChatBinding.createRetrofit();
    }

    public static synchronized ApiClient getInstance() {
        ApiClient apiClient;
        synchronized (ApiClient.class) {
            try {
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
        return (AppApi) this.retrofit.create(AppApi.class);
    }
}
