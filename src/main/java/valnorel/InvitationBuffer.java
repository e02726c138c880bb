/*
 * Buffer over DataHolder rows that yields an InvitationRef for each item from a row index and
 * count. The parent class receives external_invitation_id as its primary key column.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.InvitationRef;

public final class InvitationBuffer
  extends DedupedDataBuffer
{
  public InvitationBuffer(DataHolder dataHolder)
  {
    super(dataHolder);
  }
  
  @Override
  protected final Object getItem(int rowIndex, int rowCount)
  {
    return new InvitationRef(dataHolder, rowIndex, rowCount);
  }
  
  @Override
  protected final String getPrimaryKeyColumn()
  {
    return "external_invitation_id";
  }
}
