/*
 * Rebuilds a Scope from a parcel that holds one object of tagged fields. Field 1 gives the version
 * code and field 2 the scope URI. Any other field is skipped, so a parcel with extra fields still
 * reads.
 */
package api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the position where this object ends, and the loop reads fields until
        // it reaches that position.
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopeUri = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position; a field that is absent keeps
        // its default of 0 or null.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Scope(scopeUri, versionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
