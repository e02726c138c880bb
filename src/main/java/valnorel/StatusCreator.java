/*
 * Parcelable creator that reads and writes Status objects as a self-describing parcel object: a
 * header marks where the object ends, and each field carries an id that the reader switches on.
 * writeStatus writes ids 1, 2, 3 and 1000, which readStatus reads into statusCode, statusMessage,
 * pendingIntent and version, so both sides must keep the same ids. Fields may appear in any order.
 */
package valnorel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public class StatusCreator implements Parcelable.Creator {
    public StatusCreator() {
        super();
    }

    public static Status readStatus(Parcel p) {
        // The returned position is the end of this object; fields are read until it is reached.
        final int auditBeginPos = ParcelReader.validateObjectHeader(p);

        String statusMessage = null;
        PendingIntent pendingIntent = null;
        // Fields absent from the parcel keep these defaults: code 0, version 0, and null message
        // and intent.
        int statusCode = 0;
        int version = 0;

        while (p.dataPosition() < auditBeginPos) {
            final int prefix = ParcelReader.readHeader(p);
            switch (ParcelReader.getFieldId(prefix)) {
                case 1:
                    statusCode = ParcelReader.readInt(p, prefix);
                    break;
                case 2:
                    statusMessage = ParcelReader.createString(p, prefix);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(p, prefix, PendingIntent.CREATOR);
                    break;
                case 1000:
                    version = ParcelReader.readInt(p, prefix);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still parses.
                    ParcelReader.skipUnknownField(p, prefix);
            }
        }
        // Ending past the header's end means a field ran beyond the object, so this fails instead
        // of reading into whatever follows.
        if (p.dataPosition() != auditBeginPos) {
            // read beyond the end of the bundle!
            throw new ParcelReadException("Overread allowed size end=" + auditBeginPos, p);
        }
        return new Status(version, statusCode, statusMessage, pendingIntent);
    }

    public static void writeStatus(Status status, Parcel target, int flags) {
        // The returned position goes back to finishObjectHeader, which closes the object; every
        // field write must come between the two calls.
        int playerBeginPos = ParcelWriter.beginObjectHeader(target);
        ParcelWriter.writeInt(target, 1, status.getStatusCode());
        ParcelWriter.writeInt(target, 1000, status.ng());
        ParcelWriter.writeString(target, 2, status.nF(), false);
        ParcelWriter.writeParcelable(target, 3, status.nE(), flags, false);
        ParcelWriter.finishObjectHeader(target, playerBeginPos);
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return readStatus(p);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an empty Status array of the requested size for Parcelable array reads.
        return new Status[size];
    }

}
