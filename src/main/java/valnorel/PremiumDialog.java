/*
 * Builds an alert dialog whose message lists every premium plugin, post-login ones first. Each
 * entry shows its label, its price or a purchased mark, and its description. Buy starts
 * PremiumFeaturesActivity; Close only dismisses the dialog.
 */
package valnorel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.vtalk.android.app.R;
import com.valnorel.android.billing.v3.ui.PremiumFeaturesActivity;

/**
 * Presents the premium features with their prices; "Buy" opens the premium features screen.
 */
public class PremiumDialog extends AlertDialog {

	public PremiumDialog(final Context context) {

		super(context);
		setTitle(R.string.config_label_premium_features);

		StringBuilder text = new StringBuilder();
		for (CodecOption option : CodecLicense.getPostLoginPlugins()) {
			appendOption(context, text, option);
		}
		for (CodecOption option : CodecLicense.getInitPlugins()) {
			appendOption(context, text, option);
		}
		setMessage(text.toString());

		setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_buy),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						context.startActivity(new Intent(context, PremiumFeaturesActivity.class));
					}
				});
		// A null listener means the button only dismisses the dialog.
		setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_close),
				(DialogInterface.OnClickListener) null);
	}

	private static void appendOption(Context context, StringBuilder text, CodecOption option) {

		// A blank line separates entries, and none is put before the first.
		if (text.length() != 0) {
			text.append("\n\n");
		}

		text.append(option.getLabel(context)).append(" (");
		// Unlocked options show the purchased label instead of a price; for a PricePair the amount
		// reads "low - high".
		text.append(option.isUnlocked() ? context.getString(R.string.label_purchased) : option.getPrice(context).getAmount());
		text.append(")\n").append(option.getDescription(context));
	}
}
