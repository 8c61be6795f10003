/*
 * A single adapter class whose behaviour depends on the integer kind fixed at construction, while
 * value holds the object that kind works on: a migration map, a content provider client, a
 * ContentInfo, a continuation, a payment helper, a drawer or pager, and others. Each interface
 * method casts value to the type it needs and forwards to it. The caller must therefore invoke
 * only the methods that match the kind the instance was built with. Constructors set kind and
 * value together, and kind never changes afterwards.
 */
package app.notify;

import app.core.support.AppActionHandler;

import result.ActivityResult;
import result.ResultCallback;

import api.ApiCallWrapper;
import api.ApiCallback;
import api.ApiResponse;
import retrofit2.Invocation;
import api.ResponseConverter;

import app.network.api.LibraryBridge;

import app.holder.BundleBuilder;

import app.core.DispatchCallback;

import compat.PlatformImpl;

import contentinfo.ContentInfoAccess;

import contentquery.ProviderQuery;

import coroutines.SuspendContinuation;

import app.auth.DispatchRunnable;

import factory.ObjectFactory;

import composer.ComposerBinding;
import httpmodel.HttpBody;

import inject.ObjectProvider;

import intrinsics.KotlinIntrinsics;

import logging.AppLogger;

import migration.SchemaMigration;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderFactoryRegistry;

import pdfsource.PdfSource;

import providers.InstanceProvider;

import manager.ManagerFragment;
import manager.ManagerTreeNode;

import app.events.OutputWriter;

import database.RoomDatabaseHelper;

import schema.SchemaManager;

import transport.DanceClassBinding;
import transport.InitStage;
import transport.RuntimeInstance;
import transport.UploadStage;

import urlloader.UrlLoader;

import options.PaymentOptionListener;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.appx.core.utils.PaymentHelper;
import com.google.zxing.client.android.BeepManager;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;

/**
 * One implementation behind many callback and factory interfaces; {@code kind} selects
 * which behaviour a method performs and what {@code value} holds.
 */
