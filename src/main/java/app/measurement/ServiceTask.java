/*
 * Holds a kind code, a target and a payload, and run interprets that pair according to kind:
 * consent storage and screen or enablement updates for the measurement service, connect and
 * disconnect handling for the service binding, an ad load, task continuations and listener
 * notifications, or a plain Callable. Each case casts target and payload to the types it expects,
 * so a task must be built with a kind that matches its objects or run throws ClassCastException.
 * Remote-call failures are logged rather than rethrown, while the continuation and Callable cases
 * record failures in a task.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.Callable;

// Runs one of several measurement, ad and task callbacks, picked by kind.
public final class ServiceTask implements Runnable {
    /**
     * Values 0 to 9 select a case in run; any other value runs target as a Callable and completes
     * payload as a task.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public ServiceTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Calls the listener while holding the entry's lock, so it runs serialised with other code
     * that locks the same object.
     */
    private final void notifyComplete() {
        synchronized (((tasks.ListenerEntry) this.target).lock) {
            ((com.google.android.gms.tasks.OnCompleteListener) ((tasks.ListenerEntry) this.target).listener).onComplete((tasks.TaskState) this.payload);
        }
    }

    /**
     * Same locking as notifyComplete, but hands the listener the task's result instead of the task
     * itself.
     */
    private final void notifySuccess() {
        synchronized (((tasks.ListenerEntry) this.target).lock) {
            ((com.google.android.gms.tasks.OnSuccessListener) ((tasks.ListenerEntry) this.target).listener).onSuccess(((tasks.TaskState) this.payload).getResult());
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventLogger logger = (EventLogger)this.target;
                MeasurementHub core = (MeasurementHub)logger.hub;
                PreferenceStore session = logger.getPreferenceStore();
                DmaConsentSettings settings = (DmaConsentSettings)this.payload;
                session.checkOnWorkerThread();
                session.checkOnWorkerThread();
                SharedPreferences prefs = session.getPreferences();
                DmaConsentSettings stored = DmaConsentSettings.parse(prefs.getString("dma_consent_settings", null));
                int proposedPrecedence = settings.source;
                // A new setting is stored only if its source has precedence over the stored one;
                // otherwise nothing is written and only a warning naming the proposed source is
                // logged.
                if (InitStateFactory.hasPrecedence(proposedPrecedence, stored.source)) {
                    SharedPreferences.Editor editor = session.getPreferences().edit();
                    editor.putString("dma_consent_settings", settings.serialized);
                    editor.apply();
                    logger.getLog().verbose.logValue(settings, "Setting DMA consent(FE)");
                    ServiceConnector connector = core.getConnector();
                    connector.checkOnWorkerThread();
                    connector.ensureInitialized();
                    // With a local connection, or a remote client at version 241200 or above, the
                    // update goes out as a ConnectorTask run on the service; older remote clients
                    // get a connector restart instead.
                    if (!connector.usesRemoteService() || connector.getUtils().getClientVersion() >= 241200) {
                        ServiceConnector connector2 = core.getConnector();
                        connector2.checkOnWorkerThread();
                        connector2.ensureInitialized();
                        ConnectorTask request = new ConnectorTask(0);
                        request.target = connector2;
                        connector2.runOnService(request);
                    } else {
                        ServiceConnector connector3 = core.getConnector();
                        connector3.restart(false);
                    }
                } else {
                    logger.getLog().warning.logValue(proposedPrecedence, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 1: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)this.target;
                ResultDispatcher sink = service.X.resultDispatcher;
                MeasurementHub.requireActive(sink);
                com.google.android.gms.internal.measurement.S_2 request = (com.google.android.gms.internal.measurement.S_2)this.payload;
                MeasurementHub core2 = service.X;
                // A null measurementEnabled is reported as false, so callers see true only once it
                // has been set to true.
                sink.sendBoolean(request, core2.measurementEnabled != null && core2.measurementEnabled);
                return;
            }
            case 2: {
                ServiceConnector connector4 = (ServiceConnector)this.target;
                // Without a bound service the screen is dropped and only an error is logged; it is
                // not queued for later.
                if (connector4.service == null) {
                    connector4.getLog().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenEvent screen = (ScreenEvent)this.payload;
                        // No screen is sent as id 0 with null name and class, still carrying the
                        // package name.
                        if (screen == null) {
                            connector4.service.setCurrentScreen(0, null, null, ((MeasurementHub)connector4.hub).context.getPackageName());
                        } else {
                            long screenId = screen.screenId;
                            String screenName = screen.screenName;
                            String screenClass = screen.screenClass;
                            connector4.service.setCurrentScreen(screenId, screenName, screenClass, ((MeasurementHub)connector4.hub).context.getPackageName());
                        }
                        // touch runs only after a successful call; a RemoteException skips it and
                        // is logged instead.
                        connector4.touch();
                    } catch (RemoteException remoteException) {
                        connector4.getLog().error.logValue(remoteException, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 3: {
                AppMetadata context = (AppMetadata)this.payload;
                ServiceConnector connector5 = (ServiceConnector)this.target;
                if (connector5.service == null) {
                    connector5.getLog().error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        connector5.service.setMeasurementEnabled(context);
                        connector5.touch();
                    } catch (RemoteException remoteException2) {
                        connector5.getLog().error.logValue(remoteException2, "Failed to send measurementEnabled to the service");
                    }
                }
                return;
            }
            case 4: {
                MeasurementConnection connection = (MeasurementConnection)this.target;
                // Runs under the connection's monitor; connecting is cleared whether or not the
                // new binder is used.
                synchronized (connection) {
                    connection.connecting = false;
                    // If the connector already reports a connection, the incoming service is
                    // ignored, so a repeated connect callback does not replace it.
                    if (!connection.connector.isConnected()) {
                        connection.connector.getLog().verbose.log("Connected to service");
                        MeasurementService inner = (MeasurementService)this.payload;
                        connection.connector.checkOnWorkerThread();
                        connection.connector.service = inner;
                        connection.connector.touch();
                        connection.connector.onConnected();
                    }
                }
                return;
            }
            case 5: {
                ServiceConnector connector7 = ((MeasurementConnection)this.target).connector;
                ComponentName componentName = (ComponentName)this.payload;
                connector7.checkOnWorkerThread();
                // Acts only when a service is set, so a second disconnect for the same binding
                // does nothing; the field is cleared before handleDisconnect runs.
                if (connector7.service != null) {
                    connector7.service = null;
                    connector7.getLog().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    connector7.checkOnWorkerThread();
                    connector7.handleDisconnect();
                }
                return;
            }
            case 6: {
                adload.AdLoadRequest request2 = (adload.AdLoadRequest)this.payload;
                adrequest.AdRequestData requestData = (adrequest.AdRequestData)this.target;
                try {
                    // A RemoteException from loadAd is logged and not rethrown.
                    request2.loader.loadAd(adrequest.AdRequestParcels.create(request2.context, requestData));
                } catch (RemoteException remoteException) {
                    adlog.AdLog.error("Failed to load ad.", remoteException);
                }
                return;
            }
            case 7: {
                // A canceled source task cancels the result task without calling the continuation.
                if (((tasks.TaskState)this.payload).canceled) {
                    ((tasks.ContinuationEntry)this.target).resultTask.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((tasks.ContinuationEntry)this.target).continuation.then((tasks.TaskState)this.payload);
                } catch (tasks.ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        ((tasks.ContinuationEntry)this.target).resultTask.setException((Exception)failure.getCause());
                        return;
                    }
                    ((tasks.ContinuationEntry)this.target).resultTask.setException(failure);
                    return;
                } catch (Exception exception) {
                    ((tasks.ContinuationEntry)this.target).resultTask.setException(exception);
                    return;
                }
                ((tasks.ContinuationEntry)this.target).resultTask.setResult(result);
                return;
            }
            case 8: {
                notifyComplete();
                return;
            }
            case 9: {
                notifySuccess();
                return;
            }
        }
        tasks.TaskState task = (tasks.TaskState)this.payload;
        try {
            Object res = ((Callable)this.target).call();
            task.setResult(res);
            return;
        }
        catch (Exception exception) {
            task.setException(exception);
        }
        catch (Throwable throwable) {
            // Non-Exception throwables are wrapped so that the task only ever stores an Exception.
            task.setException(new RuntimeException(throwable));
        }
    }

    // the boolean only selects this argument order
    public ServiceTask(Object payload, Object target, int kind, boolean overload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
