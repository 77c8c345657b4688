/*
 * Finishes a ConstraintTrackingWorker once its delegate's future is ready. Holding the worker's
 * lock, it either sets the worker's future to Retry or links it to the delegate's future.
 */
package worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintWorkerCompleter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintWorkerCompleter(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final void run() {
        // Holding mLock means that no other code which also takes this lock can change the flag
        // between reading it and setting mFuture.
        synchronized (this.worker.mLock) {
            // Retry when the constraints became unmet meanwhile, otherwise pass on the delegate's result.
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.mFuture.set(new ListenableWorker.Result.Retry());
            } else {
                this.worker.mFuture.setFuture(this.future);
            }
        }
    }
}
