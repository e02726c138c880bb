/*
 * Turns the state-loaded callback into an IntDataHolderResult carrying the code and the
 * DataHolder, and hands it to the consumer; all other callbacks stay empty.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class IntDataHolderResultCallback extends AppStateCallbackAdapter
{
  private final ResultConsumer<StateResultHolder> resultHolder;

  public IntDataHolderResultCallback(ResultConsumer<StateResultHolder> paramResultConsumer)
  {
    this.resultHolder = Preconditions.checkNotNull(paramResultConsumer, "Result holder must not be null");
  }

  @Override
  public final void onStateLoaded(int paramInt, DataHolder paramDataHolder)
  {
    this.resultHolder.consume(new IntDataHolderResult(paramInt, paramDataHolder));
  }
}
