package app.connect;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' service binding supervisor (Play services: stand-in).
 */
public abstract class BindingSupervisor {
    public abstract boolean bind(ConnectionConfig config, BoundServiceConnection connection, String tag, Executor executor);
}
