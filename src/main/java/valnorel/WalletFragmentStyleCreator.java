/*
 * Converts WalletFragmentStyle to and from a Parcel as three numbered fields: the int WJ, the
 * Bundle bcX and the int bcY. The reader collects them by id in any order, skips unknown ids, and
 * builds the style with its arguments in id order.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

public class WalletFragmentStyleCreator implements Parcelable.Creator {
    public static void writeToParcel(WalletFragmentStyle walletFragmentStyle, Parcel parcel) {
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, walletFragmentStyle.WJ);
        ParcelWriter.writeBundle(parcel, 2, walletFragmentStyle.bcX);
        ParcelWriter.writeInt(parcel, 3, walletFragmentStyle.bcY);
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Missing fields leave the bundle null and both ints 0, so a parcel holding only field 2
        // gives a style with that bundle and zeros.
        Bundle bundle = null;
        int i = 0;
        int d = ParcelReader.validateObjectHeader(parcel);
        int i2 = 0;
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    // Field 2 is read with createBundle, matching writeBundle on the write side.
                    bundle = ParcelReader.createBundle(parcel, c);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // An overrun past d throws ParcelReadException.
        if (parcel.dataPosition() == d) {
            return new WalletFragmentStyle(i2, bundle, i);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new WalletFragmentStyle[i];
    }
}
