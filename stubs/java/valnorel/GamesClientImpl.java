package valnorel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomRef;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

/**
 * Stand-in for the Play Services games client (GamesClientImpl), renamed into this package; the
 * calls under their renamed names (requestX, notifyPeer, setWindowInfo...) are the same client's,
 * which its callers also knew as GamesServiceClient. It binds to the games service, and each
 * request hands the service a {@link GamesCallbacks} that passes the answer to the request's
 * pending result; events for registered listeners are posted to the client's looper as
 * {@link RoomTask}s. The games service itself is not part of this build: only a service in this
 * process (one whose binder is an {@link IGamesService} already) can be reached.
 */
public class GamesClientImpl implements ApiClient {
    private static final String TAG = "GamesClientImpl";
    private static final String START_ACTION = "com.google.android.gms.games.service.START";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    private final Context context;
    private final Looper looper;
    private final Handler handler;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGamesService) {
                service = (IGamesService) local;
            } else {
                // A binder from another process leaves service null, so isConnected() stays false
                // and each request then throws IllegalStateException from vq() (call() catches
                // only RemoteException); the Play Services client instead wraps such a binder in a
                // proxy through the AIDL stub's asInterface.
                GamesLog.h(TAG,
                        "the games service is in another process; no proxy for it is built");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };
    private volatile IGamesService service;
    private boolean bound;

    public GamesClientImpl(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    @Override
    public void connect() {
        if (!bound) {
            Intent intent = new Intent(START_ACTION).setPackage(SERVICE_PACKAGE);
            // The boolean from bindService is only kept in bound, and no connection or failure
            // callback is fired from here or from the ServiceConnection, unlike the Play Services
            // client, which reports onConnected or onConnectionFailed to its registered listeners.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void disconnect() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        service = null;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public Looper getLooper() {
        return looper;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The connected games service.
     */
    public IGamesService vq() {
        IGamesService connected = service;
        if (connected == null) {
            throw new IllegalStateException("Not connected to the games service");
        }
        return connected;
    }

    /**
     * Delivers an event to its listener on the client's looper.
     */
    void post(final RoomTask task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                task.deliver();
            }
        });
    }

    void a(RoomTask task) {
        post(task);
    }

    /**
     * The first room in the holder, as an entity; the holder is closed.
     */
    static RoomEntity P(DataHolder dataHolder) {
        RoomBuffer buffer = new RoomBuffer(dataHolder);
        try {
            return buffer.getCount() > 0 ? ((RoomRef) buffer.get(0)).freeze() : null;
        } finally {
            buffer.close();
        }
    }

    /**
     * Tells the games service which window shows its popups.
     */
    void setWindowInfo(IBinder windowToken, Bundle windowInfo) {
        call(service -> service.attachClient(windowToken, windowInfo));
    }

    /**
     * The popup window is gone: the service is told there is none.
     */
    void onWindowDetached() {
        call(service -> service.attachClient(null, null));
    }

    void f(ResultBase holder, boolean enabled) {
        GamesCallbacks callbacks = new EmptyDataCallback(this, holder);
        call(service -> service.follow(callbacks, enabled));
    }

    void a(ResultBase holder, boolean enabled) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.setDebug(callbacks, enabled));
    }

    void b(ResultBase holder, boolean enabled) {
        GamesCallbacks callbacks = new BufferResultCallback(this, holder);
        call(service -> service.setEnabled(callbacks, enabled));
    }

    void sendBoolStringArrayUpdate(ResultBase holder, boolean flag, String[] names) {
        GamesCallbacks callbacks = new HolderListCallback(this, holder);
        call(service -> service.setTopics(callbacks, flag, names));
    }

    void sendBoolUpdate(ResultBase holder, boolean flag) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.setGhost(callbacks, flag));
    }

    void a(ResultBase holder, boolean success, Bundle extras) {
        GamesCallbacks callbacks = new StatusCallback2(this, holder);
        call(service -> service.connectWithBundle(callbacks, success, extras));
    }

    void b(ResultBase holder, String key, String enabled, int value, int limit, int index,
            boolean count) {
        GamesCallbacks callbacks = new DataPairCallback(this, holder);
        call(service -> service.createMatch(callbacks, key, enabled, value, limit, index, count));
    }

    void a(ResultBase holder, String key, String enabled, int value, int limit, int index,
            boolean count) {
        GamesCallbacks callbacks = new DataPairCallback(this, holder);
        call(service -> service.loadMatches(callbacks, key, enabled, value, limit, index, count));
    }

    void b(ResultBase holder, String r, int value, int limit, int index, boolean count) {
        GamesCallbacks callbacks = new DataPairCallback(this, holder);
        call(service -> service.unlockAchievement(callbacks, r, value, limit, index, count));
    }

    void a(ResultBase holder, String r, int value, int limit, int index, boolean count) {
        GamesCallbacks callbacks = new DataPairCallback(this, holder);
        call(service -> service.loadLeaderboard(callbacks, r, value, limit, index, count));
    }

    void sendCountValuesUpdate(ResultBase holder, int count, int[] values) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.loadWithTypes(callbacks, count, values));
    }

    void sendDataBlock(ResultBase holder, String id, String[] names, int size, byte[] data,
            int version) {
        GamesCallbacks callbacks = new ChunkCallback(this, holder);
        call(service -> service.sendMessage(callbacks, id, names, size, data, version));
    }

    void e(ResultBase holder) {
        GamesCallbacks callbacks = new EmptyDataCallback(this, holder);
        call(service -> service.cancelAll(callbacks));
    }

    void c(ResultBase holder) {
        GamesCallbacks callbacks = new StatusCodeBundleCallback(this, holder);
        call(service -> service.connect(callbacks));
    }

    void fetchId(ResultBase holder, String id) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.cancelNotification(callbacks, id));
    }

    void sendIdIntArrayUpdate(ResultBase holder, String id, String label, int[] values, int count,
            boolean flag) {
        GamesCallbacks callbacks = new HolderListCallback(this, holder);
        call(service -> service.loadInvitations(callbacks, id, label, values, count, flag));
    }

    void sendIdLabelIntsUpdate(ResultBase holder, String id, String label, int first, int second,
            int count) {
        GamesCallbacks callbacks = new StatusBundleCallback(this, holder);
        call(service -> service.loadMatchesExtended(callbacks, id, label, first, second, count));
    }

    void sendIdLabelNamesUpdate(ResultBase holder, String id, String label, String[] names) {
        GamesCallbacks callbacks = new ListCallback(this, holder);
        call(service -> service.createGame(callbacks, id, label, names));
    }

    void sendIdLabelUpdate(ResultBase holder, String id, String label) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.cancelInvitation(callbacks, id, label));
    }

    void sendIdOnlyUpdate(ResultBase holder, String id) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.clearNotifications(callbacks, id));
    }

    void sendIdPairFlagUpdate(ResultBase holder, String key, String value, boolean flag) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.deleteMatch(callbacks, key, value, flag));
    }

    void sendIdRemove(ResultBase holder, String id) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.clearTag(callbacks, id));
    }

    void sendIdSetUpdate(ResultBase holder, String id) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.deleteRequest(callbacks, id));
    }

    void a(ResultBase holder, IndexTarget target, int index, int position) {
        GamesCallbacks callbacks = new DataPairCallback(this, holder);
        call(service -> service.loadPlayers(callbacks, target.pageToken(), index, position));
    }

    void sendIntArrayUpdate(ResultBase holder, int[] values, int count, boolean flag) {
        GamesCallbacks callbacks = new HolderListCallback(this, holder);
        call(service -> service.loadPageByTypes(callbacks, values, count, flag));
    }

    void b(ResultBase holder, int value, boolean flag1, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.setBrightness(callbacks, value, flag1, count));
    }

    void c(ResultBase holder, int value, boolean flag1, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.setRoomOptions(callbacks, value, flag1, count));
    }

    void d(ResultBase holder, int value, boolean flag1, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.setSyncOptions(callbacks, value, flag1, count));
    }

    void e(ResultBase holder, int value, boolean flag1, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.setRefreshOptions(callbacks, value, flag1, count));
    }

    void a(ResultBase holder, int value, boolean flag1, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.setWindowFlags(callbacks, value, flag1, count));
    }

    void a(ResultBase holder, int code) {
        GamesCallbacks callbacks = new RoomsCallback(this, holder);
        call(service -> service.connectWithFlags(callbacks, code));
    }

    void e(ResultBase holder, String label, int code) {
        GamesCallbacks callbacks = new RoomsCallback(this, holder);
        call(service -> service.deleteSnapshot(callbacks, label, code));
    }

    void sendIntTripleUpdate(ResultBase holder, int first, int second, int count) {
        GamesCallbacks callbacks = new StatusBundleCallback(this, holder);
        call(service -> service.createRoom(callbacks, first, second, count));
    }

    void c(ResultBase holder, String key, boolean enabled) {
        GamesCallbacks callbacks = new BufferResultCallback(this, holder);
        call(service -> service.setConfirm(callbacks, key, enabled));
    }

    void sendKeyCountValuesUpdate(ResultBase holder, String key, int count, int[] values) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.loadSnapshotsPage(callbacks, key, count, values));
    }

    void a(ResultBase holder, String key, String value, boolean enabled) {
        GamesCallbacks callbacks = new BufferResultCallback(this, holder);
        call(service -> service.setStatus(callbacks, key, value, enabled));
    }

    void sendKeyValueRemove(ResultBase holder, String key, String value) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.clearTagValue(callbacks, key, value));
    }

    void sendKeyValueUpdate(ResultBase holder, String key, String value) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.deleteInvite(callbacks, key, value));
    }

    void sendLabelCountUpdate(ResultBase holder, String label, int count) {
        GamesCallbacks callbacks = new BareDataCallback(this, holder);
        call(service -> service.loadAchievementsPage(callbacks, label, count));
    }

    void q(ResultBase holder, String name) {
        GamesCallbacks callbacks = new ResultFromHolderCallback(this, holder);
        call(service -> service.dismissInvite(callbacks, name));
    }

    void d(ResultBase holder, String name, boolean flag1) {
        GamesCallbacks callbacks = new NameFlagCallback(this, holder);
        call(service -> service.setFlag(callbacks, name, flag1));
    }

    void g(ResultBase holder, String tag, int value, boolean flag2, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.acceptQuest(callbacks, tag, value, flag2, count));
    }

    void sendNamesListReplace(ResultBase holder, String[] names) {
        GamesCallbacks callbacks = new ListCallback(this, holder);
        call(service -> service.dismissNotifications(callbacks, names));
    }

    void sendNamesListUpdate(ResultBase holder, String[] names) {
        GamesCallbacks callbacks = new ListCallback(this, holder);
        call(service -> service.removeAll(callbacks, names));
    }

    void f(ResultBase holder) {
        GamesCallbacks callbacks = new BundleCallback(this, holder);
        call(service -> service.disconnectClient(callbacks));
    }

    void sendObjectUpdate(ResultBase holder, AutoMatchCriteria criteria) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.joinRoom(callbacks, criteria.getVariant(),
                criteria.getPlayerCount(), criteria.getInvitedPlayerIds(),
                criteria.getAutoMatchCriteria()));
    }

    void submitParticipantResults(ResultBase holder, String id, byte[] data,
            ParticipantResult[] results) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.finishMatchSimple(callbacks, id, data, results));
    }

    void sendParticipantResultsUpdate(ResultBase holder, String id, byte[] data, String label,
            ParticipantResult[] results) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.finishMatch(callbacks, id, data, label, results));
    }

    void a(ResultBase holder, String name0, int value, boolean flag2, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.followWithOptions(callbacks, name0, value, flag2, count));
    }

    void a(ResultBase holder, String name0, String key, int value, boolean flag3, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.createMatchEx(callbacks, name0, key, value, flag3, count));
    }

    void commitSnapshot(ResultBase holder, Snapshot snapshot,
            SnapshotMetadataChange metadataChange) {
        SnapshotEntity entity = (SnapshotEntity) snapshot;
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.commitSnapshot(callbacks, entity.sj().sn(), metadataChange,
                entity.sk()));
    }

    void sendSnapshotContentsUpdate(ResultBase holder, String id, String name,
            SnapshotMetadataChange metadataChange, Contents contents) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.updateSnapshot(callbacks, id, name, metadataChange, contents));
    }

    void sendSnapshotMetadataUpdate(ResultBase holder, String snapshotId) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.removeRequest(callbacks, snapshotId));
    }

    void a(ResultBase holder, String[] r) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.dismissByIds(callbacks, r));
    }

    void sendStringArrayUpdate(ResultBase holder, String id, String label, boolean flag,
            String[] names) {
        GamesCallbacks callbacks = new HolderListCallback(this, holder);
        call(service -> service.createGameEx(callbacks, id, label, names, flag));
    }

    void a(ResultBase holder, String value, boolean enabled) {
        GamesCallbacks callbacks = new BufferResultCallback(this, holder);
        call(service -> service.setReady(callbacks, value, enabled));
    }

    void sendStringBoolUpdate(ResultBase holder, String name, boolean flag) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.setVerified(callbacks, name, flag));
    }

    void f(ResultBase holder, String r, int value, boolean flag2, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.loadScoresPage(callbacks, r, value, flag2, count));
    }

    void a(ResultBase holder, String r, int value, boolean count) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.loadPlayerScores(callbacks, r, value, count));
    }

    void c(ResultBase holder, String s, int value) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.revokeAccess(callbacks, s, value));
    }

    void d(ResultBase holder, String s, int value) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.deleteSnapshot(callbacks, s, value));
    }

    void a(ResultBase holder, String id, int value, int count) {
        GamesCallbacks callbacks = new FirstItemCallback(this, holder);
        call(service -> service.loadNotifications(callbacks, id, null, value, count));
    }

    void n(ResultBase holder, String s) {
        GamesCallbacks callbacks = new GameCategoriesCallback(this, holder);
        call(service -> service.gazeFriend(callbacks, s));
    }

    void o(ResultBase holder, String text) {
        GamesCallbacks callbacks = new RoomsCallback(this, holder);
        call(service -> service.getRoom(callbacks, text));
    }

    void a(ResultBase holder, String r) {
        GamesCallbacks callbacks = new BufferCallback2(this, holder);
        call(service -> service.openGame(callbacks, r));
    }

    void sendStringValueUpdate(ResultBase holder, String value) {
        GamesCallbacks callbacks = new HolderCallback2(this, holder);
        call(service -> service.notifyStatus(callbacks, value));
    }

    void sendTextUpdate(ResultBase holder, String text) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.markRead(callbacks, text));
    }

    void a(ResultBase holder, String value, long timestamp, String label) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.submitScoreWithTagAndId(callbacks, value, timestamp, label));
    }

    void sendTwoStringUpdate(ResultBase holder, String first, String second) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.followWithKey(callbacks, first, second));
    }

    void requestClose(ResultBase holder) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.freeze(callbacks));
    }

    void requestConnection(ResultBase holder) {
        GamesCallbacks callbacks = new HolderCallback(this, holder);
        call(service -> service.joinAll(callbacks));
    }

    void requestValues(ResultBase holder, boolean enabled, String[] values) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.loadByIds(callbacks, values, enabled));
    }

    void requestEnabled(ResultBase holder, boolean enabled) {
        GamesCallbacks callbacks = new StatusCallbacks(holder);
        call(service -> service.setKeepAlive(callbacks, enabled));
    }

    void requestFlag(ResultBase holder, boolean enabled) {
        GamesCallbacks callbacks = new MatchesCallback(this, holder);
        call(service -> service.setMuted(callbacks, enabled));
    }

    void lookupName(ResultBase holder, String name) {
        GamesCallbacks callbacks = new CollectionListCallback(this, holder);
        call(service -> service.logEvent(callbacks, name));
    }

    void setNamedValue(String name, int value) {
        call(service -> service.setIntForKey(name, value));
    }

    void requestByName(ResultBase holder, String name) {
        GamesCallbacks callbacks = new StatusCallback2(this, holder);
        call(service -> service.keepAlive(callbacks, name));
    }

    void loadParticipant(ResultBase holder, String participantId) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.setStringValue(callbacks, participantId));
    }

    void loadParticipantResult(ResultBase holder, String participantId) {
        GamesCallbacks callbacks = new CollectionCallback(this, holder);
        call(service -> service.joinWithId(callbacks, participantId));
    }

    void requestPeer(ResultBase holder, String peerId) {
        GamesCallbacks callbacks = holder == null ? null : new StatusCallbacks(holder);
        call(service -> service.loadPlayer(callbacks, peerId));
    }

    void notifyPeerCode(ResultBase holder, String peerId, int code) {
        GamesCallbacks callbacks = holder == null ? null : new StatusCallbacks(holder);
        call(service -> service.deleteSnapshot(callbacks, peerId, code));
    }

    void requestPeerCode(ResultBase holder, String peerId, int code) {
        GamesCallbacks callbacks = holder == null ? null : new StatusCallbacks(holder);
        call(service -> service.deleteSnapshot(callbacks, peerId, code));
    }

    void notifyPeer(ResultBase holder, String peerId) {
        GamesCallbacks callbacks = holder == null ? null : new StatusCallbacks(holder);
        call(service -> service.setLanguage(callbacks, peerId));
    }

    void requestRooms(ResultBase holder, String roomId, int statusCode, boolean flag2,
            boolean flag3, boolean flag4, boolean forced) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.loadQuests(callbacks, roomId, statusCode, flag2, flag3, flag4,
                forced));
    }

    void requestRoomHistory(ResultBase holder, String roomId, int statusCode, boolean flag2,
            boolean enabled) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.setRetry(callbacks, roomId, statusCode, flag2, enabled));
    }

    void requestRoomInvites(ResultBase holder, String roomId, int statusCode, boolean flag2,
            boolean enabled) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.setTimeout(callbacks, roomId, statusCode, flag2, enabled));
    }

    void requestGroupPage(ResultBase holder, String groupId, int statusCode, boolean flag2,
            boolean enabled) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.updateRoom(callbacks, groupId, statusCode, flag2, enabled));
    }

    void requestRoomPage(ResultBase holder, String name0, int statusCode, boolean flag2,
            boolean enabled) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.acceptQuest(callbacks, name0, statusCode, flag2, enabled));
    }

    void requestRoomRange(ResultBase holder, int statusCode, int maxCount, boolean ordered,
            boolean enabled) {
        GamesCallbacks callbacks = new ResultPairCallback(this, holder);
        call(service -> service.createRoomWithOptions(callbacks, statusCode, maxCount, ordered,
                enabled));
    }

    void requestParticipant(ResultBase holder, String roomId, String participantId,
            boolean enabled) {
        GamesCallbacks callbacks = new MatchesCallback(this, holder);
        call(service -> service.updateProfile(callbacks, roomId, participantId, enabled));
    }

    private interface ServiceCall {
        void run(IGamesService service) throws RemoteException;
    }

    private void call(ServiceCall serviceCall) {
        try {
            serviceCall.run(vq());
        } catch (RemoteException e) {
            GamesLog.h(TAG, "service died");
        }
    }

    /**
     * For requests whose answer is only a status: the request's result made from that status.
     */
    private static final class StatusCallbacks extends ResultCallbacks {
        private final ResultBase holder;

        StatusCallbacks(ResultBase holder) {
            this.holder = holder;
        }

        @Override
        public void onStatusResult(int statusCode) {
            holder.setResult(holder.createResult(new Status(statusCode)));
        }
    }
}
