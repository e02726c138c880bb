/*
 * Keeps the user registry and the VoIP context in step with the account rows in AppDatabase,
 * registering and unregistering users with the server. registerAccounts builds a wrapper for every
 * stored account and registers those enabled on start, while register queues accounts while the
 * network is down. unregister marks the row inactive and can destroy the wrapper, queueing the
 * user id so removeUser finishes the server unregister after deletion. ConnectionListener2 calls
 * markAllDisconnected on loss and reconnectAll on reconnect; both share pendingReconnects, and
 * ReconnectHandler handles calls still active 60 seconds after a disconnect.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Manages user registering and unregistering with the server.
 * 
 */
public class AccountManager
{
	/**
	 * Unique instance
	 */
	private static final AccountManager instance = new AccountManager();
	
	/**
	 * These initializers run when the static instance is built, so ValnorelApp and VoipContext must
	 * exist before this class is first used.
	 */
	final ValnorelApp app = ValnorelApp.getInstance();
	final VoipContext accountService = VoipContext.getInstance();	
	/**
	 * Filled by markAllDisconnected, read by reconnectAll, and cleared by ConnectionListener2 on
	 * each disconnect.
	 */
	List<AccountKey> pendingReconnects = new ArrayList<AccountKey>();
	
	/**
	 * User ids whose server unregister waits for removeUser; unregister adds to it and
	 * registerAccounts clears it.
	 */
	private List<Integer> userIdsToUnregister = new ArrayList<Integer>();
	/**
	 * Account ids passed to register while offline; reconnectAll registers them once connected.
	 */
	private List<Integer> deferredAccounts = new ArrayList<Integer>();
	/**
	 * Set after a completed registerAccounts pass so later calls do nothing until
	 * resetRegistering; stays false if the pass throws, so a retry can run.
	 */
	private boolean registering = false;
	
	private Handler mHandler = new ReconnectHandler(this);
	/**
	 * Added to the network monitor in the constructor, so connection changes reach this singleton
	 * from its creation on.
	 */
	private final ConnectionListener2 connectionListener = new ConnectionListener2(this, (byte) 0);
	
	CallSession userRegistry = app.telephonyState;
	private AccountRecord defaultAccount;
	private AppDatabase accountStore = AppDatabase.getInstance();
	
	private AccountManager() 
	{
		app.networkMonitor.addListener(connectionListener);
	}

	public static AccountManager getInstance() 
	{
		return instance;
	}
	
	/**
	 * Runs only while the poll service runs and no earlier pass completed; active flags are reset
	 * first, every stored account gets a wrapper, and only accounts enabled on start are
	 * registered.
	 */
	public final void registerAccounts() 
	{		
		if (!registering && PollEventsService.isRunning()) 
		{
			try 
			{
				accountStore.resetActiveAccounts();
				List<AccountRecord> list = accountStore.getAccounts();
				//reset userIdsToUnregister list
				userIdsToUnregister.clear();
				
				//remove all accounts before registering to avoid duplicates
				accountService.removeAllAccounts();
				int count = list.size();
				for (int i = 0; i < count; i++) 
				{					
					AccountRecord account = list.get(i);

					getOrCreateWrapper(account);

					if (account.isEnableOnStart()) 
					{
						register(account);
					}
				}

				// Presence is sent again after registration when advanced audio is unlocked.
				if (CodecLicense.isAdvancedAudioUnlocked()) 
				{
					PresenceInfo info = PresenceManager.getInstance().getCurrentPresence();
					PresenceManager.getInstance().setPresence(info);
				}
				
				registering = true;

			} catch (final ContactLookupException e) {
				PhoneUtils.logAndReport("AccountManager", e);
			}
		}
	}

	/**
	 * Always builds and adds a new wrapper, then returns the registry entry for the account id; if
	 * the registry calls the new wrapper default and none is stored, this account is stored as
	 * default, and if it is the stored default the wrapper becomes the registry default.
	 */
	private Account2 getOrCreateWrapper(AccountRecord account) 
		throws ContactLookupException 
	{
		// create accounts
		defaultAccount = accountStore.getDefaultAccount();
		//select account old codecs from database
		if (account.hasCustomCodecs()) 
		{
			// Custom codec lists live in the database, so they are loaded before the wrapper is
			// built from the record.
			account.setCodecs(accountStore.getAllAccountCodecs(account.getAccountId()));
		}

		AccountWrapper wrapper = new AccountWrapper(accountService, account);

		//put it into userRegistry(custom map)
		userRegistry.addUser(wrapper);
		
		if (wrapper.equals(userRegistry.getDefaultUser()) && (defaultAccount == null)) 
		{
			accountStore.setDefaultAccount(account);
		} 
		else if (defaultAccount != null && defaultAccount.getAccountId() == account.getAccountId()) 
		{
			userRegistry.setDefaultUser(wrapper);
		}
		
		Account2 user=userRegistry.getByAccountId(account.getAccountId());
		return user;
	}

