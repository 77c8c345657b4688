package app.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' state of one service binding (Play services: stand-in): the connections that share it,
 * its state (1 connected, 2 unbound, 3 binding) and the binder; connects and disconnects are passed
 * on to every connection.
 */
public class ServiceConnectionStatus implements ServiceConnection {
    /** What the manager's handler is sent when a bind takes too long. */
    public static final int BIND_TIMEOUT = 1;

    public final ConnectionManager manager;
    public final ConnectionConfig config;
    public final HashMap<BoundServiceConnection, BoundServiceConnection> connections = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public ComponentName componentName;
    public IBinder binder;

    public ServiceConnectionStatus(ConnectionManager manager, ConnectionConfig config) {
        this.manager = manager;
        this.config = config;
    }

    public void bindService(String tag, Executor executor) {
        state = 3;
        bound = executor == null
                ? manager.appContext.bindService(config.toIntent(), this, Context.BIND_AUTO_CREATE)
                : manager.appContext.bindService(config.toIntent(), Context.BIND_AUTO_CREATE, executor, this);
        if (bound) {
            manager.handler.sendMessageDelayed(manager.handler.obtainMessage(BIND_TIMEOUT, config), manager.bindTimeoutMillis);
        } else {
            state = 2;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (manager.connectionStatus) {
            manager.handler.removeMessages(BIND_TIMEOUT, config);
            componentName = name;
            binder = service;
            for (BoundServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connectionStatus) {
            manager.handler.removeMessages(BIND_TIMEOUT, config);
            componentName = name;
            binder = null;
            for (BoundServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
