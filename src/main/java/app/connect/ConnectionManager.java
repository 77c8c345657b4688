/*
 * Keeps one ServiceConnectionStatus per ConnectionConfig so several BoundServiceConnection objects
 * share a single service binding. bind either creates and starts a new status or joins an existing
 * one, all while holding the lock on the status map. A CallbackHandler on the given looper, driven
 * by a ConnectionHandlerCallback built around this manager, receives messages keyed by config, and
 * bind removes pending ones when a config is reused.
 */
package app.connect;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import ipc.CallbackHandler;
import tracking.BindingMonitor;

public final class ConnectionManager extends BindingSupervisor {
   @GuardedBy("connectionStatus")
   public final HashMap<ConnectionConfig, ServiceConnectionStatus> connectionStatus = new HashMap<>();
   public final Context appContext;
   public volatile CallbackHandler handler;
   public final BindingMonitor monitor;
   public final long bindTimeoutMillis;
   public final long idleTimeoutMillis;

   public ConnectionManager(Context context, Looper looper) {
      ConnectionHandlerCallback callback = new ConnectionHandlerCallback(this);
      this.appContext = context.getApplicationContext();
      this.handler = new CallbackHandler(looper, callback);
      this.monitor = BindingMonitor.getInstance();
      // Both timeouts are fixed here: 5000 ms for binding and 300000 ms (five minutes) for idle.
      this.bindTimeoutMillis = 5000L;
      this.idleTimeoutMillis = 300000L;
   }

   @Override
   public final boolean bind(ConnectionConfig config, BoundServiceConnection connection, String tag, Executor executor) {
      boolean bound;
      synchronized(this.connectionStatus) {
         ServiceConnectionStatus status = this.connectionStatus.get(config);
         if(status == null) {
            status = new ServiceConnectionStatus(this, config);
            status.connections.put(connection, connection);
            status.bindService(tag, executor);
            this.connectionStatus.put(config, status);
         } else {
            // Reusing a config cancels any pending message 0 whose object is this config, before
            // the new connection is added.
            this.handler.removeMessages(0, config);
            if(status.connections.containsKey(connection)) {
               // A given connection object may be registered only once per config; a second bind
               // with it throws instead of adding a duplicate.
               throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config);
            }

            status.connections.put(connection, connection);
            int state = status.state;
            // In state 1 a binder is already held, so the new connection is told at once with the
            // stored component name and binder. State 2 starts binding again. Any other state only
            // adds the connection and waits.
            if(state == 1) {
               connection.onServiceConnected(status.componentName, status.binder);
            } else if(state == 2) {
               status.bindService(tag, executor);
            }
         }

         // The returned flag is the status's bound value after any bind attempt, read while the
         // lock is still held.
         bound = status.bound;
      }

      return bound;
   }
}
