/*
 * Writes a GameRequestEntity into a Parcel as a tagged object and rebuilds one from such a Parcel.
 * writeEntity opens the object, writes each value under a numeric field id and closes it.
 * createFromParcel reads headers up to the recorded end, keeps each value by its id and skips ids
 * it does not handle. It then passes the collected values to the GameRequestEntity constructor.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.request.GameRequestEntity;

import java.util.ArrayList;

public class GameRequestEntityCreator implements Parcelable.Creator {

	public static void writeEntity(GameRequestEntity gamerequest,
			Parcel parcel, int flags) {
		// Every field write must sit between beginObject and endObject, which receives the start
		// offset returned here.
		int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeParcelable(parcel, 1, gamerequest.qi(), flags, false);
		ParcelWriter.writeInt(parcel, 1000, gamerequest.ng());
		ParcelWriter.writeParcelable(parcel, 2, gamerequest.qO(), flags, false);
		ParcelWriter.writeByteArray(parcel, 3, gamerequest.getData());
		ParcelWriter.writeString(parcel, 4, gamerequest.qN(), false);
		ParcelWriter.writeTypedList(parcel, 5, gamerequest.qQ(), false);
		ParcelWriter.writeInt(parcel, 7, gamerequest.getType());
		ParcelWriter.writeLong(parcel, 9, gamerequest.qA());
		ParcelWriter.writeLong(parcel, 10, gamerequest.qP());
		ParcelWriter.writeBundle(parcel, 11, gamerequest.sh());
		ParcelWriter.writeInt(parcel, 12, gamerequest.getStatus());
		ParcelWriter.endObject(parcel, start);
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		// end marks where this object stops, and a field is read only while dataPosition is below
		// it.
		int end = ParcelReader.readObjectEnd(parcel);
		// Values absent from the parcel keep these defaults. For example, a parcel holding only
		// ids 1000 and 7 yields a request with versionCode and type set, and null data, players
		// and bundle.
		int versionCode = 0;
		GameEntity gameentity = null;
		PlayerEntity playerentity = null;
		byte data[] = null;
		String field4 = null;
		ArrayList players = null;
		int type = 0;
		long field9 = 0L;
		long field10 = 0L;
		Bundle bundle = null;
		int status = 0;
		do {
			if (parcel.dataPosition() >= end) {
				// Landing exactly on end means every field was consumed. A field that read past
				// end leaves dataPosition beyond it and raises ParcelReadException.
				if (parcel.dataPosition() == end) {
					return new GameRequestEntity(versionCode, gameentity, playerentity,
							data, field4, players, type, field9, field10, bundle, status);
				} else {
					throw new ParcelReadException((new StringBuilder(
							"Overread allowed size end=")).append(end)
							.toString(), parcel);
				}
			}
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			case 1:
				gameentity = ParcelReader.readParcelable(parcel, header,
						GameEntity.CREATOR);
				break;

			case 2:
				playerentity = ParcelReader.readParcelable(parcel, header,
						PlayerEntity.CREATOR);
				break;

			case 3:
				data = ParcelReader.readByteArray(parcel, header);
				break;

			case 4:
				field4 = ParcelReader.readString(parcel, header);
				break;

			case 5:
				players = ParcelReader.readTypedList(parcel, header,
						PlayerEntity.CREATOR);
				break;

			case 7:
				type = ParcelReader.readInt(parcel, header);
				break;

			case 9:
				field9 = ParcelReader.readLong(parcel, header);
				break;

			case 10:
				field10 = ParcelReader.readLong(parcel, header);
				break;

			case 11:
				bundle = ParcelReader.readBundle(parcel, header);
				break;

			case 12:
				status = ParcelReader.readInt(parcel, header);
				break;

			case 1000:
				versionCode = ParcelReader.readInt(parcel, header);
				break;

			// writeEntity never writes ids 6 and 8, so they fall through to skipField like any id
			// without a case.
			case 6:
			case 8:
			default:
				ParcelReader.skipField(parcel, header);
				break;
			}
		} while (true);
	}

	@Override
	public Object[] newArray(int i) {
		return new GameRequestEntity[i];
	}
}
