/*
 * Turns a provisioning XML document into one account record and an array of codecs. getAccount
 * reads only the first account entry and checks the customer SID against resource values. It then
 * maps numeric string codes onto protocol, transport, STUN and DTMF settings, and can replace the
 * credentials with values fetched from a token URL. getCodecs builds one codec per codec entry
 * and, for g729 entries, stores a preference flag and requests a licence.
 */
package com.valnorel.android.accounts;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.ConvertException;
import org.simpleframework.xml.core.PersistenceException;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.NodeException;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

import valnorel.AbstractCodec;
import valnorel.AccountRecord;
import valnorel.AudioAccountCodec;
import valnorel.AudioAccountCodecColumns;
import valnorel.DtmfMode;
import valnorel.HttpClient;
import valnorel.LicenceRequesterFactory;
import valnorel.Protocol;
import valnorel.ProvisioningException;
import valnorel.StunMode;
import valnorel.TransportType;

/**
 * With strict set to false, Simple XML skips elements and attributes in the document that no field
 * here maps.
 */
@Root(strict = false, name = "options")
public class ProvisioningConfig {

    /**
     * Each code group is matched by calling equals on the constant, so a null value from the XML
     * matches nothing instead of throwing.
     */
    private static final String STRING_PROTO_SIP = "0";
    private static final String STRING_PROTO_IAX = "1";

    private static final String STRING_BOOLEAN_FALSE = "0";
    private static final String STRING_BOOLEAN_TRUE = "1";

    private static final String STRING_TRANSPORT_UDP = "0";
    private static final String STRING_TRANSPORT_TCP = "1";
    private static final String STRING_TRANSPORT_TLS = "2";

    private static final String STRING_USE_STUN_NO = "0";
    private static final String STRING_USE_STUN_DEFAULT = "1";
    private static final String STRING_USE_STUN_CUSTOM = "2";

    private static final String STRING_DTMF_STYLE_RFC = "0";
    private static final String STRING_DTMF_STYLE_SIP = "1";
    private static final String STRING_DTMF_STYLE_INBAND = "2";
    private static final String STRING_DTMF_STYLE_DISABLED = "3";

    private static final String STRING_G729 = "g729";

    /**
     * Elements marked required make the Persister fail the whole read when they are absent, so
     * provId, customerSid and both lists are present after a successful parse.
     */
    @Element(name = "prov_id", required = true)
    private String provId;

    @Element(name = "prov_name", required = false)
    private String provName;

    @Element(name = "customer_sid", required = true)
    private String customerSid;

    @ElementList(name = "accounts", required = true)
    private List<AccountXml> accountList;

    @ElementList(name = "codecs", required = true)
    private List<CodecXml> codecList;

    /**
     * This field has no Simple XML annotation, so parsing never fills it. getAccount reloads it
     * from resources on every call.
     */
    private boolean mLockHost;


