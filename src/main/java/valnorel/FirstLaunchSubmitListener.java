/*
 * Handles the submit button of the first-launch screen. It validates input through FirstLaunch,
 * looks the account up over HTTP with the trimmed username and password, and stores the parsed
 * account before calling completeSetup. Lookup failures and empty fields are reported back on the
 * same screen.
 */
package valnorel;

import android.view.View;

import com.vtalk.android.app.R;
import com.valnorel.android.external.FirstLaunch;

import java.io.IOException;
import java.net.URLEncoder;

public class FirstLaunchSubmitListener
        implements android.view.View.OnClickListener
{

    final FirstLaunch firstLaunch;

    public FirstLaunchSubmitListener(FirstLaunch firstlaunch)
    {
        firstLaunch = firstlaunch;
    }

    @Override
    public void onClick(View view)
    {
        FirstLaunch.validateInput(firstLaunch);
        // getEmptyFieldName is null only when validateInput found every field filled; otherwise it
        // names the field to report.
        if(FirstLaunch.getEmptyFieldName(firstLaunch) == null)
        {
            FirstLaunch.setUsername(firstLaunch, FirstLaunch.getUsernameInput(firstLaunch).getText().toString().trim());
            FirstLaunch.setPassword(firstLaunch, FirstLaunch.getPasswordInput(firstLaunch).getText().toString().trim());
            try
            {
                // The base comes from the account_lookup_url preference or the default. Both
                // values are URL-encoded as UTF-8, so a password "a b&c" is sent as "a+b%26c".
                // Tabs are stripped from the reply before parsing.
                String s = HttpClient.fetch(String.format(android.preference.PreferenceManager.getDefaultSharedPreferences(firstLaunch).getString("account_lookup_url", "https://www.voip-provider.example") + "/apps/client/requests/android/portaoneinfo/?username=%s&pass=%s", new Object[] {
                                URLEncoder.encode(FirstLaunch.getUsername(firstLaunch), "UTF-8"),
                                URLEncoder.encode(FirstLaunch.getPassword(firstLaunch), "UTF-8")
                        })).replace("\t", "");
                FirstLaunch firstlaunch = firstLaunch;
                FirstLaunch.setAccountInfo(firstlaunch, FirstLaunch.parseAccountInfo(s));
                FirstLaunch.setAccount(firstLaunch, FirstLaunch.getAccountInfo(firstLaunch).getAccount());
                firstLaunch.completeSetup();
            }
            catch(FailureException failureexception)
            {
                // The catch order gives FailureException its own message first. IOException gets
                // the fixed no-network text, and any other exception from fetching or parsing
                // shows its own message.
                firstLaunch.showError(failureexception.getMessage());
            }
            catch(IOException ioexception)
            {
                firstLaunch.showError(firstLaunch.getString(R.string.toast_qr_no_network_connection));
            }
            catch(Exception exception)
            {
                firstLaunch.showError(exception.getMessage());
            }
        }
        else
        {
            FirstLaunch.getErrorText(firstLaunch).setText(firstLaunch.getString(R.string.new_user_dialog_empty_field_msg, new Object[] {
                            FirstLaunch.getEmptyFieldName(firstLaunch)
                    }));
            FirstLaunch.getErrorText(firstLaunch).setVisibility(View.VISIBLE);
            // setFocusableInTouchMode is needed for requestFocus to take effect in touch mode,
            // which moves the user to the field to fix.
            FirstLaunch.getFocusTarget(firstLaunch).setFocusableInTouchMode(true);
            FirstLaunch.getFocusTarget(firstLaunch).requestFocus();
        }
    }
}
