package worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Finishes a constraint-tracking worker once its delegate's work is done, turning the delegate
 * future into the worker's own result.
 */
public final class ConstraintWorkerCompleter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintWorkerCompleter(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConstraintTrackingWorker constraintTrackingWorker = this.worker;
        // Holding the worker's lock makes reading the unmet flag and setting the result one step,
        // so a concurrent constraint change can't land between them.
        synchronized (constraintTrackingWorker.mLock) {
            // Retry when the constraints became unmet meanwhile, otherwise pass on the delegate's result.
            if (constraintTrackingWorker.mAreConstraintsUnmet) {
                constraintTrackingWorker.mFuture.set(new ListenableWorker.Result.Retry());
            } else {
                constraintTrackingWorker.mFuture.setFuture(this.future);
            }
        }
    }
}
