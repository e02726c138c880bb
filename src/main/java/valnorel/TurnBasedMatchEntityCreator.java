/*
 * Turns a TurnBasedMatchEntity into a tagged Parcel object and back. writeEntity writes twenty
 * values under ids 1 to 21, leaving out 9, and the version code under 1000. createFromParcel reads
 * headers while below the object's end, stores each handled id into its local and skips the rest.
 * It then checks that it landed exactly on end before calling the twenty-one-argument
 * TurnBasedMatchEntity constructor. Its while loop checks the end after the loop, not inside it,
 * which gives the same outcome as the do loops in the other creators.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchEntity;

import java.util.ArrayList;

public class TurnBasedMatchEntityCreator
    implements android.os.Parcelable.Creator
{
	public static void writeEntity(TurnBasedMatchEntity match,
			Parcel parcel, int flags) {
		// Every write must sit between beginObject and endObject, which receives the start offset
		// returned here.
		int start = ParcelWriter.beginObject(parcel);

		ParcelWriter.writeParcelable(parcel, 1, match.qi(), flags, false);
		ParcelWriter.writeString(parcel, 2, match.rG(), false);
		ParcelWriter.writeString(parcel, 3, match.rC(), false);
		ParcelWriter.writeLong(parcel, 4, match.qA());
		ParcelWriter.writeString(parcel, 5, match.rI(), false);
		ParcelWriter.writeLong(parcel, 6, match.rJ());
		ParcelWriter.writeString(parcel, 7, match.rK(), false);
		ParcelWriter.writeInt(parcel, 8, match.getStatus());
		ParcelWriter.writeInt(parcel, 10, match.qC());
		ParcelWriter.writeInt(parcel, 11, match.getVersion());
		ParcelWriter.writeByteArray(parcel, 12, match.getData());
		ParcelWriter.writeTypedList(parcel, 13, match.qE(), false);
		ParcelWriter.writeString(parcel, 14, match.rL(), false);
		ParcelWriter.writeByteArray(parcel, 15, match.rM());
		// The pairs 17/16, 19/18 and 21/20 are written with the higher id first. This causes no
		// problem, because the reader matches by id.
		ParcelWriter.writeBundle(parcel, 17, match.rD());
		ParcelWriter.writeInt(parcel, 16, match.rN());
		ParcelWriter.writeInt(parcel, 1000, match.ng());
		ParcelWriter.writeBoolean(parcel, 19, match.rO());
		ParcelWriter.writeInt(parcel, 18, match.rH());
		ParcelWriter.writeString(parcel, 21, match.rP(), false);
		ParcelWriter.writeString(parcel, 20, match.getDescription(), false);
		ParcelWriter.endObject(parcel, start);
	}
	
    @Override
    public Object createFromParcel(final Parcel parcel) {
    	// end is where the object stops, and the loop reads fields only while dataPosition is
    	// below it.
    	final int end = ParcelReader.readObjectEnd(parcel);
        // Each local keeps its default unless its id appears. For example, a parcel with ids 1000,
        // 8 and 12 yields a match with a version code, status and data. Its strings, lists and
        // Bundle are null, its other numbers are 0 and field19 is false.
        int versionCode = 0;
        GameEntity game = null;
        String field2 = null;
        String field3 = null;
        long field4 = 0L;
        String field5 = null;
        long field6 = 0L;
        String field7 = null;
        int status = 0;
        int field10 = 0;
        int version = 0;
        byte[] data = null;
        ArrayList participants = null;
        String field14 = null;
        byte[] field15 = null;
        int field16 = 0;
        Bundle field17 = null;
        int field18 = 0;
        boolean field19 = false;
        String description = null;
        String field21 = null;
        // A parcel already at end skips the loop entirely and returns an entity built only from
        // defaults.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                // Listing default first does not change matching, because case labels still win.
                // Ids with no case, including 9, are skipped by header, and continue returns to
                // the loop test.
                default: {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                case 1: {
                    game = ParcelReader.readParcelable(parcel, header, GameEntity.CREATOR);
                    continue;
                }
                case 2: {
                    field2 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 8: {
                    status = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 11: {
                    version = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 12: {
                    data = ParcelReader.readByteArray(parcel, header);
                    continue;
                }
                case 13: {
                    // Participants are rebuilt with ParticipantEntity.CREATOR, which pairs with
                    // writeTypedList for id 13.
                    participants = ParcelReader.readTypedList(parcel, header, ParticipantEntity.CREATOR);
                    continue;
                }
                case 14: {
                    field14 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 15: {
                    field15 = ParcelReader.readByteArray(parcel, header);
                    continue;
                }
                case 16: {
                    field16 = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 17: {
                    field17 = ParcelReader.readBundle(parcel, header);
                    continue;
                }
                case 18: {
                    field18 = ParcelReader.readInt(parcel, header);
                    continue;
                }
                // Field 19 is the only boolean, so it is read with readBoolean to match
                // writeBoolean.
                case 19: {
                    field19 = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 20: {
                    description = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 21: {
                    field21 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 1000: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // After the loop, the position is at or past end. Anything but an exact match means the
        // last field overran the object, so ParcelReadException is thrown with the end value.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // The constructor takes versionCode first and then the values in id order from 1 to 21.
        return new TurnBasedMatchEntity(versionCode, game, field2, field3, field4, field5, field6, field7, status,
                field10, version, data, participants, field14, field15, field16, field17, field18, field19,
                description, field21);
    }
    
    @Override
    public Object[] newArray(int i) {
    	return new TurnBasedMatchEntity[i];
    }
}
