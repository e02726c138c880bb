/*
 * Converts a FilterHolder to and from a header-framed Parcel block with one slot per filter kind
 * under ids 1 to 7: comparison, field-only, logical, not, in, match-all and has. WJ sits under id
 * 1000. Each slot is a nested Parcelable read by its own type's CREATOR. LogicalFilter and
 * NotFilter in turn hold FilterHolder values, so reading a holder can recurse through those
 * creators as deep as the data nests.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.HasFilter;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.MatchAllFilter;
import com.google.android.gms.drive.query.internal.NotFilter;

public class FilterHolderCreator implements Parcelable.Creator {
    public static void write(FilterHolder holder, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field 1 is written before id 1000 here, unlike the other creators; readers match by id,
        // so this order has no effect on decoding.
        ParcelWriter.writeParcelable(parcel, 1, holder.adF, flags, false);
        ParcelWriter.writeInt(parcel, 1000, holder.WJ);
        ParcelWriter.writeParcelable(parcel, 2, holder.adG, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, holder.adH, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, holder.adI, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, holder.adJ, flags, false);
        // All seven slots are handed to writeParcelable in turn, whatever their values.
        ParcelWriter.writeParcelable(parcel, 6, holder.adK, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, holder.adL, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Each slot starts null and stays null unless its id appears in the block.
        ComparisonFilter comparisonFilter = null;
        FieldOnlyFilter fieldOnlyFilter = null;
        LogicalFilter logicalFilter = null;
        NotFilter notFilter = null;
        InFilter inFilter = null;
        MatchAllFilter matchAllFilter = null;
        HasFilter hasFilter = null;

        // For example, a block with ids 1000 and 3 gives a holder with only logicalFilter set and
        // the other six slots null.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
            case 1:
                comparisonFilter = ParcelReader.readParcelable(parcel, header, ComparisonFilter.CREATOR);
                break;
            case 2:
                fieldOnlyFilter = ParcelReader.readParcelable(parcel, header, FieldOnlyFilter.CREATOR);
                break;
            case 3:
                logicalFilter = ParcelReader.readParcelable(parcel, header, LogicalFilter.CREATOR);
                break;
            case 4:
                notFilter = ParcelReader.readParcelable(parcel, header, NotFilter.CREATOR);
                break;
            case  5:
                inFilter = ParcelReader.readParcelable(parcel, header, InFilter.CREATOR);
                break;
            case  6:
                matchAllFilter = ParcelReader.readParcelable(parcel, header, MatchAllFilter.CREATOR);
                break;
            case  7:
                hasFilter = ParcelReader.readParcelable(parcel, header, HasFilter.CREATOR);
                break;
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;
            default:
                // Ids other than 1 to 7 and 1000 are skipped without touching any slot.
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        if(parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            // The constructor receives the seven slots in id order after versionCode.
            return new FilterHolder(versionCode, comparisonFilter, fieldOnlyFilter, logicalFilter, notFilter, inFilter, matchAllFilter, hasFilter);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new FilterHolder[size];
    }
}
