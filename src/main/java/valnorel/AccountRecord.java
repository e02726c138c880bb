/*
 * Maps one account table row to and from an Account. toContentValues builds the values written on
 * insert or update, and fillFromCursor reads a row back, ideally one queried with the COLUMNS
 * projection. DatabaseOpenHelper runs INSERT_TRIGGER_SQL after it creates the account table, so
 * each account inserted later gets its own codec rows and a number_prefix row. The type column
 * ties the three together: toContentValues writes type.toString(), fillFromCursor parses it with
 * Protocol.fromName, and the trigger compares it with Protocol.PROTO_SIP.toString().
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * Row of the account table, with conversion to and from ContentValues.
 */
public class AccountRecord extends Account {
         
    /**
     * SQLite runs this once for each inserted account row. It copies every general_codec row whose
     * codec_type is 'audio_codec' into account_codec. It copies 'video_codec' rows into
     * account_video_codec only when the new row's type equals the PROTO_SIP string. It also adds a
     * number_prefix row with routing off, nothing to strip and '+' as the international prefix.
     * For example, an account inserted with a non-SIP type gets audio codecs and a prefix row but
     * no video codecs. Rows are copied as they stand at insert time, so later changes to
     * general_codec do not reach existing accounts.
     */
    public static final String INSERT_TRIGGER_SQL = 
        "CREATE TRIGGER account_insert_tgr AFTER INSERT ON "
        + "account" 
        + " BEGIN "
        + "INSERT INTO account_codec (account_id, name, enum_name, codec_order, is_active, is_enabled, codec_conf_id) "
                + "SELECT new.account_id, name, enum_name, codec_order, is_active, is_enabled, codec_conf_id FROM general_codec "
                + "WHERE codec_type = 'audio_codec';" 
        + "INSERT INTO account_video_codec (account_id, name, enum_name, codec_order, is_active, is_enabled, codec_conf_id) "
                + "SELECT new.account_id, name, enum_name, codec_order, is_active, is_enabled, codec_conf_id FROM general_codec "
                + "WHERE codec_type = 'video_codec' "
                + "AND new.type='" + Protocol.PROTO_SIP.toString() + "'; "
        + "INSERT INTO number_prefix (account_id, use_number_routing, strip_characters, international_prefix, international_prefix_other) "
                + "VALUES (new.account_id, 0, '', '+', '' );"
        + " END;";

    /**
     * Lists every account table column in schema order. Used as a projection, it supplies all the
     * columns fillFromCursor reads.
     */
    public static final String[] COLUMNS = new String[] {
            "account_id", "name", "username", "password", "host", "authentication_user", "outbound_proxy",
            "caller_id", "caller_number", "context", "type", "use_specific_codec_setup", "is_active", "is_default",
            "enable_on_start", "registration_expiry_time", "transport_type", "use_stun", "stun_server", "stun_port",
            "stun_refresh_period", "use_rport_for_signaling", "use_rport_for_media", "dtmf_style",
            "balance_url", "rate_url", "ringtone_url", "customer_sid", "use_zrtp", "use_srtp", "enable_presence" };

    /**
     * Leaves every field at whatever Account gives it; fillFromCursor or direct assignment fills
     * it later.
     */
    public AccountRecord() {
        super();
    }

    /**
     * Copies another record through its getters, one assignment per field. A field added to
     * Account has to be added here as well, or copies lose it.
     */
    public AccountRecord(AccountRecord account) {        
        this.accountId = account.getAccountId();
        this.name = account.getName();
        this.host = account.getHost();
        this.username = account.getUsername();
        this.password = account.getPassword();
        this.authenticationUser = account.getAuthenticationUser();
        this.outboundProxy = account.getOutboundProxy();
        this.callerId = account.getCallerId();
        this.callerNumber = account.getCallerNumber();
        this.context = account.getContext();
        this.type = account.getProtocol();
        this.useSpecificCodecSetup = account.hasCustomCodecs();
        this.isActive = account.isActive();
        this.isDefault = account.isDefault();
        this.enableOnStart = account.isEnableOnStart();
        this.registrationExpiryTime = account.getRegistrationExpiry();
        this.transportType = account.getTransportType();
        this.useStun = account.getUseStun();
        this.stunServer = account.getStunHost();
        this.stunPort = account.getStunPort();
        this.stunRefreshPeriod = account.getStunRefreshPeriod();
        this.useRportForSignaling = account.isRportEnabled();
        this.useRportForMedia = account.isRportForMediaEnabled();
        this.dtmfStyle = account.getDtmfStyle();
        this.balanceUrl = account.getBalanceUrl();
        this.rateUrl = account.getRateUrl();
        this.ringtoneUrl = account.getRingtoneUrl();
        this.codecList = account.getCodecs();
        this.customerSid = account.getCustomerSid();
        this.useZrtp = account.isUseZrtp();
        this.useSrtp2 = account.isUseSrtp();
        this.enablePresence = account.isPresenceEnabled();
    }
    
