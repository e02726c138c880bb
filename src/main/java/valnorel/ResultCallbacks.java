/*
 * Adapter over GamesCallbacks2 that gives each callback overridden here an empty body, so a
 * subclass overrides just the one event it consumes and ignores the rest. Most overrides stay
 * open; onContactsLoaded and onStatusMessage are final, so no subclass can react to those two
 * events.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

public abstract class ResultCallbacks extends GamesCallbacks2 {

    /**
     * Overridden by ResultFromHolderCallback to build a ResultFromHolder, which closes the holder.
     */
    @Override
    public void onGameMuteStatusLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onRecordsLoaded(DataHolder dataHolder) {
    }

    /**
     * Overridden by EmptyDataCallback to wrap the holder in a LoadResult.
     */
    @Override
    public void onLoadResult(DataHolder dataHolder) {
    }

    @Override
    public void onEntriesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onMetadataLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onSnapshotsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onProfilesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onRequestsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onScoresLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onRankingsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onInboxLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onNotificationsLoaded(DataHolder dataHolder) {
    }

    /**
     * Final with an empty body: contacts-loaded events are dropped by every subclass.
     */
    @Override
    public final void onContactsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onSettingsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onHistoryLoaded(DataHolder dataHolder) {
    }

    /**
     * Overridden by NameFlagCallback, which copies all three arguments into a StatusNameFlag.
     */
    @Override
    public void onGameMuteStatusChanged(int i, String str, boolean z) {
    }

    /**
     * Overridden by DataPairCallback; the two holders keep their order in DualHolderResult.
     */
    @Override
    public void onDualDataLoaded(DataHolder dataHolder, DataHolder dataHolder2) {
    }

    @Override
    public void onContentsLoaded(DataHolder dataHolder, Contents contents) {
    }

    @Override
    public void onContentsConflict(DataHolder dataHolder, String str, Contents contents, Contents contents2, Contents contents3) {
    }

    @Override
    public void onPeersInvited(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) {
    }

    /**
     * InvitationCallbacks overrides this to post a RoomIdTask for the id.
     */
    @Override
    public void onInvitationIdReceived(String str) {
    }

    @Override
    public void onMatchIdReceived(String str) {
    }

    @Override
    public void onRoomCreated(int i, Bundle bundle) {
    }

    /**
     * MatchesCallback overrides this, wrapping the holder in a ResultBuffer.
     */
    @Override
    public void onParticipantsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPeersJoined(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onCodeReceived(int i) {
    }

    /**
     * StatusCallback2 overrides this, turning the code into a Status.
     */
    @Override
    public void onStatusResult(int i) {
    }

    @Override
    public void onRoomIdReceived(String str) {
    }

    @Override
    public void onRequestIdReceived(String str) {
    }

    @Override
    public void onQuestIdReceived(String str) {
    }

    @Override
    public void onRoomJoined(int i, Bundle bundle) {
    }

    /**
     * BufferCallback overrides this, wrapping the holder in a BufferResult.
     */
    @Override
    public void onEventsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPeersLeft(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onRoomLeft(int i, Bundle bundle) {
    }

    /**
     * Final with an empty body, like onContactsLoaded, so status messages never reach a subclass
     * override.
     */
    @Override
    public final void onStatusMessage(int i, String str) {
    }

    /**
     * BufferResultCallback overrides this with a QuestBufferResult.
     */
    @Override
    public void onParticipantRefsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPeersConnected(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onProgressUpdated(int i, int i2, String str) {
    }

    @Override
    public void onRoomConnected(int i, Bundle bundle) {
    }

    @Override
    public void onMatchesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPeersDisconnected(DataHolder dataHolder, String[] strArr) {
    }

    /**
     * BundleCallback overrides this, setting the bundle's class loader before wrapping it.
     */
    @Override
    public void onBundleResult(int i, Bundle bundle) {
    }

    @Override
    public void onQuestsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPeersDeclined(DataHolder dataHolder, String[] strArr) {
    }

    /**
     * NamedStatusCallback overrides this to build a StatusNameResult.
     */
    @Override
    public void onNamedStatus(int i, String str) {
    }

    @Override
    public void onGroupsLoaded(DataHolder dataHolder) {
    }

    /**
     * HolderCallback overrides this, wrapping the holder in a DataResult2.
     */
    @Override
    public void onLeaderboardsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onIdStatusReceived(int i, String str) {
    }

    /**
     * ResultPairCallback overrides this, wrapping the holder in a ResultPair.
     */
    @Override
    public void onExtendedGamesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onIdStatusUpdated(int i, String str) {
    }

    /**
     * CollectionCallback overrides this with a CollectionResult.
     */
    @Override
    public void onItemsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onIdStatusCleared(int i, String str) {
    }

    /**
     * CollectionListCallback overrides this with an EmptyCollectionResult.
     */
    @Override
    public void onEmptyCollectionLoaded(DataHolder dataHolder) {
    }

    /**
     * RoomsCallback overrides this with a SummaryDataResult.
     */
    @Override
    public void onSummaryDataLoaded(DataHolder dataHolder) {
    }

    /**
     * InvitationCallbacks overrides this to post an InvitationTask for the first invitation, if
     * any.
     */
    @Override
    public void onInvitationsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onMessagesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onOffersLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPagesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onQueuesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onRoomsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onSessionsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onTurnsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onUsersLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onVersionsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onWinnersLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onExperienceLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onRewardsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onStatsLoaded(DataHolder dataHolder) {
    }
}
