package androidx.work;

/**
 * Stand-in for WorkManager's worker (WorkManager: stand-in): its results.
 */
public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }
    }
}
