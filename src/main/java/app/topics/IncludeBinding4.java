/*
 * One class serves several unrelated roles, and the constructor used decides which role it plays
 * by what it puts into the three untyped fields preferences, handler and gson. Every method casts
 * those fields to the types its own role expects, so calling a method on an instance built for
 * another role fails with a ClassCastException. The roles are an HTTP request-chain stage, a
 * toolbar helper, a file-descriptor image header probe, two layout measuring helpers, and a
 * bookkeeper for FirebaseMessaging topics kept in SharedPreferences. The topic methods all share
 * two stored JSON lists, FIREBASE_SLUGS and SUBSCRIBED_FIREBASE_SLUGS, which every subscribe and
 * unsubscribe reads first and writes back afterwards.
 */
package app.topics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.W;

import app.auth.TaskRunner;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import app.callbacks.FileCallback;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpExecutionAware;
import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.http.client.methods.HttpUriRequest;
import app.collections.CollectionUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.client.BasicCredentialsProvider;
import app.events.OutputWriter;
import com.bumptech.glide.load.ImageHeaderParser;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import app.imaging.CoursePageChangeListener;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import intrinsics.KotlinIntrinsics;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import app.prinovex.StringListWildcardTypeToken;
import app.logging.AppLogger;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.conn.routing.HttpRoute;
import text.StringSearch;
import org.apache.http.client.utils.URIUtils;
import app.widget.state.LayoutOptions;

import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import org.apache.http.impl.execchain.ClientExecChain;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.http.HttpException;
import org.apache.http.ProtocolException;

public final class IncludeBinding4 implements ClientExecChain, CoursePageChangeListener, ActionBarDrawerToggle.Delegate {
    /**
     * Holds a Type, HttpProcessor, rewinder, ConstraintWidgetContainer, CharSequence or view, depending
     * on the constructor used.
     */
    public Object gson;
    /**
     * Holds the next ClientExecChain, the parser list, a BasicMeasure.Measure, a Drawable or the user
     * session, depending on role.
     */
    public Object handler;
    /**
     * Holds a Log, Toolbar, ArrayPool, SharedPreferences, LayoutOptions or the collected widget
     * list, depending on role.
     */
    public Object preferences;

    /**
     * rootView is not stored; slider goes to preferences, indicator to handler and viewPager to
     * gson.
     */
    public IncludeBinding4(ViewGroup rootView, View slider, View indicator, View viewPager) {
        this.preferences = slider;
        this.handler = indicator;
        this.gson = viewPager;
        // the profile tabs (TabsFragment): root, tab layout, title and pager
        this.root = rootView;
        this.tabLayout = slider;
        this.titleText = indicator;
        this.viewPager = viewPager;
    }

