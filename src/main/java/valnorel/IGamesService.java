/*
 * Declares the full set of calls a games service object answers, as a Java interface that extends
 * IInterface, so any implementation can also expose its IBinder through asBinder(). Most
 * operations take a GamesCallbacks object first and return void, while the getters, the Intent
 * builders and the file-descriptor openers return a value directly. Every member declares
 * RemoteException, so code calling through a remote proxy must be ready for any call to fail in
 * transit. No ordering between calls, such as attaching or connecting first, is expressed in these
 * signatures; whatever order the service needs is left to its implementation.
 */
package valnorel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.internal.multiplayer.ZInvitationCluster;
import com.google.android.gms.games.internal.request.GameRequestCluster;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

/**
 * Implementations must supply every method below plus asBinder() from IInterface, so adding a
 * method here breaks each existing implementer until it is added there too.
 */
public interface IGamesService extends IInterface {

    /**
     * The two trailing booleans are purely positional, so swapping them at a call site still
     * compiles but changes meaning; the same risk applies to every member below that ends in
     * several flags of one type.
     */
    void acceptQuest(GamesCallbacks gamesCallbacks, String name, int i,
            boolean flag, boolean flag1) throws RemoteException;

    /**
     * Returns void and takes a bare IBinder with a Bundle but no GamesCallbacks; the IBinder stays
     * untyped here, and any conversion to a typed interface happens in the implementation.
     */
    void attachClient(IBinder ibinder, Bundle bundle) throws RemoteException;

    void cancelAll(GamesCallbacks gamesCallbacks) throws RemoteException;

    void cancelInvitation(GamesCallbacks gamesCallbacks, String name, String s)
            throws RemoteException;

