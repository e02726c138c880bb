/*
 * Converts FullWalletRequest to and from a Parcel as a header followed by numbered fields. Field 1
 * is the int from ng(), fields 2 and 3 are strings, and field 4 is a nested Cart. createFromParcel
 * reads fields in any order up to the end offset and builds the object from whatever it found.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWalletRequest;

public class FullWalletRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(FullWalletRequest fullWalletRequest, Parcel parcel, int i) {
        // The value from beginObjectHeader goes back to finishObjectHeader, so every field write
        // must sit between the two calls. The flags i are passed on to the nested Cart.
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, fullWalletRequest.ng());
        ParcelWriter.writeString(parcel, 2, fullWalletRequest.bbr, false);
        ParcelWriter.writeString(parcel, 3, fullWalletRequest.bbs, false);
        ParcelWriter.writeParcelable(parcel, 4, fullWalletRequest.bbB, i, false);
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Cart cart = null;
        int d = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        // Fields absent from the parcel keep these defaults; for example, a parcel holding only
        // field 1 gives null strings and a null cart.
        int i = 0;
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, c);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, c);
                    break;
                case 4:
                    cart = ParcelReader.createParcelable(parcel, c, Cart.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // Builds only when the position lands exactly on d; an overrun throws
        // ParcelReadException.
        if (parcel.dataPosition() == d) {
            return new FullWalletRequest(i, str, str2, cart);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new FullWalletRequest[i];
    }
}
