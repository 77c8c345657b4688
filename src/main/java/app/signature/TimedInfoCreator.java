/*
 * Rebuilds a TimedInfo from a parcel of id-tagged fields that may arrive in any order. Id 1 is the
 * text, 2 the version and 3 the time, and other ids are skipped. Absent fields keep their
 * defaults: time -1, text null, version 0. ensureAtEnd then checks that reading stopped exactly at
 * the end the header gave.
 */
package app.signature;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TimedInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        long time = -1;
        String text = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char c = (char) header;
            if (c == 1) {
                text = ParcelReader.readString(parcel, header);
            } else if (c == 2) {
                version = ParcelReader.readInt(parcel, header);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                time = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TimedInfo(version, time, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimedInfo[size];
    }

}
