package valnorel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteException;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for creating new accounts.
 * 
 */
public class AccountCreator implements DialogInterface.OnClickListener {
	private AccountCallback callback;
	private AccountRecord account;
	private AccountRecord existingAccount;
	private Context mContext;
	private final ValnorelApp app = ValnorelApp.getInstance();
	/**
	 * While true, createAccount replaces every stored account instead of asking about a name
	 * clash.
	 */
	private boolean skipConfirm = true;
	private AbstractCodec[] codecs;
	private AppDatabase accountStore = AppDatabase.getInstance();

	/**
	 * Main constructor of the helper class.
	 * 
	 * @param accountRec
	 *            The record for the account we want to save
	 * @param context
	 *            Context to use for building the dialogs
	 * @param cb
	 *            Callback to execute after creating the account
	 * @param codecList
	 *            List of all codecs. Can be null
	 **/
	public AccountCreator(final AccountRecord accountRec, final Context context, final AccountCallback cb, final AbstractCodec[] codecList) {
		callback = cb;
		account = accountRec;
		mContext = context;
		codecs = codecList;
	}

	/**
	 * Tries to create an AccountRecord in the db and register to the server.
	 * 
	 * @throws ContactLookupException
	 **/
	public final void createAccount() throws ContactLookupException {
		if (skipConfirm) {
			// Every account is unregistered and deleted before the new one is inserted.
			app.accountManager.unregisterAll();
			accountStore.deleteAllAccounts();
		} else {
			existingAccount = accountStore.findAccountByName(account.getName());
			if (existingAccount != null) {
				AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
				alert.setMessage(mContext.getText(R.string.msg_account_exists))
						.setCancelable(false)
						.setPositiveButton(
								mContext.getText(R.string.button_overwrite),
								this)
						.setNegativeButton(
								mContext.getText(R.string.button_create_new),
								this);
				// Insertion continues in onClick: overwrite deletes the existing account, and
				// create new renames this one.
				alert.create().show();
				return;
			}
		}

		insertAccount();
	}

	/**
	 * Call for inserting account in the database
	 * 
	 * @throws ContactLookupException
	 * 
	 **/
	private void insertAccount() throws ContactLookupException {
		if (codecs != null) {
			// A supplied codec list sets the override, so getOrCreateWrapper reloads this
			// account's codecs from the database.
			account.setCustomCodecs(true);
		}
		
		long accountId = accountStore.insertAccount(account);

		// A return of -1 means the insert failed. The id must be set before codecs are saved,
		// because codec rows are looked up by account id.
		if (accountId != -1L) {
			account.setAccountId((int) accountId);
		} else {
			throw new SQLiteException(
					app.getString(R.string.msg_insert_account_failed));
		}

		if (codecs != null) {
			saveCodecs("account_codec");
			saveCodecs("account_video_codec");
		}

		if (account.isEnableOnStart()) {
			app.accountManager.register(account);
		}
		// The callback runs for disabled accounts too, after the optional register.
		callback.onAccountCreated(account);
	}

