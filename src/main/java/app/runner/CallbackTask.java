/*
 * Bundles several unrelated callbacks into one object whose three untyped fields, target, source
 * and payload, are cast to different types depending on which interface method runs. onResult
 * posts work to a holder's Handler, chosen by whether the result list is empty and by the picked
 * entry's type. invoke passes a load error to an analytics listener, and j stores an event through
 * a scheduler inside a critical section. then continues a Firebase task chain, with kind choosing
 * between opening a realtime config connection and activating fetched config. Callers must fill
 * the fields with the types the target method casts to, or a ClassCastException follows.
 */
package app.runner;

import app.topics.IncludeBinding4;

import app.auth.CallbackRunnable;

import app.results.ResultEntry;

import V4.l_2;

import android.os.Handler;

import app.types.EntryType;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import app.title.TitleFragment;

import i5.j_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import result.ResultCallback;

public final class CallbackTask implements SynchronizationGuard.CriticalSection, ListenerSet.Event, Continuation, ResultCallback {

    /**
     * Used only by then: 2 selects the config activation path and every other value the realtime
     * connection path; the event-time constructor always sets 1.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object payload;
    private LoadEventInfo loadInfo;
    private boolean wasCanceled;

    /**
     * Builds the shape invoke expects: the event time goes in target, the media load data in
     * source and the exception in payload.
     */
    public CallbackTask(AnalyticsListener.EventTime targetListener, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, IOException exception, boolean flag) {
        this.kind = 1;
        this.target = targetListener;
        this.source = mediaLoadData;
        this.payload = exception;
        this.loadInfo = loadInfo;
        this.wasCanceled = flag;
    }

    /**
     * General form: the caller picks kind and must supply objects matching whichever method will
     * be called.
     */
    public CallbackTask(Object target, Object source, Object payload, int driven) {
        this.kind = driven;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public void onResult(Object obj) {
        // The argument must be a List; a cast failure throws before anything is posted.
        List list = (List) obj;
        j_2.f(list, "result");
        boolean hasResults = !((Collection) list).isEmpty();
        IncludeBinding4 holder = (IncludeBinding4) target;
        // source holds the main listener; payload holds an alternate listener used only for NONE
        // entries.
        ResultCallback listener = (ResultCallback) source;
        if (hasResults) {
            ResultEntry collectionRef = (ResultEntry) l_2.Y(list);
            // A non-NONE entry goes to the main listener with mode 0; a NONE entry goes to the
            // payload listener with mode 1, and both are posted so they run on the holder's
            // Handler thread.
            if (collectionRef.type != EntryType.NONE) {
                ((Handler) holder.handler).post(new TitleFragment(listener, collectionRef, 0));
            } else {
                ResultCallback altListener = (ResultCallback) payload;
                ((Handler) holder.handler).post(new TitleFragment(altListener, collectionRef, 1));
            }
        } else {
            ((Handler) holder.handler).post(new CallbackRunnable(listener, 22));
        }
    }

    @Override
    public void invoke(Object obj) {
        // The argument is the listener being notified; the event time, load data and exception all
        // come from the fields.
        AnalyticsListener listener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime targetEventTime = (AnalyticsListener.EventTime) target;
        MediaLoadData mediaLoadData = (MediaLoadData) source;
        IOException exception = (IOException) payload;
        listener.onLoadError(targetEventTime, loadInfo, mediaLoadData, exception, wasCanceled);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) target;
        EventStore store = SchedulerParts.eventStore(scheduler);
        EventInternal eventInternal = (EventInternal) payload;
        TransportContext transportContext = (TransportContext) source;
        // The event is stored before scheduler.a is called with the context and 1, so it is
        // already in the store when that call runs.
        store.persist(transportContext, eventInternal);
        SchedulerParts.workScheduler(scheduler).schedule(transportContext, 1);
        return null;
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            default:
                ConfigRealtimeHttpClient httpClient = (ConfigRealtimeHttpClient) this.target;
                int[] constants = ConfigRealtimeHttpClient.p;
                httpClient.getClass();
                Task tokenTask = (Task) this.source;
                // The token task is checked first, so a token failure is reported even if the ID
                // task also failed.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                final Task idTask = (Task) this.payload;
                if (idTask.isSuccessful()) {
                    HttpURLConnection connection = null;
                    try {
                        URL url = null;
                        try {
                            // The URL text comes from httpClient.c applied to httpClient.l.
                            url = new URL(httpClient.c(httpClient.l));
                        } catch (MalformedURLException malEx) {
                            // swallow
                        }
                        connection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                        // The installation ID and the token are both handed to httpClient.j with
                        // the connection before it is returned.
                        httpClient.j(connection, (String) idTask.getResult(), token);
                        // The connection becomes the task result; this continuation never reads
                        // from it.
                        return Tasks.forResult(connection);
                    } catch (IOException e) {
                        // Any IOException from opening or preparing the connection is wrapped, so
                        // the chain fails instead of throwing.
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                    }
                }
                return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));

            case 2:
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
                remoteConfig.getClass();
                Task fetchTask = (Task) this.source;
                // A failed fetch or a null fetch result yields FALSE without touching the cache.
                if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
                    ConfigContainer activeContainer = (ConfigContainer) fetchTask.getResult();
                    Task activateTask = (Task) this.payload;
                    if (activateTask.isSuccessful()) {
                        ConfigContainer prevContainer = (ConfigContainer) activateTask.getResult();
                        // When activation succeeded and its container's c equals the fetched
                        // one's, there is nothing new to activate and the result is FALSE; a
                        // failed activation or a null previous container falls through to writing.
                        if (prevContainer != null && activeContainer.c.equals(prevContainer.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // The write runs on the cache client's executor, the b_2 step follows on the
                    // same executor, and the final mapping through b_2 on remoteConfig runs on
                    // remoteConfig.b.
                    ConfigCacheClient cacheClient = remoteConfig.d;
                    cacheClient.getClass();
                    com.google.firebase.remoteconfig.a_2 callable = new com.google.firebase.remoteconfig.a_2(1, cacheClient, activeContainer);
                    Executor executor = cacheClient.a;
                    return Tasks.call(executor, callable).onSuccessTask(executor, new com.google.firebase.remoteconfig.internal.b_2(cacheClient, activeContainer)).continueWith(remoteConfig.b, new com.google.firebase.remoteconfig.b_2(remoteConfig));
                }
                return Tasks.forResult(Boolean.FALSE);
        }
    }
}
