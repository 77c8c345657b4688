/*
 * Adapts client-side connection callbacks to BaseServiceClient.ConnectionCallbacks, passing each
 * connected event, and each suspended event with its cause code, straight to the wrapped object.
 */
package app.connect;

import client.ClientConnectionCallbacks;

public final class ConnectionCallbacksForwarder implements BaseServiceClient.ConnectionCallbacks {
   public final ClientConnectionCallbacks callbacks;

   public ConnectionCallbacksForwarder(ClientConnectionCallbacks callbacks) {
      this.callbacks = callbacks;
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.callbacks.onConnectionSuspended(cause);
   }

   @Override
   public final void onConnected() {
      this.callbacks.onConnected();
   }
}
