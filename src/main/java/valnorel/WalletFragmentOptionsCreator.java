/*
 * Converts WalletFragmentOptions to and from a Parcel as five numbered fields: WJ, Dg(),
 * getTheme(), a nested WalletFragmentStyle from Dh(), and getMode(). The reader collects fields by
 * id in any order, skips unknown ones, and passes them to the constructor in id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

public class WalletFragmentOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(WalletFragmentOptions walletFragmentOptions, Parcel parcel, int i) {
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, walletFragmentOptions.WJ);
        ParcelWriter.writeInt(parcel, 2, walletFragmentOptions.Dg());
        ParcelWriter.writeInt(parcel, 3, walletFragmentOptions.getTheme());
        ParcelWriter.writeParcelable(parcel, 4, walletFragmentOptions.Dh(), i, false);
        ParcelWriter.writeInt(parcel, 5, walletFragmentOptions.getMode());
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Absent fields take defaults that differ by field: fields 2 and 5 default to 1, fields 1
        // and 3 to 0, and the style to null. A parcel with only field 1 gives 1 for the Dg() and
        // getMode() slots, theme 0 and no style.
        int i = 1;
        WalletFragmentStyle walletFragmentStyle = null;
        int d = ParcelReader.validateObjectHeader(parcel);
        int i9 = 1;
        int i10 = 0;
        int i11 = 0;
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            // The locals follow no field order: i10 holds field 1, i9 field 2, i11 field 3, and i
            // field 5.
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i10 = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    i9 = ParcelReader.readInt(parcel, c);
                    break;
                case 3:
                    i11 = ParcelReader.readInt(parcel, c);
                    break;
                case 4:
                    walletFragmentStyle = ParcelReader.createParcelable(parcel, c, WalletFragmentStyle.CREATOR);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // The position must land exactly on d; overrunning it throws ParcelReadException.
        if (parcel.dataPosition() == d) {
            return new WalletFragmentOptions(i10, i9, i11, walletFragmentStyle, i);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new WalletFragmentOptions[i];
    }
}
