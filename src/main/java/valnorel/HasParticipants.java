/*
 * Contract for types that expose their participants as an ArrayList.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public abstract interface HasParticipants
{
  public abstract ArrayList<Participant> getParticipants();
}
