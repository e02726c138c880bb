/*
 * Writes a SnapshotEntity as a tagged Parcel object, with two nested Parcelables under ids 1 and 2
 * and a version code under 1000. It reads one back by looping over headers until the object's end,
 * keeping values by id and skipping other ids. The entity is built once that end is reached
 * exactly.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

public class SnapshotEntityCreator implements Parcelable.Creator {

	public static void writeEntity(SnapshotEntity snapshot,
			Parcel parcel, int flags) {
		int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeParcelable(parcel, 1, snapshot.sj(), flags, false);
		ParcelWriter.writeInt(parcel, 1000, snapshot.ng());
		ParcelWriter.writeParcelable(parcel, 2, snapshot.sk(), flags, false);
		ParcelWriter.endObject(parcel, start);
	}

	@Override
	public Object createFromParcel(android.os.Parcel parcel) {
		// Either nested object can be absent. For example, a parcel with only id 1000 gives a
		// snapshot with null metadata and null contents.
		SnapshotMetadataEntity snapshotMetaEnity = null;
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		Contents contents = null;
		do {
			if (parcel.dataPosition() >= end) {
				// A position past end signals an overread, and ParcelReadException is thrown
				// instead of building the entity from a misaligned parcel.
				if (parcel.dataPosition() == end)
					return new SnapshotEntity(versionCode, snapshotMetaEnity, contents);
				else
					throw new ParcelReadException(
							(new StringBuilder("Overread allowed size end="))
									.append(end).toString(), parcel);
			}
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			case 1:
				snapshotMetaEnity = ParcelReader.readParcelable(
						parcel, header, SnapshotMetadataEntity.CREATOR);
				break;

			case 2:
				contents = ParcelReader.readParcelable(parcel, header, Contents.CREATOR);
				break;

			case 1000:
				versionCode = ParcelReader.readInt(parcel, header);
				break;

			default:
				ParcelReader.skipField(parcel, header);
				break;
			}
		} while (true);
	}

	@Override
	public Object[] newArray(int i) {
		return new SnapshotEntity[i];
	}
}
