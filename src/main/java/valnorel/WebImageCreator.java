/*
 * Converts WebImage objects to and from a parcel of four numbered fields: a version int, a Uri, a
 * width and a height. The writer reads these values from ng(), oc(), getWidth() and getHeight()
 * and passes the caller's flags to the Uri. The reader fills named locals by field id up to the
 * recorded end, skips unknown ids, and builds the image only when it stops exactly at that end.
 */
package valnorel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public class WebImageCreator implements Parcelable.Creator {
    public static void writeWebImage(WebImage webImage, Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out);
        // Field 1 comes from ng() and field 2 from oc(); the reader expects these ids.
        ParcelWriter.writeInt(out, 1, webImage.ng());
        ParcelWriter.writeParcelable(out, 2, webImage.oc(), flags, false);
        ParcelWriter.writeInt(out, 3, webImage.getWidth());
        ParcelWriter.writeInt(out, 4, webImage.getHeight());
        ParcelWriter.endObject(out, start);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        // Missing fields keep these defaults: a parcel with only the Uri yields version 0, width 0
        // and height 0.
        int width = 0;
        Uri url = null;
        int height = 0;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    // The Uri is decoded with Uri.CREATOR.
                    url = ParcelReader.readParcelable(in, header, Uri.CREATOR);
                    break;
                case 3:
                    width = ParcelReader.readInt(in, header);
                    break;
                case 4:
                    height = ParcelReader.readInt(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        if (in.dataPosition() == end) {
            return new WebImage(versionCode, url, width, height);
        }
        // Reading past end throws instead of returning a WebImage.
        throw new ParcelReadException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object[] newArray(int size) {
        return new WebImage[size];
    }
}
