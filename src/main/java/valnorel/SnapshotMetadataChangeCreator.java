/*
 * Serialises a SnapshotMetadataChange into a tagged Parcel object with ids 1, 2, 4, 5 and 1000,
 * and parses one back. readChange holds the parsing loop so it can be called directly, and
 * createFromParcel only delegates to it.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public class SnapshotMetadataChangeCreator implements Parcelable.Creator {

	public static void writeEntity(SnapshotMetadataChange change,
			Parcel parcel, int flags) {
		int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeString(parcel, 1, change.getDescription(), false);
		ParcelWriter.writeInt(parcel, 1000, change.ng());
		// Field 2 is a boxed Long. If its id is absent, the reader leaves it null rather than 0.
		ParcelWriter.writeLongObject(parcel, 2, change.su());
		ParcelWriter.writeParcelable(parcel, 4, change.so(), flags, false);
		ParcelWriter.writeParcelable(parcel, 5, change.sv(), flags, false);
		ParcelWriter.endObject(parcel, start);
	}

	public static SnapshotMetadataChange readChange(Parcel parcel) {
		int end = ParcelReader.readObjectEnd(parcel);
		int versionCode = 0;
		// Ids that are not present keep these defaults. For example, a parcel with only ids 1 and
		// 1000 gives a change with a description and a version code, and null for field2, field5
		// and uri.
		Uri uri = null;
		Long field2 = null;
		com.google.android.gms.common.data.a field5 = null;
		String description = null;
		do {
			if (parcel.dataPosition() >= end) {
				// The constructor takes description, field2, field5 and then uri, which differs
				// from the order of the ids.
				if (parcel.dataPosition() == end)
					return new SnapshotMetadataChange(versionCode, description, field2, field5, uri);
				else
					throw new ParcelReadException(
							(new StringBuilder("Overread allowed size end="))
									.append(end).toString(), parcel);
			}
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			case 1:
				description = ParcelReader.readString(parcel, header);
				break;

			case 2:
				field2 = ParcelReader.readLongObject(parcel, header);
				break;

			case 4:
				uri = ParcelReader.readParcelable(parcel, header,
						Uri.CREATOR);
				break;

			case 5:
				field5 = ParcelReader
						.readParcelable(parcel, header, com.google.android.gms.common.data.a.CREATOR);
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
	public Object createFromParcel(Parcel parcel) {
		return readChange(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return new SnapshotMetadataChange[i];
	}

}
