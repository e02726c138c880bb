/*
 * Ids tie the calls together. addUser returns a user id that every per-user setter, registerUser,
 * unregisterUser and publishPresence take, while sendDtmf takes an engine call id. The list
 * settings come in clear and add pairs, so a caller rebuilds the codecs or a ZRTP list by clearing
 * it and adding each entry. Enum arguments are converted to the engine's own types in VoipBase.
 */
package valnorel;

/**
 * The engine as accounts use it to add, set up and register their users. VoipBase implements it.
 */
public interface SipEngine extends VoipEngine {
    StringEventListener getLogger();

    SipConfig getSipConfig();

    boolean isReady();

    int addUser(Protocol protocol, String username, String password, String proxy,
                String host, String callerIdName, String callerIdNumber);

    void unregisterAccountUser(int accountId);

    boolean hasUserForUnregister(int accountId);

    void prepareUser(int userId);

    void applyUserSettings(int userId);

    void registerUser(int userId);

    void unregisterUser(int userId);

    /**
     * Unlike unregisterUser(int), this records the account while the request is handed over, which
     * is what hasUserForUnregister checks.
     */
    void unregisterUser(int userId, int accountId);

    void setCallbackNumber(int userId, String number);

    /**
     * VoipBase unboxes the Integer, so it must not be null.
     */
    void setRegistrationExpiry(int userId, Integer expiry);

    void setTransport(int userId, TransportType transport);

    void setRport(int userId, int enabled);

    void setPrack(int userId, int enabled);

    StunServer getDefaultStunServer();

    boolean isVideoEnabled();

    void setVideoEnabled(int userId, boolean enabled);

    void setSecureUser(int userId, SecureUserType type, String first, String second);

    void setSrtpMode(int userId, SrtpMode mode);

    void clearCodecs(int userId);

    void addCodec(int userId, CodecType codec);

    void setDtmfMode(int userId, DtmfMode mode);

    void setDtmfSignallingFormat(int userId, int format);

    void clearZrtpHashes(int userId);

    void clearZrtpCiphers(int userId);

    void clearZrtpAuthTags(int userId);

    void clearZrtpKeyAgreements(int userId);

    void clearZrtpSasTypes(int userId);

    void addZrtpHash(int userId, ZrtpHashAlgorithm hash);

    void addZrtpCipher(int userId, ZrtpCipherAlgorithm cipher);

    void addZrtpAuthTag(int userId, ZrtpAuthTag authTag);

    void addZrtpKeyAgreement(int userId, ZrtpKeyAgreement keyAgreement);

    void addZrtpSasType(int userId, ZrtpSasType sasType);

    void setZrtpEnabled(int userId, boolean enabled);

    void setZrtpCacheTtl(int userId, int ttl);

    void publishPresence(int userId, String note);

    void sendDtmf(int callId, DtmfMode mode, int digit);
}