    /**
     * Only accountList.get(0) is used, so an empty accounts list raises IndexOutOfBoundsException
     * before any field is set.
     */
    public AccountRecord getAccount()
            throws IOException, ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException,
            ParseException, ParserConfigurationException, XMLStreamException,
            ConvertException, PersistenceException, NodeException, SAXException,
            XmlPullParserException, ProvisioningException, Exception {
        AccountRecord account = new AccountRecord();

        AccountXml accountXml = accountList.get(0);
        ValnorelApp valnorelApp = ValnorelApp.getInstance();

        String predefinedSid = valnorelApp.getResources().getString(R.string.predefined_qr_customer_sid);
        // An empty predefined SID accepts any customer SID. Otherwise the SID must equal either
        // the predefined or the test SID. For example, with predefined "A", test "B" and document
        // "B", the check passes, while "C" throws ProvisioningException with the mismatch message.
        if(!predefinedSid.equals("") && !customerSid.equals(predefinedSid)){
            String testSid = valnorelApp.getResources().getString(R.string.valnorel_test_qr_customer_sid);
            if(!customerSid.equals(testSid)){
                throw new ProvisioningException( valnorelApp.getString(R.string.toast_qr_provider_mismatch));
            }
        }
        account.setCustomerSid(customerSid);

        account.setAccountId(-1);

        account.setName(provName);

        // Protocol
        if (STRING_PROTO_SIP.equals(accountXml.getTech())) {
            account.setProtocol(Protocol.PROTO_SIP);
        } else if (STRING_PROTO_IAX.equals(accountXml.getTech())) {
            account.setProtocol(Protocol.PROTO_IAX);
        } else {
            account.setProtocol(Protocol.PROTO_UNKNOWN);
        }

        // Username
        account.setUsername(accountXml.getUsername());

        // Password
        account.setPassword(accountXml.getPassword());

        // When the resource flag is true, the host and port from the XML are ignored and the fixed
        // resource host is used.
        mLockHost = valnorelApp.getResources().getBoolean(R.bool.lock_host_field);

        // Host
        if (mLockHost) {
            account.setHost(valnorelApp.getResources().getString(R.string.lock_host_value));
        } else {
            account.setHost(getHost(accountXml.getHost(), accountXml.getPort()));
        }

        // Context
        account.setContext(accountXml.getContext() == null ? "" :
                accountXml.getContext());

        // Reregistration time
        account.setRegistrationExpiry(accountXml.getReregistrationTime());

        // Authentication username
        account.setAuthenticationUser(accountXml.getAuthenticationUsername());

        // Outbound proxy
        account.setOutboundProxy("");
        // Outbound proxy port
        account.setCallerId("");

        // Requires authentication username
        account.setCallerNumber("");

        // Transport mode
        String transport = accountXml.getTransportType();
        // Only "0", "1" and "2" set a transport. Any other value, including null, leaves the
        // record's transport untouched.
        if (STRING_TRANSPORT_UDP.equals(transport)) {
            account.setTransportType(TransportType.E_TRANSPORT_UDP.toString());
        } else if (STRING_TRANSPORT_TCP.equals(transport)) {
            account.setTransportType(TransportType.E_TRANSPORT_TCP.toString());
        } else if (STRING_TRANSPORT_TLS.equals(transport)) {
            account.setTransportType(TransportType.E_TRANSPORT_TLS.toString());
        }

        // Register on startup
        boolean registerOnStartup = accountXml.getRegisterOnStartup().equals(STRING_BOOLEAN_TRUE);
        account.setEnableOnStart(registerOnStartup);

        // Use Stun
        String useStun = accountXml.getUseStun();
        // As with transport, an unrecognised use_stun code sets nothing. The STUN host and port
        // below are copied regardless of the chosen mode.
        if (STRING_USE_STUN_NO.equals(useStun)) {
            account.setUseStun(StunMode.NO.toString());
        } else if (STRING_USE_STUN_DEFAULT.equals(useStun)) {
            account.setUseStun(StunMode.USE_DEFAULT.toString());
        } else if (STRING_USE_STUN_CUSTOM.equals(useStun)) {
            account.setUseStun(StunMode.USE_CUSTOM.toString());
        }

        // Stun Host and Stun Port.
        String stunHost = accountXml.getStunHost();
        String stunPort = accountXml.getStunPort();
        account.setStunHost(stunHost);
        account.setStunPort(stunPort);

        // Use rport
        boolean useRport = STRING_BOOLEAN_TRUE.equals(accountXml.getUseRport());
        // Only the exact string "1" enables rport. Null, "true" or any other value gives false.
        account.setRportEnabled(useRport);

        // Use rport media
        boolean useRportMedia = STRING_BOOLEAN_TRUE.equals(
                accountXml.getUseRportMedia());
        account.setRportForMediaEnabled(useRportMedia);

        // DTMF style.
        String dtmf = accountXml.getDtmfStyle();
        // Codes "0" to "3" each select a DTMF mode. Any other code leaves the DTMF style unset.
        if (STRING_DTMF_STYLE_RFC.equals(dtmf)) {
            account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_OUTBAND.toString());
        } else if (STRING_DTMF_STYLE_SIP.equals(dtmf)) {
            account.setDtmfStyle(DtmfMode.E_DTMF_SIGNALLING_OUTBAND.toString());
        } else if (STRING_DTMF_STYLE_INBAND.equals(dtmf)) {
            account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_INBAND.toString());
        } else if (STRING_DTMF_STYLE_DISABLED.equals(dtmf)) {
            account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_INBAND.toString());
        }

        // Stun refresh period
        account.setStunRefreshPeriod(accountXml.getStunRefreshPeriod());

        // Balance URL
        account.setBalanceUrl(accountXml.getBalanceUrl());

        // Rate URL
        account.setRateUrl(accountXml.getRateUrl());

        //SRTP
        String srtpType = accountXml.getSrtpType();
        // With no SRTP value, the record keeps its default. Otherwise only "1" turns SRTP on.
        if (srtpType != null) {
            account.setUseSrtp(srtpType.equals(STRING_BOOLEAN_TRUE));
        }

        //get values from token
        String token = accountXml.getToken();
        String tokenUrl = accountXml.getTokenUrl();
        // The token document is fetched only when both token and token URL are non-empty. The URL
        // is plain concatenation with no separator added, so for a base ending in "t=" and a token
        // "42", the request ends in "t=42". A successful parse overrides the username, password
        // and authentication user set above from the account entry. A malformed response makes the
        // Persister read throw out of getAccount.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(tokenUrl)) {
            String tokenXmlStr = HttpClient.fetch(tokenUrl + token);
            Serializer serializer = new Persister();
            TokenXml tokenXml = serializer.read(TokenXml.class, tokenXmlStr);
            account.setUsername(tokenXml.getTokenConfig().getUsername());
            account.setPassword(tokenXml.getTokenConfig().getPassword());
            account.setAuthenticationUser(tokenXml.getTokenConfig().getAuthenticationUsername());
        }
        return account;
    }

    /**
     * An empty or null host gives "" and the port is dropped. A host "h" with port "5060" gives
     * "h:5060", and with an empty port it stays "h".
     */
    private String getHost(String host, String port) {
        if (TextUtils.isEmpty(host)) {
            host = "";
        } else if (!TextUtils.isEmpty(port)) {
            host += (port.length() > 0) ? ":" + port : "";
        }
        return host;
    }



    /**
     * The result has exactly one slot per codec entry, filled in list order through index. An
     * empty list returns an empty array.
     */
    public AbstractCodec[] getCodecs() {
        AbstractCodec[] codecs = new AbstractCodec[codecList.size()];
        int index = 0;


        for (CodecXml codec : codecList) {

            // The name comparison is case-sensitive, so only an entry named exactly "g729"
            // triggers this. Each such entry writes the flag synchronously with commit and then
            // asks the licence requester for a licence.
            if (codec.getName().equals(STRING_G729)) {
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(ValnorelApp.getInstance());
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("is_g729_unlocked_with_qr", true);
                edit.commit();
                LicenceRequesterFactory.createLicenceRequester().requestLicence();

            }

            // Each codec gets its own new columns object. Its fields are then set directly from
            // the XML entry.
            AbstractCodec abstractCodec = new AudioAccountCodec(Objects.requireNonNull(new AudioAccountCodecColumns()));
            abstractCodec.order = codec.getPriority();
            // The codec is active only when selected is the exact string "1".
            abstractCodec.isActive = codec.getSelected().equals(STRING_BOOLEAN_TRUE);
            abstractCodec.name = codec.getName();
            // Integer.valueOf throws NumberFormatException when the codec id is not a decimal
            // integer, so a bad id aborts the whole array.
            abstractCodec.codecConfId = Integer.valueOf(codec.getCodecId());
            codecs[index] = abstractCodec;
            ++index;
        }
        return codecs;
    }

}
