/*
 * Packs many small, unrelated callbacks into one Runnable. `kind` picks the branch that run()
 * takes, and `target` and `argument` are its two operands, cast to whatever that branch expects.
 * The branches cover passing a finished future's outcome to a completer or result, starting queued
 * work and promoting it to the foreground, measurement and install-referrer calls, sign-in
 * results, ad tagging and preload steps, barcode latency aggregation, and small view updates. Any
 * kind without its own case, including values above 28, falls to the default branch, which
 * attaches a remote measurement service. FutureUtils registers kind 0 instances as future
 * listeners, and kinds 0 and 1 in turn read futures through FutureUtils' getters.
 */
package app.concurrent;

import adclient.AdInitializer;
import adclient.AdViewHolder;
import adclient.FlagHolder;

import adtagging.JsBridge;
import adtagging.SignalCollector;
import adtagging.TaggingJsInterface;

import app.tasks.SignInHandler;

import dispatch.ExceptionHandling;
import dispatch.TaskDispatcher;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import common.AccountAccessor;
import common.AccountAccessorStub;
import common.AccountResolution;
import common.RemoteProxy;

import adviews.AdViewController;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.ClickSignalException;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.I5;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import workmodel.CancelListener;
import workmodel.TaskQueue;

import workforeground.DeleteConfirmListener;
import workforeground.ForegroundUpdater;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import builders.RecordBuilder;

import telemetry.Aggregate;
import telemetry.AggregateBuilder;
import telemetry.AggregateKey;
import telemetry.DetectorType;
import telemetry.EventAggregator;
import telemetry.EventType;
import telemetry.GroupedValues;
import telemetry.KeyView;
import telemetry.LatencyStats;
import telemetry.RandomAccessGroup;

import textinput.DropdownEndIcon;
import textinput.DropdownSync;
import textinput.SearchHistoryTask;
import textinput.TextCleanup;

import app.measurement.AppInfo;
import app.measurement.ConditionalProperty;
import app.measurement.DiagnosticLog;
import app.measurement.EventFactory;
import app.measurement.EventLogger;
import app.measurement.EventRecord;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementService;
import app.measurement.MeasurementStub;
import app.measurement.PendingTrigger;
import app.measurement.ReferrerFetcher;
import app.measurement.ReferrerRequest;
import app.measurement.RemoteConnection;
import app.measurement.RemoteServiceClient;
import app.measurement.ResponseSink;
import app.measurement.UserProperty;
import app.measurement.WorkerScheduler;

import scanning.DetectorWrapper;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.ChainingListenableFuture;
import androidx.camera.core.impl.utils.futures.FutureChain;
import dynamic.HandleUnwrapper;
import dynamic.RemoteHandle;
import adpreload.PreloadCache;
import adpreload.PreloadRequest;
import adpreload.PreloadTask;
import adruntime.AdRuntime;
import adlog.AdLog;
import com.google.android.gms.tasks.TaskCompletionSource;
import mlerrors.MlTaskException;
import serial.SerialRunner;
import workrunner.WorkRunner;
import workfutures.CancelledMarker;
import workfutures.SettableResult;
import work.ForegroundDetails;
import work.WorkLogger;
import workscheduling.DelayedScheduler;
import maps.ArrayBackedMap;
import connection.ConnectionStatus;
import signin.SignInResponse;
import apimanager.ApiConnection;
import apiclient.ApiClient;
import recreation.RecreationHolder;
import recreation.RecreationMethods;
import limited.BoundedDispatcher;
import contexts.DefaultContext;
import worktasks.TaskExecutorHandle;
import mlexec.BackgroundExecutor;
import mlexec.ForegroundUpdateTask;
import typeface.FontResultHolder;
import bundles.SessionHolder;
import detectoroptions.DetectorOptions;
import logging.LogEvent;
import logdispatch.LogDispatch;
import measurementtasks.MeasurementTask;

public final class DispatchTask implements Runnable {
    // Selects which of the merged tasks run() performs.
    public final int kind;
    /**
     * First operand, cast per kind. Kind 18 overwrites it with each next queued task, so one
     * instance can carry a chain of work.
     */
    public Object target;
    /**
     * Second operand, cast per kind. In most branches it is the object that owns or receives the
     * result.
     */
    public Object argument;

