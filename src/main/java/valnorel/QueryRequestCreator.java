/*
 * Converts a QueryRequest to and from a tagged parcel record: field 1 is an int and field 2 a
 * nested Query. The writer and the reader must agree on these ids.
 */
package valnorel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.internal.QueryRequest;
import com.google.android.gms.drive.query.Query;

public class QueryRequestCreator
  implements Parcelable.Creator
{
  /**
   * flags is forwarded to the nested Query write.
   */
  public static void write(QueryRequest request, Parcel parcel, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.WJ);
    ParcelWriter.writeParcelable(parcel, 2, request.acj, flags, false);
    ParcelWriter.endObjectHeader(parcel, i);
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    int i = 0;
    int end = ParcelReader.readObjectEnd(parcel);
    Query query = null;
    // Loops until the end offset from readObjectEnd. Unknown ids are skipped, and a missing field
    // 2 leaves the query null.
    while (parcel.dataPosition() < end)
    {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header))
      {
      default: 
        ParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        i = ParcelReader.readInt(parcel, header);
        break;
      case 2: 
        query = ParcelReader.readParcelable(parcel, header, Query.CREATOR);
      }
    }
    // An overread past end throws rather than returning a partly read request.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new QueryRequest(i, query);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return new QueryRequest[size];
  }
}
