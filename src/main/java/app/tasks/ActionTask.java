/*
 * Runs one of several small jobs chosen by a kind code, each acting on a target whose type depends
 * on that code. The jobs include animating a drawable, setting a thread-local flag, refreshing a
 * view, closing toolbar popups, expiring a stored app set ID, stepping an auto-scroll, moving
 * accessibility focus, and driving measurement setup and backgrounding. The kind is fixed when the
 * task is built, while the target is a public field that must hold the type the matching branch
 * casts to. The auto-scroll branch reposts the same instance every animation frame until it stops,
 * so one task can run many times.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;

import com.google.android.gms.internal.ads.o1_2;

import java.util.WeakHashMap;

import app.appset.AppSetIdClient;
import app.callback.CallbackHolder;
import app.callback.CompleteCallback;
import app.chip.ChipAccessibilityHelper;
import app.common.HostHolder;
import app.common.ThreadHolder;
import app.dialog.DialogBuilder;
import app.drawable.ProgressDrawable;
import app.measurement.AdStorage;
import app.measurement.AppListener;
import app.measurement.ConfigFetcher;
import app.measurement.ConfigValue;
import app.measurement.Constants;
import app.measurement.DatabaseHelper;
import app.measurement.Dispatcher;
import app.measurement.EventLogger;
import app.measurement.Flags;
import app.measurement.MeasurementCore;
import app.measurement.MeasurementHost;
import app.measurement.ResponseSink;
import app.measurement.Scheduler;
import app.measurement.SettingsStore;
import app.measurement.TimestampStore;
import app.measurement.TriggerHandler;
import app.measurement.UploadBatcher;
import app.measurement.UploadEventTask;
import app.measurement.UploadListener;
import app.measurement.UploadManager;
import app.measurement.WorkerTask;
import app.scroll.EdgeEffectHost;
import app.scroll.ScrollAnimator;
import app.camera.internal.ServiceWrapper;
import app.util.Checks;
import app.widget.DropDownView;

public final class ActionTask implements Runnable {

    /**
     * Selects the branch of run() and never changes after construction. Values 0 to 11 each have
     * their own branch, and any other value falls to the default, which completes a callback under
     * its holder's lock.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a kind and target that don't match fail with
     * ClassCastException when run() executes, not when the task is built.
     */
    public Object target;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    public ActionTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
                // The flag is set before invalidating so the redraw that is requested already sees
                // the animating state.
                progressDrawable.setAnimating(true);
                progressDrawable.invalidateSelf();
                return;
            case 2:
                ((ThreadLocal) ((ThreadHolder) this.target).flag).set(Boolean.TRUE);
                return;
            case 3:
                DropDownView extendedFab = (DropDownView) this.target;
                // The stored pending reference is dropped first, so drawableStateChanged runs with
                // no runnable still recorded.
                extendedFab.pendingRunnable = null;
                extendedFab.drawableStateChanged();
                return;
            case 4:
                androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.mMenuView;
                // Either the menu view or its presenter may be null, and in both cases nothing is
                // dismissed and the branch just returns.
                if (actionMenuView != null) {
                    ActionMenuPresenter actionMenuPresenter = actionMenuView.mPresenter;
                    if (actionMenuPresenter != null) {
                        actionMenuPresenter.dismissPopupMenus();
                    }
                    return;
                }
                return;
            case 5:
                Context context = (Context) ((AppSetIdClient) this.target).context;
                SharedPreferences sharedPreferences = AppSetIdClient.prefs(context);
                // A missing timestamp reads as -1, which the next line keeps as -1, so an ID that
                // was never used is never expired.
                long lastUsed = sharedPreferences.getLong("app_set_id_last_used_time", -1L);
                // the app set ID expires 390 days after it was last used
                long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                // Example: last used at time T and now at T plus 391 days, so now exceeds T plus
                // 390 days and both keys are removed; at exactly the expiry millisecond nothing
                // happens because the test is strict.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    // commit() writes synchronously and returns false on failure; a failure is
                    // only logged, and the second removal is still attempted.
                    if (!AppSetIdClient.prefs(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // With an empty package name the bare message is logged instead of one
                        // ending in the name.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed through the app_set_id_storage file opened
                    // directly, not through AppSetIdClient.prefs.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 6:
                EdgeEffectHost edgeEffectHost = (EdgeEffectHost) this.target;
                DropDownView view = edgeEffectHost.view;
                ScrollAnimator scrollAnimator = edgeEffectHost.animator;
                // Once running is false the task does nothing, which also ends the repost chain
                // below.
                if (edgeEffectHost.running) {
                    // On the first frame the animator's clock starts now with no end time, and
                    // lastTime equals startTime, so the first delta covers only the time since
                    // this frame.
                    if (edgeEffectHost.firstFrame) {
                        edgeEffectHost.firstFrame = false;
                        scrollAnimator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.endTime = -1L;
                        scrollAnimator.lastTime = scrollAnimator.startTime;
                        scrollAnimator.momentum = 0.5f;
                    }
                    // keep scrolling until the ramp-down has ended or the view can no longer scroll
                    if ((scrollAnimator.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollAnimator.endTime + scrollAnimator.maxDuration) && edgeEffectHost.canScroll()) {
                        // When requested, a single ACTION_CANCEL (action 3) at zero coordinates is
                        // sent to the view, and the flag is cleared so later frames don't repeat
                        // it; the event is recycled after use.
                        if (edgeEffectHost.pendingCancel) {
                            edgeEffectHost.pendingCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime is set on the first frame, so zero here means the animator was
                        // never started.
                        if (scrollAnimator.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float viscousFluid = scrollAnimator.viscousFluid(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scrollAnimator.lastTime;
                        scrollAnimator.lastTime = currentAnimationTimeMillis;
                        // The step is (4v − 4v²) × elapsed × scale, where v is the viscousFluid
                        // value; it peaks at v = 0.5 and is zero at v = 0 and v = 1. Example: v =
                        // 0.5, 16 ms elapsed and scale 2 give (2 − 1) × 16 × 2 = 32 pixels, and
                        // the int cast truncates toward zero.
                        ListViewCompat.scrollListBy(edgeEffectHost.scrollTarget, (int) ((((viscousFluid * 4.0f) + ((-4.0f) * viscousFluid * viscousFluid)) * elapsed * scrollAnimator.scale)));
                        WeakHashMap weakHashMap = ViewCompat.tags;
                        // Posting this same task for the next animation frame keeps the scroll
                        // going, and each run repeats the checks above.
                        ViewCompat.postOnAnimation(view, this);
                        return;
                    }
                    // Past the end window, or with nothing left to scroll, running is cleared and
                    // no repost is made.
                    edgeEffectHost.running = false;
                    return;
                }
                return;
            case 7:
                ((ChipAccessibilityHelper) this.target).moveFocus(0);
                return;
            case 8:
                ((Constants) this.target).host.flush();
                return;
            case 9:
                HostHolder holder = ((UploadEventTask) this.target).holder;
                long timestamp = ((UploadEventTask) this.target).timestamp;
                long delay = ((UploadEventTask) this.target).delay;
                ((MeasurementHost) holder.host).checkReady();
                MeasurementHost measurementHost = (MeasurementHost) holder.host;
                o1_2 measurementManager = measurementHost.gmsTask;
                measurementHost.getLog().info.logMessage("Application going to the background");
                measurementHost.getPrefs().backgroundFlag.set(true);
                measurementHost.checkReady();
                measurementHost.inBackground = true;
                MeasurementCore config = (MeasurementCore) measurementHost.core;
                // The pending work is touched only when the core config reports disabled. The
                // deferredOrder flag sets the order of the two steps: with it set, a(...) runs
                // before the storage is cleared, otherwise the storage is cleared first.
                if (!config.config.isEnabled()) {
                    if (config.config.hasFlag(null, Flags.deferredOrder)) {
                        measurementManager.a(delay, false, false);
                        ((AdStorage) measurementManager.Z).clear();
                    } else {
                        ((AdStorage) measurementManager.Z).clear();
                        measurementManager.a(delay, false, false);
                    }
                }
                // The logged timestamp is the one captured in the UploadEventTask, not the time
                // this branch runs.
                measurementHost.getLog().verbose.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                return;
            case 10:
                ResponseSink config2 = (ResponseSink) this.target;
                config2.getExecutor().checkReady();
                // Components are built, initialized and stored one at a time in a fixed order. The
                // AppListener must already be set, because checkNotNull runs before it is handed
                // to the dispatcher.
                config2.uploadListener = new UploadListener(config2);
                DatabaseHelper db = new DatabaseHelper(config2);
                db.init();
                config2.database = db;
                Dispatcher info = config2.getDispatcher();
                AppListener callback = config2.appListener;
                Checks.checkNotNull(callback);
                info.listener = callback;
                UploadBatcher in = new UploadBatcher(config2);
                in.init();
                config2.batcher = in;
                ConfigFetcher fetcher = new ConfigFetcher(config2);
                fetcher.init();
                config2.fetcher = fetcher;
                Scheduler manager = new Scheduler(config2, 1);
                manager.init();
                config2.scheduler = manager;
                UploadManager bar = new UploadManager(config2);
                bar.init();
                config2.manager = bar;
                config2.constants = new Constants(config2);
                // A count mismatch is only logged, and setup still goes on to set initialized to
                // true.
                if (config2.expectedComponents != config2.initializedComponents) {
                    config2.getLog().error.logPair(config2.expectedComponents, config2.initializedComponents, "Not all upload components initialized");
                }
                config2.initialized = true;
                config2.getExecutor().checkReady();
                DatabaseHelper startedDb = config2.database;
                // The database is started and then has its tables created, both after initialized
                // is set, and each step first passes checkInitialized.
                ResponseSink.checkInitialized(startedDb);
                startedDb.startUp();
                DatabaseHelper readyDb = config2.database;
                ResponseSink.checkInitialized(readyDb);
                readyDb.checkReady();
                readyDb.createTables();
                if (readyDb.isReady()) {
                    ConfigValue staleTriggerFlag = Flags.staleTriggerFlag;
                    // A flag value of zero turns the stale-row cleanup off. Otherwise, rows whose
                    // timestamp lies further than the flag value from now, in either direction,
                    // are deleted. Example: with a value of 1000 and now at 5000, a row at 3500
                    // gives abs(1500) > 1000 and is removed, while a row at 4200 stays.
                    if (((Long) staleTriggerFlag.get(null)).longValue() != 0) {
                        SQLiteDatabase writableDatabase = readyDb.getWritableDatabase();
                        ((MeasurementCore) readyDb.core).clock.getClass();
                        int delete = writableDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleTriggerFlag.get(null))});
                        if (delete > 0) {
                            readyDb.getLog().warning.logValue(delete, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of zero counts as unset and is seeded with the current time, so a
                // timestamp already recorded is kept.
                if (config2.batcher.timestamps.get() == 0) {
                    TimestampStore cooldown = config2.batcher.timestamps;
                    config2.getClock().getClass();
                    cooldown.set(System.currentTimeMillis());
                }
                // finishInit runs last, after the database and timestamp setup above.
                config2.finishInit();
                return;
            case 11:
                MeasurementCore facade = (MeasurementCore) this.target;
                SettingsStore dungeon = facade.settings;
                MeasurementCore.requireSettings(dungeon);
                dungeon.checkReady();
                // Status 1 counts as eligible, and the event logger then runs on a new thread
                // through a WorkerTask of kind 3. Any other status only logs that the app is not
                // eligible.
                if (dungeon.getStatus() == 1) {
                    EventLogger panel = facade.eventLogger;
                    MeasurementCore.requireLogger(panel);
                    WorkerTask event = new WorkerTask(3);
                    event.target = panel;
                    new Thread(event).start();
                } else {
                    TriggerHandler chest = facade.handler;
                    MeasurementCore.requireHandler(chest);
                    chest.logger.logMessage("registerTrigger called but app not eligible");
                }
                return;
            default:
                // Completion runs while the holder's lock is held, so it can't overlap other code
                // that synchronizes on the same lock.
                synchronized (((CallbackHolder) this.target).lock) {
                    ((CompleteCallback) ((CallbackHolder) this.target).callback).complete();
                }
                return;
        }
    }

    public ActionTask(TaskOwner taskOwner, DialogBuilder builder) {
        this.kind = 0;
        this.target = builder;
    }

    public ActionTask(Constants constants, boolean z3) {
        this.kind = 8;
        this.target = constants;
    }

    /**
     * Builds the kind 10 task whose run() performs the upload setup above on the given
     * ResponseSink.
     */
    public ActionTask(ResponseSink config, ServiceWrapper responseHandler) {
        this.kind = 10;
        this.target = config;
    }
}