    void cancelNotification(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    /**
     * Has the same callbacks-plus-long shape as setAlarm and setTimeoutValue further down, so only
     * the method name tells them apart.
     */
    void cancelRoomAlarm(GamesCallbacks gamesCallbacks, long l)
            throws RemoteException;

    void clearNotifications(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    /**
     * Unlike deleteSnapshot, which takes a GamesCallbacks, this takes only a name, a String and an
     * int and returns void, so a caller learns nothing of its outcome from the call itself.
     */
    void clearSnapshot(String name, String id1, int i) throws RemoteException;

    void clearTag(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    /**
     * clearTagValue and setTagValue share an identical parameter list, so a call wired to the
     * wrong one compiles without complaint.
     */
    void clearTagValue(GamesCallbacks gamesCallbacks, String name, String t)
            throws RemoteException;

    /**
     * Takes the metadata change and the Contents as separate arguments; updateSnapshot further
     * down takes the same pair with an extra String in front of them.
     */
    void commitSnapshot(GamesCallbacks gamesCallbacks, String name,
            SnapshotMetadataChange snapshotmetadatachange, Contents contents)
            throws RemoteException;

    /**
     * The three connect variants share the callbacks-first shape and differ only in what follows
     * it: nothing, a boolean with a Bundle, or an int.
     */
    void connect(GamesCallbacks gamesCallbacks) throws RemoteException;

    void connectWithBundle(GamesCallbacks gamesCallbacks, boolean flag,
            Bundle bundle) throws RemoteException;

    void connectWithFlags(GamesCallbacks gamesCallbacks, int i)
            throws RemoteException;

    /**
     * createGame and createGameEx are identical up to the trailing boolean that only createGameEx
     * takes.
     */
    void createGame(GamesCallbacks gamesCallbacks, String name, String id1,
            String[] as) throws RemoteException;

    void createGameEx(GamesCallbacks gamesCallbacks, String name, String id1,
            String[] as, boolean flag) throws RemoteException;

    /**
     * createMatch and createMatchEx both start with two Strings, but then take three ints and one
     * boolean versus one int and two booleans, so arguments written for one do not fit the other.
     */
    void createMatch(GamesCallbacks gamesCallbacks, String name, String id1,
            int i, int j, int k, boolean flag) throws RemoteException;

    void createMatchEx(GamesCallbacks gamesCallbacks, String name, String id1,
            int i, boolean flag, boolean flag1) throws RemoteException;

    void createRoom(GamesCallbacks gamesCallbacks, int i, int j, int k)
            throws RemoteException;

    void createRoomWithOptions(GamesCallbacks gamesCallbacks, int i, int j,
            boolean flag, boolean flag1) throws RemoteException;

    void deleteInvite(GamesCallbacks gamesCallbacks, String name, String id1)
            throws RemoteException;

    void deleteMatch(GamesCallbacks gamesCallbacks, String name, String id1,
            boolean flag) throws RemoteException;

    void deleteRequest(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    void deleteSnapshot(GamesCallbacks gamesCallbacks, String name, int i)
            throws RemoteException;

    void dismissInvite(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    /**
     * The C-style form String as[] is exactly String[]; the same applies to every array parameter
     * written that way in this interface.
     */
    void dismissNotifications(GamesCallbacks gamesCallbacks, String as[])
            throws RemoteException;

    void disconnectClient(GamesCallbacks gamesCallbacks) throws RemoteException;

    /**
     * finishMatch and finishMatchSimple differ only in the String that finishMatch takes between
     * the byte array and the ParticipantResult array.
     */
    void finishMatch(GamesCallbacks gamesCallbacks, String name, byte abyte[],
            String id1, ParticipantResult aparticipantresult[])
            throws RemoteException;

    void finishMatchSimple(GamesCallbacks gamesCallbacks, String name,
            byte abyte0[], ParticipantResult aparticipantresult[])
            throws RemoteException;

    /**
     * follow, followWithKey and followWithOptions are separate methods rather than overloads of
     * one name, so each keeps its own fixed argument list.
     */
    void follow(GamesCallbacks gamesCallbacks, boolean flag)
            throws RemoteException;

    void followWithKey(GamesCallbacks gamesCallbacks, String name, String id1)
            throws RemoteException;

    void followWithOptions(GamesCallbacks gamesCallbacks, String name, int i,
            boolean flag, boolean flag1) throws RemoteException;

    void freeze(GamesCallbacks gamesCallbacks) throws RemoteException;

    void gazeFriend(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    /**
     * Every Intent-returning member in this interface takes no GamesCallbacks and returns its
     * Intent directly; any arguments it needs, as with getAppSettingsIntent, are plain values.
     */
    Intent getAchievementsIntent() throws RemoteException;

    Bundle getAutoMatchCriteria() throws RemoteException;

    int getAvailableSlots() throws RemoteException;

    Intent getAppSettingsIntent(String s) throws RemoteException;

    Intent getCompareProfileIntent(String s) throws RemoteException;

    int getCurrentProfileId() throws RemoteException;

    /**
     * One of only two members that both take a GamesCallbacks and return a value directly, the
     * other being sendReliableMessage.
     */
    RoomEntity getRoom(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    Intent getConsentIntent() throws RemoteException;

    int getCurrentRoomCount() throws RemoteException;

    /**
     * loadPlayerCache and loadGameCache return a DataHolder straight back instead of taking a
     * callbacks object, unlike the load methods further down.
     */
    DataHolder loadPlayerCache() throws RemoteException;

    DataHolder loadGameCache() throws RemoteException;

    void discardContents(Contents contents) throws RemoteException;

    void openGame(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    void notifyStatus(GamesCallbacks gamesCallbacks, String name) throws RemoteException;

    void markRead(GamesCallbacks gamesCallbacks, String id) throws RemoteException;

    Intent getInvitationInboxIntent() throws RemoteException;

    void logEvent(GamesCallbacks gamesCallbacks, String cs) throws RemoteException;

    void keepAlive(GamesCallbacks gamesCallbacks, String name) throws RemoteException;

    void setStringValue(GamesCallbacks gamesCallbacks, String cs) throws RemoteException;

    Intent getLeaderboardIntent() throws RemoteException;

    void joinAll(GamesCallbacks gamesCallbacks) throws RemoteException;

    /**
     * Three ints and then a boolean follow the name; since the three ints share one type, the
     * compiler cannot catch them being passed in the wrong order.
     */
    void unlockAchievement(GamesCallbacks gamesCallbacks, String name,
            int i, int j, int k, boolean flag) throws RemoteException;

    /**
     * The three score submitters order their arguments differently: submitScore takes the name
     * before the long, submitScoreWithTag takes the long first, and this one takes name, long and
     * then a second String.
     */
    void submitScoreWithTagAndId(GamesCallbacks gamesCallbacks, String name, long l,
            String id2) throws RemoteException;

    void joinWithId(GamesCallbacks gamesCallbacks, String name) throws RemoteException;

    /**
     * joinMatch and startMatch have identical signatures, as do leaveMatch and leaveRoom below, so
     * a call routed to the wrong method compiles silently.
     */
    void joinMatch(GamesCallbacks gamesCallbacks, String name, int i,
            IBinder ibinder, Bundle bundle) throws RemoteException;

    void startMatch(GamesCallbacks gamesCallbacks, String name, int i,
            IBinder ibinder, Bundle bundle) throws RemoteException;

    void joinRoom(GamesCallbacks gamesCallbacks, int i, int j, String[] as,
            Bundle bundle) throws RemoteException;

    /**
     * Unlike joinRoom, this variant passes the IBinder before the int and the array, and adds a
     * boolean and a long at the end.
     */
    void joinRoomWithBinder(GamesCallbacks gamesCallbacks, IBinder ibinder, int i,
            String as[], Bundle bundle, boolean flag, long l)
            throws RemoteException;

    void leaveMatch(GamesCallbacks gamesCallbacks, String name,
            IBinder ibinder, Bundle bundle) throws RemoteException;

    void leaveRoom(GamesCallbacks gamesCallbacks, String name,
            IBinder ibinder, Bundle bundle) throws RemoteException;

    void leaveRoomWithBinder(GamesCallbacks gamesCallbacks, IBinder ibinder,
            String name, boolean flag, long l) throws RemoteException;

    void loadNotifications(GamesCallbacks gamesCallbacks, String name,
            String id1, int i, int j) throws RemoteException;

    /**
     * loadMatches and loadMatchesExtended share everything except the trailing boolean that only
     * loadMatches takes.
     */
    void loadMatches(GamesCallbacks gamesCallbacks, String name, String id1,
            int i, int j, int k, boolean flag) throws RemoteException;

    void loadQuests(GamesCallbacks gamesCallbacks, String name, int i,
            boolean flag, boolean flag1, boolean flag2, boolean flag3)
            throws RemoteException;

    void loadMatchesExtended(GamesCallbacks gamesCallbacks, String s, String s1,
            int i, int j, int k) throws RemoteException;

    void loadAchievementsPage(GamesCallbacks gamesCallbacks, String id1, int i)
            throws RemoteException;

    void loadInvitations(GamesCallbacks gamesCallbacks, String s, String s1,
            int ai[], int i, boolean flag) throws RemoteException;

    void loadLeaderboard(GamesCallbacks gamesCallbacks, String name,
            int i, int j, int k, boolean flag)
            throws RemoteException;

    void loadPlayersByString(GamesCallbacks gamesCallbacks, String name, String s,
            int i, boolean flag, boolean flag1) throws RemoteException;

    void loadPlayer(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    void loadPlayers(GamesCallbacks gamesCallbacks, Bundle bundle,
            int i, int j) throws RemoteException;

    void loadPlayerScores(GamesCallbacks gamesCallbacks, String name,
            int i, boolean flag) throws RemoteException;

    void loadScoresPage(GamesCallbacks gamesCallbacks, String name, int i,
            boolean flag, boolean flag1) throws RemoteException;

    void loadSnapshotsPage(GamesCallbacks gamesCallbacks, String name,
            int i, int j[]) throws RemoteException;

    /**
     * The four type-based loaders all carry an int array and differ in what accompanies it: an int
     * before it, a String before it, nothing, or an int and a boolean after it.
     */
    void loadWithTypes(GamesCallbacks gamesCallbacks, int i, int ai[])
            throws RemoteException;

    void loadForIdWithTypes(GamesCallbacks gamesCallbacks, String name, int ai[])
            throws RemoteException;

    void loadByTypes(GamesCallbacks gamesCallbacks, int ai[]) throws RemoteException;

    void loadPageByTypes(GamesCallbacks gamesCallbacks, int ai[], int i,
            boolean flag) throws RemoteException;

    void loadByIds(GamesCallbacks gamesCallbacks, String as[], boolean flag)
            throws RemoteException;

    /**
     * onNotification, onAchievementsResult, reportFailure and reportSuccess all take a long and a
     * String with no callbacks object, so passing arguments meant for one to another compiles.
     */
    void onNotification(long idValue, String name) throws RemoteException;

    void onAchievementsResult(long idValue, String name)
            throws RemoteException;

    /**
     * getCurrentAccountName, setAccountName and resolveAccountName are separate calls, and none of
     * them takes a GamesCallbacks.
     */
    String getCurrentAccountName() throws RemoteException;

    int getCurrentPromoId() throws RemoteException;

    String getCurrentPlayerId(String name) throws RemoteException;

    String getGameId() throws RemoteException;

    String getDisplayName() throws RemoteException;

    void granularity(long l) throws RemoteException;

    void reportFailure(long idValue, String name)
            throws RemoteException;

    void reportSuccess(long idValue, String name)
            throws RemoteException;

    Intent getMatchIntent(int i, byte abyte0[], int j,
            String s1) throws RemoteException;

    Intent getInvitationIntent(ZInvitationCluster invitationLevelCluster,
            String name, String s1) throws RemoteException;

    boolean isAutoLaunched() throws RemoteException;

    /**
     * Of the three message senders, sendMessageToAll and sendReliableMessage return an int while
     * sendMessage returns void; sendMessageToAll alone takes no GamesCallbacks.
     */
    int sendMessageToAll(byte abyte0[], String name, String as[])
          throws RemoteException;

    void sendMessage(GamesCallbacks gamesCallbacks, String name, String as[],
            int i, byte abyte0[], int j) throws RemoteException;

    int sendReliableMessage(GamesCallbacks gamesCallbacks, byte abyte0[],
            String name, String id2) throws RemoteException;

    void setAccountName(String name) throws RemoteException;

    void setGameName(String name, String id2, int i)
            throws RemoteException;

    void setBrightness(GamesCallbacks gamesCallbacks, int i, boolean flag,
            boolean flag1) throws RemoteException;

    void setConfirm(GamesCallbacks gamesCallbacks, String name, boolean flag)
            throws RemoteException;

    void setDebug(GamesCallbacks gamesCallbacks, boolean flag) throws RemoteException;

    void setEnabled(GamesCallbacks gamesCallbacks, boolean flag) throws RemoteException;

    void setFlag(GamesCallbacks gamesCallbacks, String name, boolean flag)
            throws RemoteException;

    void setGhost(GamesCallbacks gamesCallbacks, boolean flag) throws RemoteException;

    void setKeepAlive(GamesCallbacks gamesCallbacks, boolean flag) throws RemoteException;

    /**
     * setPopupsEnabled, setSoundEnabled and setViewGravity take a single value and no callbacks
     * object, unlike most setters here.
     */
    void setPopupsEnabled(boolean flag) throws RemoteException;

    void setLanguage(GamesCallbacks paramGamesCallbacks, String paramString)
            throws RemoteException;

    void setMuted(GamesCallbacks gamesCallbacks, boolean flag) throws RemoteException;

    void setPreferredLanguage(GamesCallbacks gamesCallbacks, String id2,
            int i, boolean flag) throws RemoteException;

    void setPreviewSize(GamesCallbacks gamesCallbacks, String name) throws RemoteException;

    void setAlarm(GamesCallbacks gamesCallbacks, long l)
            throws RemoteException;

    void scheduleAlarmWithTag(GamesCallbacks gamesCallbacks, long l, String s)
            throws RemoteException;

    void setReady(GamesCallbacks gamesCallbacks, String name, boolean flag)
            throws RemoteException;

    void pauseGame(GamesCallbacks gamesCallbacks, String name) throws RemoteException;

    void resumeMusic(GamesCallbacks gamesCallbacks, String id2) throws RemoteException;

    void setRetry(GamesCallbacks gamesCallbacks, String name, int i, boolean flag,
            boolean flag1) throws RemoteException;

    /**
     * setRoomOptions, setSyncOptions, setRefreshOptions, setWindowFlags and setBrightness above
     * all take callbacks, an int and two booleans, so the types alone cannot tell them apart.
     */
    void setRoomOptions(GamesCallbacks gamesCallbacks, int i, boolean flag,
            boolean flag1) throws RemoteException;

    void setSyncOptions(GamesCallbacks gamesCallbacks, int i, boolean flag,
            boolean flag1) throws RemoteException;

    void setRefreshOptions(GamesCallbacks gamesCallbacks, int i, boolean flag,
            boolean flag1) throws RemoteException;

    void setSoundEnabled(boolean flag) throws RemoteException;

    void setWindowFlags(GamesCallbacks gamesCallbacks, int i, boolean flag,
            boolean flag1) throws RemoteException;

    void setStatus(GamesCallbacks gamesCallbacks, String name, String s,
            boolean flag) throws RemoteException;

    void setTagValue(GamesCallbacks gamesCallbacks, String name, String t)
            throws RemoteException;

    void declineInvitation(GamesCallbacks gamesCallbacks, String name, String s)
            throws RemoteException;

    /**
     * scheduleSyncWithTag and scheduleAlarmWithTag share the callbacks, long, String shape;
     * scheduleSync and setAlarm are the same pair without the String.
     */
    void scheduleSyncWithTag(GamesCallbacks gamesCallbacks, long l, String s)
            throws RemoteException;

    void scheduleSync(GamesCallbacks gamesCallbacks, long idValue)
            throws RemoteException;

    void setVerified(GamesCallbacks gamesCallbacks, String name, boolean flag)
            throws RemoteException;

    void setVisibility(GamesCallbacks gamesCallbacks, String name,
            boolean flag) throws RemoteException;

    void setTimeout(GamesCallbacks gamesCallbacks, String name, int i,
            boolean flag, boolean flag1) throws RemoteException;

    void setTopics(GamesCallbacks gamesCallbacks, boolean flag,
            String s[]) throws RemoteException;

    void setViewGravity(int i) throws RemoteException;

    void setTimeoutValue(GamesCallbacks gamesCallbacks, long l)
            throws RemoteException;

    /**
     * signOut, reconnect and disconnect take no arguments at all, whereas disconnectClient takes
     * the GamesCallbacks.
     */
    void signOut() throws RemoteException;

    void revokeAccess(GamesCallbacks gamesCallbacks, String name,
            int i) throws RemoteException;

    void removeListener(String name) throws RemoteException;

    void removeAll(GamesCallbacks gamesCallbacks, String as[])
            throws RemoteException;

    void dismissByIds(GamesCallbacks gamesCallbacks, String as[])
            throws RemoteException;

    void removeRoomListener(GamesCallbacks gamesCallbacks) throws RemoteException;

    void removeRequest(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    /**
     * resetAchievement puts the long before the String, the same order as submitScoreWithTag, so
     * both accept identical arguments.
     */
    void resetAchievement(GamesCallbacks gamesCallbacks, long idValue, String name)
            throws RemoteException;

    void restoreState(GamesCallbacks gamesCallbacks) throws RemoteException;

    String resolveAccountName(String name) throws RemoteException;

    void reconnect() throws RemoteException;

    void submitScoreWithTag(GamesCallbacks gamesCallbacks, long idValue, String name)
            throws RemoteException;

    void followOpponent(GamesCallbacks gamesCallbacks, String name)
            throws RemoteException;

    void updateRoom(GamesCallbacks gamesCallbacks, String name, int i, boolean flag, boolean flag1) throws RemoteException;

    /**
     * The String parameter named contents is a separate value from the trailing Contents object,
     * which is the one that matches commitSnapshot's last argument.
     */
    void updateSnapshot(GamesCallbacks gamesCallbacks, String name,
            String contents, SnapshotMetadataChange snapshotmetadatachange,
            Contents contents1) throws RemoteException;

    void updateProfile(GamesCallbacks gamesCallbacks, String name,
            String cs, boolean flag) throws RemoteException;

    void submitScore(GamesCallbacks gamesCallbacks, String name, long l) throws RemoteException;

    Uri getIconUri(String name) throws RemoteException;

    Intent getRequestIntent(
            GameRequestCluster gameRequestCluster, String s1)
            throws RemoteException;

    Intent getRequestInboxIntent() throws RemoteException;

    /**
     * The returned ParcelFileDescriptor holds an open file descriptor; whoever receives it owns it
     * and should close it when done, and the same holds for openUriFileDescriptor.
     */
    ParcelFileDescriptor openFileDescriptor(String name) throws RemoteException;

    ParcelFileDescriptor openUriFileDescriptor(Uri uri) throws RemoteException;

    void onDeliveryFailed(String s, int i) throws RemoteException;

    /**
     * The four key methods taking a String and an int share one signature, as do the two taking
     * two Strings below, so only the method name selects the operation.
     */
    void setIntForKey(String s, int i) throws RemoteException;

    void incrementForKey(String s, int i) throws RemoteException;

    void clearForKey(String s, int i) throws RemoteException;

    void resetForKey(String s, int i) throws RemoteException;

    void setValueForKey(String s, String s1) throws RemoteException;

    void removeValueForKey(String s, String s1) throws RemoteException;

    Intent getRoomIntent(int i, int j, boolean flag)
            throws RemoteException;

    Intent getShareIntentFor(int i[]) throws RemoteException;

    Intent getSnapshotsIntent() throws RemoteException;

    Intent getShareIntent(ParticipantEntity[] participantEntities,
            String s1, String s2, Uri uri, Uri uri1)
            throws RemoteException;

    Intent getSettingsIntent() throws RemoteException;

    Intent getSelectPlayersIntent(int i, int j, boolean flag)
            throws RemoteException;

    /**
     * getSignInStatus, getMaxParticipants, getAvailableSlots and getCurrentRoomCount all return a
     * bare int and take no arguments.
     */
    int getSignInStatus() throws RemoteException;

    int getMaxParticipants() throws RemoteException;

    int getRoomStatus(String name) throws RemoteException;

    /**
     * isConnected and isAutoLaunched are the only boolean-returning members.
     */
    boolean isConnected() throws RemoteException;

    Intent getWaitingRoomIntent(RoomEntity room, int i)
            throws RemoteException;

    Intent getPlayerSearchIntent(String name, boolean flag, boolean flag1,
            int i) throws RemoteException;

    Intent getQuestsIntent() throws RemoteException;

    void disconnect() throws RemoteException;

    void hideAll(GamesCallbacks gamesCallbacks) throws RemoteException;

    void hideNotifications(GamesCallbacks gamesCallbacks) throws RemoteException;

    /**
     * hideRoom, cancelById, dismissById and clearById each take a single long and nothing else, as
     * does granularity above.
     */
    void hideRoom(long l) throws RemoteException;

    void cancelById(long l) throws RemoteException;

    void dismissById(long l) throws RemoteException;

    void clearById(long l) throws RemoteException;

    /**
     * Takes only the GamesCallbacks, the same shape as connect, cancelAll, freeze and several
     * others.
     */
    void initialize(GamesCallbacks gamesCallbacks) throws RemoteException;
}
