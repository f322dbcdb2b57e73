/*
 * Holds one target object and an integer taskId, and run() switches on the id to perform one of 30
 * actions on that target (ids 0 to 28 plus a default). Each case casts target to the type it
 * expects, so the pairing of id and target decides whether the runner works at all. The longer
 * actions live in helper methods that read the same target: Room invalidation dispatch, draining a
 * SequentialExecutor queue, starting a content fetch and delivering a pending LiveData value. The
 * inline cases cover HandlerScheduledFuture removal, history deletion and CSV export, remote
 * ad-listener notifications, and RecyclerView animation batching.
 */
package app.concurrent;

import app.listeners.ScanResultItem;
import app.listeners.StorageInfo;
import app.listeners.HistoryClickListener;
import app.listeners.DeleteConfirmListener;
import app.listeners.SearchHistoryTask;

import app.ads.AdLoadListener;
import app.ads.StubAdLoader;
import app.ads.StubAdRequest;
import app.ads.StubInitializer;

import adlog.AdLog;
import app.api.ApiClient;
import app.banner.BannerRefresher;
import app.builders.MutableSetBuilder;
import app.client.ClientConnection;
import app.client.ConnectionManager;
import app.collections.EmptySets;
import app.content.ContentFetchController;
import app.content.DeferredTask;
import app.dialogs.ConnectionStatus;
import app.handlers.HandlerCallback;
import app.progress.ProgressController;
import app.query.PlainQuery;
import app.recycler.BaseItemAnimator;
import app.recycler.FadeItemAnimator;
import app.recycler.PendingBatchRunnable;
import app.recycler.PendingChange;
import app.recycler.PendingMove;
import app.recycler.RemoveAnimationListener;
import app.recycler.ScrollThumbController;
import app.room.TableChangeTracker;
import app.room.TrackedObserver;
import app.shared.Closeables;
import app.shared.SetBuilders;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlStatement;
import app.tasks.CancellableTask;
import app.tasks.MultiTaskRunnable;
import util.ToastHelper;
import app.work.WorkResult;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.n_2;
import androidx.fragment.app.v;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import com.google.android.gms.internal.ads.WA;
import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.Z5;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.h8;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.HistoryActivity;
import altelix.app.tools.qrcodereader.IntroActivity;
import altelix.app.tools.qrcodereader.MainActivity;
import altelix.app.tools.qrcodereader.R;
import altelix.app.tools.qrcodereader.WifiActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class TaskRunner implements Runnable {

    /**
     * Its runtime type must match what the case for taskId casts it to, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final int taskId;

    public TaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    private void startContentFetch() {
        ContentFetchController controller = (ContentFetchController) target;
        // Content that exists but is no longer current still triggers a fetch; only content that
        // is both present and current is skipped.
        if (!controller.enabled || (controller.hasContent() && controller.isContentCurrent())) {
            return;
        }
        // A second gate: the Boolean returned by h8.b.s() must be true.
        if (!((Boolean) h8.b.s()).booleanValue()) {
            return;
        }
        synchronized (controller.lock) {
            if (null == Looper.getMainLooper()) {
                return;
            }
            // The fetcher is created lazily under controller.lock, so concurrent runs share one
            // instance.
            if (controller.fetcher == null) {
                controller.fetcher = new Z5();
            }
            controller.fetcher.b();
            AdLog.debug("start fetching content...");
        }
    }

    /**
     * Reads the invalidated table ids, and notifies observers of them, only if the tracker is
     * initialised, a refresh is pending and no transaction is open. The read and its cleanup run
     * in a transaction of their own while the database's close read lock is held.
     */
    private void dispatchInvalidations() {
        TableChangeTracker tracker = (TableChangeTracker) target;
        Set set;
        // The read lock keeps the database from being closed mid-read while still allowing other
        // readers.
        Lock closeLock = tracker.database.closeLock.readLock();
        closeLock.lock();
        try {
            if (!tracker.ensureInitialized()) {
                return;
            }
            // compareAndSet consumes the request flag, so two runners posted for one request do
            // the work once.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            if (tracker.database.getOpenHelper().getWritableDatabase().isInTransaction()) {
                return;
            }
            SqlDatabase writableDatabase = tracker.database.getOpenHelper().getWritableDatabase();
            // The query and the cleanup update in collectInvalidatedTableIds commit together or
            // not at all.
            writableDatabase.beginTransaction();
            try {
                set = collectInvalidatedTableIds();
                writableDatabase.setTransactionSuccessful();

            } finally {
                writableDatabase.endTransaction();
            }

        } catch (IllegalStateException e) {

            // A closed database is logged and treated as no changes, so no observer is notified.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            set = EmptySets.EMPTY;
        } catch (SQLiteException e2) {

            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
            set = EmptySets.EMPTY;
        } finally {
            // The lock is released on every path, including the three early returns.
            closeLock.unlock();
        }

        // Observers are notified after the close lock is released, while holding the observers
        // monitor so iteration does not interleave with other code synchronised on it.
        if (!set.isEmpty()) {
            synchronized (tracker.observers) {
                Iterator it = tracker.observers.iterator();
                while (it.hasNext()) {
                    ((TrackedObserver) ((Map.Entry) it.next()).getValue()).notifyTables(set);
                }
            }
        }
    }

    /**
     * Collects column 0 of every row marked invalidated = 1. If any ids were found, it then runs
     * cleanupStatement once. For example, rows for ids 3 and 7 give {3, 7} and one update. With no
     * rows, no update runs and an empty builder is returned. It expects to run inside the
     * transaction opened by dispatchInvalidations.
     */
    public MutableSetBuilder collectInvalidatedTableIds() {
        TableChangeTracker tracker = (TableChangeTracker) target;
        MutableSetBuilder tableIds = new MutableSetBuilder();
        Cursor cursor = tracker.database.query(new PlainQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable th) {
            // On failure the cursor is closed with the original throwable attached, and that
            // throwable is rethrown.
            Closeables.closeFinally(cursor, th);
            throw th;
        }
        cursor.close();
        SetBuilders.build(tableIds);
        // A non-empty result without a cleanup statement throws IllegalStateException.
        if (!tableIds.backing.isEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SqlStatement statement = tracker.cleanupStatement;
            if (statement != null) {
                statement.executeUpdateDelete();
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }

        return tableIds;
    }

    /**
     * Runs a SequentialExecutor's queued tasks one at a time on the current thread until the queue
     * is empty. The queue lock is held only for the state checks and each poll, so running tasks
     * may enqueue more work and it will be picked up in the same drain.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SequentialExecutor) target).queue) {
                    // Only the first pass claims the drain: if state is already 4, another drain
                    // owns the queue and this one exits having run nothing.
                    if (!started) {
                        // state 4 marks a drain already in progress
                        if (((SequentialExecutor) target).state == 4) {
                            break;
                        }
                        ((SequentialExecutor) target).runCount++;
                        ((SequentialExecutor) target).state = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((SequentialExecutor) target).queue.poll();
                    // An empty queue resets state to 1 inside the lock, so the next submit sees
                    // that no drain is active.
                    if (runnable == null) {
                        ((SequentialExecutor) target).state = 1;
                        break;
                    }
                }
                // Clears the interrupt flag before each task so that one task's interrupt does not
                // reach the next; the flags are OR-ed together and restored in the finally block.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the drain moves on; Errors
                    // escape to run case 1.
                    Logger.w("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Each case below depends on target having the type it casts to.
        switch (taskId) {
            case 0:
                HandlerCallback handlerCallback = (HandlerCallback) target;
                // A Completer still present means the future's run() has not claimed it, so the
                // future is pulled from the handler's queue. A null slot means run() already took
                // it and there is nothing to remove.
                if (((HandlerScheduledFuture) handlerCallback.future).pending.getAndSet(null) != null) {
                    ((Handler) handlerCallback.handler).removeCallbacks((HandlerScheduledFuture) handlerCallback.future);
                    break;
                }
                break;
            case 1:
                try {
                    drainQueue();
                } catch (Error th) {
                    // An Error escaping the drain would otherwise leave state at 4 and block every
                    // later drain, so it is reset before the Error is rethrown.
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).state = 1;
                    }
                    throw th;
                }
                break;
            case 2:
                ((CancellableTask) target).cancel(true);
                break;
            case 3:
                ReferencePair referencePair = (ReferencePair) target;
                referencePair.second = null;
                referencePair.first = null;
                break;
            case 4:
                ((BarcodeCreateActivity) target).scrollView.fullScroll(130);
                break;
            case 5:
                // Deletes each checked history row by id, issuing one DELETE per item, then
                // reloads the list with SearchHistoryTask and shows positive_msg. With no items
                // nothing happens. With items but none checked, the reload and the toast still
                // run.
                DeleteConfirmListener multiActionClickListener = (DeleteConfirmListener) target;
                ((HistoryActivity) multiActionClickListener.target).items.size();
                int defaultMode = StorageInfo.defaultMode;
                ArrayList arrayList = new ArrayList();

                if (((HistoryActivity) multiActionClickListener.target).items.size() > 0) {
                    ((HistoryActivity) multiActionClickListener.target).database = ((HistoryActivity) multiActionClickListener.target).dbHelper.getWritableDatabase();
                    for (int i = 0; i < ((HistoryActivity) multiActionClickListener.target).items.size(); i++) {
                        ScanResultItem scanResultItem = (ScanResultItem) ((HistoryActivity) multiActionClickListener.target).items.get(i);
                        if (scanResultItem.checked) {
                            arrayList.add(Integer.valueOf(i));
                            SQLiteDatabase sQLiteDatabase = ((HistoryActivity) multiActionClickListener.target).database;
                            String str = WA.i("DELETE FROM TB_QR_SCAN_HISTORY WHERE event_id =", scanResultItem.id);
                            int defaultMode2 = StorageInfo.defaultMode;
                            sQLiteDatabase.execSQL(str);
                        }
                    }
                    // The reload is started only after all deletes have been issued on this
                    // thread.
                    AsyncTask task = new SearchHistoryTask((HistoryActivity) multiActionClickListener.target);
                    String[] strArr = new String[3];
                    strArr[0] = ((HistoryActivity) multiActionClickListener.target).query;
                    strArr[1] = "0";
                    strArr[2] = ((HistoryActivity) multiActionClickListener.target).historyType;
                    task.execute(strArr);
                    ToastHelper.showInfo(((HistoryActivity) multiActionClickListener.target), ((HistoryActivity) multiActionClickListener.target).getResources().getString(R.string.positive_msg));
                }
                break;
            case 6:
                HistoryActivity historyActivity = ((HistoryClickListener) target).activity;
                ArrayList items = historyActivity.items;
                // Export runs only when the list is non-empty and its first item has an id above
                // 0; otherwise the data_empty alert is shown.
                if (items != null && items.size() > 0 && ((ScanResultItem) historyActivity.items.get(0)).id > 0) {
                    // The file is named qr_barcode_list_ plus timeStamp plus .csv and written to
                    // the cache directory, so exporting again with the same timeStamp overwrites
                    // it.
                    String fileName = WA.m(new StringBuilder("qr_barcode_list_"), historyActivity.timeStamp, ".csv");
                    try {
                        String filePath = historyActivity.getCacheDir().getAbsolutePath() + "/" + fileName;
                        int defaultMode2 = StorageInfo.defaultMode;
                        FileWriter writer = new FileWriter(filePath);
                        historyActivity.tempFile = new File(filePath);
                        writer.append("No");
                        writer.append(',');
                        writer.append("Contents");
                        writer.append(',');
                        writer.append("Memo");
                        writer.append(',');
                        writer.append("Date");
                        writer.append('\n');
                        for (int index = 0; index < historyActivity.items.size(); index++) {
                            ScanResultItem item = (ScanResultItem) historyActivity.items.get(index);
                            // Rows are numbered from 1, so the first item's row starts with "1".
                            writer.append(String.valueOf(index + 1));
                            writer.append(',');
                            writer.append(csvField(item.title));
                            writer.append(',');
                            String memo = item.note;
                            // A null note becomes an empty field, keeping four fields in every
                            // row.
                            if (memo == null) {
                                memo = "";
                            }
                            writer.append(csvField(memo));
                            writer.append(',');
                            writer.append(csvField(item.text));
                            writer.append('\n');
                        }
                        writer.close();
                    } catch (Exception e) {
                        // Write failures are only printed, and the share step below still runs.
                        e.printStackTrace();
                    }
                    // Share failures are swallowed without any message to the user.
                    try {
                        Uri uri = FileProvider.b(historyActivity, historyActivity.tempFile);
                        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(historyActivity);
                        builder.mIntent.setType("text/csv");
                        builder.setStream(uri);
                        Intent shareIntent = builder.createChooserIntent();
                        // The flag and the per-package grants below let whichever app is picked
                        // from the chooser read the content URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        for (ResolveInfo resolveInfo : historyActivity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                            historyActivity.getApplicationContext().grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        historyActivity.startActivity(shareIntent);
                    } catch (Exception ignored) {
                    }
                } else {
                    ToastHelper.showAlert(historyActivity, historyActivity.getResources().getString(R.string.data_empty));
                    break;
                }
                break;
            case 7:
                // While the activity is not finishing, shows a non-cancelable alert at most once.
                // Its positive button uses DeleteConfirmListener with mode 1, and the builder is
                // kept in dialogBuilder so that later runs do not show it again.
                IntroActivity introActivity = (IntroActivity) target;
                int launchMode = IntroActivity.launchMode;
                if (!introActivity.isFinishing()) {
                    if (introActivity.dialogBuilder == null) {
                        introActivity.dialogBuilder = new AlertDialog.Builder(introActivity);
                        introActivity.dialogBuilder.setTitle("\uc548\ub0b4");
                        introActivity.dialogBuilder.setMessage("\ub8e8\ud305\uc774 \uc758\uc2ec\ub418\ub294 \ud3f0\uc740 \uc571\uc744 \uc774\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.").setCancelable(false).setPositiveButton("\ud655\uc778", new DeleteConfirmListener(introActivity, 1));
                        introActivity.dialogBuilder.create().show();
                        break;
                    }
                }
                break;
            case 8:
                ((MainActivity) target).resultLayout.setVisibility(View.GONE);
                ((MainActivity) target).scanInProgress = false;
                break;
            case 9:
                ((WifiActivity) target).scrollView.fullScroll(130);
                break;
            case 10:
                // Reports load failure code 1; a missing listener is skipped, and a
                // RemoteException is logged rather than rethrown.
                AdLoadListener adListener = ((StubAdRequest) target).loader.listener;
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }

                }

                break;
            case 11:
                // Same failure report as case 10, but for a loader's own listener.
                AdLoadListener loaderListener = ((StubAdLoader) target).listener;
                if (loaderListener != null) {
                    try {
                        loaderListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }

                break;
            case 12:
                // Reports initialisation as complete with an empty status list.
                aa initListener = ((StubInitializer) target).statusListener;
                if (initListener != null) {
                    try {
                        initListener.Z1(Collections.EMPTY_LIST);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                    }
                }
                break;
            case 13:
                // Calls A(1) on the target; any RemoteException is logged as an error.
                Yc remoteCallback = (Yc) target;
                if (remoteCallback != null) {
                    try {
                        remoteCallback.A(1);
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }

                break;
            case 14:
                ((BannerRefresher) target).refresh();
                break;
            case 15:
                ScrollThumbController scrollController = (ScrollThumbController) target;
                ValueAnimator valueAnimator = scrollController.visibilityAnimator;
                int animationState = scrollController.animationState;
                // State 1 cancels the running animator and then continues; state 2 starts the fade
                // directly; any other state does nothing.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    break;
                }
                // The fade runs from the current alpha down to 0 over 500 ms. For example, a thumb
                // caught at 0.6 while appearing animates from 0.6 to 0.
                scrollController.animationState = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            case 16:
                // Starts one pass of the FadeItemAnimator's pending work. Removals fade to alpha 0
                // at once. Moves and changes wait removeDuration if there were removals. Each
                // batch is copied into its own list and the pending list cleared, so items queued
                // meanwhile go to the next pass. Because target's item animator is cast directly,
                // it must be a FadeItemAnimator.
                RecyclerView recyclerView = (RecyclerView) target;
                BaseItemAnimator itemAnimator = recyclerView.mItemAnimator;
                if (itemAnimator != null) {
                    FadeItemAnimator fadeAnimator = (FadeItemAnimator) itemAnimator;
                    long removeDuration = fadeAnimator.removeDuration;
                    ArrayList pendingRemovals = fadeAnimator.pendingRemovals;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = fadeAnimator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = fadeAnimator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = fadeAnimator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    // With nothing pending every batch is skipped, but mPostedAnimatorRunner is
                    // still cleared below.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = pendingRemovals.iterator();
                        while (it.hasNext()) {
                            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animator = view.animate();
                            // The holder is recorded before its animation starts, so the listener
                            // can find it when the fade ends.
                            fadeAnimator.removeAnimations.add(holder);
                            animator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(fadeAnimator, holder, animator, view)).start();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            fadeAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            // The delayed runner is posted on the first item's view, so that view
                            // is what ties the start time to the frame clock.
                            PendingBatchRunnable movesRunner = new PendingBatchRunnable(fadeAnimator, moves, 0);
                            if (removalsEmpty) {
                                movesRunner.run();
                            } else {
                                View moveView = ((PendingMove) moves.get(0)).holder.itemView;
                                WeakHashMap animators = ViewCompat.animators;
                                ViewCompat.postOnAnimationDelayed(moveView, movesRunner, removeDuration);
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            fadeAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            MultiTaskRunnable changesRunner = new MultiTaskRunnable(fadeAnimator, changes, 4, false);
                            if (removalsEmpty) {
                                changesRunner.run();
                            } else {
                                View changeView = ((PendingChange) changes.get(0)).holder.itemView;
                                WeakHashMap animators = ViewCompat.animators;
                                ViewCompat.postOnAnimationDelayed(changeView, changesRunner, removeDuration);
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            fadeAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingBatchRunnable additionsRunner = new PendingBatchRunnable(fadeAnimator, additions, 1);
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                additionsRunner.run();
                            } else {
                                // Additions wait for removals plus the longer of moves and
                                // changes. For example, a removal of 120 ms and a move of 250 ms
                                // with no changes give 120 + 250 = 370 ms.
                                long removeDelay = removalsEmpty ? 0 : removeDuration;
                                long totalDelay = Math.max(movesEmpty ? 0 : fadeAnimator.moveDuration, changesEmpty ? 0 : fadeAnimator.changeDuration) + removeDelay;
                                View addView = ((RecyclerView.ViewHolder) additions.get(0)).itemView;
                                WeakHashMap animators = ViewCompat.animators;
                                ViewCompat.postOnAnimationDelayed(addView, additionsRunner, totalDelay);
                            }
                        }
                    }
                }
                // Cleared on every path, so the RecyclerView can post this runner again.
                recyclerView.mPostedAnimatorRunner = false;
                break;
            case 17:
                ((StaggeredGridLayoutManager) target).checkForGaps();
                break;
            case 18:
                DeferredTask deferredTask = (DeferredTask) target;
                Thread.currentThread();
                deferredTask.perform();
                break;
            case 19:
                startContentFetch();
                break;
            case 20:
                dispatchInvalidations();
                break;
            case 21:
                ((ProgressController) ((CallbackHolder) target).owner).finish();
                break;
            case 22:
                Worker worker = (Worker) target;
                try {
                    // doWork runs synchronously on the calling thread. A Throwable from either
                    // doWork or d0.i is handed to d0.j.
                    WorkResult result = worker.doWork();
                    worker.d0.i(result);
                } catch (Throwable e) {
                    worker.d0.j(e);
                    return;
                }
                break;
            case 23:
                // onDismiss is called only when a dialog exists; without one this case does
                // nothing.
                DialogFragment dialogFragment = (DialogFragment) target;
                Dialog dialog = dialogFragment.mDialog;
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                    break;
                }
                break;
            case 24:
                ((n_2) target).J();
                break;
            case 25:
                v.e(4, (ArrayList) target);
                break;
            case 26:
                deliverLatestValue();
                break;
            case 27:
                ((ClientConnection) target).resume();
                break;
            case 28:
                // The disconnect message is the client's class name followed by " disconnecting
                // because it was signed out."
                ApiClient apiClient = ((ClientConnection) ((CallbackHolder) target).owner).client;
                StringBuilder sb = new StringBuilder();
                sb.append(apiClient.getClass().getName());
                sb.append(" disconnecting because it was signed out.");
                apiClient.disconnect(sb.toString());
                break;
            // Every taskId outside 0 to 28 lands here and expects a ConnectionManager target.
            default:
                ((ConnectionManager) target).callbacks.deliverResult(new ConnectionStatus(4));

                break;
        }
    }

    /**
     * Hands the most recently posted value to observers. Several posts made before this run are
     * delivered only as the last one.
     */
    private void deliverLatestValue() {
        Object obj;
        LiveData liveData = (LiveData) target;
        // Swapping in NOT_SET under mDataLock lets the next post see that no delivery is pending.
        synchronized (liveData.mDataLock) {
            obj = liveData.mPendingData;
            liveData.mPendingData = LiveData.NOT_SET;
        }
        // setValue is called outside the lock; LiveData requires it on the main thread, so this
        // runner must run there.
        liveData.setValue(obj);
    }

    /**
     * A CSV field as written: in quotes, with its quotes doubled, when it holds a comma, a quote or a
     * line break, so it stays one field of one row.
     */
    private static String csvField(String field) {
        // (?s) lets the pattern match across line breaks. For example, a,b becomes "a,b", and say
        // "hi" becomes "say ""hi""".
        return field.matches("(?s).*[,\"\r\n].*") ? "\"" + field.replace("\"", "\"\"") + "\"" : field;
    }
}
