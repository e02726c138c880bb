/*
 * Keeps one shared, writable SQLite database behind a lazily created singleton and offers typed
 * reads and writes for accounts, key/value constants, codecs, call and network statistics, number
 * prefixes and certificates. Each read runs a query, walks the cursor from its first row, lets a
 * record type fill itself from the current row, and closes the cursor. Most reads catch
 * SQLException, log it, and fall back to an empty list, zero or null. Writes report success as an
 * affected-row count above zero. Codec reads pass each row through entitlement checks that can
 * clear isEnabled in memory, and flag writes touch the general, account and account video codec
 * tables together.
 */
package valnorel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * getInstance hands out one shared instance, and every method uses the database handle opened in
 * its constructor.
 */
public class AppDatabase {

    /**
     * Set on the first getInstance call and never cleared, so the same open database is reused
     * afterwards.
     */
    private static AppDatabase instance;
    /**
     * Checked by the list, count and flag-setting methods, which return an empty list, zero or
     * false while it is false; the constructor sets it once the database is open.
     */
    private boolean ready = false;

    private SQLiteDatabase database;
    private DatabaseOpenHelper dbHelper;

    /**
     * Private so instances come only from getInstance; because the database is opened here, the
     * first getInstance call does that open on the calling thread.
     */
    private AppDatabase() {
        final Context context = ValnorelApp.getContext();
        dbHelper = new DatabaseOpenHelper(context);
        database = dbHelper.getWritableDatabase();
        // Set only after the handle is assigned, so a true flag always comes with an open
        // database.
        ready = true;
    }

    /**
     * Synchronized so two threads making the first call at once cannot build two instances and
     * open the database twice.
     */
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    /**
     * Exposes the shared handle so callers can run their own statements on the same connection.
     */
    public final SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Returns the new row id; insertOrThrow raises SQLException on a failed insert instead of
     * returning -1, and this method does not catch it.
     */
    public final long insertAccount(final AccountRecord account) {
        Logger3.logInfo("ValnorelDatabase", "Insert account");
        return database.insertOrThrow("account", null, account.toContentValues());
    }

    /**
     * A null where clause selects every row of the account table.
     */
    public final List<AccountRecord> getAccounts() {
        return getAccountsWhere(null);
    }

    /**
     * The clause is passed to query as raw SQL with no bound arguments, so callers must supply a
     * complete condition such as is_active = 1. No sort order is given, so rows come back in
     * whatever order SQLite returns them.
     */
    public final List<AccountRecord> getAccountsWhere(final String whereClause) {
        final List<AccountRecord> accountList = new ArrayList<>();

        Logger3.logInfo("ValnorelDatabase", "Get account list");

        if (ready) {
            try {
                final Cursor cursor = database.query("account", AccountRecord.COLUMNS, whereClause,
                        null, null, null, null);

                // The loop runs exactly getCount times, so for an empty result the body never runs
                // and the ignored return of moveToFirst does no harm.
                final int recordCount = cursor.getCount();
                cursor.moveToFirst();

                for (int i = 0;i < recordCount; i++) {
                    final AccountRecord account = new AccountRecord();
                    // fillFromCursor reads the row the cursor currently points at, so moveToNext
                    // has to come after it.
                    account.fillFromCursor(cursor);
                    accountList.add(account);
                    cursor.moveToNext();
                }

                cursor.close();

            } catch (final SQLException e) {
                Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get all accounts", e);
            }
        }
        return accountList;
    }

