package ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' binder parcel helper (Play services: stand-in): a parcelable after a presence flag.
 */
public class ParcelReader {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
