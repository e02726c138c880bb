package valnorel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

/**
 * Stand-in for the Play Services games callbacks stub (IGamesCallbacks.Stub), renamed into this
 * package: the local binder object that a request passes to the games service, so the service's
 * answer reaches the {@link GamesCallbacks} method it names. The service end is not part of this
 * build, so no transaction decoding is done here; the methods are called directly. The events that
 * {@link ResultCallbacks} does not take up are ignored here, so its subclasses override only the
 * ones they wait for.
 */
public abstract class GamesCallbacks2 extends Binder implements GamesCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesCallbacks";

    public GamesCallbacks2() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onBareDataLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onBufferLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onBufferRefreshed(DataHolder dataHolder) {
    }

    @Override
    public void onChunkLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onEmptyResultLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onFirstItemLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onGameCategoriesLoaded(int i, Bundle bundle) {
    }

    @Override
    public void onGameRequestIdReceived(String str) {
    }

    @Override
    public void onGameRequestReceived(DataHolder dataHolder) {
    }

    @Override
    public void onHolderListLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onInviteDataReceived(DataHolder dataHolder) {
    }

    @Override
    public void onKeyedDataReceived(DataHolder dataHolder) {
    }

    @Override
    public void onKeyedIdReceived(int i, String str) {
    }

    @Override
    public void onListLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onMatchRequestIdReceived(String str) {
    }

    @Override
    public void onNoOpDataReceived(DataHolder dataHolder) {
    }

    @Override
    public void onNoOpReceived(DataHolder dataHolder) {
    }

    @Override
    public void onPlayerBufferLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onProfileDataA(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onProfileDataB(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onProfileDataC(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onProfileDataD(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onProfileDataE(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onProfileDataF(DataHolder dataHolder, String[] strArr) {
    }

    @Override
    public void onQuestMilestoneLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onQuestReceived(DataHolder dataHolder) {
    }

    @Override
    public void onRealTimeMessage(RealTimeMessage realTimeMessage) {
    }

    @Override
    public void onRoomDataA(DataHolder dataHolder) {
    }

    @Override
    public void onRoomDataB(DataHolder dataHolder) {
    }

    @Override
    public void onRoomHolderReceived(DataHolder dataHolder) {
    }

    @Override
    public void onShareUpdate(int i, int i2, String str) {
    }

    @Override
    public void onSingleQuestLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onStatusCodeBundleLoaded(int i, Bundle bundle) {
    }

    @Override
    public void onStatusHoldersLoaded(int i, Bundle bundle) {
    }

    @Override
    public void onStatusReceived(int i) {
    }

    @Override
    public void onTurnBasedMatchReceived(DataHolder dataHolder) {
    }
}