	/**
	 * Used for storing codecs in the database
	 * 
	 * @param codec_list_table
	 *            table name
	 **/
	private void saveCodecs(String codec_list_table) {
		int maxOrder = 0;
		List<CodecBase> dbCodecs;

		// Have to retrieve target table codecs in order to verify codec
		// existence
		if (codec_list_table.equals("account_codec")) {
			dbCodecs = accountStore.getAccountAudioCodecs(account.getAccountId());
		} else {
			dbCodecs = accountStore.getAccountVideoCodecs(account.getAccountId());
		}

		List<AbstractCodec> filteredCodecs = new ArrayList<AbstractCodec>();
		int n = codecs.length;
		for (int i = 0; i < n; i++) {
			// findCodecById removes each match from dbCodecs, so after this loop dbCodecs holds
			// only codecs missing from the given list.
			AbstractCodec inPlace = findCodecById(dbCodecs, codecs[i].codecConfId);

			if (inPlace != null) {
				inPlace.order = codecs[i].order;
				// Holds the last matched input codec's order, not the largest; leftover codecs are
				// numbered upward from it.
				maxOrder = codecs[i].order;
				inPlace.isActive = codecs[i].isActive;
				filteredCodecs.add(inPlace);
			}
		}

		// Sorted by AbstractCodec's natural ordering, then renumbered 1..n.
		Collections.sort(filteredCodecs);

		for (int i = 0; i < filteredCodecs.size(); i++) {
			filteredCodecs.get(i).order = i + 1;
			accountStore.updateCodec(filteredCodecs.get(i), codec_list_table, "account_codec_id");
		}

		// Insert remaining codecs in place
		if (!dbCodecs.isEmpty()) {
			int size = dbCodecs.size();
			for (int i = 0; i < size; i++) {
				AbstractCodec codec = (AbstractCodec) dbCodecs.get(i);
				codec.order = ++maxOrder;
				// Codecs not in the given list are stored off, after the matched ones.
				codec.isActive = false;

				accountStore.updateCodec(codec, codec_list_table, "account_codec_id");
			}
		}
	}

	/**
	 * Returns a unique account name based on the given name, or null if no
	 * account with that name exists.
	 * 
	 **/
	private String uniqueName(String baseName) {
		// Returns null when the name is free. Otherwise it appends "(n+1)", where n is the number
		// in the colliding name's parentheses, and recurses. Example: "Work" taken gives "Work
		// (1)"; if that is taken too, "Work (2)".
		AccountRecord accountRec = accountStore.findAccountByName(baseName);
		if (accountRec != null) 
		{
			// Account name collision
			Pattern p = Pattern.compile("\\(([0-9]+)\\)$");
			Matcher m = p.matcher(accountRec.getName());
			int numErrors = 0;

			if (m.find()) 
			{
				numErrors = Integer.valueOf(m.group(1));
			}

			// The candidate is built from existingAccount, so that field must be set before this
			// is called.
			baseName = existingAccount.getName() + " " + "(" + (1 + numErrors) + ")";
			String uniqueName = uniqueName(baseName);

			if (uniqueName != null) 
			{
				baseName = uniqueName;
			}
		}
		else
		{
			baseName = null;
		}
		return baseName;
	}

	/**
	 * Looks for the given <code>codecId</code> in the list and returns a
	 * codec accordingly.
	 * 
	 * @param accCodecs
	 *            As the name says we look for the codec only in the account
	 *            list
	 * @param codecId
	 *            The id we use in the search
	 * @return the matching codec, removed from the list, or null
	 */
	private static AbstractCodec findCodecById(List<CodecBase> accCodecs, int codecId) 
	{
		int n = accCodecs.size();
		AbstractCodec codec = null;
		
		for (int i = 0; i < n; i++) {
			// Elements must be AbstractCodec, or the cast throws ClassCastException. A match is
			// removed from the caller's list.
			codec = (AbstractCodec) accCodecs.get(i);

			if (codec.codecConfId == codecId) {
				accCodecs.remove(codec);
				return codec;
			}
		}
		return null;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// delete existing account
			if (existingAccount != null) 
			{
				// Overwrite: the existing account is unregistered and removed from the registry
				// before its record is deleted.
				app.accountManager.unregister(existingAccount, true, true);
				accountStore.deleteAccount(existingAccount);

			}
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			// Create new: the new account keeps its data under a free name.
			String name = uniqueName(existingAccount.getName());
			account.setName(name);
		}

		// Failures are reported to the user and the callback, because nothing above this dialog
		// handler can catch them.
		try {
			insertAccount();
		} catch (final SQLiteException e) {
			PhoneUtils.showQrError("AccountRecorder", e.getMessage(), e.getMessage());
			callback.onAccountError();
		} catch (final ContactLookupException e) {
			PhoneUtils.showQrError("AccountRecorder", app.getString(R.string.toast_qr_create_account_failed), e.getMessage());
			callback.onAccountError();
		}
	}
};