    /**
     * Builds the column map for an insert or update. authentication_user, outbound_proxy,
     * balance_url, rate_url and customer_sid are left out when null. stun_port and
     * stun_refresh_period are also left out when empty. On an update a left-out column keeps its
     * stored value; on an insert it takes its default or NULL.
     */
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // -1 marks a record that is not saved yet. Writing NULL into the AUTOINCREMENT primary key
        // lets SQLite pick a fresh id on insert; any other value is written as the row's id.
        if (accountId != -1) {
            values.put("account_id", accountId);
        } else {
            values.putNull("account_id");
        }
        values.put("name", name);        
        values.put("host", host);
        values.put("username", username);
        values.put("password", password);
        if (authenticationUser != null) {
            values.put("authentication_user", authenticationUser);
        }
        if (outboundProxy != null) {
            values.put("outbound_proxy", outboundProxy);
        }
        values.put("caller_id", callerId);
        values.put("caller_number", callerNumber);
        values.put("context", context);
        // type must be non-null here or toString throws. The stored text has to be something
        // Protocol.fromName accepts in fillFromCursor. For SIP accounts it must also equal
        // Protocol.PROTO_SIP.toString(), so the insert trigger copies video codecs.
        values.put("type", type.toString());
        values.put("use_specific_codec_setup", 1);
        // enable_on_start is NOT NULL with no default in the schema, so it is always written, as 1
        // or 0.
        values.put("enable_on_start", enableOnStart ? 1 : 0);
        values.put("registration_expiry_time", registrationExpiryTime);
        values.put("transport_type", transportType);
        values.put("use_stun", useStun);
        values.put("stun_server", stunServer);
        if (stunServer != null && !stunServer.equals("")) {
            values.put("stun_server", stunServer);
        }
        // An empty port is treated like null: "" is skipped while "3478" is stored as text,
        // matching the VARCHAR(5) column.
        if (stunPort != null && !stunPort.equals("")) {
            values.put("stun_port", stunPort);
        }
        if (stunRefreshPeriod != null && !stunRefreshPeriod.equals("")) {
            values.put("stun_refresh_period", stunRefreshPeriod);
        }
        values.put("dtmf_style", dtmfStyle);
        // Both rport columns are NOT NULL with no default, and fillFromCursor counts only exactly
        // 1 as true, so they are written as 1 or 0.
        values.put("use_rport_for_signaling", useRportForSignaling ? 1 : 0);
        values.put("use_rport_for_media", useRportForMedia ? 1 : 0);
        if (balanceUrl != null) {
            values.put("balance_url", balanceUrl);
        }
        if (rateUrl != null) {
            values.put("rate_url", rateUrl);
        }
        values.put("ringtone_url", ringtoneUrl);
        if (customerSid != null) {
            values.put("customer_sid", customerSid);
        }
        values.put("use_zrtp", useZrtp);
        values.put("use_srtp", useSrtp2);
        values.put("enable_presence", enablePresence);
        return values;
    }
    
    /**
     * Reads the cursor's current row, so the caller must already have moved the cursor onto a row.
     * A field is overwritten only when its column is in the projection and holds a non-null value
     * that converts. Otherwise the field keeps what it had. A projection narrower than COLUMNS
     * therefore yields a partly filled record, not an error.
     */
    public final void fillFromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        Integer iTmp;
        String stTmp;
        // getAsInteger returns null when the column is absent or its value cannot be converted,
        // and then accountId stays as it was.
        iTmp = values.getAsInteger("account_id");
        if (iTmp != null) {
            accountId = iTmp;
        }
        stTmp = values.getAsString("name");
        if (stTmp != null) {
            name = stTmp;
        }
        stTmp = values.getAsString("host");
        if (stTmp != null) {
            host = stTmp;
        }
        stTmp = values.getAsString("username");
        if (stTmp != null) {
            username = stTmp;
        }
        stTmp = values.getAsString("password");
        if (stTmp != null) {
            password = stTmp;
        }
        stTmp = values.getAsString("authentication_user");
        if (stTmp != null) {
            authenticationUser = stTmp;
        }
        stTmp = values.getAsString("outbound_proxy");
        if (stTmp != null) {
            outboundProxy = stTmp;
        }
        stTmp = values.getAsString("caller_id");
        if (stTmp != null) {
            callerId = stTmp;
        }
        stTmp = values.getAsString("caller_number");
        if (stTmp != null) {
            callerNumber = stTmp;
        }
        stTmp = values.getAsString("context");
        if (stTmp != null) {
            context = stTmp;
        }
        stTmp = values.getAsString("type");
        if (stTmp != null) {
            // Turns the text that toContentValues wrote with type.toString() back into a Protocol.
            type = Protocol.fromName(stTmp);
        }
        iTmp = values.getAsInteger("use_specific_codec_setup");
        if (iTmp != null) {
            useSpecificCodecSetup = true;
        }
        iTmp = values.getAsInteger("is_active");
        if (iTmp != null) {
            // Only the value 1 means true; 0, 2 or any other number gives false.
            isActive = iTmp == 1;
        }
        iTmp = values.getAsInteger("is_default");
        if (iTmp != null) {
            isDefault = iTmp == 1;
        }
        iTmp = values.getAsInteger("enable_on_start");
        if (iTmp != null) {
            enableOnStart = iTmp == 1;
        }
        // registration_expiry_time is a VARCHAR column, so the expiry stays text from storage to
        // field.
        stTmp = values.getAsString("registration_expiry_time");
        if (stTmp != null) {
            registrationExpiryTime = stTmp;
        }
        stTmp = values.getAsString("transport_type");
        if (stTmp != null) {
            transportType = stTmp;
        }
        stTmp = values.getAsString("use_stun");
        if (stTmp != null) {
            useStun = stTmp;
        }
        stTmp = values.getAsString("stun_server");
        if (stTmp != null) {
            stunServer = stTmp;
        }
        stTmp = values.getAsString("stun_port");
        if (stTmp != null) {
            stunPort = stTmp;
        }
        stTmp = values.getAsString("stun_refresh_period");
        if (stTmp != null) {
            stunRefreshPeriod = stTmp;
        }
        stTmp = values.getAsString("dtmf_style");
        if (stTmp != null) {
            dtmfStyle = stTmp;
        }
        stTmp = values.getAsString("balance_url");
        if (stTmp != null) {
            balanceUrl = stTmp;
        }
        stTmp = values.getAsString("rate_url");
        if (stTmp != null) {
            rateUrl = stTmp;
        }
        iTmp = values.getAsInteger("use_rport_for_signaling");
        if (iTmp != null) {
            useRportForSignaling = iTmp == 1;
        }
        iTmp = values.getAsInteger("use_rport_for_media");
        if (iTmp != null) {
            useRportForMedia = iTmp == 1;
        }
        stTmp = values.getAsString("ringtone_url");
        if (stTmp != null) {
            ringtoneUrl = stTmp;
        }
        stTmp = values.getAsString("customer_sid");
        if (stTmp != null) {
            customerSid = stTmp;
        }
        iTmp = values.getAsInteger("use_zrtp");
        if (iTmp != null) {
            useZrtp = iTmp == 1;
        }
        iTmp = values.getAsInteger("use_srtp");
        if (iTmp != null) {
            useSrtp2 = iTmp == 1;
        }
        iTmp = values.getAsInteger("enable_presence");
        if (iTmp != null) {
            enablePresence = iTmp == 1;
        }
    }

    // The names the account's init and register threads read these columns by.

    public final String getCallerIdName() {
        return callerId;
    }

    public final String getCallerIdNumber() {
        return callerNumber;
    }

    /**
     * Answers with the same caller_number value as getCallerIdNumber; COLUMNS has no separate
     * callback column.
     */
    public final String getCallbackNumber() {
        return callerNumber;
    }

    /**
     * No column stores PRACK, so it stays off.
     */
    public final boolean isPrackEnabled() {
        return false;
    }
}
