/*
 * Shows a non-cancelable dialog asking for a username and password, with the username optionally
 * prefilled. The save button stays disabled until both fields hold text, checked again on each
 * text change. Saving hands both strings to the CredentialsListener and dismisses; cancel
 * dismisses and, because finishOnCancel is true, also finishes the owning activity. Every click
 * then hides the soft keyboard.
 */
package valnorel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.vtalk.android.app.R;

public class CredentialsDialog extends Dialog implements TextWatcher, View.OnClickListener
{
	private CredentialsListener listener;
	private Button saveButton;
	private Button cancelButton;
	private EditText usernameField;
	private EditText passwordField;
	private Activity activity;

	/** If the cancel button is pressed and finishOnCancel is true, then finish the activity */
	private boolean finishOnCancel = true;
	
	public CredentialsDialog(Activity activity, String username, CredentialsListener listener)
	{
		super(activity);
		this.activity = activity;
		this.listener = listener;
	
		View view = LayoutInflater.from(activity).inflate(R.layout.account_credentials, null);

		setTitle(this.activity.getText(R.string.msg_enter_credentials));
		// Not cancelable, so the default back handling and outside touches do nothing;
		// onBackPressed below dismisses explicitly.
		setCancelable(false);
		setContentView(view);

		saveButton = (Button)findViewById(R.id.saveButton);
		saveButton.setEnabled(false);
		saveButton.setOnClickListener(this);
		
		cancelButton = (Button)findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		
		usernameField = (EditText)findViewById(R.id.dialogUsername);
		usernameField.addTextChangedListener(this);
		if (username != null)
		{
			// setText fires onTextChanged before passwordField is assigned; isBlank treats that
			// null field as blank, so save stays disabled.
			usernameField.setText(username);
		}
		
		passwordField = (EditText)findViewById(R.id.dialogPassword);
		passwordField.addTextChangedListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.dialogUsername:
			case R.id.dialogPassword:
				saveButton.setEnabled(allFieldsFilled());
				break;
			case R.id.cancelButton:
				dismiss();
				if (finishOnCancel)
				{
					activity.finish();
				}
				break;
			case R.id.saveButton:
				listener.onCredentials(usernameField.getText().toString(), passwordField.getText().toString());
				dismiss();
				break;
		}
		
		//dismiss keyboard after button press
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Runs after every click, including after save or cancel has dismissed the dialog.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	
	private static boolean isBlank(EditText textInput)
	{
		// Null views count as blank; only the empty string is blank, so a field holding just
		// spaces counts as filled.
		return textInput == null || textInput.getText().toString() == null || textInput.getText().toString().equals("");
	}
	 
	private boolean allFieldsFilled()
	{
		boolean filled = true;
		filled &= !isBlank(usernameField);
		filled &= !isBlank(passwordField);
		return filled;
	}

	@Override
	public void afterTextChanged(Editable arg0) 
	{
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) 
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int before_count) 
	{	
		// An edit in either field checks both again.
		saveButton.setEnabled(allFieldsFilled());
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// super does nothing because the dialog is not cancelable, so dismiss closes it without
		// finishing the activity.
		dismiss();
	}	
}
