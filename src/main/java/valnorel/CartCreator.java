/*
 * Converts Cart objects to and from the numbered-field parcel layout. writeCart emits fields 1 to
 * 4 inside an object header. createFromParcel reads fields until the header's end position, skips
 * unknown numbers, and fails if it reads past that end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.LineItem;

import java.util.ArrayList;

public class CartCreator implements Parcelable.Creator {
    public static void writeCart(Cart cart, Parcel parcel)
    {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, cart.ng());
        ParcelWriter.writeString(parcel, 2, cart.bbo, false);
        ParcelWriter.writeString(parcel, 3, cart.bbp, false);
        // Field 4 holds the LineItem list, and the reader rebuilds it with LineItem.CREATOR.
        ParcelWriter.writeTypedList(parcel, 4, cart.bbq, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        String field3 = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        // This starts as an empty list rather than null, so a parcel without field 4 yields a Cart
        // with no line items.
        ArrayList<LineItem> lineItems = new ArrayList<>();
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
                    lineItems = ParcelReader.createTypedList(parcel, header, LineItem.CREATOR);
                    break;
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A position past end means a field read overran the object, so parsing fails rather than
        // returning a partly read Cart.
        if (parcel.dataPosition() != end)
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        return new Cart(field1, field2, field3, lineItems);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new Cart[size];
    }
}
