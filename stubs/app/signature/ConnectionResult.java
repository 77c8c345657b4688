package app.signature;

import android.app.PendingIntent;
import android.os.Parcelable;

/**
 * Stand-in for Play services' ConnectionResult (Play services: stand-in), read from a parcel by StatusCreator.
 */
public class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new StatusCreator();

    public final int version;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionResult(int version, int statusCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
