/*
 * One Runnable type carries several main-screen tasks, chosen by taskId. Task 1 gets the shared
 * CameraX initialization future from the ProcessCameraProvider singleton. It passes that future
 * through FutureUtils.chainFuture with a ProviderTransform, stores the result in
 * activity.cameraControl, and queues task 3 on the main executor for when it completes. Task 3,
 * the default branch, reads the provider from that future and binds the camera use cases. Tasks 0
 * and 2 update the flash state and the logo image.
 */
package app.listeners;

import android.util.Log;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.executor.DirectExecutor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import app.callbacks.CallbackAdapter;
import app.concurrent.FutureUtils;
import app.future.CallbackFuture;
import app.provider.InstanceResolver;
import app.transform.ProviderTransform;
import app.work.ContextTask;

import altelix.app.tools.qrcodereader.MainActivity;

import java.util.concurrent.ExecutionException;

public final class MainTaskRunnable implements Runnable {
    public final int taskId;
    public final MainActivity mainActivity;

    public MainTaskRunnable(MainActivity mainActivity, int taskId) {
        this.taskId = taskId;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                this.mainActivity.updateFlashState();
                return;
            case 1:
                MainActivity activity = this.mainActivity;
                int INITIAL_COUNTER = MainActivity.initialMode;

                ProcessCameraProvider instance = ProcessCameraProvider.sAppInstance;
                CallbackFuture listenableFuture;
                // Under the lock on instance.mLock, the future in
                // instance.mCameraXInitializeFuture is created at most once.
                // Later calls reuse it, so repeated task 1 runs share one startup.
                synchronized (instance.mLock) {
                    listenableFuture = instance.mCameraXInitializeFuture;
                    if (listenableFuture == null)
                    {
                        CameraX completer = new CameraX(activity);
                        InstanceResolver completerFunction = new InstanceResolver(instance, 7, completer);

                        listenableFuture = CallbackToFutureAdapter.getFuture(completerFunction);
                        instance.mCameraXInitializeFuture = listenableFuture;
                    }
                }

                // The direct executor runs the transform inline on whichever thread completes the
                // initialization future.
                ContextTask contextTask = new ContextTask(activity, 2);
                CallbackAdapter adapter = new CallbackAdapter(contextTask, 9);
                DirectExecutor directExecutor = CameraXExecutors.directExecutor();

                // cameraControl must be assigned before the listener is added, because task 3
                // reads it back through get().
                activity.cameraControl = FutureUtils.chainFuture(listenableFuture, new ProviderTransform(adapter, 1), directExecutor);

                Runnable listener = new MainTaskRunnable(activity, 3);
                // The listener runs on the main thread only after cameraControl has completed, so
                // get() in the default branch does not block.
                activity.cameraControl.addListener(listener, ContextCompat.getMainExecutor(activity));
                return;
            case 2:
                this.mainActivity.logoView.setImageResource(2131165369);
                return;
            default:
                // Reached for task 3 and any other unlisted id. get() rethrows an initialization
                // failure as ExecutionException, which is only logged, so no use cases are bound.
                MainActivity currentActivity = this.mainActivity;
                int currentMode = MainActivity.initialMode;

                try {
                    currentActivity.bindCameraUseCases((ProcessCameraProvider) currentActivity.cameraControl.get());
                    return;
                } catch (ExecutionException e2) {
                    Log.e("QRCode", "Camera Provider Linstener Error", e2);
                    return;
                } catch (InterruptedException e3) {
                    Log.e("QRCode", "Camera Provider Linstener Error", e3);
                    // The interrupt flag is restored after logging, so code further up the stack
                    // still sees the interruption.
                    Thread.currentThread().interrupt();
                    return;
                }
        }
    }
}
