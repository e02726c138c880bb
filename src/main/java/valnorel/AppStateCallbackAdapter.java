/*
 * Gives every app-state callback an empty body, so subclasses override only the events they care
 * about and all other events are dropped.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

public abstract class AppStateCallbackAdapter extends AppStateCallbacksStub
{
  @Override
  public void onStateConflict(int paramInt1, int paramInt2)
  {
  }

  /**
   * Final, so no subclass can react to a deletion.
   */
  @Override
  public final void onStateDeleted(int paramInt)
  {
  }

  @Override
  public void onStateListLoaded(DataHolder paramDataHolder)
  {
  }

  @Override
  public void onStateLoaded(int paramInt, DataHolder paramDataHolder)
  {
  }

  @Override
  public void onStatesCleared()
  {
  }
}
