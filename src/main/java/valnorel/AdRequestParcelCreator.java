/*
 * Writes and reads ai objects as a series of numbered fields inside a header that records where
 * the object's data ends, using ParcelWriter and ParcelReader. writeAdRequest emits fields 1 to 13
 * in order. readAdRequest accepts them in any order, keeps defaults for absent fields and skips
 * ids it does not know. As a Parcelable.Creator, it lets the binder stubs rebuild these objects
 * from a parcel through createFromParcel.
 */
package valnorel;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AdRequestParcelCreator
    implements Parcelable.Creator
{
    public AdRequestParcelCreator()
    {
    }

    public static void writeAdRequest(com.google.android.gms.internal.ai request, Parcel parcel, int i)
    {
        // The position returned here must be handed to finishHeader after the last field, so every
        // field write has to sit between the two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // The field ids are the contract with readAdRequest. For example, id 2 carries apI and is
        // read back as birthday, and id 4 carries apJ and is read back as gender.
        ParcelWriter.writeInt(parcel, 1, request.versionCode);
        ParcelWriter.writeLong(parcel, 2, request.apI);
        ParcelWriter.writeBundle(parcel, 3, request.extras);
        ParcelWriter.writeInt(parcel, 4, request.apJ);
        ParcelWriter.writeStringList(parcel, 5, request.apK, false);
        ParcelWriter.writeBoolean(parcel, 6, request.apL);
        ParcelWriter.writeInt(parcel, 7, request.apM);
        ParcelWriter.writeBoolean(parcel, 8, request.apN);
        ParcelWriter.writeString(parcel, 9, request.apO, false);
        ParcelWriter.writeParcelable(parcel, 10, request.apP, i, false);
        ParcelWriter.writeParcelable(parcel, 11, request.apQ, i, false);
        ParcelWriter.writeString(parcel, 12, request.apR, false);
        ParcelWriter.writeBundle(parcel, 13, request.apS);
        ParcelWriter.finishHeader(parcel, start);
    }

    public static com.google.android.gms.internal.ai readAdRequest(Parcel parcel)
    {
        // The absolute parcel position where this object's data ends; the loop below must stop
        // exactly there.
        int end = ParcelReader.readHeaderEnd(parcel);
        // Defaults used when a field is missing are zero, false or null, so a header with no
        // fields yields an object with every field at these values.
        int versionCode = 0;
        long birthday = 0L;
        Bundle extras = null;
        int gender = 0;
        ArrayList<String> keywords = null;
        boolean testDevice = false;
        int tagForChildDirected = 0;
        boolean manualImpressions = false;
        String requestAgent = null;
        com.google.android.gms.internal.aw settingsParcel = null;
        Location location = null;
        String contentUrl = null;
        Bundle additionalExtras = null;
        int header;
        // Fields are taken as they come; if an id appears twice, the later value replaces the
        // earlier one.
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            header = ParcelReader.readFieldHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            default:
                // Unknown ids are skipped using the size in their header, so extra fields with
                // other ids do not break the read.
                ParcelReader.skipField(parcel, header);
                break;

            case 1:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            case 2:
                birthday = ParcelReader.readLong(parcel, header);
                break;

            case 3:
                extras = ParcelReader.readBundle(parcel, header);
                break;

            case 4:
                gender = ParcelReader.readInt(parcel, header);
                break;

            case 5:
                keywords = ParcelReader.readStringList(parcel, header);
                break;

            case 6:
                testDevice = ParcelReader.readBoolean(parcel, header);
                break;

            case 7:
                tagForChildDirected = ParcelReader.readInt(parcel, header);
                break;

            case 8:
                manualImpressions = ParcelReader.readBoolean(parcel, header);
                break;

            case 9:
                requestAgent = ParcelReader.readString(parcel, header);
                break;

            case 10:
                settingsParcel = ParcelReader.readParcelable(parcel, header, com.google.android.gms.internal.aw.CREATOR);
                break;

            case 11:
                location = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                break;

            case 12:
                contentUrl = ParcelReader.readString(parcel, header);
                break;

            case 13:
                additionalExtras = ParcelReader.readBundle(parcel, header);
                break;
            }
        } while(true);
        // A position past end means a field read consumed more bytes than the header allowed. That
        // is reported as ParcelReadException instead of returning an object built from misread
        // data.
        if(parcel.dataPosition() != end)
            throw new ParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new com.google.android.gms.internal.ai(versionCode, birthday, extras, gender, keywords, testDevice, tagForChildDirected, manualImpressions, requestAgent, settingsParcel, location, contentUrl, additionalExtras);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readAdRequest(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        // Array sized for the typed parcelable array API; its elements start out null.
        return new com.google.android.gms.internal.ai[i];
    }
}
