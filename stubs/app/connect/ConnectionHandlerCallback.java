package app.connect;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for Play services' binding timeout handler (Play services: stand-in): a bind that has not connected when its
 * time is up is treated as disconnected.
 */
public class ConnectionHandlerCallback implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionHandlerCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != ServiceConnectionStatus.BIND_TIMEOUT) {
            return false;
        }
        ServiceConnectionStatus status;
        synchronized (manager.connectionStatus) {
            status = manager.connectionStatus.get(message.obj);
        }
        if (status != null && status.state == 3) {
            status.onServiceDisconnected(status.componentName);
        }
        return true;
    }
}
