/*
 * Converts AppVisibleCustomProperties to and from a Parcel as one headered block of numbered
 * fields: field 1 holds the int WJ and field 2 the list ada of CustomProperty objects.
 * writeToParcel emits the block; createFromParcel walks it up to its recorded end and builds a new
 * instance, and newArray supplies typed arrays for the Parcelable machinery.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

import java.util.ArrayList;

public class AppVisibleCustomPropertiesCreator
    implements Parcelable.Creator
{

    public AppVisibleCustomPropertiesCreator()
    {
    }

    public static void writeToParcel( AppVisibleCustomProperties appvisiblecustomproperties, Parcel parcel )
    {
        // The returned position is handed to finishHeader after the last field; the two calls
        // bracket every field of this object.
        int i = ParcelWriter.beginHeader( parcel );
        ParcelWriter.writeInt( parcel, 1, appvisiblecustomproperties.WJ );
        ParcelWriter.writeParcelableList( parcel, 2, appvisiblecustomproperties.ada, false );
        ParcelWriter.finishHeader( parcel, i );
    }

    @Override
    public Object createFromParcel( Parcel parcel )
    {
        // Fields may arrive in any order; any id other than 1 or 2 is skipped, and a missing field
        // leaves 0 or null.
        int i = ParcelReader.readEndPosition( parcel );
        int j = 0;
        ArrayList arraylist = null;
        do
        {
            if ( parcel.dataPosition() < i )
            {
                int k = ParcelReader.readHeader( parcel );
                switch ( ParcelReader.getFieldId( k ) )
                {
                case 1:
                    j = ParcelReader.readInt( parcel, k );
                    break;

                case 2:
                    arraylist = ParcelReader.readParcelableList( parcel, k, CustomProperty.CREATOR );
                    break;

                default:
                    ParcelReader.skipUnknownField( parcel, k );
                    break;
                }
                continue;
            }
            // The loop stops once the position reaches i; being past it means a field read ran
            // beyond the block, e.g. end 80 with position 84 throws, naming end=80.
            if ( parcel.dataPosition() != i )
            {
                throw new ParcelReadException( (new StringBuilder()).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
            } else
            {
                return new AppVisibleCustomProperties( j, arraylist );
            }
        } while ( true );
    }

    @Override
    public Object[] newArray( int i )
    {
        return new AppVisibleCustomProperties[i];
    }
}
