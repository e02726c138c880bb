/*
 * Request whose accept submits id, data and the ParticipantResult array through
 * submitParticipantResults, passing itself first.
 */
package valnorel;

import com.google.android.gms.games.multiplayer.ParticipantResult;

class ParticipantResultsSubmit extends StatusResultBuilder
{

	String id;
	byte[] data;
	ParticipantResult[] results;

	@Override
	protected final void accept(ApiClient pApiClient)
	{
		((GamesClientImpl) pApiClient).submitParticipantResults(this, id, data, results);
	}

	protected ParticipantResultsSubmit()
	{
		super();
	}
}
