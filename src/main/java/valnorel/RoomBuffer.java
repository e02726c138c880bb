/*
 * Buffer over DataHolder rows that yields a RoomRef for each item from a row index and count. The
 * parent class receives external_match_id as its primary key column.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RoomRef;

public final class RoomBuffer
  extends DedupedDataBuffer
{
  public RoomBuffer(DataHolder dataHolder)
  {
    super(dataHolder);
  }
  
  @Override
  protected final Object getItem(int rowIndex, int rowCount)
  {
    return new RoomRef(dataHolder, rowIndex, rowCount);
  }
  
  @Override
  protected final String getPrimaryKeyColumn()
  {
    return "external_match_id";
  }
}