public class BundleWrapper implements ObjectProvider, LoaderFactory, AssetFetcherFactory, PdfSource, ObjectFactory, ApiCallback,
        ResponseConverter, ContentInfoAccess, ProviderQuery, ManagerTreeNode, MenuItemHoverListener, PaymentOptionListener,
        ResultCallback, com.appx.core.view.ViewCallback, com.journeyapps.barcodescanner.a_2 {
    /**
     * build, perform, onResponse, onFailure and toString read this selector to choose a branch;
     * the other methods ignore it and assume value already has their type.
     */
    public final int kind;
    /**
     * Holds the target for the current kind; the (int, boolean) constructor leaves it null, and
     * kind 14 may hold null when no provider client could be acquired.
     */
    public Object value;

    public BundleWrapper(int kind) {
        this.kind = kind;
        // Kinds without a case here, such as 7 or 12, get an empty LinkedHashMap, which is the map
        // addMigrations fills.
        switch (kind) {
            case 4:
                // From API 24 a PlatformImpl is used; older releases fall back to a LibraryBridge
                // built with selector 4.
                if (Build.VERSION.SDK_INT >= 24) {
                    value = new PlatformImpl();
                } else {
                    value = new LibraryBridge(4);
                }
                return;
            case 6:
                value = new Bundle();
                return;
            case 9:
                // Kind 9 gets a BundleBuilder, which build hands to UrlLoader in its default
                // branch.
                value = new BundleBuilder(11);
                return;
            case 17:
                value = new ThreadLocal();
                return;
            default:
                value = new LinkedHashMap();
        }
    }



    /*---------------- PARAMETERIZED CONSTRUCTOR ----------------*/
    public BundleWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /*---------------- OTHER CUSTOM CONSTRUCTORS ----------------*/
    public BundleWrapper(int kind, boolean flag) {
        // value stays null, so any method that casts and dereferences it fails until it is
        // assigned.
        this.kind = kind;
    }

    public BundleWrapper(DispatchCallback dispatchCallback) {
        this.kind = 25;
        // Keeps the callback's target; getFirstProductId later reads element 0 from it.
        this.value = (java.util.List) dispatchCallback.target;
    }

    public BundleWrapper(Context context, Uri uri) {
        this.kind = 14;
        // The unstable client acquired here must be released through close; query and close both
        // treat a null client as absent.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public BundleWrapper(ContentInfo contentInfo) {
        this.kind = 15;
        // Rejecting null here lets the ContentInfo getters below cast without their own null
        // check.
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }


    public BundleWrapper(RoomDatabaseHelper migrationBuilder) {
        kind = 0;
        value = migrationBuilder;
        new StatementAdapter(migrationBuilder, 3);
    }

    public BundleWrapper(WorkDatabase workDatabase) {
        kind = 19;
        KotlinIntrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        value = workDatabase;
    }


    public BundleWrapper(SchemaManager schemaManager) {
        this.kind = 24;
        this.value = schemaManager;
        new HashMap<>();
    }


    public static void logDebugEmpty() {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.logDebug();
        }
    }

    public static void logDebug(Object... args) {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.logDebug(args);
        }
    }

    public static void logInfoEmpty() {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.logMessage();
        }
    }

    public static void logInfo(Object... args) {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.logMessage(args);
        }
    }

    public static void logWarning(Object... args) {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.warn(args);
        }
    }

    public static void logError(Object... args) {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.logError(args);
        }
    }

    public static void logWtf(Object... args) {
        for (BundleWrapper appLogger : AppLogger.loggers) {
            appLogger.getClass();
            AppLogger.logError(args);
        }
    }

    @Override
    public int getSource2() {
        // The ContentInfo getters expect kind 15, where value is the ContentInfo given to that
        // constructor.
        return ((ContentInfo)this.value).getSource();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo)this.value).getClip();
    }

    @Override
    public Loader build(LoaderFactoryRegistry registry) {
        // Kind 7 reads through an AssetManager and passes this instance as the fetcher factory, so
        // buildFetcher below supplies its fetchers. Every other kind is built as a URL loader over
        // a BundleBuilder.
        switch (kind) {

            default:
                return new UrlLoader(((BundleBuilder)value));
            case 7:
                return new AssetLoader(0, ((AssetManager)value), this);
        }
    }

    @Override
    public boolean perform(View view) {

        switch (kind) {
            default:
                ViewPager2 viewPager = (ViewPager2)view;
                // Steps back one page: from item 3 the target is 2. From item 0, -1 is passed on
                // unchanged.
                int nextItemVisiblePx = viewPager.getCurrentItem() - 1;
                androidx.viewpager2.widget.n_2 stateAdapter = (androidx.viewpager2.widget.n_2) this.value;
                ViewPager2 viewPager2 = stateAdapter.d;
                // The page moves only while the adapter's pager accepts user input, yet the method
                // reports true either way.
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(nextItemVisiblePx, true);
                }
                return true;
            case 22:
                DrawerLayout drawerLayout = (DrawerLayout)this.value;
                View openDrawer = view;
                boolean result;
                // Closes the given drawer only when it is open and its lock mode is not 2; the
                // return value tells the caller whether anything was done.
                if (drawerLayout.isDrawerOpen(openDrawer) && drawerLayout.getDrawerLockMode(openDrawer) != 2) {
                    drawerLayout.closeDrawer(openDrawer);
                    result = true;
                } else {
                    result = false;
                }

                return result;

        }
    }

    @Override
    public void close() {
        // A null client is skipped, so close on a kind 14 instance whose acquisition returned null
        // does nothing.
        ContentProviderClient contentProviderClient2 = (ContentProviderClient)this.value;
        if (contentProviderClient2 != null) {
            contentProviderClient2.release();
        }

    }

    @Override
    public Object create() {
        // Builds a new RuntimeInstance on every call from the binding's clock, scheduler and
        // uploader providers, plus its upload stage, init stage and action handler.
        DanceClassBinding binding = (DanceClassBinding)this.value;

        RuntimeInstance runtime = new RuntimeInstance(((InstanceProvider)binding.eventClockProvider), ((InstanceProvider)binding.uptimeClockProvider), ((InstanceProvider)binding.schedulerProvider), ((InstanceProvider)binding.uploaderProvider), (UploadStage)binding.uploadStage, (InitStage)binding.initStage, (AppActionHandler)binding.actionHandler);

        return runtime;
    }


    /**
     * Passes the result, which must be an ActivityResult, to the ProxyBillingActivityV2 held in
     * value.
     */
    @Override
    public void onResult(Object result) {
        ((ProxyBillingActivityV2)this.value).zzb((ActivityResult)result);
    }

    @Override
    public Object convert(Object apiCall) {
        HttpBody call = (HttpBody)apiCall;
        ResponseConverter caller = (ResponseConverter)this.value;

        // The wrapped converter's result is boxed with ofNullable, so a null conversion becomes an
        // empty Optional rather than an error.
        Optional optional2 = Optional.ofNullable(caller.convert(call));
        return optional2;
    }

    @Override
    public void f(List list) {


    }

    @Override
    public Cursor query(Uri uri, String[] queries, String[] queryArgs) {
        android.database.Cursor result;
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            result = null;
        } else {
            android.database.Cursor cursor;

            try {
                // The selection has exactly one placeholder, bound from queryArgs. The projection
                // comes from queries, and the sort order and cancellation signal are null.
                String[] selection = new String[]{"query = ?"};
                cursor = contentProviderClient.query(uri, queries, selection[0], queryArgs, null, null);
            } catch (RemoteException e) {
                // A RemoteException from the provider is swallowed and reported as a null cursor,
                // so null can mean either a failed call or a missing client.
                cursor = null;
            }

            result = cursor;
        }

        return result;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
        // The factory handed to AssetLoader in build; it opens a fetcher over the asset path with
        // selector 1.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public void i(com.journeyapps.barcodescanner.b_2 barcodeResult) {

        com.journeyapps.barcodescanner.m_2 main = (com.journeyapps.barcodescanner.m_2)this.value;
        main.b.pause();
        BeepManager beepManager = main.i;

        // The check on beepManager.b and the call to a both run under the beepManager monitor, so
        // they act as one step against other code synchronized on it. The barcode result is then
        // passed on by posting a DispatchRunnable with selector 27 to main.j, not handled inline.
        synchronized(beepManager) {
            if (beepManager.isBeepEnabled()) {
                beepManager.playBeepSoundAndVibrate();
            }
        }

        (main.j).post(new DispatchRunnable(27, this, barcodeResult));


    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.value).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        ContentInfo contentInfo = (ContentInfo)this.value;

        return contentInfo;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String passcode) throws FileNotFoundException {
        // Opens the File held in value and hands the descriptor and passcode to core.g; a missing
        // file raises FileNotFoundException to the caller.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open((File) this.value, 268435456);
        return core.g(fd, passcode);
    }

    /**
     * Files each migration in the LinkedHashMap by startVersion, then in a TreeMap keyed by
     * endVersion, so the targets reachable from one start stay sorted. For migrations 1->2, 1->3
     * and 2->3 the map becomes {1: {2, 3}, 2: {3}}. A later migration with the same start and end
     * replaces the earlier one.
     */
    public void addMigrations(SchemaMigration... migrations) {
        KotlinIntrinsics.checkNotNullParameter(migrations, "migrations");
        SchemaMigration[] migrationArray = migrations;
        int count = migrations.length;

        for (int index = 0; index < count; ++index) {
            SchemaMigration migration = migrationArray[index];
            int startVersion = migration.startVersion;
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.value;

            Integer startKey = Integer.valueOf(startVersion);
            Object existing = migrationsByStart.get(startKey);
            // The inner TreeMap is created on the first use of a start version and stored before
            // it is filled, so later migrations with that start reuse it.
            if (existing == null) {
                TreeMap created = new TreeMap();
                migrationsByStart.put(startKey, created);
                existing = created;
            }

            TreeMap migrationsByEnd = (TreeMap) existing;
            int endVersion = migration.endVersion;
            if (migrationsByEnd.containsKey(endVersion)) {
                Objects.toString(migrationsByEnd.get(endVersion));
                migration.toString();
            }

            migrationsByEnd.put(endVersion, migration);
        }

    }

    @Override
    public Set getDescendants() {
        Set fragments = ((ManagerFragment) this.value).getDescendantFragments();
        // Collects the request manager of every descendant fragment, skipping fragments that have
        // none. The HashSet, presized to the fragment count, keeps one copy when fragments share a
        // manager.
        HashSet requestManagers = new HashSet(fragments.size());
        Iterator iterator = fragments.iterator();

        while(iterator.hasNext()) {
            ManagerFragment fragment = (ManagerFragment)iterator.next();
            com.bumptech.glide.RequestManager requestManager = fragment.requestManager;
            if (requestManager != null) {
                requestManagers.add(requestManager);
            }
        }

        return requestManagers;
    }



    @Override
    public void onResponse(ApiCallWrapper call, ApiResponse response) {
        // Kind 12 resumes a suspended continuation with the outcome; any other kind reports a
        // payment result through a PaymentHelper.
        switch (kind) {
            case 12:
                KotlinIntrinsics.checkParameterIsNotNull(call, "call");

                boolean success = response.raw.isSuccessful();
                SuspendContinuation continuation = (SuspendContinuation) value;

                if (success) {
                    Object body = response.body;
                    // A successful response with a null body becomes a failure whose message names
                    // the declaring class and method, read from the CallInvocation tag on the
                    // request.
                    if (body == null) {
                        okhttp3.Request invocation = call.request();
                        Map map = (Map) invocation.getTags$okhttp();
                        Class classAnnotation = Invocation.class;
                        Object tag = map.get(classAnnotation);

                        Object annotation = classAnnotation.cast(tag);
                        // Without a CallInvocation tag a Kotlin NPE is thrown, and this method
                        // does not resume the continuation.
                        if (annotation == null) {
                            KotlinIntrinsics.throwNpe();
                            throw null;
                        } else {
                            Method method = ((Invocation) annotation).method();
                            KotlinIntrinsics.checkExpressionValueIsNotNull(method, "method");
                            Class declaringClass = method.getDeclaringClass();
                            KotlinIntrinsics.checkExpressionValueIsNotNull(declaringClass, "method.declaringClass");
                            String declaringClassName = declaringClass.getName();
                            String methodName = method.getName();
                            KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException(
                                    "Response from " + declaringClassName + '.' + methodName + " was null but response body type was declared as non-null");
                            continuation.resumeWith(OutputWriter.createFailure((Throwable) kotlinNullPointerException));
                        }
                    } else {
                        continuation.resumeWith(body);
                    }
                } else {
                    // An unsuccessful response resumes with an HttpException that wraps it, so the
                    // caller sees the failure as a thrown exception.
                    Object value = OutputWriter.createFailure(new HttpException(response.response));
                    continuation.resumeWith(value);
                }
                return;

            default:
                success = response.raw.isSuccessful();
                PaymentHelper main = (PaymentHelper)value;

                // Success only shows a toast; failure passes handleFailure a message about the
                // purchase table.
                if (success) {
                    Toast.makeText(main.context, "Transaction Successful", Toast.LENGTH_LONG).show();
                } else {
                    main.handleFailure("Purchase Table not Updated");
                }

                return;
        }
    }

    @Override
    public void onFailure(ApiCallWrapper call, Throwable throwable) {
        // Kind 12 hands the throwable unchanged to the continuation as a failure; other kinds show
        // a failure toast and then call handleFailure.
        switch (kind) {
            case 12:
                KotlinIntrinsics.checkParameterIsNotNull(call, "call");
                SuspendContinuation continuation = (SuspendContinuation) this.value;
                Object failure = OutputWriter.createFailure(throwable);
                continuation.resumeWith(failure);
                break;

            default:
                PaymentHelper helper = (PaymentHelper) value;
                Toast.makeText(helper.context, "Transaction Failed", Toast.LENGTH_LONG).show();
                helper.handleFailure("Purchase API Call Failed");
                break;
        }
    }

    @Override
    public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder moverMenuItem, MenuItem item) {

        androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) value;

        Handler handler = popup.g;
        // Cancels every pending callback, whatever its token, so only the menu hovered last can
        // schedule work.
        handler.removeCallbacksAndMessages(null);


        // Linear search of popup.i for the entry whose b is the same object as moverMenuItem. -1
        // means no match, and then nothing is scheduled.
        int index = 0;
        int count = ((ArrayList) popup.i).size();
        int foundIndex;
        while (true) {
            if (index >= count) {
                foundIndex = -1;
                break;
            }

            if (moverMenuItem == ((androidx.appcompat.view.menu.h_2) ((ArrayList) popup.i).get(index)).b) {
                foundIndex = index;
                break;
            }

            ++index;
        }

        if ((foundIndex != -1)) {
            int nextIndex = foundIndex + 1;

            ArrayList<androidx.appcompat.view.menu.h_2> menuItems = popup.i;

            // Takes the entry after the match, or null when the match is last: with 3 entries and
            // a match at index 2, nextIndex 3 gives null.
            androidx.appcompat.view.menu.h_2 nextMenuItem = nextIndex < menuItems.size() ? menuItems.get(nextIndex) : null;

            androidx.appcompat.view.menu.g_2 hoverTask = new androidx.appcompat.view.menu.g_2(this,  nextMenuItem, item, moverMenuItem);
            // Runs the hover task 200 ms from now, tagged with moverMenuItem as token so
            // onItemHoverExit can cancel just that menu's tasks.
            handler.postAtTime((Runnable)hoverTask, moverMenuItem, SystemClock.uptimeMillis() + 200L);
        }
    }

    /**
     * Removes only callbacks posted with this menu as token, leaving tasks for other menus in
     * place.
     */
    @Override
    public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder moverMenuItem, MenuItem item) {
        (((androidx.appcompat.view.menu.i) value).g).removeCallbacksAndMessages(moverMenuItem);
    }

    /*---------------- SUPPORT METHODS ----------------*/
    public String getFirstProductId() {
        // Reads element 0 of the list that the DispatchCallback constructor stored in value and
        // returns the result of calling a on it.
        return ((com.android.billingclient.api.i)((java.util.List)this.value).get(0)).a();
    }


    @Override
    public String toString() {
        // Only kinds 15 and 16 have their own text: kind 15 shows the wrapped ContentInfo, and
        // kind 16 appends the ManagerFragment to the default form.
        return switch (kind) {
            default -> super.toString();

            case 15 -> "ContentInfoCompat{" + (ContentInfo)this.value + "}";
            case 16 -> super.toString() + "{fragment=" + (ManagerFragment)this.value + "}";
        };
    }
}
