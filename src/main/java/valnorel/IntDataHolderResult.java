/*
 * Holds a loaded state's status code and DataHolder as one result that serves three result
 * interfaces; release closes the buffer view over that holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class IntDataHolderResult extends DataResult
  implements StateResult, ListStateResult, StateResultHolder
{
  private final int statusCode;
  private final DataHolderBuffer dataBuffer;

  public IntDataHolderResult(int paramInt, DataHolder paramDataHolder)
  {
    super(paramDataHolder);
    this.statusCode = paramInt;
    this.dataBuffer = new DataHolderBuffer(paramDataHolder);
  }

  @Override
  public final void release()
  {
    this.dataBuffer.close();
  }
}
