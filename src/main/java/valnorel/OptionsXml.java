/*
 * Turns an XML options document, read by Simple XML into account and codec lists, into the app's
 * runtime objects. getAccount maps the first account entry onto an AccountRecord. It turns numeric
 * string codes into protocol, transport, STUN and DTMF names, and can replace credentials with
 * ones fetched from a token URL. getCodecs builds one AudioAccountCodec per codec entry. A g729
 * entry also stores an unlock flag in the default shared preferences and requests a licence.
 */
package valnorel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.vtalk.android.app.R;
import com.valnorel.android.accounts.AccountXml;
import com.valnorel.android.accounts.CodecXml;
import com.valnorel.android.accounts.TokenXml;
import com.valnorel.android.phone.ValnorelApp;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.ConvertException;
import org.simpleframework.xml.core.PersistenceException;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.NodeException;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

/**
 * With strict = false, Simple XML skips XML elements and attributes that this class does not map.
 */
@Root(name = "options", strict = false)
public class OptionsXml {

	/**
	 * With required = true, reading fails when the element is absent; an empty list still parses,
	 * but getAccount then fails on get(0).
	 */
	@ElementList(name = "accounts", required = true)
	private List<AccountXml> accountList;

	@ElementList(name = "codecs", required = true)
	private List<CodecXml> codecList;

	/**
	 * Has no XML annotation; getAccount sets it from app resources on each call.
	 */
	private boolean mLockHost;