	/**
	 * Unregisters a user with his user id. Used when deleting a user to make
	 * sure all the messages are registered properly.
	 * 
	 * @param userId
	 */
	private void unregisterUser(int userId) 
	{
		// Errors are logged and reported, not thrown, so the caller goes on.
		try 
		{
			accountService.unregisterUser(userId);
		} 
		catch (ContactLookupException e) 
		{
			PhoneUtils.logAndReport("AccountManager", e);
		}
	}

	/**
	 * Tries to register a user with the server.
	 * 
	 * @param account
	 * @throws ContactLookupException
	 */
	public final void register(AccountRecord account) throws ContactLookupException 
	{
		if (!app.networkMonitor.isConnected()) 
		{
			// While disconnected only the id is queued; reconnectAll registers queued ids once the
			// network monitor reports a connection.
			deferredAccounts.add(account.getAccountId());
		} else {
			Account2 user = userRegistry.getByAccountId(account.getAccountId());
			if (user == null) 
			{
				user = getOrCreateWrapper(account);
			}

			// The row is marked active even when the user is already READY and no register call
			// follows.
			accountStore.setAccountActive(account.getAccountId(), true);
			// True only for an existing user not READY: a DISCONNECTED user is registered again, a
			// READY one is left alone.
			boolean plural = user != null && !user.getRegistrationState().equals(AccountState.READY);

			if (plural)
			{
				Logger3.logInfoFormat("AccountManager", "Register userId=%d", user.getUserId());
				user.register();
			}
		}
	}

	/**
	 * Tries to unregister a user from the server.
	 * 
	 * @param account
	 * @param removeAccount
	 */
	public final void unregister(AccountRecord account, boolean notifyStateChange, boolean removeAccount) 
	{
		// Does nothing when the account has no wrapper; otherwise the row goes inactive and any
		// pending reconnect for the user is dropped.
		Account2 user = userRegistry.getByAccountId(account.getAccountId());
		if (user != null) 
		{
			accountStore.setAccountActive(user.getAccountId(), false);

			AccountKey accountKey = new AccountKey(this, user.getUserId(), user.getAccountId());
			pendingReconnects.remove(accountKey);

			// Captured before unregister() changes the state, as it picks which path later removes
			// the user from the server.
			boolean alreadyUnreg = user.getRegistrationState().equals(AccountState.NOT_REGISTERED);

			// A user still registered has its id queued so removeUser can finish the server
			// unregister after the account is deleted.
			if (removeAccount) 
			{
				if (!alreadyUnreg) 
				{
					int accountId = user.getAccountId();
					Account2 Wuser = userRegistry.getByAccountId(accountId); 

					if (Wuser != null) 
					{
						int userID2= Wuser.getUserId();
						
						userIdsToUnregister.add(userID2);
					}
				}
			}

			// The server call is made only while the poll service runs; if it throws, the user is
			// removed from the VoIP context directly.
			if (PollEventsService.isRunning()) 
			{
				try {
					user.unregister();
				} catch (ContactLookupException e) {
					Logger3.logErrorThrowableFormat("AccountManager", e, "Unregister account wrapper exception occured. userId=%d user=%s",
							user.getUserId(), user.toString());
					accountService.removeUser(user.getUserId());
				}
			}

			// Forced to NOT_REGISTERED whatever the server call did, so listeners and the wrapper
			// see the user as off.
			user.setRegistrationState(AccountState.NOT_REGISTERED);
			AccountWrapper wrapper = (AccountWrapper)userRegistry.getUser(user.getUserId());

			if (notifyStateChange) 
			{
				accountService.getEventDispatcher().dispatch(CallEvent2.USER_STATE_CHANGED, user);
			}

			wrapper.onUnregistered();

			// Takes the wrapper out of the registry and destroys it; a user already unregistered
			// had nothing queued, so it is unregistered from the server now while the poll service
			// runs.
			if (removeAccount) 
			{
				int userId = account.getAccountId();
				Account2 Wuser = userRegistry.getByAccountId(userId);
				AccountWrapper AW = (AccountWrapper)userRegistry.getUser(Wuser.getUserId());
			
				int UID= Wuser.getUserId();
				userRegistry.removeUser(AW);
				Wuser.destroy();

				if (alreadyUnreg && PollEventsService.isRunning())
				{
					unregisterUser(UID);
				}
			}

			CallNotificationManager.getInstance().toggleUserNotificationService(true);
		}
	}

