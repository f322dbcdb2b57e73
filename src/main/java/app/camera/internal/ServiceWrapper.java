/*
 * Wraps one value whose type depends on the constructor, and each method casts it to what its role
 * needs: a quirk list, a Sender, a Provider of Context, a CountDownLatch released by task
 * outcomes, or a MeasurementHost. A method called on a wrapper built for another role throws
 * ClassCastException. For sessions, endSession and checkForeground mark a new session pending
 * after a timeout, and startSession writes the session id, clears the pending flag and logs the
 * start events.
 */
package app.camera.internal;

import functions.Request;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

import flow.TransportData;

import inject.Provider;

import coroutines.Continuation;

import providers.Observer;

import transport.Sender;
import transport.Transport;

import eventstore.EventStore;

import app.measurement.InitState;
import app.measurement.InitStateFactory;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementHost;
import app.measurement.SessionState;

import requests.RequestWrapper;

import core.Quirk;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ServiceWrapper implements Observer, Transport, OnSuccessListener, OnFailureListener, OnCanceledListener {

    // The wrapped object; its type depends on the constructor used.
    public Object value;

    public ServiceWrapper(Object v) {
        this.value = v;
    }

    /**
     * Lookups cast value to ArrayList, so copying into one lets any List be passed and keeps later
     * changes to the caller's list out.
     */
    public ServiceWrapper(List<Quirk> q) {
        this.value = new ArrayList<>(q);
    }

    /**
     * Null, empty or multi-character input gives UNINITIALIZED; only a single character is
     * decoded, so "ab" gives UNINITIALIZED.
     */
    public static ServiceWrapper ofState(String s) {
        return new ServiceWrapper(TextUtils.isEmpty(s) || s.length() > 1
            ? InitState.UNINITIALIZED
            : InitStateFactory.fromCode(s.charAt(0)));
    }

    /**
     * With a count of 1 the first outcome callback releases waiters; later countDown calls leave
     * the latch at zero.
     */
    public ServiceWrapper() {
        this.value = new CountDownLatch(1);
    }

    /**
     * k is not read and value stays null, so every other method here throws NullPointerException
     * on this wrapper.
     */
    public ServiceWrapper(int k) {
    }

    /**
     * Both branches use findQuirk's exact-class match on sw's list; the default branch stores the
     * quirk's field a, or null when the quirk is absent.
     */
    public ServiceWrapper(ServiceWrapper sw, int k) {
        switch (k) {
            case 1: {
                this.value = sw.findQuirk(CaptureSessionOnClosedNotCalledQuirk.class);
                break;
            }
            default: {
                AeFpsRangeLegacyQuirk q = (AeFpsRangeLegacyQuirk) sw.findQuirk(AeFpsRangeLegacyQuirk.class);
                this.value = q == null ? null : q.a;
                break;
            }
        }
    }

    public static String describeQuirks(ServiceWrapper sw) {
        List<String> names = new ArrayList<>();
        List<Quirk> qs = (ArrayList<Quirk>) sw.value;
        for (Quirk q : qs) {
            names.add(q.getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        // Joins simple class names with " | ", for example "A | B" for two quirks; an empty list
        // gives no text.
        Iterator<String> it = names.iterator();
        if (it.hasNext()) {
            sb.append(it.next());
            while (it.hasNext()) {
                String n = it.next();
                sb.append(" | ");
                sb.append(n);
            }
        }
        return sb.toString();
    }

    /**
     * Matches subclasses too, whereas findQuirk needs the exact class, so a subclass instance can
     * make hasQuirk true while findQuirk returns null.
     */
    public boolean hasQuirk(Class<?> clazz) {
        List<Quirk> qs = (ArrayList<Quirk>) this.value;
        for (Quirk q : qs) {
            if (clazz.isAssignableFrom(q.getClass())) {
                return true;
            }
        }
        return false;
    }

    public Quirk findQuirk(Class<?> clazz) {
        List<Quirk> qs = (ArrayList<Quirk>) this.value;
        for (Quirk q : qs) {
            if (q.getClass() == clazz) {
                return q;
            }
        }
        return null;
    }

    @Override
    public Object send(Request r, Continuation c) {
        return ((Sender) this.value).dispatch(new RequestWrapper(r, null), c);
    }

    @Override
    public Object get() {
        Context ctx = (Context) ((Provider) this.value).get();
        // A new EventStore is built on every call, using the context the provider supplies at that
        // moment.
        return new EventStore(
        Integer.valueOf(EventStore.SCHEMA_VERSION),
            ctx,
            "com.google.android.datatransport.events");
    }

    @Override
    public TransportData getData() {
        return ((Sender) this.value).data;
    }

    /**
     * All three task outcomes count down the same latch, so a waiter wakes whether the task
     * succeeds, fails or is canceled.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    public void endSession(long ts) {
        MeasurementHost host = (MeasurementHost) this.value;
        host.checkOnWorkerThread();
        host.checkInitialized();
        // The timeout test runs before lastActiveTime is overwritten with ts; on timeout a new
        // session is marked pending and the activity tracker reset.
        if (host.prefs().isSessionTimedOut(ts)) {
            host.prefs().startSessionPending.set(true);
            ((MeasurementCore) host.core).activityTracker().reset();
        }
        host.prefs().lastActiveTime.set(ts);
        // A pending flag left by an earlier call, such as from checkForeground, also starts the
        // session here.
        if (host.prefs().startSessionPending.get()) {
            startSession(ts);
        }
    }

    public void startSession(long ts) {
        MeasurementHost host = (MeasurementHost) this.value;
        host.checkOnWorkerThread();
        MeasurementCore core = (MeasurementCore) host.core;
        // When the core is disabled nothing is written, so a pending flag stays set.
        if (!core.isEnabled()) {
            return;
        }
        host.prefs().lastActiveTime.set(ts);
        core.clock.getClass();
        long elapsed = SystemClock.elapsedRealtime();
        host.logger().verbose.logValue(elapsed, "Session started, time");
        // ts is in milliseconds and the session id in whole seconds, so ts 5250 gives _sid 5.
        host.eventLogger().setUserProperty(ts, ts / 1000L, "auto", "_sid");
        host.prefs().sessionId.set(ts / 1000L);
        host.prefs().startSessionPending.set(false);
        Bundle b = new Bundle();
        b.putLong("_sid", ts / 1000L);
        host.eventLogger().logEvent(ts, b, "auto", "_s");
        // The _ssr event is logged only when a referrer is stored, carrying it as _ffr.
        String appId = host.prefs().referrer.get();
        if (!TextUtils.isEmpty(appId)) {
            Bundle b2 = new Bundle();
            b2.putString("_ffr", appId);
            host.eventLogger().logEvent(ts, b2, "auto", "_ssr");
        }
    }

    public void checkForeground() {
        MeasurementHost host = (MeasurementHost) this.value;
        host.checkOnWorkerThread();
        SessionState state = host.prefs();
        MeasurementCore core = (MeasurementCore) host.core;
        core.clock.getClass();
        if (!state.isSessionTimedOut(System.currentTimeMillis())) {
            return;
        }
        // The pending flag is set before the foreground test, so a timed-out session found in the
        // background is started by the next endSession.
        host.prefs().startSessionPending.set(true);
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        if (info.importance != 100) {
            return;
        }
        host.logger().verbose.log("Detected application was in foreground");
        core.clock.getClass();
        startSession(System.currentTimeMillis());
    }
}
