/*
 * Maps one account entry of a provisioning XML document onto plain string fields that Simple XML
 * fills when a ProvisioningConfig is read. Nothing is converted or validated here beyond element
 * presence, so flags, enum codes, ports and times all stay as the raw text of their elements until
 * ProvisioningConfig.getAccount turns them into an AccountRecord. Only getters are exposed, so an
 * instance is read-only once parsed.
 */
package com.valnorel.android.accounts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, elements in the entry that match no field are skipped instead of
 * failing the whole parse.
 */
@Element(name = "account")
@Root(strict = false)
public class AccountXml {

    /**
     * An optional element left out of the XML leaves its field null, so the getter for any
     * optional element can return null.
     */
    @Element(name = "username", required = false)
    private String username;

    @Element(name = "password", required = false)
    private String password;

    @Element(name = "transport_type", required = false)
    private String transportType;

    /**
     * Holds a numeric code rather than a boolean: getAccount maps 0, 1 and 2 to StunMode NO,
     * USE_DEFAULT and USE_CUSTOM, and does not set a STUN mode for any other value.
     */
    @Element(name = "use_stun", required = false)
    private String useStun;

    @Element(name = "stun_host", required = false)
    private String stunHost;

    @Element(name = "stun_port", required = false)
    private String stunPort;


    @Element(name = "stun_refresh_period", required = false)
    private String stunRefreshPeriod;

    @Element(name = "use_rport", required = false)
    private String useRport;

    /**
     * One of only two required elements, so parsing throws if it is missing; it may still be
     * empty, and getAccount then stores an empty host.
     */
    @Element(name = "host", required = true)
    private String host;

    @Element(name = "port", required = false)
    private String port;

    @Element(name = "outbound_proxy", required = false)
    private String outboundProxy;

    @Element(name = "outbound_proxy_port", required = false)
    private String outboundProxyPort;

    /**
     * Also required; getAccount treats exactly "1" as true and any other text as false.
     */
    @Element(name = "register_on_startup", required = true)
    private String registerOnStartup;

    @Element(name = "context", required = false)
    private String context;

    @Element(name = "reregistration_time", required = false)
    private String reregistrationTime;

    /**
     * Holds a code from 0 to 3 that getAccount translates to a DtmfMode; any other value leaves
     * the DTMF style unset.
     */
    @Element(name = "dtmf_style", required = false)
    private String dtmfStyle;

    @Element(name = "use_rport_media", required = false)
    private String useRportMedia;

    @Element(name = "tech", required = false)
    private String tech;

    /**
     * Used together with token: when both are non-empty, getAccount fetches the URL formed by
     * appending the token text directly to this value.
     */
    @Element(name = "token_url", required = false)
    private String tokenUrl;

    @Element(name = "token", required = false)
    private String token;

    @Element(name = "requires_authentication_username", required = false)
    private String requiresAuthenticationUsername;

    @Element(name = "balance_url", required = false)
    private String balanceUrl;

    @Element(name = "rate_url", required = false)
    private String rateUrl;

    @Element(name = "authentication_username", required = false)
    private String authenticationUsername;

    @Element(name = "srtp_type", required = false)
    private String srtpType;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getTransportType() {
        return transportType;
    }

    public String getUseStun() {
        return useStun;
    }

    public String getStunHost() {
        return stunHost;
    }

    public String getStunPort() {
        return stunPort;
    }

    public String getStunRefreshPeriod() {
        return stunRefreshPeriod;
    }

    public String getUseRport() {
        return useRport;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getOutboundProxy() {
        return outboundProxy;
    }

    public String getOutboundProxyPort() {
        return outboundProxyPort;
    }

    public String getRegisterOnStartup() {
        return registerOnStartup;
    }

    public String getContext() {
        return context;
    }

    public String getReregistrationTime() {
        return reregistrationTime;
    }

    public String getDtmfStyle() {
        return dtmfStyle;
    }

    public String getUseRportMedia() {
        return useRportMedia;
    }

    public String getTech() {
        return tech;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public String getToken() {
        return token;
    }

    public String getRequiresAuthenticationUsername() {
        return requiresAuthenticationUsername;
    }

    public String getBalanceUrl() {
        return balanceUrl;
    }

    public String getRateUrl() {
        return rateUrl;
    }

    public String getAuthenticationUsername() {
        return authenticationUsername;
    }

    public String getSrtpType() {
        return srtpType;
    }
}
