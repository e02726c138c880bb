/*
 * Converts MetadataBundle to and from a Parcel as WJ in field 1 and the Bundle add in field 2.
 * Reading walks headers until the recorded end, skips any other id and throws ParcelReadException
 * if the last read overshot; otherwise a MetadataBundle is built from what was found, with 0 or
 * null for a missing field.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public class MetadataBundleCreator
    implements Parcelable.Creator
{

    public MetadataBundleCreator()
    {
    }

    public static void writeToParcel( MetadataBundle metadatabundle, Parcel parcel )
    {
        int i = ParcelWriter.beginHeader( parcel );
        ParcelWriter.writeInt( parcel, 1, metadatabundle.WJ );
        // Unlike the nested parcelable writes elsewhere, this call takes no flags and no null
        // option.
        ParcelWriter.writeBundle( parcel, 2, metadatabundle.add );
        ParcelWriter.finishHeader( parcel, i );
    }

    @Override
    public Object createFromParcel( Parcel parcel )
    {
        int i = ParcelReader.readEndPosition( parcel );
        int j = 0;
        Bundle bundle = null;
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
                    bundle = ParcelReader.readBundle( parcel, k );
                    break;

                default:
                    ParcelReader.skipUnknownField( parcel, k );
                    break;
                }
                continue;
            }
            // Same overshoot check as the other creators.
            if ( parcel.dataPosition() != i )
            {
                throw new ParcelReadException( (new StringBuilder()).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
            } else
            {
                return new MetadataBundle( j, bundle );
            }
        } while ( true );
    }

    @Override
    public Object[] newArray( int i )
    {
        return new MetadataBundle[i];
    }
}
