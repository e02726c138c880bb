package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import valnorel.ParcelReadException;
import valnorel.ParcelReader;
import valnorel.ParcelWriter;

/**
 * Stand-in for the Play Services games GameEntity: a game, known by its application id and name.
 * Its creator is not in this tree, so it is written and read here, in the safe-parcel form: field 1
 * the id, field 2 the display name.
 */
public class GameEntity implements Parcelable {
    public static final Parcelable.Creator<GameEntity> CREATOR =
            new Parcelable.Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            String id = null;
            String displayName = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        id = ParcelReader.readString(parcel, header);
                        break;
                    case 2:
                        displayName = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            if (parcel.dataPosition() != end) {
                throw new ParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new GameEntity(id, displayName);
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
        }
    };

    private final String applicationId;
    private final String displayName;

    public GameEntity(String applicationId, String displayName) {
        this.applicationId = applicationId;
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        // Only the id and the display name go into the parcel here, while the Play Services
        // GameEntity also writes many more fields, such as its description and icon image URIs.
        ParcelWriter.writeString(parcel, 1, applicationId, false);
        ParcelWriter.writeString(parcel, 2, displayName, false);
        ParcelWriter.endObject(parcel, start);
    }
}
