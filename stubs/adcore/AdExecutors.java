package adcore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's background executors (ads SDK start-up: plain stand-in, no network).
 */
public class AdExecutors {
    public static final Executor primaryExecutor = Executors.newSingleThreadExecutor();
    public static final Executor secondaryExecutor = Executors.newSingleThreadExecutor();
}