    /**
     * Leaves both operands null, so they must be assigned before run() is called for kind 26.
     */
    public DispatchTask() {
        this.kind = 26;
    }

    /**
     * General constructor used for every kind; the operands' types must match what run() casts
     * them to for that kind.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 22 takes the aggregator as target and the detector wrapper as argument. The local event
     * type declared here is never read.
     */
    public DispatchTask(EventAggregator aggregator, DetectorWrapper detector) {
        this.kind = 22;
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.target = aggregator;
        this.argument = detector;
    }

    /**
     * Stores the same fields as the three-argument constructor, with the argument passed first.
     */
    public DispatchTask(Object argument, Object target, int kind, boolean argumentFirst) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * For kind 23, the request becomes the argument and the referrer service becomes the target.
     */
    public DispatchTask(ReferrerRequest request, G_2 referrerService, ReferrerRequest sameRequest) {
        this.kind = 23;
        this.target = referrerService;
        this.argument = request;
    }

    /**
     * Runs initialize under the initializer's lock, so it never overlaps with other code that
     * holds the same monitor.
     */
    private final void attachContext() {
        AdInitializer initializer = (AdInitializer) this.target;
        Context context = (Context) this.argument;
        synchronized (initializer.lock) {
            initializer.initialize(context);
            return;
        }
    }

