package valnorel;

import java.util.List;

/**
 * Base for account settings. Subclasses fill the protected fields directly, and every accessor is
 * final, so callers always see the stored values.
 */
public abstract class Account {

  protected String registrationId;
  protected String customerSid;
  protected boolean autoRegister;
  protected boolean useTls;
  protected boolean useSrtp;

  protected String balanceUrl;

  public final String getRegistrationId() {

    return registrationId;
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

    return autoRegister;
  }

  public final boolean isUseTls() {

    return useTls;
  }

  public final boolean isUseSrtp() {

    return useSrtp;
  }

  /**
   * The port has no range check. setPort stores whatever int it is given.
   */
  public final int getPort() {

    return port;
  }

  public final String getDisplayName() {

    return displayName;
  }

  public final String getCallerId() {

    return callerId;
  }

  public final String getDialPrefix() {

    return dialPrefix;
  }

  public final Protocol getSecurityConfig() {

    return securityConfig;
  }

  public final boolean isKeepAliveEnabled() {

    return keepAliveEnabled;
  }

  public final boolean isVideoEnabled() {

    return videoEnabled;
  }

  public final String getNetworkType() {

    return networkType;
  }

  public final String getIpVersion() {

    return ipVersion;
  }

  public final boolean isSecure() {

    return secure;
  }

  public final boolean isVerified() {

    return verified;
  }

  /**
   * Keeps the caller's list reference rather than a copy of its elements.
   */
  public final void setCodecs(List<CodecBase> codecs) {

    this.codecList = codecs;
  }

  public final void setSecurityConfig(Protocol securityConfig) {

    this.securityConfig = securityConfig;
  }

  public final void setAutoRegister(boolean autoRegister) {

    this.autoRegister = autoRegister;
  }

  public final void setUseTls(boolean useTls) {

    this.useTls = useTls;
  }

  public final void setUseSrtp(boolean useSrtp) {

    this.useSrtp = useSrtp;
  }

  public final void setPort(int i) {

    this.port = i;
  }

  public final void setBalanceUrl(String balanceUrl) {

    this.balanceUrl = balanceUrl;
  }

  public final void setRateUrl(String rateUrl) {

    this.rateUrl = rateUrl;
  }

  public final void setRegistrationId(String regId) {

    this.registrationId = regId;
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
   * active and isDefault have no setters in this class. Only subclasses or classes in this package
   * can change them.
   */
  public final boolean isActive() {

    return active;
  }

  public final boolean isDefault() {

    return isDefault;
  }

  public final void setKeepAliveEnabled(boolean value) {

    this.keepAliveEnabled = value;
  }

  public final void setVideoEnabled(boolean videoEnable) {

    this.videoEnabled = videoEnable;
  }

  public final void setHost(String host) {

    this.host = host;
  }

  public final void setSecure(boolean secure) {

    this.secure = secure;
  }

  public final void setVerified(boolean verified) {

    this.verified = verified;
  }

  public final void setDisplayName(String displayName) {

    this.displayName = displayName;
  }

  public final void setOutboundProxy(String proxy) {

    this.outboundProxy = proxy;
  }

  public final void setCallerId(String callerId) {

    this.callerId = callerId;
  }

  public final void setDialPrefix(String dialPrefix) {

    this.dialPrefix = dialPrefix;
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

    this.networkType = type;
  }

  public final void setTransportType(String transport) {

    this.transportType = transport;
  }

  public final void setUseStun(String stun) {

    this.useStun = stun;
  }

  public final void setIpVersion(String ipVersion) {

    this.ipVersion = ipVersion;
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
  protected String networkType;

  protected String callerId;

  protected String dialPrefix;

  protected String useStun;

  protected String ipVersion;

  protected String transportType;

  protected String outboundProxy;

  protected String stunPort;

  protected String stunRefreshPeriod;

  protected String dtmfStyle;

  protected Protocol securityConfig;

  protected List<CodecBase> codecList;

  protected boolean active;

  protected boolean verified;

  protected boolean secure;

  protected boolean videoEnabled;

  protected boolean keepAliveEnabled;

  protected String context;

  protected String rateUrl;

  protected boolean isDefault;

  protected String name;

  protected String host;

  protected int port;

  protected String username;

  protected String password;

  protected String displayName;
}
