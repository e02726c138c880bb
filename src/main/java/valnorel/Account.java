/*
 * Holds one account's settings in plain mutable fields behind final getters and setters. No setter
 * validates, converts or derives anything: each stores its argument, and each getter returns the
 * field as it is. Because the fields are protected, subclasses and classes in this package can
 * also write them directly, bypassing the setters. Several values that look numeric or boolean are
 * kept as strings: the registration expiry, STUN port, STUN refresh period and the STUN switch.
 * Any parsing of those values is left to the code that reads them.
 */
package valnorel;

import java.util.List;

public abstract class Account {

  protected String ringtoneUrl;
  protected String customerSid;
  protected boolean useZrtp;
  /**
   * Read through isUseSrtp and written through setUseSrtp; no accessor uses the name useSrtp2
   * itself.
   */
  protected boolean useSrtp2;
  protected boolean enablePresence;

  /**
   * Set through setBalanceUrl and read through getBalanceUrl; nothing in this class builds or
   * checks the URL.
   */
  protected String balanceUrl;

  public final String getRingtoneUrl() {

    return ringtoneUrl;
  }

  public final String getCustomerSid() {

    return customerSid;
  }

  public final List<CodecBase> getCodecs() {

    // Returns the stored list reference itself, so a caller that changes it changes this account's
    // codecs. It is null until setCodecs has been called.
    return codecList;
  }

  public final boolean isUseZrtp() {

    return useZrtp;
  }

  public final boolean isUseSrtp() {

    return useSrtp2;
  }

  public final boolean isPresenceEnabled() {

    return enablePresence;
  }

  /**
   * The id has no range check. setAccountId stores whatever int it is given; -1 marks a record
   * that is not stored yet.
   */
  public final int getAccountId() {

    return accountId;
  }

  public final String getAuthenticationUser() {

    return authenticationUser;
  }

  public final String getCallerId() {

    return callerId;
  }

  public final String getCallerNumber() {

    return callerNumber;
  }

  public final Protocol getProtocol() {

    // The protocol is held in the field named type; setProtocol writes the same field.
    return type;
  }

  public final boolean isRportEnabled() {

    return useRportForSignaling;
  }

  public final boolean isEnableOnStart() {

    return enableOnStart;
  }

  public final String getRegistrationExpiry() {

    // Returned as the string it was stored as; any numeric meaning is up to the caller.
    return registrationExpiryTime;
  }

  public final String getStunHost() {

    return stunServer;
  }

  public final boolean hasCustomCodecs() {

    // Reads useSpecificCodecSetup, which setCustomCodecs writes.
    return useSpecificCodecSetup;
  }

  public final boolean isRportForMediaEnabled() {

    return useRportForMedia;
  }

  public final void setCodecs(List<CodecBase> codecs) {

    // Keeps the caller's list, not a copy, so later changes the caller makes to that list show
    // through getCodecs.
    this.codecList = codecs;
  }

  public final void setProtocol(Protocol type) {

    this.type = type;
  }

  public final void setUseZrtp(boolean useZrtp) {

    this.useZrtp = useZrtp;
  }

  public final void setUseSrtp(boolean useSrtp) {

    this.useSrtp2 = useSrtp;
  }

  public final void setPresenceEnabled(boolean enablePresence) {

    this.enablePresence = enablePresence;
  }

  public final void setAccountId(int accountId) {

    this.accountId = accountId;
  }

  public final void setBalanceUrl(String balanceUrl) {

    this.balanceUrl = balanceUrl;
  }

  public final void setRateUrl(String rateUrl) {

    this.rateUrl = rateUrl;
  }

  public final void setRingtoneUrl(String ringtoneUrl) {

    this.ringtoneUrl = ringtoneUrl;
  }

  public final void setCustomerSid(String sid) {

    this.customerSid = sid;
  }

  public final String getBalanceUrl() {

    return balanceUrl;
  }

  public final String getContext() {

    return context;
  }

