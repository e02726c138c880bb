/*
 * Converts WalletFragmentInitParams to and from a Parcel as five numbered fields: the int WJ, a
 * string from dB(), a nested MaskedWalletRequest, the int from De(), and a nested MaskedWallet.
 * The reader accepts fields in any order, skips unknown ids, and builds the object with its
 * arguments in field-id order.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;

public class WalletFragmentInitParamsCreator implements Parcelable.Creator {
    public static void writeToParcel(WalletFragmentInitParams walletFragmentInitParams, Parcel parcel, int i) {
        // Nested parcelables get the caller's flags i. Every write must fall between
        // beginObjectHeader and finishObjectHeader, which receives its return value.
        int e = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, walletFragmentInitParams.WJ);
        ParcelWriter.writeString(parcel, 2, walletFragmentInitParams.dB(), false);
        ParcelWriter.writeParcelable(parcel, 3, walletFragmentInitParams.Dd(), i, false);
        ParcelWriter.writeInt(parcel, 4, walletFragmentInitParams.De());
        ParcelWriter.writeParcelable(parcel, 5, walletFragmentInitParams.Df(), i, false);
        ParcelWriter.finishObjectHeader(parcel, e);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        MaskedWalletRequest maskedWalletRequest = null;
        int d = ParcelReader.validateObjectHeader(parcel);
        MaskedWallet maskedWallet = null;
        // Field 4 defaults to -1 when absent, while the field-1 int defaults to 0. A parcel with
        // only field 1 therefore yields -1 in the De() slot and null for the string and both
        // nested objects.
        int i = -1;
        String str2 = null;
        int i2 = 0;
        while (parcel.dataPosition() < d) {
            int c = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(c)) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, c);
                    break;
                case 2:
                    str2 = ParcelReader.createString(parcel, c);
                    break;
                case 3:
                    // Each nested object is built through its own CREATOR, so its contents are
                    // decoded by that class's reader.
                    maskedWalletRequest = ParcelReader.createParcelable(parcel, c, MaskedWalletRequest.CREATOR);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, c);
                    break;
                case 5:
                    maskedWallet = ParcelReader.createParcelable(parcel, c, MaskedWallet.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // Reading past d means a field overran the object, and ParcelReadException is thrown.
        if (parcel.dataPosition() == d) {
            return new WalletFragmentInitParams(i2, str2, maskedWalletRequest, i, maskedWallet);
        }
        throw new ParcelReadException("Overread allowed size end=" + d, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new WalletFragmentInitParams[i];
    }
}
