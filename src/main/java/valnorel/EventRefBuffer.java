/*
 * Data buffer over a DataHolder whose get wraps the row at a position in a fresh EventRef each
 * call.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.event.EventRef;

public final class EventRefBuffer extends DataBuffer
{
  public EventRefBuffer(DataHolder holder)
  {
    super(holder);
  }
  
  @Override
  public final Object get(int position)
  {
    return new EventRef(this.dataHolder, position);
  }
}