    public ViewGroup root;
    public Object tabLayout, titleText, viewPager;

    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    /**
     * Looks up both required children and, on success, passes them to the three-Object constructor
     * with the root cast to LinearLayout; an indicator that is missing is reported before the
     * pager is even looked up.
     */
    public static IncludeBinding4 bind(View rootView) {
        int missingId;
        CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) com.bumptech.glide.d_2.j(R.id.cardSliderIndicator, rootView);
        if (cardSliderIndicator != null) {
            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) com.bumptech.glide.d_2.j(R.id.cardSliderViewPager, rootView);
            if (cardSliderViewPager != null) {
                IncludeBinding4 binding = new IncludeBinding4((LinearLayout) rootView, cardSliderIndicator, cardSliderViewPager);
                binding.root = (LinearLayout) rootView;
                return binding;
            }
            missingId = R.id.cardSliderViewPager;
        } else {
            missingId = R.id.cardSliderIndicator;
        }
        // Reports only the first missing id, by its full resource name, so a layout missing both
        // views names just cardSliderIndicator.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public CloseableHttpResponse execute(HttpRoute httpRoute, HttpRequestWrapper refreshListener, HttpClientContext clientContext, HttpExecutionAware executionAware) throws IOException, HttpException {
        OutputWriter.checkNotNull(httpRoute, "HTTP route");
        HttpRequest httpRequest = refreshListener.getOriginal();
        Log log = (Log) this.preferences;
        URI uri;
        if (httpRequest instanceof HttpUriRequest) {
            uri = ((HttpUriRequest) httpRequest).getURI();
        } else {
            // Other requests supply the raw request-line URI string; if it will not parse, uri
            // stays null, so no rewriting or user-info credentials happen and the host comes from
            // the request target or route.
            String requestUri = httpRequest.getRequestLine().getUri();
            try {
                uri = URI.create(requestUri);
            } catch (IllegalArgumentException e) {
                if (log.isDebugEnabled()) {
                    log.debug("Unable to parse '" + requestUri + "' as a valid URI; request URI and Host header may be inconsistent", e);
                }
                uri = null;
            }
        }
        refreshListener.setURI(uri);
        RequestConfig requestSettings = clientContext.getRequestConfig();
        HttpHost httpHost = httpRoute.getTargetHost();
        if (refreshListener.getURI() != null) {
            URI currentUri = refreshListener.getURI();
            try {
                EnumSet noFlags = URIUtils.NO_FLAGS;
                HttpHost proxyHost = httpRoute.getProxyHost();
                // Fragments are always dropped; normalization is added only when the request
                // settings ask for it.
                EnumSet flags = requestSettings.isNormalizeUri() ? URIUtils.DROP_FRAGMENT_AND_NORMALIZE : URIUtils.DROP_FRAGMENT;
                // Requests sent through a non-tunnelled proxy keep an absolute URI
                if (proxyHost != null && !httpRoute.isTunnelled()) {
                    // Through a plain proxy the request must name the full target, so a relative
                    // URI is rewritten against the route's target host and an absolute one is only
                    // syntax-normalized.
                    refreshListener.setURI(currentUri.isAbsolute() ? URIUtils.normalizeSyntax(currentUri) : URIUtils.rewriteURI(currentUri, httpHost, flags));
                } else {
                    // Direct or tunnelled routes get an absolute URI rewritten with no host, while
                    // a relative one is only syntax-normalized.
                    refreshListener.setURI(currentUri.isAbsolute() ? URIUtils.rewriteURI(currentUri, null, flags) : URIUtils.normalizeSyntax(currentUri));
                }
            } catch (URISyntaxException e2) {
                // The message carries the URI as it was before the failed rewrite.
                throw new ProtocolException("Invalid URI: " + currentUri, e2);
            }
        }
        HttpHost virtualHost = (HttpHost) refreshListener.getParams().getParameter("http.virtual-host");
        // A virtual host given without a port borrows the route target's port, e.g. host "a.test"
        // with port -1 and a target on 8443 becomes a.test:8443 with the virtual host's own
        // scheme; if the target has no port either, it stays -1.
        if (virtualHost != null && virtualHost.getPort() == -1) {
            int port = httpHost.getPort();
            if (port != -1) {
                virtualHost = new HttpHost(virtualHost.getHostName(), port, virtualHost.getSchemeName());
            }
            if (log.isDebugEnabled()) {
                log.debug("Using virtual host" + virtualHost);
            }
        }
        HttpHost httpHost2 = virtualHost;
        // Host priority is the virtual host, then the host of the original absolute URI, then the
        // request's own target, and finally the route's target host.
        if (httpHost2 == null) {
            // This uses the URI as first parsed, not the rewritten one, which may have lost its
            // host.
            if (uri != null && uri.isAbsolute() && uri.getHost() != null) {
                httpHost2 = new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());
            }
        }
        if (httpHost2 == null) {
            httpHost2 = refreshListener.getTarget();
        }
        if (httpHost2 != null) {
            httpHost = httpHost2;
        }
        if (uri != null) {
            // User info embedded in the URI is stored as credentials scoped to the chosen host for
            // any realm and scheme, creating and publishing a BasicCredentialStore in the context
            // when none exists yet.
            String userInfo = uri.getUserInfo();
            if (userInfo != null) {
                CredentialsProvider credentialStore = clientContext.getAttribute("http.auth.credentials-provider", CredentialsProvider.class);
                if (credentialStore == null) {
                    credentialStore = new BasicCredentialsProvider();
                    clientContext.setAttribute("http.auth.credentials-provider", credentialStore);
                }
                credentialStore.setCredentials(new AuthScope(httpHost, null, null), new UsernamePasswordCredentials(userInfo));
            }
        }
        // These attributes are set before processRequest so request processing can read the final
        // host, route and request.
        clientContext.setAttribute("http.target_host", httpHost);
        clientContext.setAttribute("http.route", httpRoute);
        clientContext.setAttribute("http.request", refreshListener);
        HttpProcessor processor = (HttpProcessor) this.gson;
        processor.process(refreshListener, clientContext);
        // If the next stage throws, there is no response to close and the exception passes
        // straight out.
        CloseableHttpResponse response = ((ClientExecChain) this.handler).execute(httpRoute, refreshListener, clientContext, executionAware);
        try {
            clientContext.setAttribute("http.response", response);
            processor.process(response, clientContext);
            return response;
        } catch (HttpException | IOException | RuntimeException e3) {
            // A failure in response processing closes the response before rethrowing the same
            // exception, so the caller never receives an unclosed response.
            response.close();
            throw e3;
        }
    }

    @Override
    public Context getActionBarThemedContext() {
        return ((Toolbar) this.preferences).getContext();
    }

    @Override
    public int getOrientation() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.gson;
        ArrayPool bytePool = (ArrayPool) this.preferences;
        List list = (List) this.handler;
        int size = list.size();
        // Ask each parser in turn until one recognises the stream
        for (int i = 0; i < size; i++) {
            ImageHeaderParser headerParser = (ImageHeaderParser) list.get(i);
            RecyclableBufferedInputStream subjectFragment = null;
            try {
                // Each attempt opens a new FileInputStream on the same descriptor, so one parser's
                // reads don't feed into the next parser's input.
                subjectFragment = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bytePool);
                int orientation = headerParser.getOrientation(subjectFragment, bytePool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                if (subjectFragment != null) {
                    try {
                        // Close failures are swallowed so they cannot replace a result already
                        // found or an exception already in flight.
                        subjectFragment.close();
                    } catch (IOException e) {
                    }
                }
                // d() is called again after every attempt, matched or not, before the next parser
                // runs; its return value is ignored.
                rewinder.rewindAndGet();
            }
        }
        return -1;
    }

    public void startDownload(String url) {
        KotlinIntrinsics.checkNotNullParameter(url, "url");
        // The name handed to TaskRunner is the text after the last '/' found, e.g.
        // ".../files/notes.pdf" gives "notes.pdf"; the work runs on a new thread, so this returns
        // at once.
        new Thread(new TaskRunner(this, url.substring(StringSearch.lastIndexOf(url, '/', 0, 6) + 1), url, 14)).start();
    }

    @Override
    public boolean isNavigationVisible() {
        // Always reports true.
        return true;
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int descriptionRes) {
        ((Toolbar) this.preferences).setNavigationIcon(drawable);
        setActionBarDescription(descriptionRes);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Decodes straight from the rewinder's current file descriptor with no padding rectangle,
        // using the caller's options as given.
        return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.gson).rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Returns the Drawable held in handler.
        return (Drawable) this.handler;
    }

    @Override
    public void setActionBarDescription(int descriptionRes) {
        Toolbar toolbar = (Toolbar) this.preferences;
        // 0 is the signal for no resource id, in which case the CharSequence stored in gson is
        // used instead.
        if (descriptionRes == 0) {
            toolbar.setNavigationContentDescription((CharSequence) this.gson);
        } else {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.gson;
        ArrayPool bytePool = (ArrayPool) this.preferences;
        List list = (List) this.handler;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser headerParser = (ImageHeaderParser) list.get(i);
            RecyclableBufferedInputStream subjectFragment = null;
            try {
                subjectFragment = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bytePool);
                ImageHeaderParser.ImageType imageType = headerParser.getType(subjectFragment);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                if (subjectFragment != null) {
                    try {
                        subjectFragment.close();
                    } catch (IOException e) {
                    }
                }
                rewinder.rewindAndGet();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Created lazily on first call and then reused, so repeated calls share one LayoutOptions; the
     * no-argument constructor leaves preferences null for this.
     */
    public LayoutOptions getOrCreateState() {
        if (((LayoutOptions) this.preferences) == null) {
            this.preferences = new LayoutOptions();
        }
        return (LayoutOptions) this.preferences;
    }

    /**
     * Reads the JSON list under FIREBASE_SLUGS using the string-list Type in gson; a missing key
     * makes Gson return null, and null or empty both give a new ArrayList the caller may add to.
     */
    public List getFirebaseSlugs() {
        String string = ((SharedPreferences) this.preferences).getString("FIREBASE_SLUGS", null);
        List list = (List) new Gson().fromJson(string, (Type) this.gson);
        if (AppUtils.isNullOrEmpty(list)) {
            return new ArrayList();
        }
        return list;
    }

    /**
     * Same as getFirebaseSlugs for the SUBSCRIBED_FIREBASE_SLUGS key.
     */
    public List getSubscribedFirebaseSlugs() {
        String string = ((SharedPreferences) this.preferences).getString("SUBSCRIBED_FIREBASE_SLUGS", null);
        List list = (List) new Gson().fromJson(string, (Type) this.gson);
        if (AppUtils.isNullOrEmpty(list)) {
            return new ArrayList();
        }
        return list;
    }

    /**
     * Reuses the single BasicMeasure.Measure in handler for every widget: it loads the widget's behaviors
     * and current size, lets ob measure, copies size and baseline back onto the widget, and
     * returns whether another solver pass was requested.
     */
    public boolean measureWidget(int pass, BasicMeasure.Measurer ob, ConstraintWidget constraintLayoutParams) {
        DimensionBehaviour[] behaviors = constraintLayoutParams.mListDimensionBehaviors;
        DimensionBehaviour horizontal = behaviors[0];
        DimensionBehaviour vertical = behaviors[1];
        BasicMeasure.Measure measure = (BasicMeasure.Measure) this.handler;
        measure.horizontalBehavior = horizontal;
        measure.verticalBehavior = vertical;
        measure.horizontalDimension = constraintLayoutParams.getWidth();
        measure.verticalDimension = constraintLayoutParams.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = pass;
        boolean horizontalMatch = horizontal == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = vertical == DimensionBehaviour.MATCH_CONSTRAINT;
        // Only a MATCH_CONSTRAINT dimension with a positive ratio qualifies; when its resolved
        // default is also 4 it is reported as FIXED, so the measurer takes the current size for
        // that side.
        boolean horizontalUseRatio = horizontalMatch && constraintLayoutParams.mDimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && constraintLayoutParams.mDimensionRatio > 0.0f;
        int[] resolvedDefaults = constraintLayoutParams.mResolvedMatchConstraintDefault;
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED;
        }
        ob.measure(constraintLayoutParams, measure);
        constraintLayoutParams.setWidth(measure.measuredWidth);
        constraintLayoutParams.setHeight(measure.measuredHeight);
        constraintLayoutParams.setHasBaseline(measure.measuredHasBaseline);
        constraintLayoutParams.setBaselineDistance(measure.measuredBaseline);
        // The strategy is reset after each call, so the shared result does not carry the pass
        // number into later use.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    /**
     * Minimums are zeroed while width and height are set, then restored, with a negative saved
     * value restored as 0 (e.g. a saved minWidth of -5 comes back as 0); then the container in
     * gson runs layout for the given pass.
     */
    public void setWidgetSize(ConstraintWidgetContainer container, int pass, int width, int height) {
        int savedMinWidth = container.getMinWidth();
        int savedMinHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        if (savedMinWidth < 0) {
            container.setMinWidth(0);
        } else {
            container.setMinWidth(savedMinWidth);
        }
        if (savedMinHeight < 0) {
            container.setMinHeight(0);
        } else {
            container.setMinHeight(savedMinHeight);
        }
        ConstraintWidgetContainer target = (ConstraintWidgetContainer) this.gson;
        target.setPass(pass);
        target.layout();
    }

    /**
     * Topic role: preferences is the app's private SharedPreferences file (mode 0), handler the
     * UserSession instance, and gson the list-of-strings Type every topic method parses with.
     */
    public IncludeBinding4(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = context.getSharedPreferences("gcc_niosclasses", 0);
        KotlinIntrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.preferences = appPreferences;
        this.handler = UserSession.getInstance();
        Type type = new StringListWildcardTypeToken().getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "getType(...)");
        this.gson = type;
    }

    /**
     * Builds two topics per course, prefix-slug and prefix-slug-room_id, stores them under prefKey
     * and subscribes them, first unsubscribing topics left from courses that are gone.
     */
    public void syncCourseTopics(String prefKey, List courses) {
        KotlinIntrinsics.checkNotNullParameter(courses, "courses");
        ArrayList arrayList = new ArrayList();
        for (CourseModel course : (List<CourseModel>) courses) {
            arrayList.add("com.gcc.nios.classes-" + course.getCourseSlug());
            arrayList.add("com.gcc.nios.classes-" + course.getCourseSlug() + "-room_" + course.getId());
        }
        String json = new Gson().toJson(arrayList);
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        // The previous list under prefKey is read before it is overwritten; a missing or empty
        // list skips all unsubscribing.
        ArrayList list = (ArrayList) new Gson().fromJson(sharedPreferences.getString(prefKey, null), (Type) this.gson);
        if (!AppUtils.isNullOrEmpty(list)) {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            // With no courses left, every stored topic counts as stale.
            if (AppUtils.isNullOrEmpty(arrayList)) {
                KotlinIntrinsics.checkNotNull(list);
                arrayList2.addAll(list);
            } else {
                KotlinIntrinsics.checkNotNull(list);
                Iterator it = list.iterator();
                KotlinIntrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Otherwise a stored topic is stale when it is not in the new list and has no
                    // "room" in it; room topics are reached through their course topic below.
                    if (!arrayList.contains(str) && !StringSearch.contains(str, "room", false)) {
                        arrayList2.add(str);
                    }
                }
            }
            if (arrayList2.size() > 0) {
                Iterator it2 = arrayList2.iterator();
                KotlinIntrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    // Stored topics derived from a course that is no longer present
                    ArrayList matching = new ArrayList();
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        Object topic = it3.next();
                        // A stale course topic pulls in every stored topic that contains it, e.g.
                        // stale "P-math" also catches "P-math-room_7" and so removes the room
                        // topic with its course.
                        if (StringSearch.contains((String) topic, str2, false)) {
                            matching.add(topic);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(matching, 10));
                    for (Object topic : matching) {
                        arrayList4.add(Boolean.valueOf(arrayList3.add((String) topic)));
                    }
                }
            }
            // Runs before the new list is saved, so it works from the slug lists as they stood.
            unsubscribeTopics(arrayList3);
        }
        // apply() updates the in-memory preferences at once, so subscribeStoredTopics reads back
        // the list just written.
        sharedPreferences.edit().putString(prefKey, json).apply();
        subscribeStoredTopics(prefKey);
    }

    /**
     * Turns a comma-separated category string into one topic per part, e.g. "a,b" gives two
     * topics; StringTokenizer skips empty parts, so "a,,b" also gives two.
     */
    public void subscribeAppCategory(String appCategory) {
        KotlinIntrinsics.checkNotNullParameter(appCategory, "appCategory");
        AppLogger.debug();
        ArrayList arrayList = new ArrayList();
        try {
            if (StringSearch.contains(appCategory, ",", false)) {
                StringTokenizer tokenizer = new StringTokenizer(appCategory, ",");
                while (tokenizer.hasMoreTokens()) {
                    arrayList.add("com.gcc.nios.classes-appcategory-" + tokenizer.nextToken());
                }
            } else {
                arrayList.add("com.gcc.nios.classes-appcategory-" + appCategory);
            }
        } catch (Exception e) {
            e.toString();
            AppLogger.error();
        }
        String json = new Gson().toJson(arrayList);
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        // Old categories missing from the new set are unsubscribed before the new set is stored
        // and subscribed; a missing stored list means nothing to unsubscribe.
        ArrayList list = (ArrayList) new Gson().fromJson(sharedPreferences.getString("FIREBASE_APP_CATEGORY", null), (Type) this.gson);
        ArrayList arrayList2 = new ArrayList();
        if (list != null) {
            Iterator it2 = list.iterator();
            KotlinIntrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                if (!arrayList.contains(str2)) {
                    arrayList2.add(str2);
                }
            }
        }
        unsubscribeTopics(arrayList2);
        sharedPreferences.edit().putString("FIREBASE_APP_CATEGORY", json).apply();
        subscribeTopics("FIREBASE_APP_CATEGORY", arrayList);
    }

    public void subscribeNonPaidItem(String nonPaidItem) {
        "Subscribing to Non Paid Item ".concat(nonPaidItem);
        AppLogger.debug();
        ArrayList arrayList = new ArrayList();
        // Only COURSE and TEST_SERIES map to a topic; any other value does nothing.
        if (nonPaidItem.equals("COURSE")) {
            arrayList.add("com.gcc.nios.classes-np-course-all");
            subscribeTopics("-np-course-all", arrayList);
        } else if (nonPaidItem.equals("TEST_SERIES")) {
            arrayList.add("com.gcc.nios.classes-np-test-series-all");
            subscribeTopics("-np-test-series-all", arrayList);
        }
    }

    public void subscribeStoredTopics(String prefKey) {
        // Re-subscribes whatever list is stored under prefKey, passing a copy; a missing or empty
        // list does nothing.
        List list = (List) new Gson().fromJson(((SharedPreferences) this.preferences).getString(prefKey, null), (Type) this.gson);
        if (!AppUtils.isNullOrEmpty(list)) {
            KotlinIntrinsics.checkNotNull(list);
            subscribeTopics(prefKey, CollectionUtils.toArrayList((Collection) list));
        }
    }

    /**
     * Asks FirebaseMessaging to subscribe each topic and records it in both slug lists without
     * duplicates; empty or null topics return before anything is written.
     */
    public void subscribeTopics(String prefKey, ArrayList topics) {
        List firebaseSlugs = getFirebaseSlugs();
        List subscribedFirebaseSlugs = getSubscribedFirebaseSlugs();
        if (AppUtils.isNullOrEmpty(topics)) {
            return;
        }
        AppLogger.debug();
        Iterator it = topics.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            AppLogger.debug();
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            firebaseMessaging.getClass();
            // The subscription runs as a task whose failure listener gets the topic, while the
            // lists below are updated at once, before that task finishes.
            firebaseMessaging.subscribeToTopic(str).addOnFailureListener(new com.google.firebase.perf.config.b_2(str, 1));
            KotlinIntrinsics.checkNotNull(subscribedFirebaseSlugs);
            if (!subscribedFirebaseSlugs.contains(str)) {
                subscribedFirebaseSlugs.add(str);
                AppLogger.debug();
            } else {
                AppLogger.debug();
            }
            KotlinIntrinsics.checkNotNull(firebaseSlugs);
            if (!firebaseSlugs.contains(str)) {
                firebaseSlugs.add(str);
            }
            AppLogger.debug();
        }
        // Both lists are written back together after the loop, so one call means one write per
        // key.
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        sharedPreferences.edit().putString("FIREBASE_SLUGS", new Gson().toJson(firebaseSlugs)).apply();
        sharedPreferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", new Gson().toJson(subscribedFirebaseSlugs)).apply();
        KotlinIntrinsics.checkNotNull(firebaseSlugs);
        firebaseSlugs.size();
        KotlinIntrinsics.checkNotNull(subscribedFirebaseSlugs);
        subscribedFirebaseSlugs.size();
        AppLogger.debug();
    }

    public void unsubscribeNonPaidItem(String nonPaidItem) {
        "Unsubscribing to Non Paid Item ".concat(nonPaidItem);
        AppLogger.debug();
        ArrayList arrayList = new ArrayList();
        // Other values leave the list empty, and unsubscribeTopics then returns early.
        if (nonPaidItem.equals("COURSE")) {
            arrayList.add("com.gcc.nios.classes-np-course-all");
        } else if (nonPaidItem.equals("TEST_SERIES")) {
            arrayList.add("com.gcc.nios.classes-np-test-series-all");
        }
        unsubscribeTopics(arrayList);
    }

    /**
     * Unsubscribes through FirebaseMessaging only topics recorded as subscribed, removes every
     * given topic from FIREBASE_SLUGS, then writes both lists back; null or empty input changes
     * nothing.
     */
    public void unsubscribeTopics(List topics) {
        if (AppUtils.isNullOrEmpty(topics)) {
            return;
        }
        List firebaseSlugs = getFirebaseSlugs();
        List subscribedFirebaseSlugs = getSubscribedFirebaseSlugs();
        Iterator it = topics.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            AppLogger.debug();
            KotlinIntrinsics.checkNotNull(subscribedFirebaseSlugs);
            if (subscribedFirebaseSlugs.contains(str)) {
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                firebaseMessaging.getClass();
                firebaseMessaging.unsubscribeFromTopic(str);
                subscribedFirebaseSlugs.remove(str);
            }
            KotlinIntrinsics.checkNotNull(firebaseSlugs);
            // remove drops one occurrence, which is enough because subscribeTopics never adds a
            // topic twice.
            firebaseSlugs.remove(str);
            AppLogger.debug();
        }
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        sharedPreferences.edit().putString("FIREBASE_SLUGS", new Gson().toJson(firebaseSlugs)).apply();
        // The subscribed list is written through W.z under the same key subscribeTopics uses.
        W.z(subscribedFirebaseSlugs, sharedPreferences.edit(), "SUBSCRIBED_FIREBASE_SLUGS");
    }

    /**
     * Refills the reusable ArrayList in preferences with the children that have MATCH_CONSTRAINT
     * on either axis, then marks the container's dependency graph for rebuild.
     */
    public void collectMatchConstraintWidgets(ConstraintWidgetContainer container) {
        Object obj = this.preferences;
        ((ArrayList) obj).clear();
        int size = container.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = container.mChildren.get(i);
            DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
            DimensionBehaviour horizontal = behaviors[0];
            DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                ((ArrayList) obj).add(widget);
            }
        }
        container.invalidateGraph();
    }

    /**
     * General form used by bind and by roles that need all three fields set directly.
     */
    public IncludeBinding4(Object first, Object second, Object third) {
        this.preferences = first;
        this.handler = second;
        this.gson = third;
    }

    /**
     * Stores the context in preferences, the Handler in handler and the callback in gson.
     */
    public IncludeBinding4(Context context, Handler handler, FileCallback callback) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.preferences = context;
        this.handler = handler;
        this.gson = callback;
    }

    /**
     * Leaves all three fields null; getOrCreateState is one method that works from that state.
     */
    public IncludeBinding4() {
    }
}