    /**
     * Reads only element 0 of the array, so an empty array throws ArrayIndexOutOfBoundsException.
     * A null element does nothing; otherwise the value from Jt.c0 is pushed to the front of
     * queue.a while holding the queue's monitor.
     */
    private final void enqueueFirst() {
        SignalCollector collector = (SignalCollector) this.target;
        bl signal = ((bl[]) this.argument)[0];
        if (signal != null) {
            Ar queue = collector.signalQueue;
            jx entry = Jt.c0(signal);
            synchronized (queue) {
                queue.a.addFirst(entry);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Each case reads its operands by casting, so pairing an instance with the wrong kind
        // fails with ClassCastException at run time.
        switch (this.kind) {
            // Reached by every kind not listed below, for example 29 or -1. Under the connection's
            // monitor it always clears the connecting flag, but it installs the service only if
            // the client is not already connected.
            default: {
                RemoteConnection connection = (RemoteConnection) this.argument;
                synchronized (connection) {
                    connection.connecting = false;
                    if (!connection.client.isConnected()) {
                        connection.client.diagnostics().verbose.write("Connected to remote service");
                        RemoteServiceClient client = connection.client;
                        MeasurementService measurementService = (MeasurementService) this.target;
                        // The worker-thread check runs before the service is stored.
                        // onServiceAttached runs before flushQueue so that queued requests are
                        // sent against the newly attached service.
                        client.checkOnWorkerThread();
                        client.service = measurementService;
                        client.onServiceAttached();
                        client.flushQueue();
                    }
                }
                return;
            }
            // The Boolean in target becomes the enabled flag; the second argument to
            // setMeasurementEnabled is fixed at true.
            case 28: {
                ((EventLogger) this.argument).setMeasurementEnabled((Boolean) this.target, true);
                return;
            }
            case 27: {
                EventLogger eventLogger = (EventLogger) this.argument;
                Bundle bundle = (Bundle) this.target;
                // Both checks run before the bundle is read. A missing or empty "name" makes
                // checkNotEmpty throw, and no property is sent.
                eventLogger.checkOnWorkerThread();
                eventLogger.checkInitialized();
                String string = bundle.getString("name");
                Preconditions.checkNotEmpty(string);
                MeasurementCore measurementCore = (MeasurementCore) eventLogger.core;
                // With measurement disabled, the request is only logged at debug level and
                // dropped.
                if (!measurementCore.isEnabled()) {
                    eventLogger.diagnostics().debug.write("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The property is built with timestamp 0, a null value argument and an
                // empty-string final argument; only the name comes from the bundle.
                UserProperty property = new UserProperty(0L, null, string, "");
                EventRecord expiredEvent;
                try {
                    EventFactory eventFactory = eventLogger.eventFactory();
                    bundle.getString("app_id");
                    expiredEvent = eventFactory.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    return;
                }
                // Every field except the property and the expired event comes directly from the
                // bundle keys. A missing long key reads as 0, and a missing boolean key reads as
                // false.
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                measurementCore.remoteClient().sendConditionalProperty(conditionalProperty);
                return;
            }
            case 26: {
                EventLogger eventLogger = (EventLogger) this.target;
                List list = (List) this.argument;
                eventLogger.checkOnWorkerThread();
                // SparseArray.contains exists only from API 30, so on older versions the triggers
                // are ignored and processPending is not called.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray sparseArray = eventLogger.settings().triggerTimestamps();
                    for (PendingTrigger trigger : (List<PendingTrigger>) list) {
                        // A trigger is skipped when the stored timestamp for its sourceId is at
                        // least its own. For example, with 500 stored, a trigger at 400 is skipped
                        // and a trigger at 600 is queued.
                        if (sparseArray.contains(trigger.sourceId) && (Long) sparseArray.get(trigger.sourceId) >= trigger.timestamp) continue;
                        eventLogger.pendingTriggers().add(trigger);
                    }
                    // Runs once after the loop, even if every trigger was skipped.
                    eventLogger.processPending();
                }
                return;
            }
            case 25: {
                RemoteServiceClient client = ((AppMeasurementDynamiteService) this.argument).X.remoteClient();
                com.google.android.gms.internal.measurement.S_2 resultReceiver = (com.google.android.gms.internal.measurement.S_2) this.target;
                client.checkOnWorkerThread();
                client.checkInitialized();
                // App info is built with false, then the MeasurementTask of kind 16 carrying the
                // result receiver is deferred until the client is connected.
                AppInfo appInfo = client.buildAppInfo(false);
                client.runWhenConnected(new MeasurementTask(client, appInfo, resultReceiver, 16, false));
                return;
            }
            case 24: {
                // ensureReady runs before either path reads or writes conditional data.
                ResponseSink sink = ((MeasurementStub) this.argument).engine;
                sink.ensureReady();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.target;
                // A null property value removes the stored conditional, and any other value stores
                // it. In both paths a null appId throws, and an app unknown to findApp is skipped
                // silently.
                if (conditionalProperty.property.getValue() == null) {
                    sink.getClass();
                    String appId = conditionalProperty.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = sink.findApp(appId);
                    if (appInfo != null) {
                        sink.removeConditional(conditionalProperty, appInfo);
                    }
                } else {
                    sink.getClass();
                    String appId = conditionalProperty.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = sink.findApp(appId);
                    if (appInfo != null) {
                        sink.storeConditional(conditionalProperty, appInfo);
                    }
                }
                return;
            }
            case 23: {
                ReferrerRequest request = (ReferrerRequest) this.argument;
                ReferrerFetcher fetcher = request.referrerClient;
                // The package name from the request is the only data sent to the referrer service.
                String packageName = request.packageName;
                G_2 referrerService = (G_2) this.target;
                MeasurementCore core = fetcher.core;
                WorkerScheduler scheduler = core.scheduler;
                DiagnosticLog diagnosticLog = core.diagnosticLog;
                // Both the scheduler and the worker-thread check are verified before any binder
                // call is made.
                MeasurementCore.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                // Writes the bundle into a fresh parcel, makes binder transaction 1 and reads a
                // Bundle back. The reply parcel is recycled once the Bundle has been read.
                try {
                    I5 binder = (I_2) referrerService;
                    Parcel parcel = binder.M();
                    com.google.android.gms.internal.measurement.D_2.c(parcel, bundle);
                    Parcel reply = binder.w1(parcel, 1);
                    Bundle response = (Bundle) com.google.android.gms.internal.measurement.D_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        MeasurementCore.requireInitialized(diagnosticLog);
                        diagnosticLog.errors.write("Install Referrer Service returned a null response");
                    }
                }
                catch (Exception exception) {
                    MeasurementCore.requireInitialized(diagnosticLog);
                    diagnosticLog.errors.writeDetail(exception.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                WorkerScheduler currentScheduler = core.scheduler;
                MeasurementCore.requireInitialized(currentScheduler);
                currentScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Handles only the aggregated barcode detection event type; if nothing was recorded
            // for it, the branch returns at once.
            case 22: {
                EventAggregator aggregator = (EventAggregator) this.target;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                DetectorWrapper detector = (DetectorWrapper) this.argument;
                HashMap aggregates = aggregator.aggregates;
                GroupedValues groups = (GroupedValues) aggregates.get(eventType);
                if (groups == null) return;
                // Each key yields one log event that carries its own latency statistics.
                for (Object key : (KeyView) groups.keys()) {
                    Collection collection = (Collection) groups.groups.get(key);
                    if (collection == null) {
                        // A key with no stored group falls back to an empty list with capacity 3.
                        collection = new ArrayList(3);
                    }
                    List list = (List) collection;
                    // The RandomAccess check picks which view wraps the group, and the ArrayList
                    // constructor copies it. Sorting therefore reorders only the copy, not the
                    // stored list.
                    ArrayList values = new ArrayList<>(list instanceof RandomAccess ? new RandomAccessGroup(groups, key, list, null) : new kv(groups, key, list, null));
                    Collections.sort(values);
                    RecordBuilder stats = new RecordBuilder();
                    int size = values.size();
                    long total = 0L;
                    int index = 0;
                    // Sums the sorted values as longs; any entry that is not a Long throws
                    // ClassCastException.
                    while (index < size) {
                        Object value = values.get(index);
                        index++;
                        total = (Long) value + total;
                    }
                    // Each statistic is masked to clear the sign bit, so a non-negative value is
                    // unchanged and -1 becomes Long.MAX_VALUE. For values 10, 20, 30 and 40, the
                    // total of 100 gives a mean of 25 in primary.
                    stats.primary = total / values.size() & 0x7FFFFFFFFFFFFFFFL;
                    // The percentiles come from the sorted copy: 100 into highest, 75 into
                    // secondary, 50 into median, 25 into lowerQuartile and 0 into lowest.
                    stats.highest = EventAggregator.percentile(values, 100.0) & 0x7FFFFFFFFFFFFFFFL;
                    stats.secondary = EventAggregator.percentile(values, 75.0) & 0x7FFFFFFFFFFFFFFFL;
                    stats.median = EventAggregator.percentile(values, 50.0) & 0x7FFFFFFFFFFFFFFFL;
                    stats.lowerQuartile = EventAggregator.percentile(values, 25.0) & 0x7FFFFFFFFFFFFFFFL;
                    stats.lowest = 0x7FFFFFFFFFFFFFFFL & EventAggregator.percentile(values, 0.0);
                    LatencyStats latencyStats = new LatencyStats(stats);
                    int count = values.size();
                    DetectorOptions options = (DetectorOptions) detector.options;
                    AggregateKey aggregateKey = (AggregateKey) key;
                    RecordBuilder record = new RecordBuilder();
                    // The detector options decide whether the record is tagged as the thick or the
                    // thin detector type.
                    record.primary = options.thick ? DetectorType.TYPE_THICK : DetectorType.TYPE_THIN;
                    AggregateBuilder builder = new AggregateBuilder();
                    // The event count is masked with Integer.MAX_VALUE, which keeps it
                    // non-negative.
                    builder.eventCount = count & Integer.MAX_VALUE;
                    builder.key = aggregateKey;
                    builder.stats = latencyStats;
                    record.secondary = new Aggregate(builder);
                    LogEvent logEvent = new LogEvent(record, 0);
                    String label = aggregator.currentLabel();
                    // Logging is handed to the background executor, so this loop does not wait for
                    // the events to be written.
                    BackgroundExecutor.INSTANCE.execute(new LogDispatch(aggregator, logEvent, eventType, label));
                }
                // Removing the type after the loop means the next run starts with an empty
                // aggregation for it.
                aggregates.remove(eventType);
                return;
            }
            case 21: {
                ((SessionHolder) this.argument).delegate.restore((Bundle) this.target);
                return;
            }
            case 20: {
                FontResultHolder holder = (FontResultHolder) this.target;
                Typeface typeface = (Typeface) this.argument;
                ResourcesCompat.FontCallback listener = holder.callback;
                // Without a registered callback, the loaded typeface is dropped.
                if (listener == null) return;
                listener.onFontRetrieved(typeface);
                return;
            }
            case 19: {
                // If the updater's future has already been cancelled, the branch does nothing and
                // the foreground details are never read.
                if (!(((ForegroundUpdater) this.argument).future.value instanceof CancelledMarker)) {
                    try {
                        ForegroundDetails details = (ForegroundDetails) ((SettableResult) this.target).get();
                        // A worker marked important must supply details. Null details throw, and
                        // the catch below records that exception on the updater's future.
                        if (details == null) {
                            String message = "Worker was marked important (" + ((ForegroundUpdater) this.argument).spec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        WorkLogger.get().debug(ForegroundUpdater.TAG, "Updating notification for " + ((ForegroundUpdater) this.argument).spec.workerClassName);
                        ForegroundUpdater updater = (ForegroundUpdater) this.argument;
                        SettableResult future = updater.future;
                        DeleteConfirmListener foregroundHelper = updater.foregroundHelper;
                        Context context = updater.context;
                        UUID id = updater.worker.getId();
                        foregroundHelper.getClass();
                        // The new result is completed by the ForegroundUpdateTask of kind 4 once
                        // the task queue runs it.
                        SettableResult result = new SettableResult();
                        TaskExecutorHandle taskQueue = foregroundHelper.taskQueue;
                        ForegroundUpdateTask updateTask = new ForegroundUpdateTask(foregroundHelper, result, id, details, context, 4, false);
                        ((TaskQueue) taskQueue).execute(updateTask);
                        // Links the updater's future to the new result, so the updater completes
                        // whenever the notification update completes.
                        future.setFuture(result);
                    }
                    catch (Throwable throwable) {
                        ((ForegroundUpdater) this.argument).future.setException(throwable);
                    }
                }
                return;
            }
            case 18: {
                // The bounded dispatcher provides both the next queued task and the dispatcher
                // used to resubmit this same instance.
                BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.argument;
                TaskDispatcher dispatcher = boundedDispatcher.dispatcher;
                int count = 0;
                // Runs queued tasks in place, handing back to the dispatcher after every 16 when it allows it.
                do {
                    try {
                        ((Runnable) this.target).run();
                    }
                    catch (Throwable throwable) {
                        // A task's exception is passed to the shared handler and does not stop the
                        // loop.
                        ExceptionHandling.handle(DefaultContext.INSTANCE, throwable);
                    }
                    Runnable next = boundedDispatcher.nextTask();
                    // When the queue is empty, the branch returns without resubmitting.
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++count < 16 || !dispatcher.canDispatch());
                // Resubmits this instance with target already set to the next queued task, so that
                // task runs first when the instance is dispatched again.
                dispatcher.dispatch(boundedDispatcher, this);
                return;
            }
            case 17: {
                // argument holds the token and target the activity thread; both are passed
                // unchanged to the reflected stop method.
                Object token = this.argument;
                Object activityThread = this.target;
                try {
                    Method method = RecreationMethods.performStopWithReason;
                    // The variant that takes a reason string is preferred; otherwise the
                    // two-argument performStop is used.
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationMethods.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                }
                catch (RuntimeException runtimeException) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Any other runtime exception is
                    // swallowed without logging.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                            && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                }
                catch (Throwable throwable) {
                    // Every non-runtime throwable is logged and swallowed; this includes the
                    // InvocationTargetException that Method.invoke wraps around exceptions thrown
                    // by the called method.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            case 16: {
                ((RecreationHolder) this.target).value = this.argument;
                return;
            }
            case 15: {
                SignInHandler handler = (SignInHandler) this.argument;
                SignInResponse response = (SignInResponse) this.target;
                ConnectionStatus status = response.status;
                // Status code 0 takes the success path; any other code is reported to the listener
                // as a failure.
                if (status.code == 0) {
                    AccountResolution resolution = response.resolution;
                    // A successful response must carry a resolution; if it does not, checkNotNull
                    // throws.
                    Preconditions.checkNotNull(resolution);
                    ConnectionStatus resolveStatus = resolution.connectionStatus;
                    if (resolveStatus.code != 0) {
                        String statusText = String.valueOf(resolveStatus);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exception);
                        handler.listener.onFailure(resolveStatus);
                        // The early return also disconnects, so the sign-in client is disconnected
                        // on every path that does not throw.
                        handler.signInClient.disconnect();
                        return;
                    }
                    ApiConnection listener = handler.listener;
                    IBinder binder = resolution.accountBinder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int stubId = AccountAccessorStub.ID;
                        // A local interface in the same process is used directly; otherwise the
                        // binder is wrapped in a RemoteProxy.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new RemoteProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                        }
                    }
                    Set scopes = handler.scopes;
                    listener.getClass();
                    // Both the accessor and the scopes are needed. If either is null, the listener
                    // fails with status code 4 instead.
                    if (accessor != null && scopes != null) {
                        listener.accessor = accessor;
                        listener.scopes = scopes;
                        // The accessor and scopes are always stored, but the remote service is
                        // requested only when the listener is already ready.
                        if (listener.ready) {
                            ((ApiClient) listener.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        listener.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    handler.listener.onFailure(status);
                }
                handler.signInClient.disconnect();
                return;
            }
            case 14: {
                ArrayList list = (ArrayList) this.target;
                int size = list.size();
                // Each view's transition name is replaced by whatever the map holds for its
                // current name. A name with no entry in the map becomes null.
                for (int index = 0; index < size; index++) {
                    View view = (View) list.get(index);
                    WeakHashMap registry = ViewCompat.registry;
                    String name = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, (String) ((ArrayBackedMap) this.argument).getOrDefault(name, null));
                }
                return;
            }
            case 13: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedScheduler.TAG;
                CancelListener workSpec = (CancelListener) this.target;
                // The schedule request is logged before the work spec is passed to the scheduler.
                logger.debug(tag, "Scheduling work " + workSpec.id);
                ((DelayedScheduler) this.argument).scheduler.schedule(workSpec);
                return;
            }
            case 12: {
                // Work whose result future is already cancelled is never started.
                if (((WorkRunner) this.argument).resultFuture.value instanceof CancelledMarker) return;
                try {
                    ((ListenableFuture) this.target).get();
                    WorkLogger.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.argument).spec.workerClassName);
                    WorkRunner runner = (WorkRunner) this.argument;
                    // Links the runner's result to the future returned by startWork.
                    runner.resultFuture.setFuture(runner.worker.startWork());
                }
                catch (Throwable throwable) {
                    ((WorkRunner) this.argument).resultFuture.setException(throwable);
                }
                return;
            }
            case 11: {
                ((EditText) this.target).removeTextChangedListener(((SearchHistoryTask) ((TextCleanup) this.argument).owner).textWatcher);
                return;
            }
            case 10: {
                boolean popupShowing = ((AutoCompleteTextView) this.target).isPopupShowing();
                DropdownSync sync = (DropdownSync) this.argument;
                ((DropdownEndIcon) sync.endIcon).setPopupShown(popupShowing);
                ((DropdownEndIcon) sync.endIcon).popupShowing = popupShowing;
                return;
            }
            case 9: {
                SerialRunner runner = (SerialRunner) this.target;
                Runnable task = (Runnable) this.argument;
                // getAndSet claims the runner for this thread and must find no previous owner;
                // otherwise checkState throws before the task runs.
                Preconditions.checkState((Thread) ((AtomicReference) runner.runningThread).getAndSet(Thread.currentThread()) == null);
                try {
                    task.run();
                }
                catch (Throwable throwable) {
                    try {
                        ((AtomicReference) runner.runningThread).set(null);
                        runner.scheduleNext();
                    }
                    catch (Throwable throwable2) {
                        try {
                            // A failure during that cleanup is attached to the task's exception as
                            // suppressed, and the task's exception is still the one rethrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, throwable2);
                        }
                        catch (Exception exception) {
                            // Attaching the suppressed exception is best effort.
                        }
                    }
                    throw throwable;
                }
                ((AtomicReference) runner.runningThread).set(null);
                runner.scheduleNext();
                return;
            }
            case 8: {
                Callable callable = (Callable) this.target;
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                Object result;
                try {
                    result = callable.call();
                }
                catch (MlTaskException mlTaskException) {
                    completion.setException(mlTaskException);
                    return;
                }
                catch (Exception exception) {
                    completion.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", exception));
                    return;
                }
                completion.setResult(result);
                return;
            }
            case 7: {
                ((TaggingJsInterface) ((JsBridge) this.target).jsInterface).webView.evaluateJavascript((String) this.argument, null);
                return;
            }
            case 6: {
                TaggingJsInterface jsInterface = (TaggingJsInterface) this.target;
                String url = (String) this.argument;
                WebView webView = jsInterface.webView;
                Context context = jsInterface.context;
                Uri uri = Uri.parse(url);
                try {
                    // preferredAppender is used only when the flag stored under M7.Cb is true and
                    // the field is non-null; otherwise signalAppender adds the click signal.
                    H7 flag = M7.Cb;
                    sr preferredAppender = null;
                    if ((Boolean) FlagHolder.instance.flags.get(flag)) {
                        preferredAppender = jsInterface.preferredAppender;
                    }
                    if (preferredAppender != null) {
                        uri = preferredAppender.a(uri, context, webView, null);
                    } else {
                        uri = jsInterface.signalAppender.appendClickSignal(uri, context, webView, null);
                    }
                }
                catch (ClickSignalException clickSignalException) {
                    // If adding the signal fails, the error is logged and reported, and the URI
                    // stays as it was parsed.
                    AdLog.error("Failed to append the click signal to URL: ", clickSignalException);
                    AdRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", clickSignalException);
                }
                // The click is handled on every path, with or without the appended signal.
                jsInterface.clickHandler.handleClick(uri.toString(), null, null);
                return;
            }
            case 5: {
                this.enqueueFirst();
                return;
            }
            case 4: {
                PreloadRequest request = (PreloadRequest) this.target;
                Executor executor = (nx) this.argument;
                AdRuntime runtime = AdRuntime.instance;
                PreloadCache cache = runtime.preloadCache;
                Context context = request.context;
                // A request that is not cached starts a fetch. A cached request instead runs a
                // PreloadTask of kind 3 on the executor passed in argument.
                if (!cache.isCached(context, request.requestKey, request.requestOptions)) {
                    runtime.preloadCache.fetch(context, request.requestKey, request.requestOptions);
                } else {
                    executor.execute(new PreloadTask(request, 3));
                }
                return;
            }
            case 3: {
                this.attachContext();
                return;
            }
            case 2: {
                AdViewHolder holder = (AdViewHolder) this.target;
                // Turns the remote handle back into a View and adds it to the holder's container.
                View view = (View) HandleUnwrapper.unwrap((RemoteHandle) this.argument);
                ((AdViewController) holder.container).addView(view);
                return;
            }
            case 1: {
                try {
                    FutureChain future = (ChainingListenableFuture) this.argument;
                    // Waits for the input future without being interrupted, then passes its value
                    // to the completer if one exists.
                    Object result = FutureUtils.getUninterruptibly((ListenableFuture) this.target);
                    Completer callback = future.mCompleter;
                    if (callback != null) {
                        callback.set(result);
                    }
                }
                catch (CancellationException cancellationException) {
                    ((ChainingListenableFuture) this.argument).cancel(false);
                }
                catch (ExecutionException executionException) {
                    FutureChain future = (ChainingListenableFuture) this.argument;
                    // Only the cause reaches the callback. A null callback skips both set and
                    // setException.
                    Throwable cause = executionException.getCause();
                    Completer callback = future.mCompleter;
                    if (callback != null) {
                        callback.setException(cause);
                    }
                }
                finally {
                    ((ChainingListenableFuture) this.argument).mInputFuture = null;
                }
                return;
            }
            case 0: {
                CompletableResult result = (CompletableResult) this.argument;
                Object value;
                try {
                    // getCompleted requires the target future to be done already, so this read
                    // does not wait.
                    value = FutureUtils.getCompleted((Future) this.target);
                }
                catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    // A failure with no cause is reported as the ExecutionException itself. For
                    // example, an exception caused by an IOException fails the result with that
                    // IOException.
                    if (cause == null) {
                        result.fail(executionException);
                        return;
                    }
                    result.fail(cause);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    // Covers CancellationException, which is a RuntimeException, so a cancelled
                    // future also ends in fail.
                    result.fail(runtimeException);
                    return;
                }
                catch (Error error) {
                    result.fail(error);
                    return;
                }
                result.complete(value);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0:
                return DispatchTask.class.getSimpleName() + "," + (CompletableResult) this.argument;
        }
    }
}