	/**
	 * Updates account wrapper information taken from account record. After a
	 * user account is edited, check for someChange and set the corresponding
	 * change in the user wrapper.
	 * 
	 * @param account
	 */
	public final void updateAccount(AccountRecord account) 
	{
		// Applies only the fields tagged as changed on the user, then clears the tags; a tag such
		// as codec_list maps to CODEC_LIST, and a tag with no matching constant makes valueOf
		// throw IllegalArgumentException.
		Account2 user = userRegistry.getByAccountId(account.getAccountId());
		AccountWrapper Wuser = (AccountWrapper)userRegistry.getUser(user.getUserId());
		Set<String> tagsToUpdate = user.getUserTags();

		for (String tag : tagsToUpdate) 
		{
			AccountField toUpdate = AccountField.valueOf(tag.toUpperCase(Locale.ENGLISH));

			switch (toUpdate) {
			case NAME:
				user.setName(account.getName());
				CallNotificationManager.getInstance().toggleUserNotificationService(false);
				break;
			case RINGTONE_URL:
				Wuser.setRingtone(account.getRingtoneUrl());
				break;
			// A DTMF change also refreshes codecs and applies the whole record again.
			case DTMF_STYLE:
				user.updateCodecs(account);
				user.updateDtmfStyle(account);
				user.applyAccount(account);
				break;
			case CODEC_LIST:
				user.updateCodecs(account);
				if (account.getProtocol().equals(Protocol.PROTO_SIP)) 
				{
					user.enableRfc2833();
				}
				break;
			default:
				break;
			}
		}
		user.clearUserTags();
	}

	/**
	 * Unregisters all users.
	 */
	public final void unregisterAll() 
	{
		// Removes every stored account without state-change events; AccountCreator calls it before
		// deleting all account rows.
		List<AccountRecord> accounts = accountStore.getAccounts();
		int count = accounts.size();

		for (int i = 0; i < count; i++) {
			AccountRecord account = accounts.get(i);
			unregister(account, false, true);
		}
	}

	/**
	 * Unregisters all users then registers them. Also, checks if poll
	 * service is running and if pending reconnects exist.
	 */
	public final void reconnectAll() {
		// Works on rows still flagged active: pending calls are handled first, then every active
		// account is unregistered, and either the poll service is started or the accounts and any
		// deferred ids are registered again.
		List<AccountRecord> accounts = accountStore.getAccountsWhere("is_active = 1");
		int size = accounts.size();
		int pendingSize = pendingReconnects.size();
		int i;
		boolean removeAccount = false;
		boolean isRunning = true;

		for (i = 0; i < pendingSize; i++) 
		{
			AccountKey accKey = pendingReconnects.get(i);
			Account2 AWrapper=userRegistry.getByUserId(accKey.userId);
			
			if (accKey.callId != -1 && AWrapper!=null)
			{
				// A queued message means the 60 second timer has not fired; removing it keeps the
				// call, while without one the call is ended now and failures are ignored.
				if (mHandler.hasMessages(1, AWrapper)) 
				{
					mHandler.removeMessages(1, AWrapper);
				}
				else
				{
					try {
						VoipContext.getInstance().endCall(accKey.callId);
					} catch (ContactLookupException e) {
					}
				}
			}
			if (AWrapper != null) 
			{
				Logger3.logInfoFormat(
						"AccountManager",
						" - clearBeforeReconnect: userId=%d protoType=%s",
						AWrapper.getUserId(),
						AWrapper.getAccount().getProtocol().toString());
				
			}	
		}

		// Without the poll service the accounts are also removed on unregister, and the service is
		// started instead of registering here.
		if (!PollEventsService.isRunning()) 
		{
			removeAccount = true;
			isRunning = false;
		}

		for (i = 0; i < size; i++) 
		{
			AccountRecord account = accounts.get(i);
			unregister(account, true, removeAccount);
		}

		if (!isRunning) 
		{
			PhoneUtils.startPollService();
		} 
		else 
		{
			for (i = 0; i < size; i++) 
			{
				try {
					AccountRecord account = accounts.get(i);
					register(account);
				} catch (ContactLookupException e) {
					PhoneUtils.logAndReport("AccountManager", e);
				}
			}

			// Deferred ids whose rows are gone are skipped; the queue is cleared only when this
			// block runs.
			if (!deferredAccounts.isEmpty() && app.networkMonitor.isConnected()) 
			{
				for (i = 0; i < deferredAccounts.size(); i++) 
				{
					AccountRecord toRegister = accountStore.getAccount(deferredAccounts.get(i));
					if (toRegister != null) 
					{
						try {
							register(toRegister);
						} catch (ContactLookupException e) {
							PhoneUtils.logAndReport("AccountManager", e);
						}
					}
				}
				deferredAccounts.clear();
			}
		}
	}

