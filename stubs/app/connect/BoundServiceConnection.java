package app.connect;

import android.content.ServiceConnection;

/**
 * Stand-in for Play services' bound service connection (Play services: stand-in).
 */
public interface BoundServiceConnection extends ServiceConnection {
}
