/*
 * Converts Address objects to and from the numbered-field parcel layout that ParcelWriter and
 * ParcelReader share. writeAddress opens an object header, writes twelve numbered fields, and
 * closes the header using the start position it got when opening it. createFromParcel reads the
 * header to learn where the object ends, then reads tagged fields until that position. The two
 * methods must agree on each field's number and type. Fields may arrive in any order, and unknown
 * numbers are skipped.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.Address;

public class AddressCreator implements Parcelable.Creator {
    public static void writeAddress(Address address, Parcel parcel)
    {
        // The returned start position must be passed to finishObjectHeader, and every field
        // written in between belongs to this object.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, address.ng());
        // Field numbers 2 to 12 here match the case labels in createFromParcel one for one, so
        // renumbering a field means changing both places.
        ParcelWriter.writeString(parcel, 2, address.name, false);
        ParcelWriter.writeString(parcel, 3, address.anr, false);
        ParcelWriter.writeString(parcel, 4, address.ans, false);
        ParcelWriter.writeString(parcel, 5, address.ant, false);
        ParcelWriter.writeString(parcel, 6, address.anq, false);
        ParcelWriter.writeString(parcel, 7, address.bbm, false);
        ParcelWriter.writeString(parcel, 8, address.bbn, false);
        ParcelWriter.writeString(parcel, 9, address.any, false);
        ParcelWriter.writeString(parcel, 10, address.anA, false);
        ParcelWriter.writeBoolean(parcel, 11, address.anB);
        ParcelWriter.writeString(parcel, 12, address.anC, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // end is the parcel position where this object's data stops, and the loop below must not
        // read beyond it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each local starts at the value the constructor receives when its field is absent from
        // the parcel: 0, null or false.
        int field1 = 0;
        String name = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        boolean field11 = false;
        String field12 = null;
        while (parcel.dataPosition() < end)
        {
            // The header carries the field number and is handed back to every read call, which
            // uses it to read that field's value.
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId)
            {
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.createString(parcel, header);
                    break;
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                // Unrecognised field numbers are skipped so the loop can go on to the next field.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A position past end means a field read ran over the object's bounds, so parsing fails
        // instead of returning an Address built from misaligned data.
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        // Constructor arguments follow field numbers 1 to 12, not the order of the switch cases.
        return new Address(field1, name, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new Address[size];
    }
}