	public final AccountRecord getAccount() throws IOException, ClassNotFoundException, IllegalAccessException,
			InstantiationException, NoSuchMethodException, InvocationTargetException, ParseException,
			ParserConfigurationException, XMLStreamException, ConvertException, PersistenceException,
			NodeException, SAXException, XmlPullParserException, Exception {
		AccountRecord account = new AccountRecord();
		AccountXml xml = accountList.get(0);
		ValnorelApp app = ValnorelApp.getInstance();

		account.setAccountId(-1);
		account.setName(xml.getUsername());
		// Calling equals on the literal keeps a null tech code safe; null and any value other than
		// "0" or "1" give PROTO_UNKNOWN.
		if ("0".equals(xml.getTech())) {
			account.setProtocol(Protocol.PROTO_SIP);
		} else if ("1".equals(xml.getTech())) {
			account.setProtocol(Protocol.PROTO_IAX);
		} else {
			account.setProtocol(Protocol.PROTO_UNKNOWN);
		}

		account.setUsername(xml.getUsername());
		account.setPassword(xml.getPassword());

		// When this resource is true, the host from the resource replaces the XML host and port
		// entirely.
		mLockHost = app.getResources().getBoolean(R.bool.lock_host_field);

		String str;
		if (mLockHost) {
			str = app.getResources().getString(R.string.lock_host_value);
		} else {
			str = xml.getHost();
			String portStr = xml.getPort();
			// An empty host gives "" even when a port is present; host "h" with port "5060" gives
			// "h:5060", and with an empty port just "h".
			if (TextUtils.isEmpty(str)) {
				str = "";
			} else if (!TextUtils.isEmpty(portStr)) {
				str += (portStr.length() > 0 ? ":" + portStr : "");
			}
		}
		account.setHost(str);

		// A missing context is stored as "" rather than null.
		account.setContext(xml.getContext() == null ? "" : xml.getContext());
		account.setRegistrationExpiry(xml.getReregistrationTime());
		account.setAuthenticationUser(xml.getAuthenticationUsername());
		account.setCallerId("");
		account.setCallerNumber("");
		account.setOutboundProxy("");

		String transport = xml.getTransportType();
		// Codes other than "0", "1" or "2" leave the record's transport type as it was; the STUN
		// and DTMF mappings below behave the same way.
		if ("0".equals(transport)) {
			account.setTransportType(TransportType.E_TRANSPORT_UDP.toString());
		} else if ("1".equals(transport)) {
			account.setTransportType(TransportType.E_TRANSPORT_TCP.toString());
		} else if ("2".equals(transport)) {
			account.setTransportType(TransportType.E_TRANSPORT_TLS.toString());
		}

		// Only the exact string "1" enables registration on start.
		account.setEnableOnStart(xml.getRegisterOnStartup().equals("1"));

		String stunMode = xml.getUseStun();
		if ("0".equals(stunMode)) {
			account.setUseStun(StunMode.NO.toString());
		} else if ("1".equals(stunMode)) {
			account.setUseStun(StunMode.USE_DEFAULT.toString());
		} else if ("2".equals(stunMode)) {
			account.setUseStun(StunMode.USE_CUSTOM.toString());
		}

		String stunHost = xml.getStunHost();
		String stunPort = xml.getStunPort();
		account.setStunHost(stunHost);
		account.setStunPort(stunPort);

		account.setRportEnabled("1".equals(xml.getUseRport()));
		account.setRportForMediaEnabled("1".equals(xml.getUseRportMedia()));

		String dtmfStyle = xml.getDtmfStyle();
		if ("0".equals(dtmfStyle)) {
			account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_OUTBAND.toString());
		} else if ("1".equals(dtmfStyle)) {
			account.setDtmfStyle(DtmfMode.E_DTMF_SIGNALLING_OUTBAND.toString());
		} else if ("2".equals(dtmfStyle)) {
			// Codes "2" and "3" both map to in-band media DTMF.
			account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_INBAND.toString());
		} else if ("3".equals(dtmfStyle)) {
			account.setDtmfStyle(DtmfMode.E_DTMF_MEDIA_INBAND.toString());
		}

		account.setStunRefreshPeriod(xml.getStunRefreshPeriod());
		account.setBalanceUrl(xml.getBalanceUrl());
		account.setRateUrl(xml.getRateUrl());

		String srtpType = xml.getSrtpType();
		// A missing SRTP type leaves the record's SRTP setting untouched.
		if (srtpType != null) {
			account.setUseSrtp(srtpType.equals("1"));
		}

		String token = xml.getToken();
		String tokenUrl = xml.getTokenUrl();

		// Both values must be non-empty. The request URL is tokenUrl with the token appended
		// directly. The TokenXml reply overrides the username, password and authentication user
		// set above. A failed fetch or parse throws, so no record is returned.
		if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(tokenUrl)) {
			String xmlString = HttpClient.fetch(tokenUrl + token);
			Serializer persister = new Persister();
			TokenXml tokenXml = persister.read(TokenXml.class, xmlString);

			account.setUsername(tokenXml.getTokenConfig().getUsername());
			account.setPassword(tokenXml.getTokenConfig().getPassword());
			account.setAuthenticationUser(tokenXml.getTokenConfig().getAuthenticationUsername());
		}

		return account;
	}

	/**
	 * Returns codecs in the same order and count as the XML list; an empty list gives an empty
	 * array.
	 */
	public final AbstractCodec[] getCodecs() {
		int size = codecList.size();
		AbstractCodec[] codecs = new AbstractCodec[size];

		// Iterate over the codec options and build codecs

		for (int i = 0; i < size; i++) {
			CodecXml codecXml = codecList.get(i);

			// hack to set g729 codec as unlocked
			if (codecXml.getName().equals("g729")) {
				SharedPreferences.Editor e = PreferenceManager
						.getDefaultSharedPreferences(ValnorelApp.getInstance()).edit();
				e.putBoolean("is_g729_unlocked_with_qr", true);
				e.commit();

				LicenceRequesterFactory.createLicenceRequester().requestLicence();
			}

			AudioAccountCodecColumns clmns = new AudioAccountCodecColumns();
			AbstractCodec codec = new AudioAccountCodec(Objects.requireNonNull(clmns));

			// Integer.valueOf throws NumberFormatException when the priority or codec id is not a
			// decimal integer.
			codec.order = Integer.valueOf(codecXml.getPriority());
			// Only "1" marks the codec active.
			codec.isActive = codecXml.getSelected().equals("1");
			codec.name = codecXml.getName();
			codec.codecConfId = Integer.valueOf(codecXml.getCodecId());

			codecs[i] = codec;
		}

		return codecs;
	}
}
