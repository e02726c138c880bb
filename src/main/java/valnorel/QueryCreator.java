/*
 * Converts Query to and from a Parcel as one headered block: WJ under field id 1000, the
 * LogicalFilter adf as 1, the string adg as 3 and the SortOrder adh as 4. The reader dispatches on
 * each header's id rather than on order, decodes the nested filter and sort order through their
 * own CREATORs, and builds the Query only if it stops exactly at the block's end.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.internal.LogicalFilter;

public class QueryCreator
    implements Parcelable.Creator
{

    public QueryCreator()
    {
    }

    public static void writeToParcel( Query query, Parcel parcel, int i )
    {
        int j = ParcelWriter.beginHeader( parcel );
        // Ids need not be contiguous or ascending; writer and reader only have to use the same
        // ones, here 1000, 1, 3 and 4.
        ParcelWriter.writeInt( parcel, 1000, query.WJ );
        ParcelWriter.writeParcelable( parcel, 1, query.adf, i, false );
        ParcelWriter.writeString( parcel, 3, query.adg, false );
        ParcelWriter.writeParcelable( parcel, 4, query.adh, i, false );
        ParcelWriter.finishHeader( parcel, j );
    }

    @Override
    public Object createFromParcel( Parcel parcel )
    {
        int i = ParcelReader.readEndPosition( parcel );
        // A field not present leaves 0 or null, which is passed to the Query constructor as is.
        int j = 0;
        LogicalFilter logicalfilter = null;
        String s = null;
        SortOrder sortorder = null;
        do
        {
            if ( parcel.dataPosition() < i )
            {
                int k = ParcelReader.readHeader( parcel );
                switch ( ParcelReader.getFieldId( k ) )
                {
                case 1000: 
                    j = ParcelReader.readInt( parcel, k );
                    break;

                case 1:
                    logicalfilter = ParcelReader.readParcelable( parcel, k, LogicalFilter.CREATOR );
                    break;

                case 3:
                    s = ParcelReader.readString( parcel, k );
                    break;

                case 4:
                    sortorder = ParcelReader.readParcelable( parcel, k, SortOrder.CREATOR );
                    break;

                // Any id outside 1000, 1, 3 and 4, including 2, is skipped.
                default:
                    ParcelReader.skipUnknownField( parcel, k );
                    break;
                }
                continue;
            }
            if ( parcel.dataPosition() != i )
            {
                throw new ParcelReadException( (new StringBuilder()).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
            } else
            {
                return new Query( j, logicalfilter, s, sortorder );
            }
        } while ( true );
    }

    @Override
    public Object[] newArray( int i )
    {
        return new Query[i];
    }
}
