/*
 * Serialises a MilestoneEntity as a tagged Parcel object, with field ids 1 to 6 plus 1000. It
 * reads one back by looping over field headers until the object's end. The reader dispatches on
 * id, so the order of fields in the parcel does not change the result.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.quest.MilestoneEntity;

public class MilestoneEntityCreator
    implements android.os.Parcelable.Creator
{

    public MilestoneEntityCreator()
    {
    }
    
    public static void writeEntity(MilestoneEntity milestone, Parcel parcel)
    {
        // Every field write must sit between beginObject and endObject, which receives the start
        // offset returned here.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, milestone.rT(), false);
        ParcelWriter.writeInt(parcel, 1000, milestone.ng());
        ParcelWriter.writeLong(parcel, 2, milestone.rU());
        ParcelWriter.writeLong(parcel, 3, milestone.rV());
        ParcelWriter.writeByteArray(parcel, 4, milestone.rW());
        ParcelWriter.writeInt(parcel, 5, milestone.getState());
        ParcelWriter.writeString(parcel, 6, milestone.pq(), false);
        ParcelWriter.endObject(parcel, start);
    }

    public Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readObjectEnd(parcel);
        // Fields missing from the parcel keep these defaults. For example, a parcel with only ids
        // 1 and 1000 gives a milestone with state 0, both longs at 0, and null field4 and field6.
        int state = 0;
        long field3 = 0L;
        long field2 = 0L;
        byte field4[] = null;
        int versionCode = 0;
        String field6 = null;
        String field1 = null;
        do
        {
            if(parcel.dataPosition() >= end)
            {
                // A position past end means the last field overran the object's size. Reading then
                // stops with ParcelReadException instead of returning a partial entity.
                if(parcel.dataPosition() != end)
                    throw new ParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
                else
                    return new MilestoneEntity(versionCode, field1, field2, field3, field4, state, field6);
            }
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                field1 = ParcelReader.readString(parcel, header);
                break;

            case 2:
                field2 = ParcelReader.readLong(parcel, header);
                break;

            case 3:
                field3 = ParcelReader.readLong(parcel, header);
                break;

            case 4:
                field4 = ParcelReader.readByteArray(parcel, header);
                break;

            case 5:
                state = ParcelReader.readInt(parcel, header);
                break;

            case 6:
                field6 = ParcelReader.readString(parcel, header);
                break;

            case 1000: 
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            // Ids without a case are skipped using their header, so the loop moves on to the next
            // field.
            default:
                ParcelReader.skipField(parcel, header);
                break;
            }
        } while(true);
    }

    public Object[] newArray(int i)
    {
        return new MilestoneEntity[i];
    }
}
