/*
 * Converts CustomPropertyKey to and from a Parcel inside one headered block: WJ as field 1, the
 * string acT as field 2 and the int acU as field 3. The reader collects whichever of these it
 * finds before the block's end, skips other ids and passes them to the constructor in field order
 * 1, 2, 3.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.CustomPropertyKey;

public class CustomPropertyKeyCreator
    implements Parcelable.Creator
{

    public CustomPropertyKeyCreator()
    {
    }

    public static void writeToParcel( CustomPropertyKey custompropertykey, Parcel parcel )
    {
        int i = ParcelWriter.beginHeader( parcel );
        ParcelWriter.writeInt( parcel, 1, custompropertykey.WJ );
        ParcelWriter.writeString( parcel, 2, custompropertykey.acT, false );
        ParcelWriter.writeInt( parcel, 3, custompropertykey.acU );
        ParcelWriter.finishHeader( parcel, i );
    }

    @Override
    public Object createFromParcel( Parcel parcel )
    {
        // i holds field 3 and k field 1; the constructor call takes (k, s, i), matching the
        // writer's order of WJ, acT, acU.
        int i = 0;
        int j = ParcelReader.readEndPosition( parcel );
        String s = null;
        int k = 0;
        do
        {
            if ( parcel.dataPosition() < j )
            {
                int l = ParcelReader.readHeader( parcel );
                switch ( ParcelReader.getFieldId( l ) )
                {
                case 1:
                    k = ParcelReader.readInt( parcel, l );
                    break;

                case 2:
                    s = ParcelReader.readString( parcel, l );
                    break;

                case 3:
                    i = ParcelReader.readInt( parcel, l );
                    break;

                default:
                    ParcelReader.skipUnknownField( parcel, l );
                    break;
                }
                continue;
            }
            // Same end check as the other readers: stopping past j throws, stopping on it returns.
            if ( parcel.dataPosition() != j )
            {
                throw new ParcelReadException( (new StringBuilder()).append( "Overread allowed size end=" ).append( j ).toString(), parcel );
            } else
            {
                return new CustomPropertyKey( k, s, i );
            }
        } while ( true );
    }

    @Override
    public Object[] newArray( int i )
    {
        return new CustomPropertyKey[i];
    }
}
