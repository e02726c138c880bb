package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * A StringListResultTask for an InviteMarker that passes the client, listener, DataHolder and
 * string array straight to its base class.
 */
final class ProfileDataCallbackE extends StringListResultTask {
    final GamesClientImpl client;

    ProfileDataCallbackE(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, DataHolder dataHolder, String[] strArr) {
        super(gamesClientImpl, inviteMarker, dataHolder, strArr);
        this.client = gamesClientImpl;
    }
}
