package valnorel;

import java.util.List;

/**
 * Base for account settings. Subclasses fill the protected fields directly, and every accessor is
 * final, so callers always see the stored values.
 */
public abstract class Account {

  protected String ringtoneUrl;
  protected String customerSid;
  protected boolean useZrtp;
  protected boolean useSrtp2;
  protected boolean enablePresence;

  protected String balanceUrl;

  public final String getRegistrationId() {

    return ringtoneUrl;
  }

  public final String getCustomerSid() {

    return customerSid;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this account's codec list.
   */
  public final List<CodecBase> getCodecs() {

    return codecList;
  }

  public final boolean isAutoRegister() {

    return useZrtp;
  }

  public final boolean isUseTls() {

    return useSrtp2;
  }

  public final boolean isUseSrtp() {

    return enablePresence;
  }

  /**
   * The port has no range check. setPort stores whatever int it is given.
   */
  public final int getPort() {

    return accountId;
  }

  public final String getDisplayName() {

    return authenticationUser;
  }

  public final String getCallerId() {

    return callerId;
  }

  public final String getDialPrefix() {

    return callerNumber;
  }

  public final Protocol getSecurityConfig() {

    return type;
  }

  public final boolean isKeepAliveEnabled() {

    return useRportForSignaling;
  }

  public final boolean isVideoEnabled() {

    return enableOnStart;
  }

  public final String getNetworkType() {

    return registrationExpiryTime;
  }

  public final String getIpVersion() {

    return stunServer;
  }

  public final boolean isSecure() {

    return useSpecificCodecSetup;
  }

  public final boolean isVerified() {

    return useRportForMedia;
  }

  /**
   * Keeps the caller's list reference rather than a copy of its elements.
   */
  public final void setCodecs(List<CodecBase> codecs) {

    this.codecList = codecs;
  }

  public final void setSecurityConfig(Protocol securityConfig) {

    this.type = securityConfig;
  }

  public final void setAutoRegister(boolean autoRegister) {

    this.useZrtp = autoRegister;
  }

  public final void setUseTls(boolean useTls) {

    this.useSrtp2 = useTls;
  }

  public final void setUseSrtp(boolean useSrtp) {

    this.enablePresence = useSrtp;
  }

  public final void setPort(int i) {

    this.accountId = i;
  }

  public final void setBalanceUrl(String balanceUrl) {

    this.balanceUrl = balanceUrl;
  }

  public final void setRateUrl(String rateUrl) {

    this.rateUrl = rateUrl;
  }

  public final void setRegistrationId(String regId) {

    this.ringtoneUrl = regId;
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

    return password;
  }

  public final String getRateUrl() {

    return rateUrl;
  }

  /**
   * The STUN port, refresh period and useStun flag are kept as unparsed strings.
   */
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

  public final void setKeepAliveEnabled(boolean value) {

    this.useRportForSignaling = value;
  }

  public final void setVideoEnabled(boolean videoEnable) {

    this.enableOnStart = videoEnable;
  }

  public final void setHost(String host) {

    this.host = host;
  }

  public final void setSecure(boolean secure) {

    this.useSpecificCodecSetup = secure;
  }

  public final void setVerified(boolean verified) {

    this.useRportForMedia = verified;
  }

  public final void setDisplayName(String displayName) {

    this.authenticationUser = displayName;
  }

  public final void setOutboundProxy(String proxy) {

    this.outboundProxy = proxy;
  }

  public final void setCallerId(String callerId) {

    this.callerId = callerId;
  }

  public final void setDialPrefix(String dialPrefix) {

    this.callerNumber = dialPrefix;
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

  public final void setNetworkType(String type) {

    this.registrationExpiryTime = type;
  }

  public final void setTransportType(String transport) {

    this.transportType = transport;
  }

  public final void setUseStun(String stun) {

    this.useStun = stun;
  }

  public final void setIpVersion(String ipVersion) {

    this.stunServer = ipVersion;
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
   * These fields are plain state like the ones declared above. Declaration order has no effect.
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

  protected Protocol type;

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

  protected int accountId;

  protected String username;

  protected String password;

  protected String authenticationUser;
}
