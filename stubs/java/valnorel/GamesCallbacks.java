package valnorel;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Stand-in for the Play Services games callbacks interface (IGamesCallbacks), renamed into this
 * package: the events the games service reports back to the client, one method each. The games
 * service calls these with the outcome of a request; {@link ResultCallbacks} ignores every event
 * and its subclasses hand on the ones they wait for.
 */
public interface GamesCallbacks extends IInterface {
    void onBareDataLoaded(DataHolder dataHolder) throws RemoteException;

    void onBufferLoaded(DataHolder dataHolder) throws RemoteException;

    void onBufferRefreshed(DataHolder dataHolder) throws RemoteException;

    void onBundleResult(int i, Bundle bundle) throws RemoteException;

    void onChunkLoaded(DataHolder dataHolder) throws RemoteException;

    void onCodeReceived(int i) throws RemoteException;

    void onContactsLoaded(DataHolder dataHolder) throws RemoteException;

    void onContentsConflict(DataHolder dataHolder, String str, Contents contents, Contents contents2, Contents contents3) throws RemoteException;

    void onContentsLoaded(DataHolder dataHolder, Contents contents) throws RemoteException;

    void onDualDataLoaded(DataHolder dataHolder, DataHolder dataHolder2) throws RemoteException;

    void onEmptyCollectionLoaded(DataHolder dataHolder) throws RemoteException;

    void onEmptyResultLoaded(DataHolder dataHolder) throws RemoteException;

    void onEntriesLoaded(DataHolder dataHolder) throws RemoteException;

    void onEventsLoaded(DataHolder dataHolder) throws RemoteException;

    void onExperienceLoaded(DataHolder dataHolder) throws RemoteException;

    void onExtendedGamesLoaded(DataHolder dataHolder) throws RemoteException;

    void onFirstItemLoaded(DataHolder dataHolder) throws RemoteException;

    void onGameCategoriesLoaded(int i, Bundle bundle) throws RemoteException;

    void onGameMuteStatusChanged(int i, String str, boolean z) throws RemoteException;

    void onGameMuteStatusLoaded(DataHolder dataHolder) throws RemoteException;

    void onGameRequestIdReceived(String str) throws RemoteException;

    void onGameRequestReceived(DataHolder dataHolder) throws RemoteException;

    void onGroupsLoaded(DataHolder dataHolder) throws RemoteException;

    void onHistoryLoaded(DataHolder dataHolder) throws RemoteException;

    void onHolderListLoaded(DataHolder dataHolder) throws RemoteException;

    void onIdStatusCleared(int i, String str) throws RemoteException;

    void onIdStatusReceived(int i, String str) throws RemoteException;

    void onIdStatusUpdated(int i, String str) throws RemoteException;

    void onInboxLoaded(DataHolder dataHolder) throws RemoteException;

    void onInvitationIdReceived(String str) throws RemoteException;

    void onInvitationsLoaded(DataHolder dataHolder) throws RemoteException;

    void onInviteDataReceived(DataHolder dataHolder) throws RemoteException;

    void onItemsLoaded(DataHolder dataHolder) throws RemoteException;

    void onKeyedDataReceived(DataHolder dataHolder) throws RemoteException;

    void onKeyedIdReceived(int i, String str) throws RemoteException;

    void onLeaderboardsLoaded(DataHolder dataHolder) throws RemoteException;

    void onListLoaded(DataHolder dataHolder) throws RemoteException;

    void onLoadResult(DataHolder dataHolder) throws RemoteException;

    void onMatchIdReceived(String str) throws RemoteException;

    void onMatchRequestIdReceived(String str) throws RemoteException;

    void onMatchesLoaded(DataHolder dataHolder) throws RemoteException;

    void onMessagesLoaded(DataHolder dataHolder) throws RemoteException;

    void onMetadataLoaded(DataHolder dataHolder) throws RemoteException;

    void onNamedStatus(int i, String str) throws RemoteException;

    void onNoOpDataReceived(DataHolder dataHolder) throws RemoteException;

    void onNoOpReceived(DataHolder dataHolder) throws RemoteException;

