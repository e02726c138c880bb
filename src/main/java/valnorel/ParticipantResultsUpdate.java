/*
 * Request whose accept sends id, data, label and the ParticipantResult array through
 * sendParticipantResultsUpdate, passing itself first.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.ParticipantResult;

class ParticipantResultsUpdate extends StatusResultBuilder
{

	String id;
	byte[] data;
	String label;
	ParticipantResult[] results;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).sendParticipantResultsUpdate(this, id, data, label, results);
	}

	protected ParticipantResultsUpdate()
	{
		super();
	}


}
