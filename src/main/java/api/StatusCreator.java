package api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.ConnectionResult;

import com.google.android.gms.common.api.Status;

import app.parcel.ParcelReader;

/**
 * Rebuilds a Status from a safe-parcel. Field 1 is the status code, 2 the message, 3 a
 * PendingIntent, 4 a ConnectionResult, and 1000 a separate int passed first to the constructor.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch ((char) readInt) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                default:
                    // 1000 sits outside the case list, so it is checked here before unknown fields
                    // are skipped.
                    if ((char) readInt != 1000) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                    } else {
                        i = ParcelReader.readInt(parcel, readInt);
                        break;
                    }
            }
        }
        // Fails if the reader did not stop exactly at the object's declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Status(i, i2, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
