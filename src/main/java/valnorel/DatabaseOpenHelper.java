/*
 * Builds the SQLite schema the rest of the app reads. That covers the lookup, codec, account,
 * statistics and certificate tables, the account insert trigger, seed rows for constant,
 * q931_message and general_codec, and the tables of three contract classes. Fresh installs go
 * through onCreate and existing files through DatabaseUpgrader. A schema change therefore has to
 * be made in both places, with the version number raised so onUpgrade runs.
 */
package valnorel;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Opens the "valnorel" database. onCreate builds the full schema only when no file exists, and
 * onUpgrade hands older files to DatabaseUpgrader.
 */
class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Holds the database handed to onCreate. Only onCreate assigns it, so it stays null when an
     * existing file is opened without being created.
     */
    private SQLiteDatabase database;
    
    public DatabaseOpenHelper(Context context) {
        // On first open, version 17 is compared with the version stored in the file: a missing
        // file leads to onCreate, a lower stored version leads to onUpgrade. The null factory
        // gives default cursors.
        super(context, "valnorel", null, 17);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger3.logInfo("ValnorelDatabase", "onCreate");
        this.database = db;
        // SQLiteOpenHelper runs onCreate inside a transaction. A failure anywhere below therefore
        // leaves no partial schema, and creation is tried again on the next open.
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS constant ( "
                        + "key VARCHAR(128) NOT NULL PRIMARY KEY,"
                        + "value VARCHAR(128) NOT NULL );");        
        // insertOrThrow makes a failed constant insert throw, which aborts the whole creation. The
        // insert calls further down instead return -1 on failure and carry on.
        this.database.insertOrThrow(
                "constant",
                null,
                ConstantColumns.getValues());
        // general_codec is the template the account insert trigger copies from; codec_type
        // separates the 'audio_codec' rows from the 'video_codec' rows the trigger selects.
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS general_codec ( "
                        + "codec_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "name VARCHAR(128) NOT NULL,"
                        + "enum_name VARCHAR(128) NOT NULL,"
                        + "codec_order INTEGER NOT NULL,"
                        + "is_active INTEGER NOT NULL DEFAULT 1,"
                        + "is_enabled INTEGER NOT NULL DEFAULT 1,"
                        + "codec_conf_id INTEGER,"
                        + "codec_type VARCHAR(128) );");
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS q931_message ( "
                        + "code INTEGER NOT NULL PRIMARY KEY,"
                        + "cause VARCHAR(256) NOT NULL );");
        // account_codec and account_video_codec share one layout. The trigger fills them per
        // account, keyed by account_id.
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS account_codec ( "
                        + "account_codec_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "account_id INTEGER NOT NULL,"
                        + "name VARCHAR(128) NOT NULL,"
                        + "enum_name VARCHAR(128) NOT NULL,"
                        + "codec_order INTEGER NOT NULL,"
                        + "is_active INTEGER NOT NULL DEFAULT 1,"
                        + "is_enabled INTEGER NOT NULL DEFAULT 1,"
                        + "codec_conf_id INTEGER );");   
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS account_video_codec ( "
                        + "account_codec_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "account_id INTEGER NOT NULL,"
                        + "name VARCHAR(128) NOT NULL,"
                        + "enum_name VARCHAR(128) NOT NULL,"
                        + "codec_order INTEGER NOT NULL,"
                        + "is_active INTEGER NOT NULL DEFAULT 1,"
                        + "is_enabled INTEGER NOT NULL DEFAULT 1,"
                        + "codec_conf_id INTEGER );");
        // Column names follow AccountRecord.COLUMNS. enable_on_start and both rport columns are
        // NOT NULL with no default, so every insert must supply them, which
        // AccountRecord.toContentValues does.
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS account ( " 
                        + "account_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "name VARCHAR(128)," + "username VARCHAR(128),"
                        + "password VARCHAR(128)," 
                        + "host VARCHAR(128),"
                        + "authentication_user VARCHAR(128),"
                        + "outbound_proxy VARCHAR(128),"
                        + "caller_id VARCHAR(128),"
                        + "caller_number VARCHAR(128)," 
                        + "context VARCHAR(128),"
                        + "type VARCHAR(64)," 
                        + "use_specific_codec_setup INTEGER NOT NULL DEFAULT 0,"
                        + "is_active INTEGER NOT NULL DEFAULT 0,"
                        + "is_default INTEGER NOT NULL DEFAULT 0,"
                        + "enable_on_start INTEGER NOT NULL,"
                        + "registration_expiry_time VARCHAR(16),"
                        + "transport_type VARCHAR(16)," 
                        + "use_stun VARCHAR(16),"
                        + "stun_server VARCHAR(128)," 
                        + "stun_port VARCHAR(5),"
                        + "stun_refresh_period VARCHAR(32),"
                        + "use_rport_for_signaling INTEGER NOT NULL,"
                        + "use_rport_for_media INTEGER NOT NULL,"
                        + "dtmf_style VARCHAR(32)," 
                        + "balance_url VARCHAR(256)," 
                        + "rate_url VARCHAR(256)," 
                        + "ringtone_url VARCHAR(256)," 
                        + "customer_sid VARCHAR(256)," 
                        + "use_zrtp INTEGER NOT NULL DEFAULT 0,"
                        + "use_srtp INTEGER NOT NULL DEFAULT 0,"
                        + "enable_presence INTEGER NOT NULL DEFAULT 0 );");
        // Must run after the account table exists, because the trigger is attached to it. It fires
        // only for accounts inserted later, and general_codec is seeded further down in this
        // method, so accounts added after onCreate find the codec rows in place.
        this.database.execSQL(
                AccountRecord.INSERT_TRIGGER_SQL);
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS recordings_table ( " 
                        + "recording_id  INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "file_name VARCHAR(128) NOT NULL," 
                        + "call_id INTEGER NOT NULL );");
        // The trigger adds one row per account here, with number routing off and '+' as the
        // international prefix.
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS number_prefix ( " 
                        + "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "account_id INTEGER NOT NULL,"
                        + "use_number_routing INTEGER NOT NULL DEFAULT 0,"
                        + "strip_characters VARCHAR(128),"
                        + "international_prefix VARCHAR(128),"
                        + "international_prefix_other VARCHAR(128) );");
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS call_statistics_table ( " 
                        + "call_statistics_id  INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "native_dialer_id INTEGER NOT NULL," 
                        + "net_quality REAL NOT NULL,"
                        + "codec VARCHAR(128) NOT NULL," 
                        + "account_id INTEGER NOT NULL );");            
        this.database.execSQL(
                "CREATE TABLE IF NOT EXISTS cert_table ( " 
                        + "cert_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "cert VARCHAR(1024) NOT NULL );");   
        // Every counter defaults to 0, so a row can be inserted with only the columns known at
        // that moment.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS network_statistic_table ( "
                + "network_statistic_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "native_dialer_id INTEGER NOT NULL DEFAULT 0,"
                + "total_input_packets INTEGER NOT NULL DEFAULT 0,"
                + "total_input_bytes INTEGER NOT NULL DEFAULT 0,"
                + "total_input_bytes_payload INTEGER NOT NULL DEFAULT 0,"
                + "current_input_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "average_input_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "total_output_packets INTEGER NOT NULL DEFAULT 0,"
                + "total_output_bytes INTEGER NOT NULL DEFAULT 0,"
                + "total_output_bytes_payload INTEGER NOT NULL DEFAULT 0,"
                + "current_output_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "average_output_bitrate INTEGER NOT NULL DEFAULT 0,"
                + "current_input_loss_permill INTEGER NOT NULL DEFAULT 0,"
                + "current_input_jitter_ms INTEGER NOT NULL DEFAULT 0 );");
        
        // Seeds cause texts keyed by numeric code. A duplicate code makes insert return -1 and
        // skips that row instead of failing.
        List<ContentValues> mapConstants = MessageValues.getValuesList();
        for (int i = 0, len = mapConstants.size(); i < len; i++) {
            this.database.insert(
                    "q931_message",
                    null, 
                    mapConstants.get(i));
        }

        // Seeding after the trigger exists is harmless, since the trigger listens only on the
        // account table.
        List<ContentValues> mapCodecs = GeneralCodecColumns.getValuesList();
        for (int i = 0, len = mapCodecs.size(); i < len; i++) {
            this.database.insert(
                    "general_codec",
                    null, 
                    mapCodecs.get(i));
        }
        
        // The contract classes create their own tables on the same db, inside onCreate's
        // transaction.
        ThreadContract.createTable(db);
        ConversationContract.createTables(db);
        ErrorContract.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger3.logInfo("ValnorelDatabase", "onUpgrade");
        // Only oldVersion is passed on, and DatabaseUpgrader decides from it which steps to apply.
        DatabaseUpgrader.upgrade(db, oldVersion);
    }

}
