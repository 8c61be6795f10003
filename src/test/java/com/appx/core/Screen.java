package com.appx.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.adapter.TileThemeAdapter;
import com.appx.core.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiClient;
import app.prinovex.ConfigAccessor;
import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test side of the program's start: the backend stand-in, the launcher activity, what the screen shows. */
public final class Screen {
    private Screen() {
    }

    private static BackendServer server;

    /** Starts the backend stand-in on these records and points the app's API setting at it. */
    public static BackendServer backend(String json) throws Exception {
        server = new BackendServer(json).start();
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.getPreferences(app).edit().putString("API_BASE_URL", server.baseUrl()).commit();
        // No Google Play services here: binding to its advertising-id service fails, as on a device without them (else the
        // payment gateway library waits for that binding on the shared AsyncTask executor, and later tasks never run).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Robolectric keeps one class loader across tests: drop what an earlier test's application left.
        ConfigAccessor.configuration = null;
        ApiClient.instance = null;
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        return server;
    }

    /** Gives the running backend stand-in the records of a path (e.g. the tile grid of get/appsettings). */
    public static void records(String path, String json) {
        server.put(path, json);
    }

    /** Launches the activity that the manifest's launcher intent names. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        intent.setComponent(component);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps an entry of the start's navigation menu; opens the activity it starts (or stays, when the screen shows in the start's frame). */
    public static Activity openFromMenu(Activity main, int itemId) throws ClassNotFoundException {
        shadowOf(main).clickMenuItem(itemId);
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            return main;
        }
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return activity;
    }

    /**
     * Home 1 (unless the records configure another home) whose backend tile grid (get/appsettings) holds one tile of
     * this type: taps the tile and opens the activity it starts.
     */
    public static Activity homeTile(String type) throws ClassNotFoundException {
        return homeTile(type, type);
    }

    /** As homeTile(type), the tile titled as the backend names it (the screens it opens take the title as heading). */
    public static Activity homeTile(String type, String title) throws ClassNotFoundException {
        if (server.recordsOf("get/configuration") == null) {
            records("get/configuration", "{\"configurationUpdated\": \"1\", \"basic\": {\"HOME_SCREEN\": \"1\"}, \"course\": {}, \"filterKey\": {}}");
        }
        records("get/appsettings", "{\"isActive\": 1, \"tileSpan\": \"2\", \"theme\": \"1\", \"tiles\": [{\"title\": \"" + title + "\", \"type\": \"" + type + "\"}]}");
        Activity home = launch();
        return tap(home, tiles(home).getChildAt(0));
    }

    /** The home's tile grid that the backend configures (get/appsettings). */
    public static RecyclerView tiles(Activity home) {
        return find(home.getWindow().getDecorView(), RecyclerView.class, v -> v.getAdapter() instanceof TileThemeAdapter);
    }

    /** The default home (HomeFragment4, no home configured): taps the one of its ten built-in tiles with this title, opens what it starts. */
    public static Activity defaultHomeTile(String title) throws ClassNotFoundException {
        Activity home = launch();
        RecyclerView tiles = home.findViewById(R.id.tilesRecycler);
        return tap(home, find(tiles, View.class, v -> v.getParent() == tiles && allTexts(v).contains(title)));
    }

    /** Taps this view of the activity and opens the activity that the tap starts. */
    public static Activity tap(Activity from, View view) throws ClassNotFoundException {
        view.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return activity;
    }

    /** Taps the view that shows this text and opens the activity that the tap starts, re-created (a rotation) while its request is unanswered; then loaded. */
    public static Activity tapTextRecreatedWhileLoading(Activity from, String text) throws ClassNotFoundException {
        tapText(from.getWindow().getDecorView(), text);
        Intent next = shadowOf(from).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<? extends Activity> controller;
        synchronized (server) { // the backend answers nothing while this is held: the request stays in flight
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            controller.recreate();
        }
        settle();
        return controller.get();
    }

    /** Taps the row or button that shows this text (the text's view, or the nearest parent that takes clicks). */
    public static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** The first view of this type below root that passes the check, or null. */
    public static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> check) {
        if (type.isInstance(root) && check.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, check);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the backend has had no call for a while and the answers' callbacks ran. */
    public static void settle() {
        long quietSince = -1;
        long deadline = System.currentTimeMillis() + 15000;
        int[] last = server == null ? new int[2] : server.requestCounts();
        while (System.currentTimeMillis() < deadline) {
            // the clock moves on too, so that the screens' delayed loads run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int[] counts = server == null ? new int[2] : server.requestCounts();
            boolean busy = counts[0] != counts[1] || counts[1] != last[1];
            last = counts;
            long now = System.currentTimeMillis();
            if (busy) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince > 500) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the text views on screen, top to bottom as laid out. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    /** The texts of every shown text view, on screen or scrolled out of it. */
    public static List<String> allTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, false);
        return out;
    }

    private static void collect(View view, List<String> out, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0 && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, onScreen);
            }
        }
    }

    /** Writes a PNG of the window and its visible texts to dir/screen.png and dir/screen.txt. */
    public static List<String> write(Activity activity, File dir) throws IOException {
        View root = activity.getWindow().getDecorView();
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(root);
        Files.write(new File(dir, "screen.txt").toPath(), String.join("\n", texts).getBytes(StandardCharsets.UTF_8));
        return texts;
    }
}
