/*
 * Converts d objects to and from the numbered-field parcel layout. Field 1 is an int from ng(),
 * field 2 a LoyaltyWalletObject and field 3 an OfferWalletObject, and both nested objects are
 * written with the caller's flags. createFromParcel reads the fields in any order up to the
 * object's end and skips unknown numbers.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.d;

public class WalletObjectsCreator implements Parcelable.Creator {
    public static void writeWalletObjects(d walletObjects, Parcel parcel, int flags)
    {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, walletObjects.ng());
        ParcelWriter.writeParcelable(parcel, 2, walletObjects.bcz, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, walletObjects.bcA, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Either nested object stays null when its field is absent, and the d constructor receives
        // that null.
        OfferWalletObject offerWalletObject = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        LoyaltyWalletObject loyaltyWalletObject = null;
        while (parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId)
            {
                case 2:
                    loyaltyWalletObject = ParcelReader.createParcelable(parcel, header, LoyaltyWalletObject.CREATOR);
                    break;
                case 3:
                    offerWalletObject = ParcelReader.createParcelable(parcel, header, OfferWalletObject.CREATOR);
                    break;
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Reading past end means a nested object overran the object's bounds, so parsing fails
        // here.
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        // Constructor arguments follow field numbers 1, 2 and 3.
        return new d(field1, loyaltyWalletObject, offerWalletObject);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new d[size];
    }
}
