/*
 * Declares conference and STUN operations addressed by integer handles: createConference and
 * createStunHandle return an int that every other method of that group takes as its first
 * argument.
 */
package valnorel;

/**
 * The engine as conferences and STUN sessions use it. VoipBase implements it.
 */
public interface VoipEngine {
    /**
     * Hands out the EventBus that events from conferences and STUN sessions reach.
     */
    EventBus getEventDispatcher();

    int createConference();

    void addToConference(int conferenceHandle, int callId);

    void removeFromConference(int conferenceHandle, int callId);

    void startConference(int conferenceHandle);

    void stopConference(int conferenceHandle);

    void destroyConference(int conferenceHandle);

    void initStun();

    int createStunHandle();

    void setStunHost(int stunHandle, String host);

    void setStunPort(int stunHandle, int port);

    void setStunRefreshPeriod(int stunHandle, long period);

    void startStun(int stunHandle);

    void stopStun(int stunHandle);

    void attachStunUser(int stunHandle, int userId);
}
