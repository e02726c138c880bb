/*
 * Converts a QuestEntity to and from a tagged Parcel object. writeEntity emits sixteen values
 * under ids 1 to 17, leaving out 11, and the version code under 1000. createFromParcel walks the
 * headers up to the object's end and keeps each value by its id. It then builds a QuestEntity from
 * the seventeen collected values.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.quest.MilestoneEntity;
import com.google.android.gms.games.quest.QuestEntity;

import java.util.ArrayList;

public class QuestEntityCreator implements Parcelable.Creator {

	public static void writeEntity(QuestEntity quest,
			Parcel parcel, int flags) {
		// flags is passed to each nested Parcelable write (ids 1, 4 and 9), so those objects are
		// written under the caller's parcel flags.
		int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeParcelable(parcel, 1, quest.qi(), flags, false);
		ParcelWriter.writeString(parcel, 2, quest.rY(), false);
		ParcelWriter.writeLong(parcel, 3, quest.sc());
		ParcelWriter.writeParcelable(parcel, 4, quest.rZ(), flags, false);
		ParcelWriter.writeString(parcel, 5, quest.sa(), false);
		ParcelWriter.writeString(parcel, 6, quest.getDescription(), false);
		ParcelWriter.writeLong(parcel, 7, quest.sd());
		ParcelWriter.writeLong(parcel, 8, quest.rJ());
		ParcelWriter.writeParcelable(parcel, 9, quest.oJ(), flags, false);
		ParcelWriter.writeString(parcel, 10, quest.oK(), false);
		ParcelWriter.writeString(parcel, 12, quest.getName(), false);
		ParcelWriter.writeLong(parcel, 13, quest.se());
		ParcelWriter.writeLong(parcel, 14, quest.sf());
		ParcelWriter.writeInt(parcel, 15, quest.getState());
		// Field 17 is written before field 16. This causes no problem, because the reader matches
		// each value by id, not by position.
		ParcelWriter.writeTypedList(parcel, 17, quest.sb(), false);
		ParcelWriter.writeInt(parcel, 16, quest.getType());
		ParcelWriter.writeInt(parcel, 1000, quest.ng());
		ParcelWriter.endObject(parcel, start);
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		// dataPosition is checked against end before each header, so a field is never started at
		// or past it.
		int end = ParcelReader.readObjectEnd(parcel);
		// Unset fields keep these values. For example, a parcel carrying only ids 1000, 12 and 15
		// yields a quest with a version code, name and state, null Uris and milestones, and every
		// long at 0.
		int versionCode = 0;
		GameEntity gameentity = null;
		String field2 = null;
		long field3 = 0L;
		Uri field4 = null;
		String field5 = null;
		String description = null;
		long field7 = 0L;
		long field8 = 0L;
		Uri field9 = null;
		String field10 = null;
		String name = null;
		long field13 = 0L;
		long field14 = 0L;
		int state = 0;
		int type = 0;
		ArrayList milestones = null;
		do {
			if (parcel.dataPosition() >= end) {
				// Equal means the last field ended exactly at end. Greater means a field read
				// beyond the object, and ParcelReadException is thrown with that end.
				if (parcel.dataPosition() == end) {
					return new QuestEntity(versionCode, gameentity, field2, field3, field4, field5,
							description, field7, field8, field9, field10, name, field13, field14,
							state, type, milestones);
				} else {
					throw new ParcelReadException((new StringBuilder(
							"Overread allowed size end=")).append(end).toString(),
							parcel);
				}
			}
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			case 1:
				gameentity = ParcelReader.readParcelable(parcel, header,
						GameEntity.CREATOR);
				break;

			case 2:
				field2 = ParcelReader.readString(parcel, header);
				break;

			case 3:
				field3 = ParcelReader.readLong(parcel, header);
				break;

			case 4:
				field4 = ParcelReader.readParcelable(parcel, header,
						Uri.CREATOR);
				break;

			case 5:
				field5 = ParcelReader.readString(parcel, header);
				break;

			case 6:
				description = ParcelReader.readString(parcel, header);
				break;

			case 7:
				field7 = ParcelReader.readLong(parcel, header);
				break;

			case 8:
				field8 = ParcelReader.readLong(parcel, header);
				break;

			case 9:
				field9 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
				break;

			case 10:
				field10 = ParcelReader.readString(parcel, header);
				break;

			case 12:
				name = ParcelReader.readString(parcel, header);
				break;

			case 13:
				field13 = ParcelReader.readLong(parcel, header);
				break;

			case 14:
				field14 = ParcelReader.readLong(parcel, header);
				break;

			case 15:
				state = ParcelReader.readInt(parcel, header);
				break;

			case 16:
				type = ParcelReader.readInt(parcel, header);
				break;

			// Milestones come back as a list built with MilestoneEntity.CREATOR, which pairs with
			// writeTypedList on the write side.
			case 17:
				milestones = ParcelReader.readTypedList(parcel, header,
						MilestoneEntity.CREATOR);
				break;

			case 1000:
				versionCode = ParcelReader.readInt(parcel, header);
				break;

			// writeEntity never writes id 11, so it is skipped like any id without a case and
			// leaves no value behind.
			case 11:
			default:
				ParcelReader.skipField(parcel, header);
				break;
			}
		} while (true);
	}

	@Override
	public Object[] newArray(int i) {
		return new QuestEntity[i];
	}
}
