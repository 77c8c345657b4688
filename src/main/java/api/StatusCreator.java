/*
 * Rebuilds a Status from a parcel in the same tagged-field layout that Scope uses. Fields 1 to 4
 * hold the status code, message, pending intent and connection result, and field 1000 holds the
 * version code. Unknown fields are skipped, and the constructor gets all five values once the loop
 * reaches the object's end.
 */
package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.ConnectionResult;

import com.google.android.gms.common.api.Status;

import app.parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        // A field that is missing from the parcel keeps its initial value here: 0 for the two
        // codes, null for the rest.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    // Nested objects are read through their own CREATOR, which rebuilds them from
                    // the same parcel.
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                default:
                    // Id 1000 is not among the cases 1 to 4, so it is tested here; a header whose
                    // low 16 bits equal 1000 sets versionCode, and any other id is skipped.
                    if ((char) header != 1000) {
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                    } else {
                        versionCode = ParcelReader.readInt(parcel, header);
                        break;
                    }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
