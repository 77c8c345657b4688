package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ConnectionInfo[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      String field6 = null;
      String field7 = null;
      long field4 = 0L;
      long field5 = 0L;
      int field1 = 0;
      int field2 = 0;
      int field3 = 0;
      int field8 = 0;
      int field9 = -1;
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         switch((char) header) {
            case '\u0001':
               field1 = ParcelReader.readInt(parcel, header);
               continue;
            case '\u0002':
               field2 = ParcelReader.readInt(parcel, header);
               continue;
            case '\u0003':
               field3 = ParcelReader.readInt(parcel, header);
               continue;
            case '\u0004':
               field4 = ParcelReader.readLong(parcel, header);
               continue;
            case '\u0005':
               field5 = ParcelReader.readLong(parcel, header);
               continue;
            case '\u0006':
               field6 = ParcelReader.readString(parcel, header);
               continue;
            case '\u0007':
               field7 = ParcelReader.readString(parcel, header);
               continue;
            case '\b':
               field8 = ParcelReader.readInt(parcel, header);
               continue;
            case '\t':
               field9 = ParcelReader.readInt(parcel, header);
               continue;
            default:
               ParcelReader.skipUnknownField(parcel, header);
               continue;
         }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new ConnectionInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9);
   }
}
