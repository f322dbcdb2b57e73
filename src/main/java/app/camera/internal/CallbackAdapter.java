/*
 * Adapts one delegate object to several callback interfaces, with the kind set at construction
 * deciding how it is used. Each method casts delegate to the type its role needs, so a method
 * called on an adapter built for another role throws ClassCastException. onResult and fail branch
 * on kind: 7 and 8 treat the delegate as a Resource or an Action, and every other kind completes a
 * Completer.
 */
package app.camera.internal;

import actions.Action;

import functions.Deferred;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import deferred.CompletableDeferred;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import app.concurrent.ResultReceiver;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import registry.QuirkRegistry;

import defaults.Defaults;

import app.measurement.ClientCallback;
import app.measurement.EventLogger;
import app.measurement.MeasurementCore;
import app.measurement.ResponseSink;
import app.measurement.ServiceListener;

import json.JsonConfig;
import json.JsonSerializer;

import resources.Resource;

import core.TaskCompletionHolder;

import com.google.android.gms.tasks.Task;

public final class CallbackAdapter implements ClientCallback, ServiceListener, ResultReceiver {

    // What the delegate is depends on kind.
    public final Object delegate;
    /**
     * Only 7 and 8 have their own branches in onResult and fail; every other value reaches the
     * Completer branches.
     */
    public final int kind;

    /**
     * The caller must pair delegate with kind: a Resource for 7, an Action for 8, and a Completer
     * for other kinds that receive onResult or fail.
     */
    public CallbackAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public CallbackAdapter(int k) {
        kind = k;
        // k == 10 gives a TaskCompletionHolder, k == 1 gives Defaults.DEFAULT, and any other k gives
        // the registry's ExtraCroppingQuirk, which may be null.
        if (k != 10) {
            if (k != 1) {
                ExtraCroppingQuirk ec = (ExtraCroppingQuirk)
                    QuirkRegistry.quirks.findQuirk(ExtraCroppingQuirk.class);
                this.delegate = ec;
            } else {
                this.delegate = Defaults.DEFAULT;
            }
        } else {
            this.delegate = new TaskCompletionHolder(2);
        }
    }

    /**
     * The String argument is not read; kind 5 marks the ResponseSink role used by onResponse.
     */
    public CallbackAdapter(ResponseSink rs, String ignore) {
        kind = 5;
        this.delegate = rs;
    }

    /**
     * A Deferred that is not a CompletableDeferred fails the cast here, at construction.
     */
    public CallbackAdapter(Deferred d) {
        kind = 2;
        this.delegate = (CompletableDeferred) d;
    }

    /**
     * Needs the delegate from the kind-10 constructor; any other delegate makes the cast throw
     * ClassCastException.
     */
    public void reset() {
        ((Task) ((TaskCompletionHolder) this.delegate).task).setResult(null);
    }

    /**
     * An IOException is swallowed, so the result is whatever reached the StringWriter before the
     * failure, possibly nothing or partial output.
     */
    public String serialize(Object o) {
        StringWriter sw = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) this.delegate;
            JsonSerializer ser = new JsonSerializer(sw, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            ser.write(o);
            ser.finish();
            ser.writer.flush();
        } catch (IOException e) {
            // ignore
        }
        return sw.toString();
    }

    @Override
    public void logError(String a, String b, Bundle bundle) {
        // Only a null or empty first argument is accepted; the second is not read, and the bundle
        // is logged as an _err event with origin auto at the current wall-clock time.
        EventLogger el = (EventLogger) this.delegate;
        MeasurementCore c = (MeasurementCore) el.core;
        if (!TextUtils.isEmpty(a)) {
            // getClass() is called only to throw NullPointerException when the core, or later its
            // clock, is null.
            c.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        MeasurementCore c2 = (MeasurementCore) el.core;
        c2.clock.getClass();
        el.logEventWithOptions("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void onResponse(String a, int code, Throwable err, byte[] body, Map hdrs) {
        ((ResponseSink) this.delegate).handleResponse(true, code, err, body);
    }

    private void ignoreError(Throwable t) {
        // no-op
    }

    @Override
    public void onResult(Object o) {
        switch (kind) {
            default:
                // The copy keeps later changes to the caller's list out of the value given to the
                // Completer; a null result throws NullPointerException at getClass().
                List list = (List) o;
                list.getClass();
                List copy = new ArrayList<>(list);
                ((Completer) this.delegate).set(copy);
                break;
            case 7:
            case 8:
                // The cast accepts only null or a Void; kind 7 then does nothing, while kind 8
                // runs its Action.
                Void v = (Void) o;
                if (kind == 8) {
                    ((Action) this.delegate).run();
                }
                break;
        }
    }

    @Override
    public void fail(Throwable t) {
        try {
            switch (kind) {
                case 7:
                    ((Resource) this.delegate).close();
                    break;
                case 8:
                    // ignore
                    break;
                // A TimeoutException fails the Completer, while any other failure, for example an
                // IOException, completes it with an empty list.
                default:
                    Completer cb = (Completer) this.delegate;
                    if (t instanceof TimeoutException) {
                        cb.setException(t);
                    } else {
                        cb.set(Collections.emptyList());
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // Passes exceptions from close() on unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so Java's checked-exception rules are
     * met, yet the original throwable is thrown unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
