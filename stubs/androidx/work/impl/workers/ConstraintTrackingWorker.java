package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for WorkManager's constraint-tracking worker (WorkManager: stand-in): its lock, whether its constraints
 * became unmet, and the future of its result.
 */
public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> mFuture = SettableFuture.create();
}
