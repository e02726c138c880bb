/*
 * Converts CountrySpecification objects to and from the numbered-field parcel layout. Field 1 is
 * written from ng() and field 2 as a string. Both are read back in any order until the object's
 * end position.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.CountrySpecification;

public class CountrySpecificationCreator implements Parcelable.Creator {
    public static void writeCountrySpecification(CountrySpecification specification, Parcel parcel)
    {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, specification.ng());
        ParcelWriter.writeString(parcel, 2, specification.anq, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // This stays null when the parcel has no field 2, and the constructor receives that null.
        String countryCode = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        while (parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId)
            {
                case 2:
                    countryCode = ParcelReader.createString(parcel, header);
                    break;
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A position past end means the last field read overran the object, and parsing fails
        // rather than returning data read from beyond it.
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        return new CountrySpecification(field1, countryCode);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new CountrySpecification[size];
    }
}