    void onNotificationsLoaded(DataHolder dataHolder) throws RemoteException;

    void onOffersLoaded(DataHolder dataHolder) throws RemoteException;

    void onPagesLoaded(DataHolder dataHolder) throws RemoteException;

    void onParticipantRefsLoaded(DataHolder dataHolder) throws RemoteException;

    void onParticipantsLoaded(DataHolder dataHolder) throws RemoteException;

    void onPeersConnected(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onPeersDeclined(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onPeersDisconnected(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onPeersInvited(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onPeersJoined(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onPeersLeft(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onPlayerBufferLoaded(DataHolder dataHolder) throws RemoteException;

    void onProfileDataA(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onProfileDataB(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onProfileDataC(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onProfileDataD(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onProfileDataE(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onProfileDataF(DataHolder dataHolder, String[] strArr) throws RemoteException;

    void onProfilesLoaded(DataHolder dataHolder) throws RemoteException;

    void onProgressUpdated(int i, int i2, String str) throws RemoteException;

    void onQuestIdReceived(String str) throws RemoteException;

    void onQuestMilestoneLoaded(DataHolder dataHolder) throws RemoteException;

    void onQuestReceived(DataHolder dataHolder) throws RemoteException;

    void onQuestsLoaded(DataHolder dataHolder) throws RemoteException;

    void onQueuesLoaded(DataHolder dataHolder) throws RemoteException;

    void onRankingsLoaded(DataHolder dataHolder) throws RemoteException;

    void onRealTimeMessage(RealTimeMessage realTimeMessage) throws RemoteException;

    void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) throws RemoteException;

    void onRecordsLoaded(DataHolder dataHolder) throws RemoteException;

    void onRequestIdReceived(String str) throws RemoteException;

    void onRequestsLoaded(DataHolder dataHolder) throws RemoteException;

    void onReset() throws RemoteException;

    void onRewardsLoaded(DataHolder dataHolder) throws RemoteException;

    void onRoomConnected(int i, Bundle bundle) throws RemoteException;

    void onRoomCreated(int i, Bundle bundle) throws RemoteException;

    void onRoomDataA(DataHolder dataHolder) throws RemoteException;

    void onRoomDataB(DataHolder dataHolder) throws RemoteException;

    void onRoomHolderReceived(DataHolder dataHolder) throws RemoteException;

    void onRoomIdReceived(String str) throws RemoteException;

    void onRoomJoined(int i, Bundle bundle) throws RemoteException;

    void onRoomLeft(int i, Bundle bundle) throws RemoteException;

    void onRoomsLoaded(DataHolder dataHolder) throws RemoteException;

    void onScoresLoaded(DataHolder dataHolder) throws RemoteException;

    void onSessionsLoaded(DataHolder dataHolder) throws RemoteException;

    void onSettingsLoaded(DataHolder dataHolder) throws RemoteException;

    void onShareUpdate(int i, int i2, String str) throws RemoteException;

    void onSingleQuestLoaded(DataHolder dataHolder) throws RemoteException;

    void onSnapshotsLoaded(DataHolder dataHolder) throws RemoteException;

    void onStatsLoaded(DataHolder dataHolder) throws RemoteException;

    void onStatusCodeBundleLoaded(int i, Bundle bundle) throws RemoteException;

    void onStatusHoldersLoaded(int i, Bundle bundle) throws RemoteException;

    void onStatusMessage(int i, String str) throws RemoteException;

    void onStatusReceived(int i) throws RemoteException;

    void onStatusResult(int i) throws RemoteException;

    void onSummaryDataLoaded(DataHolder dataHolder) throws RemoteException;

    void onTurnBasedMatchReceived(DataHolder dataHolder) throws RemoteException;

    void onTurnsLoaded(DataHolder dataHolder) throws RemoteException;

    void onUsersLoaded(DataHolder dataHolder) throws RemoteException;

    void onVersionsLoaded(DataHolder dataHolder) throws RemoteException;

    void onWinnersLoaded(DataHolder dataHolder) throws RemoteException;
}
