/*
 * Routes multiplayer events to tasks posted on the client, choosing the target listener by event
 * kind. Profile data, invitation and match ids, invite data, room holders and no-op events go to
 * invitationInfo; keyed ids and keyed or room data go to roomInfo; real-time messages go to
 * realTimeInfo. All four fields are assigned from outside and read on every callback, so they must
 * be set before events arrive.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

final class RealTimeEventListener extends ResultCallbacks {
    GamesClientImpl client;
    RoomMarker roomInfo;
    InviteMarker invitationInfo;
    PlayerMarker realTimeInfo;

    @Override
    public final void onProfileDataD(DataHolder dataHolder, String[] strArr) {
        // Each of the six profile-data callbacks posts its own ProfileDataCallback subclass with
        // the same holder and string array, so they differ only in the task type created.
        this.client.post(new ProfileDataCallbackD(this.client, this.invitationInfo, dataHolder, strArr));
    }

    @Override
    public final void onRealTimeMessage(RealTimeMessage realTimeMessage) {
        this.client.post(new RealTimeMessageCallback(this.client, this.realTimeInfo, realTimeMessage));
    }

    @Override
    public final void onProfileDataE(DataHolder dataHolder, String[] strArr) {
        this.client.post(new ProfileDataCallbackE(this.client, this.invitationInfo, dataHolder, strArr));
    }

    @Override
    public final void onInvitationIdReceived(String str) {
        this.client.post(new InvitationIdCallback(this.client, this.invitationInfo, str));
    }

    @Override
    public final void onMatchIdReceived(String str) {
        this.client.post(new MatchIdCallback(this.client, this.invitationInfo, str));
    }

    @Override
    public final void onProfileDataF(DataHolder dataHolder, String[] strArr) {
        this.client.post(new ProfileDataCallbackF(this.client, this.invitationInfo, dataHolder, strArr));
    }

    @Override
    public final void onProfileDataB(DataHolder dataHolder, String[] strArr) {
        this.client.post(new ProfileDataCallbackB(this.client, this.invitationInfo, dataHolder, strArr));
    }

    @Override
    public final void onProfileDataA(DataHolder dataHolder, String[] strArr) {
        this.client.post(new ProfileDataCallbackA(this.client, this.invitationInfo, dataHolder, strArr));
    }

    @Override
    public final void onProfileDataC(DataHolder dataHolder, String[] strArr) {
        this.client.post(new ProfileDataCallbackC(this.client, this.invitationInfo, dataHolder, strArr));
    }

    @Override
    public final void onKeyedIdReceived(int i, String str) {
        // The integer and string pass unchanged to a KeyedIdTask bound to roomInfo.
        this.client.post(new KeyedIdTask(this.client, this.roomInfo, i, str));
    }

    @Override
    public final void onRoomDataB(DataHolder dataHolder) {
        // onRoomDataB, onRoomDataA and onKeyedDataReceived all post a KeyedDataTaskImpl for
        // roomInfo, so these three events reach the listener the same way.
        this.client.post(new KeyedDataTaskImpl(this.client, this.roomInfo, dataHolder));
    }

    @Override
    public final void onKeyedDataReceived(DataHolder dataHolder) {
        this.client.post(new KeyedDataTaskImpl(this.client, this.roomInfo, dataHolder));
    }

    @Override
    public final void onInviteDataReceived(DataHolder dataHolder) {
        // Invite data and no-op data both become a NoOpDataTask, while onNoOpReceived uses
        // NoOpTask instead.
        this.client.post(new NoOpDataTask(this.client, this.invitationInfo, dataHolder));
    }

    @Override
    public final void onRoomHolderReceived(DataHolder dataHolder) {
        this.client.post(new RoomHolderCallback(this.client, this.invitationInfo, dataHolder));
    }

    @Override
    public final void onRoomDataA(DataHolder dataHolder) {
        this.client.post(new KeyedDataTaskImpl(this.client, this.roomInfo, dataHolder));
    }

    @Override
    public final void onNoOpDataReceived(DataHolder dataHolder) {
        this.client.post(new NoOpDataTask(this.client, this.invitationInfo, dataHolder));
    }

    @Override
    public final void onNoOpReceived(DataHolder dataHolder) {
        this.client.post(new NoOpTask(this.client, this.invitationInfo, dataHolder));
    }
}
