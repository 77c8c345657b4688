/*
 * Adapts a client-side failure listener to BaseServiceClient.ConnectionFailedListener, handing
 * each failed connection's ConnectionOutcome unchanged to the wrapped listener.
 */
package app.connect;

import client.ClientConnectionFailedListener;
import services.ConnectionOutcome;

public final class ConnectionFailedForwarder implements BaseServiceClient.ConnectionFailedListener {
   public final ClientConnectionFailedListener listener;

   public ConnectionFailedForwarder(ClientConnectionFailedListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onConnectionFailed(ConnectionOutcome result) {
      this.listener.onConnectionFailed(result);
   }
}