  public final String getDtmfStyle() {

    return dtmfStyle;
  }

  public final String getHost() {

    return host;
  }

  public final String getName() {

    return name;
  }

  public final String getOutboundProxy() {

    return outboundProxy;
  }

  public final String getPassword() {

    // Returned exactly as it was stored with setPassword.
    return password;
  }

  public final String getRateUrl() {

    return rateUrl;
  }

  public final String getStunPort() {

    return stunPort;
  }

  public final String getStunRefreshPeriod() {

    return stunRefreshPeriod;
  }

  public final String getTransportType() {

    return transportType;
  }

  public final String getUseStun() {

    // A string rather than a boolean, so callers must interpret its text themselves.
    return useStun;
  }

  public final String getUsername() {

    return username;
  }

  /**
   * isActive and isDefault have no setters in this class. Only subclasses or classes in this package
   * can change them.
   */
  public final boolean isActive() {

    return isActive;
  }

  public final boolean isDefault() {

    return isDefault;
  }

  public final void setRportEnabled(boolean useRportForSignaling) {

    this.useRportForSignaling = useRportForSignaling;
  }

  public final void setEnableOnStart(boolean enableOnStart) {

    this.enableOnStart = enableOnStart;
  }

  public final void setHost(String host) {

    this.host = host;
  }

  public final void setCustomCodecs(boolean useSpecificCodecSetup) {

    this.useSpecificCodecSetup = useSpecificCodecSetup;
  }

  public final void setRportForMediaEnabled(boolean useRportForMedia) {

    this.useRportForMedia = useRportForMedia;
  }

  public final void setAuthenticationUser(String authenticationUser) {

    this.authenticationUser = authenticationUser;
  }

  public final void setOutboundProxy(String proxy) {

    this.outboundProxy = proxy;
  }

  public final void setCallerId(String callerId) {

    this.callerId = callerId;
  }

  public final void setCallerNumber(String callerNumber) {

    this.callerNumber = callerNumber;
  }

  public final void setContext(String context) {

    this.context = context;
  }

  public final void setStunRefreshPeriod(String period) {

    this.stunRefreshPeriod = period;
  }

  public final void setDtmfStyle(String dtmf) {

    this.dtmfStyle = dtmf;
  }

  public final void setRegistrationExpiry(String registrationExpiryTime) {

    this.registrationExpiryTime = registrationExpiryTime;
  }

  public final void setTransportType(String transport) {

    this.transportType = transport;
  }

  public final void setUseStun(String stun) {

    this.useStun = stun;
  }

  public final void setStunHost(String stunServer) {

    this.stunServer = stunServer;
  }

  public final void setStunPort(String port) {

    this.stunPort = port;
  }

  public final void setName(String name) {

    this.name = name;
  }

  public final void setPassword(String password) {

    this.password = password;
  }

  public final void setUsername(String login) {

    this.username = login;
  }

  /**
   * Stored and returned as a string by setRegistrationExpiry and getRegistrationExpiry.
   */
  protected String registrationExpiryTime;

  protected String callerId;

  protected String callerNumber;

  protected String useStun;

  protected String stunServer;

  protected String transportType;

  protected String outboundProxy;

  protected String stunPort;

  protected String stunRefreshPeriod;

  protected String dtmfStyle;

  /**
   * Stored by setProtocol and returned by getProtocol.
   */
  protected Protocol type;

  /**
   * Null until setCodecs is called.
   */
  protected List<CodecBase> codecList;

  protected boolean isActive;

  protected boolean useRportForMedia;

  protected boolean useSpecificCodecSetup;

  protected boolean enableOnStart;

  protected boolean useRportForSignaling;

  protected String context;

  protected String rateUrl;

  protected boolean isDefault;

  protected String name;

  protected String host;

  /**
   * Holds Java's default of 0 until setAccountId is called.
   */
  protected int accountId;

  protected String username;

  protected String password;

  protected String authenticationUser;
}
