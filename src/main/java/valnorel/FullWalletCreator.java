/*
 * Converts FullWallet objects to and from the numbered-field parcel layout. writeFullWallet emits
 * eleven fields inside an object header and passes the caller's flags to nested parcelables and
 * the typed array. createFromParcel reads fields in any order until the header's end, rebuilding
 * nested values with each type's CREATOR. Fields 6 and 7 both hold Address values, and fields 9
 * and 10 both hold UserAddress values. Their numbers must therefore stay paired the same way in
 * both methods, or the values would silently swap.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.Address;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.ProxyCard;

public class FullWalletCreator implements Parcelable.Creator {
    /**
     * flags is forwarded unchanged to every nested parcelable write and to the typed array write.
     */
    public static void writeFullWallet(FullWallet wallet, Parcel parcel, int flags)
    {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, wallet.ng());
        ParcelWriter.writeString(parcel, 2, wallet.bbr, false);
        ParcelWriter.writeString(parcel, 3, wallet.bbs, false);
        ParcelWriter.writeParcelable(parcel, 4, wallet.bbt, flags, false);
        ParcelWriter.writeString(parcel, 5, wallet.bbu, false);
        ParcelWriter.writeParcelable(parcel, 6, wallet.bbv, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, wallet.bbw, flags, false);
        // Field 8 is a string array and field 11 an InstrumentInfo array; the reader rebuilds them
        // with createStringArray and createTypedArray.
        ParcelWriter.writeStringArray(parcel, 8, wallet.bbx);
        ParcelWriter.writeParcelable(parcel, 9, wallet.bby, flags, false);
        ParcelWriter.writeParcelable(parcel, 10, wallet.bbz, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, wallet.bbA, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // Each local stays at null or 0 when its field is missing, and the constructor receives
        // those values.
        InstrumentInfo[] instrumentInfos = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        UserAddress userAddress9 = null;
        UserAddress userAddress10 = null;
        String field8[] = null;
        Address address7 = null;
        Address address6 = null;
        String field5 = null;
        ProxyCard proxyCard = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch(fieldId)
            {
                case 2:
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Each nested object is rebuilt through the CREATOR of the type the writer put
                    // at this field number.
                    proxyCard = ParcelReader.createParcelable(parcel, header, ProxyCard.CREATOR);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    address6 = ParcelReader.createParcelable(parcel, header, Address.CREATOR);
                    break;
                case 7:
                    address7 = ParcelReader.createParcelable(parcel, header, Address.CREATOR);
                    break;
                case 8:
                    field8 = ParcelReader.createStringArray(parcel, header);
                    break;
                case 9:
                    userAddress9 = ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 10:
                    userAddress10 = ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 11:
                    instrumentInfos = ParcelReader.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
                    break;
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised field numbers are skipped so reading continues with the next
                    // field.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A read that ran past end fails here instead of returning a wallet built from misaligned
        // data.
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        // Constructor arguments follow field numbers 1 through 11.
        return new FullWallet(field1, field2, field3, proxyCard, field5, address6, address7, field8, userAddress9, userAddress10, instrumentInfos);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new FullWallet[size];
    }
}
