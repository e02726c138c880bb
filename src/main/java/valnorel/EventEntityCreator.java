/*
 * Converts EventEntity objects to and from a Parcel, where every value is written as a field id
 * plus its payload inside one size-prefixed object header. writeEventEntity opens the header,
 * writes ids 1 to 9 and the version code under id 1000, then patches the header with the final
 * size. createFromParcel reads fields until the stored end position, matching by id, so the order
 * of fields does not matter. Any field that is absent keeps its default, and the read must stop
 * exactly at the end position. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.event.EventEntity;

public class EventEntityCreator implements Parcelable.Creator
{
    public static void writeEventEntity(EventEntity eventEntity, Parcel parcel, int flags) {
        // The returned position is where the object size goes; finishObjectHeader below needs it
        // to write the length once all fields are in.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, eventEntity.getEventId(), false);
        ParcelWriter.writeInt(parcel, 1000, eventEntity.getVersionCode());
        ParcelWriter.writeString(parcel, 2, eventEntity.getName(), false);
        ParcelWriter.writeString(parcel, 3, eventEntity.getDescription(), false);
        ParcelWriter.writeParcelable(parcel, 4, eventEntity.getIconImageUri(), flags, false);
        ParcelWriter.writeString(parcel, 5, eventEntity.getIconImageUrl(), false);
        ParcelWriter.writeParcelable(parcel, 6, eventEntity.getPlayer(), flags, false);
        ParcelWriter.writeLong(parcel, 7, eventEntity.getValue());
        ParcelWriter.writeString(parcel, 8, eventEntity.getFormattedValue(), false);
        ParcelWriter.writeBoolean(parcel, 9, eventEntity.isVisible());
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // These defaults (null, 0, 0L, false) are what the entity gets for any field id the parcel
        // lacks.
        boolean visible = false;
        String formattedValue = null;
        // The value is used as the absolute data position where this object's fields end, and the
        // loop compares against it.
        int end = ParcelReader.readHeaderSize(parcel);
        long value = 0L;
        PlayerEntity playerEntity = null;
        String iconImageUrl = null;
        Uri uri = null;
        String description = null;
        String name = null;
        String eventId = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    eventId = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 2: {
                    name = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    description = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    continue;
                }
                case 5: {
                    iconImageUrl = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    playerEntity = ParcelReader.readParcelable(parcel, header, PlayerEntity.CREATOR);
                    continue;
                }
                case 7: {
                    value = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 8: {
                    formattedValue = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 9: {
                    visible = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
                // Field ids not listed above are skipped by their own length, so a parcel with
                // extra ids still reads.
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Landing past the end means a field length did not match the header, so the read fails
        // instead of returning a half-parsed entity.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new EventEntity(versionCode, eventId, name, description, uri, iconImageUrl, playerEntity, value, formattedValue, visible);
    }

    @Override
    public Object[] newArray(int size) {
        return new EventEntity[size];
    }
}
