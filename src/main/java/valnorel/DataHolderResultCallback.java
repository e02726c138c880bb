/*
 * Reacts only to the list-loaded callback, wrapping the received DataHolder in a DataHolderResult
 * for the consumer given at construction; every other callback keeps the adapter's empty body.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderResultCallback extends AppStateCallbackAdapter
{
  private final ResultConsumer<StatusOnlyResult> resultHolder;

  public DataHolderResultCallback(ResultConsumer<StatusOnlyResult> paramResultConsumer)
  {
    this.resultHolder = Preconditions.checkNotNull(paramResultConsumer, "Result holder must not be null");
  }

  @Override
  public final void onStateListLoaded(DataHolder paramDataHolder)
  {
    this.resultHolder.consume(new DataHolderResult(paramDataHolder));
  }
}
