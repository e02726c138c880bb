/*
 * Brings an existing SQLite schema up to the current layout one numbered step at a time: upgrade
 * runs every block whose number exceeds oldVersion, in ascending order. A database at version 10
 * therefore goes through steps 11 to 17, and each step can rely on the columns and tables created
 * by the steps before it. The steps add account columns, create tables, add codec rows and rebuild
 * the account table, recreating the account insert trigger after account changes. getDefaultCodecs
 * supplies the audio and video codec rows, and reads the static schemaVersion, which upgrade sets,
 * to decide whether codec_type and the video entries may be included.
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DatabaseUpgrader {
	/**
	 * Starts at 0, which getDefaultCodecs treats like 14 or later. When upgrade returns normally
	 * this is never below 14: a start below 14 runs step 14, which sets 14, and a start of 14 or
	 * more is kept as is. Being static, it is shared by every caller.
	 */
	private static int schemaVersion = 0;

	/**
	 * oldVersion is the version the database is at now; 17 or more runs no step. No step checks
	 * whether its columns already exist, so each ALTER relies on oldVersion being accurate.
	 */
	public static void upgrade(SQLiteDatabase db, int oldVersion) {

		// getDefaultCodecs reads this static to decide whether codec_type may be put; it keeps the
		// old version until the version 14 step adds the codec_type column.
		schemaVersion = oldVersion;

		if (oldVersion < 5) {
			// additional column for core account parameters
			db.execSQL("ALTER TABLE account ADD COLUMN balance_url VARCHAR(256)");
			db.execSQL("ALTER TABLE account ADD COLUMN rate_url VARCHAR(256)");
		}

		if (oldVersion < 6) {
			// additional column for core account parameters
			db.execSQL("ALTER TABLE account ADD COLUMN ringtone_url VARCHAR(256)");
		}

		if (oldVersion < 7) {
			// codec configuration id columns
			db.execSQL("ALTER TABLE general_codec ADD COLUMN codec_conf_id INTEGER");
			db.execSQL("ALTER TABLE account_codec ADD COLUMN codec_conf_id INTEGER");
			// fill in the configuration ids of the existing codecs
			db.execSQL("UPDATE general_codec SET codec_conf_id = 24 WHERE name = 'Speex' ");
			db.execSQL("UPDATE general_codec SET codec_conf_id = 1 WHERE name = 'GSM' ");
			db.execSQL("UPDATE general_codec SET codec_conf_id = 0 WHERE name = 'uLaw' ");
			db.execSQL("UPDATE general_codec SET codec_conf_id = 6 WHERE name = 'aLaw' ");
			db.execSQL("UPDATE general_codec SET codec_conf_id = 27 WHERE name = 'iLBC30' ");
			db.execSQL("UPDATE general_codec SET codec_conf_id = 16 WHERE name = 'g729' ");
			db.execSQL("UPDATE account_codec SET codec_conf_id = 24 WHERE name = 'Speex' ");
			db.execSQL("UPDATE account_codec SET codec_conf_id = 1 WHERE name = 'GSM' ");
			db.execSQL("UPDATE account_codec SET codec_conf_id = 0 WHERE name = 'uLaw' ");
			db.execSQL("UPDATE account_codec SET codec_conf_id = 6 WHERE name = 'aLaw' ");
			db.execSQL("UPDATE account_codec SET codec_conf_id = 27 WHERE name = 'iLBC30' ");
			db.execSQL("UPDATE account_codec SET codec_conf_id = 16 WHERE name = 'g729' ");
			// update the insert trigger
			db.execSQL("DROP TRIGGER account_insert_tgr");
			// The DROP above has no IF EXISTS, so it throws when account_insert_tgr is absent;
			// this step needs the trigger to be there before rebuilding it from
			// AccountRecord.INSERT_TRIGGER_SQL.
			db.execSQL(AccountRecord.INSERT_TRIGGER_SQL);
		}

		if (oldVersion < 8) {
			// new tables
			ThreadContract.createTable(db);
			ConversationContract.createTables(db);
			ErrorContract.createTable(db);
		}

		if (oldVersion < 9) {
			// additional column for number formatting parameters
			db.execSQL("ALTER TABLE account ADD COLUMN international_prefix VARCHAR(256)");
			db.execSQL("ALTER TABLE account ADD COLUMN national_prefix VARCHAR(256)");
		}

		if (oldVersion < 10) {
			// Step 13 keeps customer_sid in its column list, so this column survives that rebuild.
			db.execSQL("ALTER TABLE account ADD COLUMN customer_sid VARCHAR(256)");
		}

		if (oldVersion < 11) {
			// apply new codecs
			List<ContentValues> codecsVals = getDefaultCodecs();
			int codecsNo = codecsVals.size();
			// The six ids step 7 assigned to existing rows; of the 14 audio entries the other
			// eight, ids 35, 7, 29, 25, 26, 34, 36 and 37, get inserted.
			final Set<Integer> script11CodecIds = new HashSet<Integer>(
					Arrays.asList(new Integer[] {
							Integer.valueOf(0),
							Integer.valueOf(1),
							Integer.valueOf(6),
							Integer.valueOf(16),
							Integer.valueOf(24),
							Integer.valueOf(27)}));
			// insert them in settings general codecs and on all existing accounts
			final Cursor accountCursor = db.query("account", new String[] {
					"account_id"
			}, null, null, null, null, null);
			// The count is read once and the cursor is rewound for each codec, so every inserted
			// codec reaches every account.
			int accounts = accountCursor.getCount();
			for (int codecIt = 0; codecIt < codecsNo; codecIt++) {
				ContentValues values = codecsVals.get(codecIt);
				// adjust the default order
				int codecId = (Integer)values.get("codec_conf_id");
				// Reorders two entries for this step only: Opus wide (35) moves from order 1 to 7,
				// and g722 (7) from 5 to 8. The puts come before the skip check, but neither id is
				// in the skipped set, so both changes reach the inserts.
				if(codecId == 35) {
					values.put("codec_order", 7);
				}
				if(codecId == 7) {
					values.put("codec_order", 8);
				}
				// skip codecs that are already present
				if (script11CodecIds.contains(codecId)) {
					continue;
				}
				// This insert must come before the account loop, which adds account_id to this
				// same ContentValues; placed after it, the general_codec row would carry an
				// account_id.
				db.insert("general_codec", null, values);
				if (accounts > 0) {
					// Only reached when rows exist; with no accounts each codec goes to
					// general_codec alone.
					accountCursor.moveToFirst();
					// insert codec into account codec tables
					for (int i = 0; i < accounts; i++) {
						// The index is looked up on each row; a -1 result skips that row's insert
						// but still advances the cursor, so the loop still runs exactly accounts
						// times.
						final int idIndex = accountCursor
								.getColumnIndex("account_id");
						if (idIndex != -1) {
							// Overwritten on each pass, so every account_codec row gets the
							// current account's id while the other values are shared.
							values.put("account_id",
									accountCursor.getInt(idIndex));
							db.insert("account_codec", null, values);
						}
						accountCursor.moveToNext();
					}
				}
			}
			// Closed once after all codecs, because every codec reuses the same cursor.
			accountCursor.close();
		}

		if (oldVersion < 12) {
			// call statistics table
			CallStatisticsTable.createTable(db);
		}

		if (oldVersion < 13) {
			// Columns that survive the rebuild. international_prefix and national_prefix from step
			// 9 are not listed, so their values go away with account_old.
			String[] accountTableColumns = new String[] {
					"account_id",
					"name",
					"username",
					"password",
					"host",
					"authentication_user",
					"outbound_proxy",
					"caller_id",
					"caller_number",
					"context",
					"type",
					"use_specific_codec_setup",
					"is_active",
					"is_default",
					"enable_on_start",
					"registration_expiry_time",
					"transport_type",
					"use_stun",
					"stun_server",
					"stun_port",
					"stun_refresh_period",
					"use_rport_for_signaling",
					"use_rport_for_media",
					"dtmf_style",
					"balance_url",
					"rate_url",
					"ringtone_url",
					"customer_sid"
			};
			// Arrays.toString gives "[account_id, name, ...]"; removing the brackets leaves
			// "account_id, name, ..." for both halves of the INSERT ... SELECT below.
			String accountColumnNames = Arrays.toString(accountTableColumns)
					.replace("[", "").replace("]", "");

			// Renaming first frees the name account for the new layout; the copy then reads from
			// account_old.
			db.execSQL("ALTER TABLE account RENAME TO account_old;");

			// enable_on_start and both rport columns are NOT NULL without a default, so every row
			// in account_old needs values there or the copy fails.
			db.execSQL("CREATE TABLE IF NOT EXISTS account ( " +
					"account_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
					"name VARCHAR(128)," +
					"username VARCHAR(128)," +
					"password VARCHAR(128)," +
					"host VARCHAR(128)," +
					"authentication_user VARCHAR(128)," +
					"outbound_proxy VARCHAR(128)," +
					"caller_id VARCHAR(128)," +
					"caller_number VARCHAR(128)," +
					"context VARCHAR(128)," +
					"type VARCHAR(64)," +
					"use_specific_codec_setup INTEGER NOT NULL DEFAULT 0," +
					"is_active INTEGER NOT NULL DEFAULT 0," +
					"is_default INTEGER NOT NULL DEFAULT 0," +
					"enable_on_start INTEGER NOT NULL," +
					"registration_expiry_time VARCHAR(16)," +
					"transport_type VARCHAR(16)," +
					"use_stun VARCHAR(16)," +
					"stun_server VARCHAR(128)," +
					"stun_port VARCHAR(5)," +
					"stun_refresh_period VARCHAR(32)," +
					"use_rport_for_signaling INTEGER NOT NULL," +
					"use_rport_for_media INTEGER NOT NULL," +
					"dtmf_style VARCHAR(32)," +
					"balance_url VARCHAR(256)," +
					"rate_url VARCHAR(256)," +
					"ringtone_url VARCHAR(256)," +
					"customer_sid VARCHAR(256)" +
					" );");

			// copy the listed columns by name into the new table
			db.execSQL("INSERT INTO account(" + accountColumnNames + ")" +
					" SELECT " + accountColumnNames + " FROM account_old;");

			// In SQLite a trigger follows its table through a rename and is dropped with it, so
			// the old insert trigger goes here; that is why this step recreates it at the end
			// without a DROP TRIGGER.
			db.execSQL("DROP TABLE account_old;");

			NumberPrefix.rebuild(db);

			final String[] columnsProjection = new String[] {
					"account_id",
					"name",
					"username",
					"password",
					"host",
					"authentication_user",
					"outbound_proxy",
					"caller_id",
					"caller_number",
					"context",
					"type",
					"use_specific_codec_setup",
					"is_active",
					"is_default",
					"enable_on_start",
					"registration_expiry_time",
					"transport_type",
					"use_stun",
					"stun_server",
					"stun_port",
					"stun_refresh_period",
					"use_rport_for_signaling",
					"use_rport_for_media",
					"dtmf_style",
					"balance_url",
					"rate_url",
					"ringtone_url",
					"customer_sid"
			};

			// The projection must list only columns that exist at this version, since
			// fillFromCursor reads from it; use_zrtp and later columns are added by later steps.
			final Cursor accountCursor = db.query("account", columnsProjection,
					null, null, null, null, null);
			// With no accounts, moveToFirst simply fails and the loop runs zero times.
			final int accounts = accountCursor.getCount();
			accountCursor.moveToFirst();

			// Default values for new columns.

			for (int i = 0; i < accounts; i++) {
				final AccountRecord accountRecord = new AccountRecord();
				accountRecord.fillFromCursor(accountCursor);
				final int accountId = accountRecord.getAccountId();

				// Number routing prefixes

				ContentValues values = new ContentValues();
				// One number_prefix row per account: routing off, nothing to strip, and "+" as the
				// international prefix.
				values.put("account_id", accountId);
				values.put("use_number_routing", "0");
				values.put("strip_characters", "");
				values.put("international_prefix", "+");
				values.put("international_prefix_other", "");
				db.insert("number_prefix", null, values);

				accountCursor.moveToNext();
			}
			accountCursor.close();

			// update insert trigger
			db.execSQL(AccountRecord.INSERT_TRIGGER_SQL);
		}

		if (oldVersion < 14) {
			// Step 13's list plus use_zrtp. It serves as the projection for the account query
			// below, which runs after the ALTER that adds use_zrtp, so that order must be kept.
			String[] accountTableColumns = new String[] {
					"account_id",
					"name",
					"username",
					"password",
					"host",
					"authentication_user",
					"outbound_proxy",
					"caller_id",
					"caller_number",
					"context",
					"type",
					"use_specific_codec_setup",
					"is_active",
					"is_default",
					"enable_on_start",
					"registration_expiry_time",
					"transport_type",
					"use_stun",
					"stun_server",
					"stun_port",
					"stun_refresh_period",
					"use_rport_for_signaling",
					"use_rport_for_media",
					"dtmf_style",
					"balance_url",
					"rate_url",
					"ringtone_url",
					"customer_sid",
					"use_zrtp"
			};

			// Create certificate table.
			Certificate.createTable(db);

			// Add new account column
			db.execSQL("ALTER TABLE account ADD COLUMN use_zrtp INTEGER NOT NULL DEFAULT 0");

			// Add codec type column
			db.execSQL("ALTER TABLE general_codec ADD COLUMN codec_type VARCHAR(128)");
			// Set right after codec_type exists, so every later getDefaultCodecs call, during or
			// after this upgrade, includes codec_type and the three video entries. The blanket
			// audio_codec UPDATE next runs before any video row is inserted, so only the earlier
			// rows are tagged as audio.
			schemaVersion = 14;

			// Existing codecs are audio codecs
			db.execSQL("UPDATE general_codec SET codec_type = 'audio_codec'");

			// Create default table for video codecs
			db.execSQL("CREATE TABLE IF NOT EXISTS account_video_codec ( "
					+ "account_codec_id"
					+ " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
					+ "account_id INTEGER NOT NULL,"
					+ "name VARCHAR(128) NOT NULL,"
					+ "enum_name VARCHAR(128) NOT NULL,"
					+ "codec_order INTEGER NOT NULL,"
					+ "is_active INTEGER NOT NULL DEFAULT 1,"
					+ "is_enabled INTEGER NOT NULL DEFAULT 1,"
					+ "codec_conf_id INTEGER"
					+ " );");

			// Add default video codecs to each account.
			final Cursor accountCursor = db.query("account", accountTableColumns,
					null, null, null, null, null);
			// Each account gets three video rows. VP8 and H.263 Plus leave out is_active and
			// is_enabled and take the table default of 1, while H.264 sets both to 0.
			final int accounts = accountCursor.getCount();
			accountCursor.moveToFirst();

			for (int i = 0; i < accounts; i++) {
				final AccountRecord accountRecord = new AccountRecord();
				accountRecord.fillFromCursor(accountCursor);
				final int accountId = accountRecord.getAccountId();

				ContentValues vp8 = new ContentValues();
				vp8.put("account_id", accountId);
				vp8.put("name", "VP8");
				vp8.put("enum_name", "CODEC_VP8");
				vp8.put("codec_conf_id", 31);
				// The per-account order is VP8 1, H.264 2, H.263 Plus 3, while the general_codec
				// rows below use H.263 Plus 1, VP8 2, H.264 3.
				vp8.put("codec_order", 1);
				db.insert("account_video_codec", null, vp8);

				ContentValues h264 = new ContentValues();
				h264.put("account_id", accountId);
				h264.put("name", "H.264");
				h264.put("enum_name", "CODEC_H264");
				h264.put("codec_conf_id", 32);
				h264.put("codec_order", 2);
				h264.put("is_active", 0);
				h264.put("is_enabled", 0);
				db.insert("account_video_codec", null, h264);

				ContentValues h264plus = new ContentValues();
				h264plus.put("account_id", accountId);
				h264plus.put("name", "H.263 Plus");
				h264plus.put("enum_name", "CODEC_H263_PLUS");
				h264plus.put("codec_conf_id", 30);
				h264plus.put("codec_order", 3);
				db.insert("account_video_codec", null, h264plus);

				accountCursor.moveToNext();
			}
			accountCursor.close();

			// Add default video codecs to codecs settings.
			ContentValues h263pvalues = new ContentValues();
			// These rows set codec_type to video_codec themselves, since the audio_codec UPDATE
			// has already run.
			h263pvalues.put("name", "H.263 Plus");
			h263pvalues.put("enum_name", "CODEC_H263_PLUS");
			h263pvalues.put("codec_conf_id", 30);
			h263pvalues.put("codec_order", 1);
			h263pvalues.put("codec_type", "video_codec");
			db.insert("general_codec", null, h263pvalues);

			ContentValues vpvalues = new ContentValues();
			vpvalues.put("name", "VP8");
			vpvalues.put("enum_name", "CODEC_VP8");
			vpvalues.put("codec_conf_id", 31);
			vpvalues.put("codec_order", 2);
			vpvalues.put("codec_type", "video_codec");
			db.insert("general_codec", null, vpvalues);

			ContentValues h264values = new ContentValues();
			h264values.put("name", "H.264");
			h264values.put("enum_name", "CODEC_H264");
			h264values.put("codec_conf_id", 32);
			h264values.put("codec_order", 3);
			h264values.put("is_active", 0);
			h264values.put("is_enabled", 0);
			h264values.put("codec_type", "video_codec");
			db.insert("general_codec", null, h264values);

			// update insert trigger
			db.execSQL("DROP TRIGGER account_insert_tgr");
			// Rebuilt after use_zrtp is added; steps 15 and 17 repeat this DROP and create pair
			// after their own account columns.
			db.execSQL(AccountRecord.INSERT_TRIGGER_SQL);
		}

		if (oldVersion < 15) {
			// Add new account column
			db.execSQL("ALTER TABLE account ADD COLUMN use_srtp INTEGER NOT NULL DEFAULT 0");

			// update insert trigger
			db.execSQL("DROP TRIGGER account_insert_tgr");
			db.execSQL(AccountRecord.INSERT_TRIGGER_SQL);
		}

		if (oldVersion < 16) {
			// Use the current user defined SIP interval as the stun refresh time
			final String[] columnsProjection = new String[] {
					"account_id",
					"name",
					"username",
					"password",
					"host",
					"authentication_user",
					"outbound_proxy",
					"caller_id",
					"caller_number",
					"context",
					"type",
					"use_specific_codec_setup",
					"is_active",
					"is_default",
					"enable_on_start",
					"registration_expiry_time",
					"transport_type",
					"use_stun",
					"stun_server",
					"stun_port",
					"stun_refresh_period",
					"use_rport_for_signaling",
					"use_rport_for_media",
					"dtmf_style",
					"balance_url",
					"rate_url",
					"ringtone_url",
					"customer_sid",
					"use_zrtp",
					"use_srtp"
			};
			// The projection includes use_srtp, so this step depends on step 15 having run first,
			// in this upgrade or an earlier one.
			final Cursor accountCursor = db.query("account", columnsProjection,
					null, null, null, null, null);
			final int accounts = accountCursor.getCount();
			accountCursor.moveToFirst();

			for (int i = 0; i < accounts; i++) {
				final AccountRecord accountRecord = new AccountRecord();
				accountRecord.fillFromCursor(accountCursor);
				// Only SIP accounts change. With USE_DEFAULT, stun_refresh_period becomes 30; with
				// USE_CUSTOM, it is replaced by PhoneUtils.toPollIntervalSeconds of its current
				// value. Any other mode is left as is.
				if (accountRecord.getProtocol().equals(Protocol.PROTO_SIP)) {
					if (accountRecord.getUseStun().equals(StunMode.USE_DEFAULT.toString())) {
						// Set the default refresh period
						db.execSQL("UPDATE account SET stun_refresh_period = 30 WHERE account_id = "
								+ accountRecord.getAccountId());
					}
					else if (accountRecord.getUseStun().equals(StunMode.USE_CUSTOM.toString())) {
						// Use the actual custom SIP poll interval
						db.execSQL("UPDATE account SET stun_refresh_period = " +
								PhoneUtils.toPollIntervalSeconds(
										accountRecord.getStunRefreshPeriod()) + " WHERE account_id = "
								+ accountRecord.getAccountId());
					}
				}
				accountCursor.moveToNext();
			}
			accountCursor.close();

			// Create the network statistics table
			NetworkStatistic.createTable(db);
		}
		if (oldVersion < 17) {
			// additional column for core account parameters
			db.execSQL("ALTER TABLE account ADD COLUMN enable_presence INTEGER NOT NULL DEFAULT 0");
			// update insert trigger
			db.execSQL("DROP TRIGGER account_insert_tgr");
			db.execSQL(AccountRecord.INSERT_TRIGGER_SQL);
		}

	}

	/**
	 * Builds a new list on each call: 14 audio entries with codec_order 1 to 14, plus three video
	 * entries when schemaVersion is 0 or at least 14, giving 17. Step 11 mutates the entries it
	 * receives, which a fresh list keeps from affecting other callers.
	 */
	public static List<ContentValues> getDefaultCodecs() {
		List<ContentValues> codecs = new ArrayList<ContentValues>();

		ContentValues opus_wvalues = new ContentValues();
		opus_wvalues.put("name", "Opus wide");
		opus_wvalues.put("enum_name", "CODEC_OPUS_WIDE");
		opus_wvalues.put("codec_conf_id", 35);
		opus_wvalues.put("codec_order", 1);
		opus_wvalues.put("is_active", 0);
		opus_wvalues.put("is_enabled", 0);
		// schemaVersion 0 counts like 14 and above, so a call made before any upgrade gets
		// codec_type on every entry.
		if (schemaVersion == 0 || schemaVersion >= 14) {
			opus_wvalues.put("codec_type", "audio_codec");
		}
		codecs.add(opus_wvalues);

		ContentValues gsmvalues = new ContentValues();
		gsmvalues.put("name", "GSM");
		gsmvalues.put("enum_name", "CODEC_GSM");
		gsmvalues.put("codec_conf_id", 1);
		gsmvalues.put("codec_order", 2);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			gsmvalues.put("codec_type", "audio_codec");
		}
		codecs.add(gsmvalues);

		ContentValues ulawvalues = new ContentValues();
		ulawvalues.put("name", "uLaw");
		ulawvalues.put("enum_name", "CODEC_PCMU");
		ulawvalues.put("codec_conf_id", 0);
		ulawvalues.put("codec_order", 3);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			ulawvalues.put("codec_type", "audio_codec");
		}
		codecs.add(ulawvalues);

		ContentValues alawvalues = new ContentValues();
		alawvalues.put("name", "aLaw");
		alawvalues.put("enum_name", "CODEC_PCMA");
		alawvalues.put("codec_conf_id", 6);
		alawvalues.put("codec_order", 4);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			alawvalues.put("codec_type", "audio_codec");
		}
		codecs.add(alawvalues);

		ContentValues g722values = new ContentValues();
		g722values.put("name", "g722");
		g722values.put("enum_name", "CODEC_G722");
		g722values.put("codec_conf_id", 7);
		g722values.put("codec_order", 5);
		g722values.put("is_active", 0);
		g722values.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			g722values.put("codec_type", "audio_codec");
		}
		codecs.add(g722values);

		ContentValues g729values = new ContentValues();
		g729values.put("name", "g729");
		g729values.put("enum_name", "CODEC_G729");
		g729values.put("codec_conf_id", 16);
		g729values.put("codec_order", 6);
		g729values.put("is_active", 0);
		g729values.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			g729values.put("codec_type", "audio_codec");
		}
		codecs.add(g729values);

		ContentValues g726values = new ContentValues();
		g726values.put("name", "g726");
		g726values.put("enum_name", "CODEC_G726");
		g726values.put("codec_conf_id", 29);
		g726values.put("codec_order", 7);
		g726values.put("is_active", 0);
		g726values.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			g726values.put("codec_type", "audio_codec");
		}
		codecs.add(g726values);

		ContentValues speex_wvalues = new ContentValues();
		speex_wvalues.put("name", "Speex wide");
		speex_wvalues.put("enum_name", "CODEC_SPEEX_WIDE");
		speex_wvalues.put("codec_conf_id", 25);
		speex_wvalues.put("codec_order", 8);
		speex_wvalues.put("is_active", 0);
		speex_wvalues.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			speex_wvalues.put("codec_type", "audio_codec");
		}
		codecs.add(speex_wvalues);

		ContentValues speex_uvalues = new ContentValues();
		speex_uvalues.put("name", "Speex ultra");
		speex_uvalues.put("enum_name", "CODEC_SPEEX_ULTRA");
		speex_uvalues.put("codec_conf_id", 26);
		speex_uvalues.put("codec_order", 9);
		speex_uvalues.put("is_active", 0);
		speex_uvalues.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			speex_uvalues.put("codec_type", "audio_codec");
		}
		codecs.add(speex_uvalues);

		// opus codec is inactive by default
		ContentValues opusvalues = new ContentValues();
		opusvalues.put("name", "Opus narrow");
		opusvalues.put("enum_name", "CODEC_OPUS_NARROW");
		opusvalues.put("codec_conf_id", 34);
		opusvalues.put("codec_order", 10);
		opusvalues.put("is_active", 0);
		opusvalues.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			opusvalues.put("codec_type", "audio_codec");
		}
		codecs.add(opusvalues);

		// opus super codec is inactive by default
		ContentValues opus_svalues = new ContentValues();
		opus_svalues.put("name", "Opus super");
		opus_svalues.put("enum_name", "CODEC_OPUS_SUPER");
		opus_svalues.put("codec_conf_id", 36);
		opus_svalues.put("codec_order", 11);
		opus_svalues.put("is_active", 0);
		opus_svalues.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			opus_svalues.put("codec_type", "audio_codec");
		}
		codecs.add(opus_svalues);

		// opus full codec is inactive by default
		ContentValues opus_fbvalues = new ContentValues();
		opus_fbvalues.put("name", "Opus full");
		opus_fbvalues.put("enum_name", "CODEC_OPUS_FULL");
		opus_fbvalues.put("codec_conf_id", 37);
		opus_fbvalues.put("codec_order", 12);
		opus_fbvalues.put("is_active", 0);
		opus_fbvalues.put("is_enabled", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			opus_fbvalues.put("codec_type", "audio_codec");
		}
		codecs.add(opus_fbvalues);

		// speex narrow codec is inactive by default
		ContentValues speexnvalues = new ContentValues();
		speexnvalues.put("name", "Speex");
		speexnvalues.put("enum_name", "CODEC_SPEEX_NARROW");
		speexnvalues.put("codec_conf_id", 24);
		speexnvalues.put("codec_order", 13);
		// Speex and iLBC30 set is_active to 0 but leave out is_enabled, so the insert takes
		// whatever default that column has.
		speexnvalues.put("is_active", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			speexnvalues.put("codec_type", "audio_codec");
		}
		codecs.add(speexnvalues);

		// iLBC30 codec is inactive by default
		ContentValues ilbc35values = new ContentValues();
		ilbc35values.put("name", "iLBC30");
		ilbc35values.put("enum_name", "CODEC_iLBC_30");
		ilbc35values.put("codec_conf_id", 27);
		ilbc35values.put("codec_order", 14);
		ilbc35values.put("is_active", 0);
		if (schemaVersion == 0 || schemaVersion >= 14) {
			ilbc35values.put("codec_type", "audio_codec");
		}
		codecs.add(ilbc35values);

		// Video entries are added only when codec_type can be stored. Their codec_order restarts
		// at 1, so the order counts within each codec_type.
		if (schemaVersion == 0 || schemaVersion >= 14) {
			// Add default video codecs to codecs settings.
			ContentValues h263pvalues = new ContentValues();
			// Here VP8 is order 1, H.264 is 2 and H.263 Plus is 3, matching the per-account order
			// in step 14 rather than its general_codec order.
			h263pvalues.put("name", "VP8");
			h263pvalues.put("enum_name", "CODEC_VP8");
			h263pvalues.put("codec_conf_id", 31);
			h263pvalues.put("codec_order", 1);
			h263pvalues.put("codec_type", "video_codec");
			codecs.add(h263pvalues);

			ContentValues vpvalues = new ContentValues();
			vpvalues.put("name", "H.264");
			vpvalues.put("enum_name", "CODEC_H264");
			vpvalues.put("codec_conf_id", 32);
			vpvalues.put("codec_order", 2);
			vpvalues.put("is_active", 0);
			vpvalues.put("is_enabled", 0);
			vpvalues.put("codec_type", "video_codec");
			codecs.add(vpvalues);

			ContentValues vp8 = new ContentValues();
			vp8.put("name", "H.263 Plus");
			vp8.put("enum_name", "CODEC_H263_PLUS");
			vp8.put("codec_conf_id", 30);
			vp8.put("codec_order", 3);
			vp8.put("codec_type", "video_codec");
			codecs.add(vp8);
		}

		return codecs;
	}

}
