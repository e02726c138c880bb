/*
 * Data buffer, built with a null holder, that returns a ParticipantRef over dataHolder for each
 * position.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.ParticipantRef;

public final class ParticipantBuffer2
  extends DataBuffer
{
  protected ParticipantBuffer2()
  {
    super(null);
  }
  
  @Override
  public final Object get(int position)
  {
    return new ParticipantRef(dataHolder, position);
  }
}
