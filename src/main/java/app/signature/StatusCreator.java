package app.signature;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Rebuilds a ConnectionResult from a parcel of id-tagged fields; fields may come in any order and ids other
 * than 1 to 4 are skipped.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        PendingIntent pendingIntent = null;
        String message = null;
        // Absent fields keep these defaults, so a missing status code reads as zero and missing
        // objects as null.
        int version = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char c = (char) header;
            if (c == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (c == 2) {
                statusCode = ParcelReader.readInt(parcel, header);
            } else if (c == 3) {
                pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                message = ParcelReader.readString(parcel, header);
            }
        }
        // Fails if the loop read past the end recorded in the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(version, statusCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