    /**
     * The id is concatenated into the clause, for example account_id=7; the first matching row is
     * returned, or null when none matches or the query fails.
     */
    public final AccountRecord getAccount(final long accountId) {

        Logger3.logInfo("ValnorelDatabase", "Get account");

        try {
            final Cursor cursor = database.query("account", AccountRecord.COLUMNS, "account_id" + "="
                    + accountId, null, null, null, null);
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                final AccountRecord account = new AccountRecord();
                account.fillFromCursor(cursor);

                cursor.close();
                return account;
            }
            cursor.close();

        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get account", e);
        }
        return null;
    }

    /**
     * The name is bound through a ? placeholder, so quotes in it match literally; when several
     * accounts share a name, only the first row returned is used.
     */
    public final AccountRecord findAccountByName(final String name) {

        Logger3.logInfo("ValnorelDatabase", "Find account by name");

        try {
            final Cursor cursor = database.query("account", AccountRecord.COLUMNS, "name" + "=?",
                    new String[]{name}, null, null, null);
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();
                final AccountRecord account = new AccountRecord();
                account.fillFromCursor(cursor);
                cursor.close();
                return account;
            }
            cursor.close();
        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get account", e);
        }

        return null;
    }

    /**
     * Returns the first row with is_default = 1; setDefaultAccount clears the flag on every row
     * before setting one, which leaves at most one such row when the flag is changed through it.
     */
    public final AccountRecord getDefaultAccount() {

        Logger3.logInfo("ValnorelDatabase", "Get default account");

        try {
            final Cursor cursor = database.query("account", AccountRecord.COLUMNS,
                    "is_default = 1", null, null, null, null);
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();
                final AccountRecord account = new AccountRecord();
                account.fillFromCursor(cursor);
                cursor.close();
                return account;
            }
            cursor.close();
        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get default account", e);
        }
        return null;
    }

    /**
     * Writes every column from toContentValues to the row whose account_id equals the record's id;
     * returns false when no row has that id.
     */
    public final boolean updateAccount(final AccountRecord account) {

        Logger3.logInfo("ValnorelDatabase", "Update account");

        return database.update("account", account.toContentValues(), "account_id"
                + "=" + account.getAccountId(), null) > 0;
    }

    /**
     * Only is_active is written, so the other columns of the row keep their values.
     */
    public final boolean setAccountActive(final int accountId, final boolean active) {

        final ContentValues values = new ContentValues();

        boolean accountSetActive = false;
        if (ready) {

            // Stored as 1 or 0 because countActiveAccounts filters on is_active = 1.
            values.put("is_active", active ? 1 : 0);

            accountSetActive = database.update("account", values, "account_id" + "="
                    + accountId, null) > 0;
        }
        return accountSetActive;
    }

    /**
     * Selects only account_id and counts the matching rows; returns 0 when not ready or when the
     * query fails.
     */
    public final int countActiveAccounts() {
        Logger3.logInfo("ValnorelDatabase", "Take the number of active accounts");
        int count = 0;
        if (ready) {
            try {

                final String[] columns = {"account_id"};
                final Cursor cursor = database.query("account", columns, "is_active = 1", null, null, null, null);

                count = cursor.getCount();

                cursor.close();
            } catch (final SQLException e) {
                Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query count active accounts", e);
            }
        }
        return count;
    }

    /**
     * Counts every account row by selecting a single column; returns 0 when not ready or when the
     * query fails.
     */
    public final int countAccounts() {
        Logger3.logInfo("ValnorelDatabase", "Take the number accounts");
        int count = 0;
        if (ready) {
            try {

                final String[] columns = {"account_id"};
                final Cursor cursor =
                        database.query("account", columns, null, null, null, null, null);

                count = cursor.getCount();

                cursor.close();
            } catch (final SQLException e) {
                Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query count all accounts", e);
            }
        }
        return count;
    }

    /**
     * Works in two updates: first is_default is cleared on all rows, then it is set on the given
     * account. The second update runs only when the first changed at least one row, so on an empty
     * table the result is false.
     */
    public final boolean setDefaultAccount(final AccountRecord account) {

        Logger3.logInfo("ValnorelDatabase", "Set account as a default");

        boolean setDefaultAccountSucceeded = false;

        final ContentValues values = new ContentValues();

        if (ready) {
            // reset default account
            Logger3.logInfo("ValnorelDatabase", "Reset default account");

            boolean resetDefaultAccountSucceed = false;
            final ContentValues values1 = new ContentValues();
            if (ready) {
                values1.put("is_default", 0);

                // A null where clause applies this update to every row, so the count is above zero
                // whenever any account exists.
                resetDefaultAccountSucceed = database.update("account", values1, null, null) > 0;
            }

            // Example: with accounts 3 and 5, the reset touches two rows, then id 5 gets
            // is_default = 1 and true is returned. If id 9 is passed instead, the second update
            // touches no row, false is returned, and no account is left as the default.
            if (resetDefaultAccountSucceed) {
                values.put("is_default", 1);
                setDefaultAccountSucceeded = (database.update("account", values, "account_id"
                        + "=" + account.getAccountId(), null) > 0);
            }
        }
        return setDefaultAccountSucceeded;
    }

    /**
     * Clears is_active on every account; returns false only when the table has no rows.
     */
    public final boolean resetActiveAccounts() {

        Logger3.logInfo("ValnorelDatabase", "Reset active");

        final ContentValues values1 = new ContentValues();
        values1.put("is_active", 0);
        return database.update("account", values1, null, null) > 0;
    }

    public final boolean deleteAccount(final AccountRecord account) {

        Logger3.logInfo("ValnorelDatabase", "Delete account");

        // When the account is the default, the flag moves before the row is removed so that a
        // default remains if any other account exists.
        if (account.isDefault()) {
            // the remaining account with the lowest id becomes the new default
            final ContentValues values = new ContentValues();
            values.put("is_default", 1);
            // The subquery picks the smallest id other than the one being deleted; with ids 2, 4
            // and 6 and 2 being deleted, row 4 becomes the default. With no other account the
            // subquery yields NULL, account_id = NULL matches nothing, and no row changes.
            database.update("account", values,
                    "account_id= (SELECT MIN(account_id) FROM account WHERE account_id!=" + account.getAccountId() + ")", null);
        }
        // Returns true when a row with that id existed and was removed.
        return database.delete("account", "account_id" + "=" + account.getAccountId(),
                null) > 0;
    }

    public final boolean deleteAllAccounts() {

        Logger3.logInfo("ValnorelDatabase", "Delete all accounts");
        // Returns false when the table was already empty.
        return database.delete("account", null, null) > 0;
    }

    /**
     * Reads the AUTOINCREMENT counter that SQLite keeps in sqlite_sequence for the named table,
     * which is the largest id handed out so far even if that row was later deleted. Returns 0 when
     * the table has no entry there; query errors are not caught here.
     */
    public final long getLastInsertedId(final String tableName) {

        Logger3.logInfo("ValnorelDatabase", "Get last inserted Id");

        final Cursor cursor = database.query("sqlite_sequence", new String[]{"seq"},
                "name = ?", new String[]{tableName}, null, null, null, null);
        long rowId = 0;
        if (cursor.moveToFirst()) {
            final int seqColumnIndex = cursor.getColumnIndex("seq");
            rowId = cursor.getLong(seqColumnIndex);
        }

        cursor.close();
        return rowId;
    }

    /* Constant Methods */

    public final String getConstant(final String key) {

        // Looks up one key in the constant table; returns null when the key is absent, when the
        // value column is missing from the result, or on a query error.
        Logger3.logInfo("ValnorelDatabase", "Get constant value");

        String value = null;
        try {
            final Cursor cursor = database.query("constant", ConstantColumns.COLUMNS, "key"
                    + " = ?", new String[]{key}, null, null, null);
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                final int valueIdx =
                        cursor.getColumnIndex("value");

                // getColumnIndex gives -1 for a column outside the projection, so the check avoids
                // reading with a bad index.
                value = valueIdx != -1 ? cursor.getString(valueIdx) : null;
            }
            cursor.close();
        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get constant value. Key = " + key,
                    e);
        }

        return value;
    }

    /**
     * Only updates an existing row: a key not already in the constant table is not inserted, and
     * false is returned.
     */
    public final boolean setConstant(final String key, final String value) {

        Logger3.logInfo("ValnorelDatabase", "Set constant value");

        final ContentValues values = new ContentValues();
        values.put("value", value);
        return database.update("constant", values, "key" + " = ?",
                new String[]{key}) > 0;
    }

    /* Codec Methods */

    public final List<CodecBase> getCodecs() {

        // Reads all of general_codec, ordered by codec_order, into GeneralCodec objects and
        // applies all three entitlement checks to each one.
        Logger3.logInfo("ValnorelDatabase", "Get codecs array adapter");

        final List<CodecBase> codecList = new ArrayList<>();

        if (ready) {
            try {
                final Cursor cursor = queryGeneralCodecs();

                final int recordCount = cursor.getCount();
                cursor.moveToFirst();

                for (int i = 0; i < recordCount; i++) {
                    final AbstractCodec codec = new GeneralCodec(Objects.requireNonNull(new GeneralCodecColumns()));

                    codec.id = cursor.getInt(cursor.getColumnIndex("codec_id"));
                    codec.name = cursor.getString(cursor.getColumnIndex("name"));
                    codec.enumName = cursor.getString(cursor.getColumnIndex("enum_name"));
                    codec.isActive = cursor.getInt(cursor.getColumnIndex("is_active")) == 1;
                    codec.isEnabled = cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1;
                    // The checks run after isEnabled is read from the row, so the stored value
                    // cannot overwrite them. They change only the in-memory flag; the row keeps
                    // its value unless updateCodec writes it back.
                    AppDatabase.disableG729IfUnsupported(codec);
                    AppDatabase.disableWideCodecsIfUnsupported(codec);
                    AppDatabase.disableH264IfUnsupported(codec);
                    codec.order = cursor.getInt(cursor.getColumnIndex("codec_order"));
                    codec.codecConfId = cursor.getInt(cursor.getColumnIndex("codec_conf_id"));
                    codec.codecType = cursor.getString(cursor.getColumnIndex("codec_type"));

                    codecList.add(codec);
                    cursor.moveToNext();
                }

                cursor.close();
            } catch (final SQLException e) {
                Logger3.logErrorThrowable("ValnorelDatabase", "Error occurred while get all codecs", e);
            }
        }

        return codecList;
    }


    /**
     * Picks the source from accountId and CodecType. An id other than -1 reads account_codec for
     * audio_codec and account_video_codec otherwise. An id of -1 reads general_codec and builds
     * account-shaped records from it, with id 0 and accountId -1.
     */
    private List<CodecBase> getAccountCodecs(final int accountId, final String CodecType) {

        Logger3.logInfo("ValnorelDatabase", "Get codecs array adapter based on account");

        final List<CodecBase> codecList = new ArrayList<>();

        if (ready) {

            try {
                Logger3.logInfo("ValnorelDatabase", "Get codec cursor based on account");

                final Cursor cursor;

                if (accountId != -1) {
                    // Any CodecType other than audio_codec selects the video table, not just the
                    // value video_codec.
                    if (CodecType.equals("audio_codec")) {
                        cursor = database.query("account_codec", AudioAccountCodecColumns.COLUMNS, "account_id = " + accountId, null, null, null, "codec_order");
                    } else {
                        cursor = database.query("account_video_codec", CodecColumns.COLUMNS, "account_id = " + accountId, null, null, null, "codec_order");
                    }
                } else {
                    // The general table holds both kinds, so this branch returns every row and
                    // leaves filtering by codecType to the callers.
                    cursor = queryGeneralCodecs();
                }

                final int recordCount = cursor.getCount();
                cursor.moveToFirst();

                // Records read from the per-account tables never have codecType assigned, which is
                // why the public audio and video getters keep entries whose codecType is null.
                if (accountId != -1) {

                    for (int i = 0; i < recordCount; i++) {
                        if (CodecType.equals("audio_codec")) {
                            final AbstractCodec codec = new AudioAccountCodec(Objects.requireNonNull(new AudioAccountCodecColumns()));
                            codec.id = cursor.getInt(cursor.getColumnIndex("account_codec_id"));
                            codec.accountId = cursor.getInt(cursor.getColumnIndex("account_id"));

                            codec.name = cursor.getString(cursor.getColumnIndex("name"));
                            codec.enumName = cursor.getString(cursor.getColumnIndex("enum_name"));
                            codec.isActive = cursor.getInt(cursor.getColumnIndex("is_active")) == 1;
                            codec.isEnabled = cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1;

                            // Audio records get the G729 and wide-codec checks; video records in
                            // the branch below get only the H264 check.
                            AppDatabase.disableG729IfUnsupported(codec);
                            AppDatabase.disableWideCodecsIfUnsupported(codec);

                            codec.order = cursor.getInt(cursor.getColumnIndex("codec_order"));
                            codec.codecConfId = cursor.getInt(cursor.getColumnIndex("codec_conf_id"));

                            codecList.add(codec);
                            cursor.moveToNext();
                        } else {
                            final AbstractCodec codec = new CodecRecord(Objects.requireNonNull(new CodecColumns()));
                            codec.id = cursor.getInt(cursor.getColumnIndex("account_codec_id"));
                            codec.accountId = cursor.getInt(cursor.getColumnIndex("account_id"));

                            codec.name = cursor.getString(cursor.getColumnIndex("name"));
                            codec.enumName = cursor.getString(cursor.getColumnIndex("enum_name"));
                            codec.isActive = cursor.getInt(cursor.getColumnIndex("is_active")) == 1;
                            codec.isEnabled = cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1;

                            AppDatabase.disableH264IfUnsupported(codec);

                            codec.order = cursor.getInt(cursor.getColumnIndex("codec_order"));
                            codec.codecConfId = cursor.getInt(cursor.getColumnIndex("codec_conf_id"));
                            codecList.add(codec);
                            cursor.moveToNext();
                        }
                    }
                } else {

                    for (int i = 0; i < recordCount; i++) {
                        if (CodecType.equals("audio_codec")) {
                            final AbstractCodec codec = new AudioAccountCodec(Objects.requireNonNull(new AudioAccountCodecColumns()));
                            // These records have no account row, so id is 0 and accountId is the
                            // -1 that was passed in; codec_conf_id is not copied in this branch.
                            codec.id = 0;
                            codec.accountId = accountId;
                            codec.name = cursor.getString(cursor.getColumnIndex("name"));
                            codec.enumName = cursor.getString(cursor.getColumnIndex("enum_name"));
                            codec.isActive = cursor.getInt(cursor.getColumnIndex("is_active")) == 1;
                            codec.isEnabled = cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1;

                            AppDatabase.disableG729IfUnsupported(codec);
                            AppDatabase.disableWideCodecsIfUnsupported(codec);

                            codec.order = cursor.getInt(cursor.getColumnIndex("codec_order"));
                            codec.codecType = cursor.getString(cursor.getColumnIndex("codec_type"));
                            codecList.add(codec);
                            cursor.moveToNext();
                        } else {
                            final AbstractCodec codec = new CodecRecord(Objects.requireNonNull(new CodecColumns()));
                            codec.id = 0;
                            codec.accountId = accountId;
                            codec.name = cursor.getString(cursor.getColumnIndex("name"));
                            codec.enumName = cursor.getString(cursor.getColumnIndex("enum_name"));
                            codec.isActive =
                                    cursor.getInt(cursor.getColumnIndex("is_active")) == 1;
                            codec.isEnabled =
                                    cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1;

                            AppDatabase.disableH264IfUnsupported(codec);

                            codec.order =
                                    cursor.getInt(cursor.getColumnIndex("codec_order"));
                            codec.codecType =
                                    cursor.getString(cursor.getColumnIndex("codec_type"));
                            codecList.add(codec);
                            cursor.moveToNext();
                        }
                    }
                }
                cursor.close();

            } catch (final SQLException e) {
                Logger3.logErrorThrowable("ValnorelDatabase", "Error occurred while get all account codecs", e);
            }
        }
        return codecList;
    }

    /**
     * Keeps records whose codecType is video_codec or null. All per-account rows have no
     * codecType, so every one passes; for accountId -1, only the general rows typed video_codec
     * are kept.
     */
    public final List<CodecBase> getAccountVideoCodecs(final int accountId) {
        final List<CodecBase> codecAudioList = new ArrayList<>();

        final List<CodecBase> codecsList = getAccountCodecs(accountId, "video_codec");
        for (int i = 0; i < codecsList.size(); i++) {
            if (codecsList.get(i).codecType != null) {
                if (codecsList.get(i).codecType.equals("video_codec")) {
                    codecAudioList.add(codecsList.get(i));
                }
            } else {
                codecAudioList.add(codecsList.get(i));
            }
        }

        return codecAudioList;
    }

    /**
     * Same filter as the video getter, keeping records typed audio_codec or having no type.
     */
    public final List<CodecBase> getAccountAudioCodecs(int accountId) {
        final List<CodecBase> codecAudioList = new ArrayList<>();
        final List<CodecBase> codecsList = getAccountCodecs(accountId, "audio_codec");
        for (int i = 0; i < codecsList.size(); i++) {
            if (codecsList.get(i).codecType != null) {
                if (codecsList.get(i).codecType.equals("audio_codec")) {
                    codecAudioList.add(codecsList.get(i));
                }
            } else {
                codecAudioList.add(codecsList.get(i));
            }
        }
        return codecAudioList;
    }

    /**
     * Narrows the full general list to rows whose codec_type column is video_codec.
     */
    public final List<CodecBase> getGeneralVideoCodecs() {
        final List<CodecBase> codecVideoList = new ArrayList<>();

        final List<CodecBase> codecsList = getCodecs();

        for (int i = 0; i < codecsList.size(); i++) {
            if (codecsList.get(i).codecType.equals("video_codec")) {
                codecVideoList.add(codecsList.get(i));
            }
        }
        return codecVideoList;
    }

    /**
     * Narrows the full general list to rows whose codec_type column is audio_codec.
     */
    public final List<CodecBase> getGeneralAudioCodecs() {

        final List<CodecBase> codecAudioList = new ArrayList<>();
        final List<CodecBase> codecsList = getCodecs();
        for (int i = 0; i < codecsList.size(); i++) {
            if (codecsList.get(i).codecType.equals("audio_codec")) {
                codecAudioList.add(codecsList.get(i));
            }
        }
        return codecAudioList;
    }

    /**
     * Audio records come first, then video. For accountId -1 both calls read all of general_codec,
     * so each general row appears once in each half.
     */
    public final List<CodecBase> getAllAccountCodecs(final int accountId) {
        final List<CodecBase> allCodecList = new ArrayList<>();

        final List<CodecBase> audioCodecsList = getAccountCodecs(accountId, "audio_codec");

        final List<CodecBase> videoCodecsList = getAccountCodecs(accountId, "video_codec");

        allCodecList.addAll(audioCodecsList);
        allCodecList.addAll(videoCodecsList);

        return allCodecList;
    }


    /**
     * Clears isEnabled on the CODEC_G729 record when ValnorelApp reports it as not purchased;
     * enumName must be non-null, or equals throws.
     */
    private static void disableG729IfUnsupported(final AbstractCodec codec) {
        if (!ValnorelApp.getInstance().isG729Purchased() && codec.enumName.equals("CODEC_G729")) {
            codec.isEnabled = false;
        }
    }

    /**
     * Clears isEnabled on the CODEC_H264 record when ValnorelApp reports it as not purchased;
     * enumName must be non-null.
     */
    private static void disableH264IfUnsupported(final AbstractCodec codec) {
        if (!ValnorelApp.getInstance().isH264Purchased() && codec.enumName.equals("CODEC_H264")) {
            codec.isEnabled = false;
        }
    }

    /**
     * The eight enum names here are the same as the IN list in updateWideCodecsFlag, so the two
     * lists must change together.
     */
    private static void disableWideCodecsIfUnsupported(final AbstractCodec codec) {
        if (!CodecLicense.isWideCodecsSupported()) {
            if (codec.enumName.equals("CODEC_OPUS_WIDE") ||
                    codec.enumName.equals("CODEC_G722") ||
                    codec.enumName.equals("CODEC_G726") ||
                    codec.enumName.equals("CODEC_SPEEX_WIDE") ||
                    codec.enumName.equals("CODEC_SPEEX_ULTRA") ||
                    codec.enumName.equals("CODEC_OPUS_NARROW") ||
                    codec.enumName.equals("CODEC_OPUS_SUPER") ||
                    codec.enumName.equals("CODEC_OPUS_FULL")) {
                codec.isEnabled = false;
            }
        }
    }

    /**
     * Shared by getCodecs and the general branch of getAccountCodecs; sorting by codec_order gives
     * the list order callers see.
     */
    private Cursor queryGeneralCodecs() {
        Logger3.logInfo("ValnorelDatabase", "Get codec cursor");
        return database.query("general_codec", GeneralCodecColumns.COLUMNS, null, null, null,
                null, "codec_order");
    }

    /**
     * tableName and columnName choose the table and its key column, so one method writes general,
     * audio and video codec rows. accountId is written for every table except general_codec, and
     * codecType is never written.
     */
    public final boolean updateCodec(final AbstractCodec codec, final String tableName, final String columnName) {

        Logger3.logInfo("ValnorelDatabase", "Update codec");
        final SQLiteDatabase database = this.database;
        final ContentValues values = new ContentValues();
        if (!tableName.equals("general_codec")) {
            values.put("account_id", codec.accountId);
        }
        values.put("name", codec.name);
        values.put("enum_name", codec.enumName);
        values.put("is_active", codec.isActive);
        values.put("is_enabled", codec.isEnabled);
        values.put("codec_order", codec.order);
        values.put("codec_conf_id", codec.codecConfId);

        // The id is concatenated into the clause, for example account_codec_id=12; returns false
        // when no row has that id.
        return database.update(tableName, values, columnName + "=" + codec.id, null) > 0;
    }

    /**
     * Finds the audio codec row at one position in an account's list. Returns 0 when no row
     * matches, when the column is absent or on error, so 0 also means not found.
     */
    public final int getAccountCodecId(final int accountId, final int codecOrder) {

        Logger3.logInfo("ValnorelDatabase", "Get account codec Id");
        int accountCodecId = 0;

        try {
            final Cursor cursor = database.query("account_codec", AudioAccountCodecColumns.COLUMNS,
                    "account_id" + "=" + accountId + " AND codec_order=" + codecOrder, null, null, null,
                    null);

            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                final int valueIdx = cursor.getColumnIndex("account_codec_id");
                accountCodecId = valueIdx != -1 ? cursor.getInt(valueIdx) : 0;
            }
            cursor.close();

        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get account codec", e);
        }
        return accountCodecId;
    }

    /**
     * Same lookup against account_video_codec, again with 0 standing for not found.
     */
    public final int getAccountVideoCodecId(final int accountId, final int codecOrder) {

        Logger3.logInfo("ValnorelDatabase", "Get account codec Id");
        int accountCodecId = 0;

        try {
            final Cursor cursor = database.query("account_video_codec", CodecColumns.COLUMNS,
                    "account_id" + "=" + accountId + " AND codec_order=" + codecOrder, null, null, null,
                    null);

            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                final int valueIdx = cursor.getColumnIndex("account_codec_id");
                accountCodecId = valueIdx != -1 ? cursor.getInt(valueIdx) : 0;
            }
            cursor.close();

        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get account codec", e);
        }
        return accountCodecId;
    }

    /**
     * Writes is_enabled on the stored G729 rows of all three codec tables.
     */
    public final boolean setG729Enabled(final boolean enabled) {
        return this.updateG729Flag("is_enabled", enabled);
    }

    public final boolean setG729Active(final boolean active) {
        return this.updateG729Flag("is_active", active);
    }

    /**
     * Writes is_enabled on the stored H264 rows of all three codec tables.
     */
    public final boolean setH264Enabled(final boolean enabled) {
        return this.updateH264Flag("is_enabled", enabled);
    }

    public final boolean activateH264() {
        return this.updateH264Flag("is_active", true);
    }

    private boolean updateG729Flag(final String fieldName, final boolean value) {
        // SQLite treats the double-quoted text as a string literal here because no column has that
        // name.
        return this.updateCodecFlag(fieldName, value, "enum_name = \"CODEC_G729\"");
    }

    private boolean updateH264Flag(final String fieldName, final boolean value) {
        return this.updateCodecFlag(fieldName, value, "enum_name = \"CODEC_H264\"");
    }

    /**
     * Applies one flag to the matching rows of general_codec, account_codec and
     * account_video_codec, in that order, and all three updates always run. The result is true
     * only when the general table changed and at least one account table changed. For example,
     * G729 rows in general and account_codec but none in the video table still give true.
     */
    private boolean updateCodecFlag(final String flagName, final boolean flagValue, final String whereClause) {

        final ContentValues values = new ContentValues();
        values.put(flagName, flagValue);

        final boolean generalResult = database.update("general_codec", values, whereClause, null) > 0;
        final boolean accountResult = database.update("account_codec", values, whereClause, null) > 0;

        final boolean mobileResult = database.update("account_video_codec", values, whereClause, null) > 0;

        return generalResult && (accountResult || mobileResult);
    }

    /**
     * flagName is used as the column name in all three tables, so it must be a column that each of
     * them has.
     */
    public final boolean updateWideCodecsFlag(final String flagName, final boolean flagValue) {
        return this.updateCodecFlag(flagName, flagValue,
                "enum_name IN (\"CODEC_OPUS_WIDE\",\"CODEC_G722\" ,\"CODEC_G726\" "
                        + ",\"CODEC_SPEEX_WIDE\" ,\"CODEC_SPEEX_ULTRA\" ,\"CODEC_OPUS_NARROW\" "
                        + ",\"CODEC_OPUS_SUPER\" ,\"CODEC_OPUS_FULL\" )");

    }

    /* Call Statistics table methods */

    public final void clearCallStatistics() {
        // Deletes every statistics row; the count of removed rows is discarded.
        database.delete("call_statistics_table", null, null);
    }

    /**
     * Looks up the row by native_dialer_id and returns it, or null when it is absent or the query
     * fails.
     */
    public final CallStatisticsTable getCallStatistics(final long dialerId) {
        try {
            final Cursor cursor = database.query("call_statistics_table", CallStatisticsTable.COLUMNS,
                    "native_dialer_id" + "=" + dialerId, null, null, null, null);
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();
                final CallStatisticsTable callStatisticsTable = new CallStatisticsTable();
                callStatisticsTable.fillFromCursor(cursor);
                cursor.close();
                return callStatisticsTable;
            }
            cursor.close();
        } catch (final SQLException e) {
            Logger3.logError("Exception on query get door", e.toString());
        }
        return null;
    }

    /**
     * Updates the number_prefix row keyed by the record's account id; returns false when that
     * account has no row, because nothing is inserted here.
     */
    public final boolean updateNumberPrefix(final NumberPrefix account) {
        Logger3.logInfo("ValnorelDatabase", "Update Account Number Routing Values");

        return database.update("number_prefix", account.toContentValues(), "account_id"
                + "=" + account.getAccountId(), null) > 0;
    }

    /**
     * Returns the first number_prefix row for the account, or null when there is none or the query
     * fails.
     */
    public final NumberPrefix getNumberPrefix(final long accountId) {
        Logger3.logInfo("ValnorelDatabase", "Get Account Number Routing Values");

        try {
            final Cursor cursor =
                    database.query("number_prefix", NumberPrefix.COLUMNS, "account_id" + "="
                            + accountId, null, null, null, null);

            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                final NumberPrefix account = new NumberPrefix();
                account.fillFromCursor(cursor);
                cursor.close();
                return account;
            }
            cursor.close();
        } catch (final SQLException e) {
            Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get number prefix", e);
        }

        return null;
    }

    /**
     * Inserts one certificate row and returns its row id; SQLException reaches the caller.
     */
    public final long insertCertificate(final Certificate account) {

        Logger3.logInfo("ValnorelDatabase", "Insert Certificate");
        return database.insertOrThrow("cert_table", null, account.toContentValues());
    }

    /**
     * Reads every certificate row in SQLite's own order; returns an empty list when not ready,
     * when the table is empty, or when the query fails.
     */
    public final List<Certificate> getCertificates() {
        final List<Certificate> accountList = new ArrayList<>();

        Logger3.logInfo("ValnorelDatabase", "Get Certificate list");

        if (ready) {
            try {
                final Cursor cursor =
                        database.query("cert_table", Certificate.COLUMNS, null, null, null, null,
                                null);

                final int recordCount = cursor.getCount();
                cursor.moveToFirst();
                for (int i = 0; i < recordCount; i++) {
                    final Certificate certificate = new Certificate();
                    certificate.fillFromCursor(cursor);
                    accountList.add(certificate);
                    cursor.moveToNext();
                }

                cursor.close();
            } catch (final SQLException e) {
                Logger3.logErrorThrowable("ValnorelDatabase", "Exception on query get all Certificate", e);
            }
        }
        return accountList;
    }

    public final void clearCertificates() {

        Logger3.logInfo("ValnorelDatabase", "Clear Certificate list");
        // Runs raw SQL instead of delete, so no row count is reported.
        database.execSQL("DELETE FROM cert_table");
    }

    /* Network Statistic Methods */

    public final long insertNetworkStatistic(final NetworkStatistic networkStatistic) {

        // Adds one statistic row and returns its id; a failed insert throws SQLException to the
        // caller.
        Logger3.logInfo("ValnorelDatabase", "Insert NetworkStatistic");
        return database.insertOrThrow("network_statistic_table", null, networkStatistic
                .toContentValues());
    }

    public final void clearNetworkStatistics() {
        // Deletes every network statistic row; the removed-row count is discarded.
        database.delete("network_statistic_table", null, null);
    }

    /**
     * Looks up the row by native_dialer_id; returns null when it is absent or the query fails.
     */
    public final NetworkStatistic getNetworkStatistic(final long dialerId) {
        try {
            final Cursor cursor = database.query("network_statistic_table",
                    NetworkStatistic.COLUMNS, "native_dialer_id" + "=" + dialerId, null, null, null,
                    null);
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();
                final NetworkStatistic networkStatistic = new NetworkStatistic();
                networkStatistic.fillFromCursor(cursor);
                cursor.close();
                return networkStatistic;
            }
            cursor.close();
        } catch (final SQLException e) {
            Logger3.logError("Exception on query get NetworkStatistic", e.toString());
        }
        return null;
    }
}
