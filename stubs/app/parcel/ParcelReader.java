package app.parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' safe-parcel reader (Play services: stand-in). Each field starts with a header int: the
 * low 16 bits are the field id, the high 16 bits its size, where 0xFFFF means the size follows as an
 * int. An object starts with such a header whose size covers all of its fields.
 */
public final class ParcelReader {

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // The real SafeParcelReader also throws when this header's field id is not the
        // object-header id; this stub never checks it.
        int size = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Throws when the fields read ran past the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
