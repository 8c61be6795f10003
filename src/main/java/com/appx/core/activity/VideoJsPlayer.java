/*
 * Works in a fixed order in onCreate: read index.m3u8, find its key line, start the FileResponder,
 * then request the key. A missing playlist or key line shows a message and finishes the screen,
 * while a server start failure finishes it with no message. A failed key request only shows a
 * message and leaves the screen open. The page reaches getVideoUrl through the interface
 * registered in setupWebView.
 */
package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.databinding.ActivityVideoJsPlayerBinding;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network.api.ApiClient;
import app.prinovex.ConfigAccessor;
import app.runner.TaskRunner;
import files.FileResponder;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Web player of a downloaded, encrypted HLS video: the record the screen selected (SELECTED_RECORD_VIDEO),
 * whose downloaded playlist index.m3u8 and segments lie in the download's folder (extra "folder_path"). The key
 * is fetched from the address the playlist's key line names; app.runner.TaskRunner kind 3 writes the playlist
 * with the key in its place as <id>.m3u8 beside it and opens the web player, which loads that playlist from this
 * machine's loopback (FileResponder).
 */
public class VideoJsPlayer extends CustomAppCompatActivity {
    /**
     * Read from the SELECTED_RECORD_VIDEO preference; its id names the playlist that getVideoUrl
     * points at.
     */
    public AllRecordModel selectedModel;
    public final ConfigHelper configHelper = new ConfigHelper();
    /**
     * Created only after the playlist and key line are found, so it stays null otherwise.
     */
    public FileResponder fileResponder;
    private ActivityVideoJsPlayerBinding binding;
    /**
     * The download's folder from the "folder_path" extra; the source index.m3u8 and the served
     * <id>.m3u8 both live in it.
     */
    private String folderPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoJsPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selectedModel = new Gson().fromJson(AppUtils.getPreferences(this).getString("SELECTED_RECORD_VIDEO", ""), AllRecordModel.class);
        folderPath = getIntent().getStringExtra("folder_path");
        String playlist;
        // The whole playlist is kept as UTF-8 text because it is handed on with the key later;
        // try-with-resources closes the source.
        try (BufferedSource source = Okio.buffer(Okio.source(new File(folderPath, "index.m3u8")))) {
            playlist = source.readUtf8();
        } catch (IOException e) {
            Toast.makeText(this, "Video not downloaded", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Captures the quoted URI of the first key line, and only where METHOD=AES-128 is followed
        // directly by URI; a line with another attribute between them does not match.
        Matcher key = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\"").matcher(playlist);
        if (!key.find()) {
            Toast.makeText(this, "Video key not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Started before the key request, so it is already listening when the page asks for
        // getVideoUrl.
        fileResponder = new FileResponder();
        try {
            fileResponder.start();
        } catch (IOException e) {
            finish();
            return;
        }
        ApiClient.getInstance().getService().getApiCall(key.group(1)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // An error status or an empty body gets the same message as a failed call, and the
                // screen stays open.
                if (response.isSuccessful() && response.body() != null) {
                    runOnUiThread(new TaskRunner(folderPath, VideoJsPlayer.this, response.body(), playlist, 3));
                } else {
                    Toast.makeText(VideoJsPlayer.this, "Unable to fetch the video key", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Toast.makeText(VideoJsPlayer.this, "Unable to fetch the video key", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned before creating it, which happens for a missing playlist or
        // key line.
        if (fileResponder != null) {
            fileResponder.stop();
        }
    }

    public ActivityVideoJsPlayerBinding getBinding() {
        return binding;
    }

    /** Version code of the installed WebView (Chrome) package; 0 when there is none. */
    public int checkChromeVersion() {
        try {
            // A package that is not installed raises NameNotFoundException, which is mapped to 0.
            return getPackageManager().getPackageInfo("com.google.android.webview", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void setupWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page start playback without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps page navigation inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        // Exposes this activity to page scripts as "Android"; only methods marked
        // @JavascriptInterface, here getVideoUrl, can be called from them.
        binding.webView.addJavascriptInterface(this, "Android");
    }

    /** The web player's source: the patched playlist, served on loopback by FileResponder. */
    @JavascriptInterface
    public String getVideoUrl() {
        return "http://127.0.0.1:" + fileResponder.getListeningPort() + new File(folderPath, selectedModel.getId() + ".m3u8").getPath();
    }

    /** The configuration settings the player reads (ConfigAccessor's). */
    public static final class ConfigHelper {
        /**
         * Each getter reads ConfigAccessor again on every call, so nothing is cached here.
         */
        public String getPlayerReferralCode() {
            return ConfigAccessor.getPlayerReferralCode();
        }

        public boolean isConfigurationUpdated() {
            return ConfigAccessor.isConfigurationUpdated();
        }

        public ConfigurationModel getConfiguration() {
            return ConfigAccessor.getConfiguration();
        }
    }
}
