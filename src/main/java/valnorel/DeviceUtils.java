package valnorel;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.vtalk.android.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains methods that provide device and OS info
 */
public final class DeviceUtils
{

	/**
	 * Check if SDK version is at least the same as 
	 * the parameter passed
	 * 
	 * @param sdkVersion SDK version code
	 * @return true if SDK version is at least the same as the one 
	 * passed as parameter, false otherwise
	 */
	public static boolean isSdkAtLeast(int sdkVersion){
		// True when the running API level equals the argument, for example 21 on API 21.
		return Build.VERSION.SDK_INT >= sdkVersion;
	}

	/**
	 * Returns the amount of free space available on 
	 * external storage
	 * 
	 * @return Return the amount of free space on external storage in bytes,
	 * 0 if it cannot be determined
	 */
	public static long getAvailableStorageBytes(){

		// Stays 0 if StatFs rejects the path, so callers cannot tell a failure from a full card.
		long availableBytes = 0;
		File sdcard = Environment.getExternalStorageDirectory();

		try {
			StatFs stat = new StatFs(sdcard.getPath());

			// Both factors are cast to long before multiplying to avoid int overflow, e.g.
			// 2,000,000 blocks of 4096 bytes is about 8.2e9.
			availableBytes = (long)stat.getAvailableBlocks() * 
					(long)stat.getBlockSize();

		}catch (IllegalArgumentException e) {
		}

		return availableBytes;
	}

	/**
	 * Set the thread priority. 
	 * 
	 * @param priority Thread priority. See {@link android.os.Process}
	 */
	public static void setThreadPriority(int priority){
		// Applies to the calling thread only.
		android.os.Process.setThreadPriority(priority);
	}

	/**
	 * Return the name of the first Google account on the device
	 * 
	 * @param context Context
	 * @return The first Google account name, empty string if 
	 * there are no associated Google accounts
	 */
	public static String getPrimaryGoogleAccount(Context context){

		AccountManager accountManager;
		Account[] accounts;
		// An empty string, not null, is returned when no Google account exists.
		String primaryAccount = "";

		accountManager = AccountManager.get(context);
		accounts = accountManager.getAccountsByType("com.google");
		
		// The null check guards an account manager that returns no array.
		if (accounts != null && accounts.length > 0){
			// Returns the first account the manager lists; no other ordering is applied.
			primaryAccount = accounts[0].name; 
		}

		return primaryAccount;
	}

	/**
	 * Return the names of the Google accounts configured on device
	 * 
	 * @param context Context
	 * @return A string array with Google accounts configured on device
	 * 
	 */
	public static String[] getGoogleAccounts(Context context){

		AccountManager accountManager;
		Account[] accounts;
		String tempArray[];
		// With no accounts the result is an empty array, never null.
		List<String> accountsList = new ArrayList<String>();

		accountManager = AccountManager.get(context);
		accounts = accountManager.getAccountsByType("com.google");

		if (accounts != null && accounts.length > 0){

			for(int i=0; i < accounts.length; i++){
				accountsList.add(accounts[i].name);
			}
		}
		//Converting the list to string array
		tempArray = (String[])accountsList.toArray (new String [accountsList.size()]);
		return tempArray;
	}
	
	/**
	 * Shows a dialog with a message and button "Ok"
	 * 
	 * @param context context
	 * @param message message to show
	 */
	public static void showMessageDialog(Context context, String message){
		
		//Building the alert dialog
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		
		dialogBuilder.setMessage(message);
		// A null listener means the button only dismisses the dialog.
		dialogBuilder.setNeutralButton(
				context.getString(R.string.button_ok),
				null);
		
		// Needs a context that can show windows, such as an Activity.
		dialogBuilder.create().show();
	}
}
