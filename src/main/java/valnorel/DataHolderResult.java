/*
 * Wraps a DataHolder as a status-only result, keeping a DataHolderBuffer over the same holder
 * alongside the DataResult base.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderResult extends DataResult
  implements StatusOnlyResult
{
  private final DataHolderBuffer dataBuffer;

  public DataHolderResult(DataHolder paramDataHolder)
  {
    super(paramDataHolder);
    this.dataBuffer = new DataHolderBuffer(paramDataHolder);
  }
}
