/*
 * Converts CustomProperty to and from a Parcel as one headered block of three numbered fields: the
 * int WJ as 1, the CustomPropertyKey adc as 2 and the string mValue as 3. createFromParcel reads
 * the fields in whatever order they appear until the block's end and then builds the object, so
 * writer and reader need to agree only on ids and types.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.CustomProperty;

public class CustomPropertyCreator
    implements Parcelable.Creator
{

    public CustomPropertyCreator()
    {
    }

    public static void writeToParcel( CustomProperty customproperty, Parcel parcel, int i )
    {
        int j = ParcelWriter.beginHeader( parcel );
        ParcelWriter.writeInt( parcel, 1, customproperty.WJ );
        // The flags argument is forwarded only here, to the nested key; the int and string fields
        // take none.
        ParcelWriter.writeParcelable( parcel, 2, customproperty.adc, i, false );
        ParcelWriter.writeString( parcel, 3, customproperty.mValue, false );
        ParcelWriter.finishHeader( parcel, j );
    }

    @Override
    public Object createFromParcel( Parcel parcel )
    {
        int i = ParcelReader.readEndPosition( parcel );
        int j = 0;
        CustomPropertyKey custompropertykey = null;
        String s = null;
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
                    // The key is rebuilt through CustomPropertyKey.CREATOR, which reads the nested
                    // block written as field 2.
                    custompropertykey = ParcelReader.readParcelable( parcel, k, CustomPropertyKey.CREATOR );
                    break;

                case 3:
                    s = ParcelReader.readString( parcel, k );
                    break;

                default:
                    ParcelReader.skipUnknownField( parcel, k );
                    break;
                }
                continue;
            }
            // A position past i means a field read ran over the block; landing exactly on i is the
            // only way to return.
            if ( parcel.dataPosition() != i )
            {
                throw new ParcelReadException( (new StringBuilder()).append( "Overread allowed size end=" ).append( i ).toString(), parcel );
            } else
            {
                return new CustomProperty( j, custompropertykey, s );
            }
        } while ( true );
    }

    @Override
    public Object[] newArray( int i )
    {
        return new CustomProperty[i];
    }
}