	/**
	 * Marks registered users as disconnected when connection is lost.
	 */
	public final void markAllDisconnected() 
	{		
		// For each active account with a wrapper, a user not IDLE gets the active call id in its
		// key and a delayed end-call message; every such user is set DISCONNECTED, announced, and
		// queued for reconnectAll.
		List<AccountRecord> accounts = accountStore
				.getAccountsWhere("is_active = 1");
		int count = accounts.size();
	
		for (int i = 0; i < count; i++) 
		{
			AccountRecord account = accounts.get(i);
			Account2 accountWrapper = userRegistry.getByAccountId(account.getAccountId());
			
			if (accountWrapper != null) 
			{
				AccountSession user = userRegistry.getUser(accountWrapper.getUserId());
				AccountKey key = new AccountKey(this, accountWrapper.getUserId(),	accountWrapper.getAccountId());

				// If in call, get latest call and end it.
				if (!user.getCallState().equals(CallState2.IDLE)) 
				{
					Message endCall = mHandler.obtainMessage(1);
					endCall.obj = accountWrapper;
	
					key.callId = userRegistry.getActiveCall().getCallId();
					// Drops all earlier what-1 messages for any user, so only the last one posted
					// stays queued.
					mHandler.removeMessages(1);
					// 60000 ms is 60 seconds; reconnectAll removes the message if the connection
					// returns first.
					mHandler.sendMessageDelayed(endCall, 60000L);
				}
				accountWrapper.setRegistrationState(AccountState.DISCONNECTED);
				accountService.getEventDispatcher().dispatch(CallEvent2.USER_STATE_CHANGED, accountWrapper);
				pendingReconnects.add(key);
			}							
		}
	}

	/**
	 * Used to switch user info when switching an account, if user registered
	 * moves to unregister.
	 * 
	 * @param toUpdate
	 */
	public final void switchAccount(AccountRecord toUpdate) {

		Logger3.logDebug("AccountManager", " - switchAccount");

		try {
			// An active account is unregistered with a state event but kept; an inactive one is
			// registered.
			if (toUpdate.isActive()) {
				Logger3.logDebugFormat("AccountManager", " - switchAccount: unregister accountId=%d", toUpdate.getAccountId());
				unregister(toUpdate, true, false);
			} else {
				Logger3.logDebugFormat("AccountManager"," - switchAccount: register accountId=%d", toUpdate.getAccountId());
				register(toUpdate);
			}

		} catch (ContactLookupException e) {
			PhoneUtils.logAndReport("AccountManager", e);
		}
	}

	/**
	 * Called after a successful user delete from db. When a user is removed,
	 * we try to unregister it from server as well.
	 * 
	 * @param userId
	 */
	public final void removeUser(int userId) {
		// The id is removed by value through Integer.valueOf, since remove(int) would treat it as
		// an index.
		if (userIdsToUnregister.contains(userId)) 
		{
			unregisterUser(userId);
			userIdsToUnregister.remove(Integer.valueOf(userId));

		}
		
		if (accountService.hasUser(userId)) 
		{
			accountService.removeUser(userId);
		}
	}

	/**
	 * Indicates the service that something changed.
	 */
	public static void notifyStateChanged() {
		// update notification
		CallNotificationManager.getInstance().toggleUserNotificationService(true);
	}

	public final void resetRegistering() 
	{
		// Lets the next registerAccounts call run a full pass.
		registering = false;
	}

	/**
	 * Set an account default 
	 */
	public final void setDefaultAccount(AccountRecord account)
	{
	      Account2 defaultAccount = app.telephonyState.getByAccountId(account.getAccountId()); 
	      AccountSession defaultUser=app.telephonyState.getUser(defaultAccount.getUserId());
	      
	      // Nothing changes when this user is already the default; otherwise registry, database
	      // and a toast are updated.
	      if(!defaultUser.equals(app.telephonyState.getDefaultUser()))
	      {
	         app.telephonyState.setDefaultUser(defaultUser);
	         accountStore.setDefaultAccount(account);
	         ToastHelper.showShortToastText(app.getString(R.string.toast_change_default_account, account.getName()));
	      }
	}

}
