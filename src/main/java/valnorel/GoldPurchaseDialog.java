/*
 * Dialog with a slider that has five stops. Progress keys 0, 10, 20, 30 and 40 map to gold amounts
 * 2, 5, 10, 20 and 50. Any progress change is snapped up to the nearest key at or above it, and
 * that stop's label is highlighted. Clicking a label moves the slider to that label's key, which
 * then goes through the same snapping. ConfirmClickListener reads the package-private seekBar and
 * scalePoints fields to build the sku.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets the user pick a gold amount on a five-stop slider and confirm it as a "valnorel_gold_<n>"
 * sku.
 */
public class GoldPurchaseDialog extends Dialog implements
		android.view.View.OnClickListener, android.widget.SeekBar.OnSeekBarChangeListener {

	private int normalColor;
	private int highlightColor;
	/**
	 * Keyed by slider progress. It stays package-private because ConfirmClickListener reads it.
	 */
	Map<Integer, ScalePoint> scalePoints;
	SeekBar seekBar;
	private Button confirmButton;
	private TextView scale5View;
	private TextView scale2View;
	private TextView scale10View;
	private TextView scale20View;
	private TextView scale50View;

	public GoldPurchaseDialog(Context context, PurchaseListener listener) {

		super(context);
		requestWindowFeature(1);
		setContentView(R.layout.valnorel_gold_dialog);
		setTitle(context.getString(R.string.valnorel_gold_dialog_title));
		normalColor = context.getResources().getColor(R.color.valnorel_gold_scale_normal);
		highlightColor = context.getResources().getColor(R.color.valnorel_gold_scale_highlight);
		// A LinkedHashMap iterates in insertion order. Snapping in onProgressChanged relies on the
		// keys being inserted in ascending order.
		scalePoints = new LinkedHashMap<Integer, ScalePoint>();
		scale2View = (TextView) findViewById(R.id.valnorelGoldSeekBarScale2);
		scale2View.setOnClickListener(this);
		// The label shows the catalog's currency and amount, or the resource string when the sku
		// is not in the catalog.
		bindScaleLabel(scale2View, "valnorel_gold_2", R.string.valnorel_gold_seekbar_scale_2);
		scale5View = (TextView) findViewById(R.id.valnorelGoldSeekBarScale5);
		scale5View.setOnClickListener(this);
		// Highlighted up front to match the starting progress of 5, which snaps to key 10 (amount
		// 5).
		scale5View.setTextColor(highlightColor);
		bindScaleLabel(scale5View, "valnorel_gold_5", R.string.valnorel_gold_seekbar_scale_5);
		scale10View = (TextView) findViewById(R.id.valnorelGoldSeekBarScale10);
		scale10View.setOnClickListener(this);
		bindScaleLabel(scale10View, "valnorel_gold_10", R.string.valnorel_gold_seekbar_scale_10);
		scale20View = (TextView) findViewById(R.id.valnorelGoldSeekBarScale20);
		scale20View.setOnClickListener(this);
		bindScaleLabel(scale20View, "valnorel_gold_20", R.string.valnorel_gold_seekbar_scale_20);
		scale50View = (TextView) findViewById(R.id.valnorelGoldSeekBarScale50);
		scale50View.setOnClickListener(this);
		bindScaleLabel(scale50View, "valnorel_gold_50", R.string.valnorel_gold_seekbar_scale_50);
		// Keys are 10 apart. Each ScalePoint holds the amount used as the sku suffix and the label
		// to highlight.
		scalePoints.put(Integer.valueOf(0), new ScalePoint(2, scale2View));
		scalePoints.put(Integer.valueOf(10), new ScalePoint(5, scale5View));
		scalePoints.put(Integer.valueOf(20), new ScalePoint(10, scale10View));
		scalePoints.put(Integer.valueOf(30), new ScalePoint(20, scale20View));
		scalePoints.put(Integer.valueOf(40), new ScalePoint(50, scale50View));
		seekBar = (SeekBar) findViewById(R.id.valnorelGoldSeekBar);
		seekBar.setOnSeekBarChangeListener(this);
		// Progress 5 is not a key: the snapping changes it to 10, selecting amount 5.
		seekBar.setProgress(5);
		confirmButton = (Button) findViewById(R.id.valnorelGoldButton);
		confirmButton.setOnClickListener(new ConfirmClickListener(this, listener));
	}

	private void bindScaleLabel(TextView textView, String id, int priceResId) {

		// Only the amount text of the returned Price is shown.
		textView.setText(PriceHelper.getPriceWithCurrency(getContext(), id, priceResId).getAmount());
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		// If progress exceeds every key, the loop ends on the last key, 40. The starting 5 would
		// only survive if the map were empty.
		int index = 5;

		// Snap the progress to the next scale point.
		for (Iterator<Integer> iter = scalePoints.keySet().iterator(); iter.hasNext();) {
			index = iter.next();

			// Picks the first key at or above progress. Progress 23 passes 0, 10 and 20 and stops
			// at 30, giving amount 20; progress 0 stays 0.
			if (progress <= index) {
				break;
			}
		}

		// Setting the snapped value re-enters this method, where a key snaps to itself and ends
		// the cycle.
		this.seekBar.setProgress(index);

		// Every label is reset first, so exactly one label, the selected stop, ends up
		// highlighted.
		scale2View.setTextColor(normalColor);
		scale5View.setTextColor(normalColor);
		scale10View.setTextColor(normalColor);
		scale20View.setTextColor(normalColor);
		scale50View.setTextColor(normalColor);

		(scalePoints.get(index)).getTextView().setTextColor(highlightColor);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onBackPressed() {

		BillingController billingController =
				(BillingController) ValnorelApp.getInstance().findContact("billing");
		// Cleared before super.onBackPressed so the billing controller is no longer pending once
		// the dialog closes.
		billingController.setPending(false);
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {

		for (Map.Entry<Integer, ScalePoint> entry : scalePoints.entrySet()) {
			ScalePoint scalePoint = entry.getValue();
			TextView scaleLabel = scalePoint.getTextView();

			// Moving the slider to the clicked label's key triggers onProgressChanged, which
			// updates the highlight.
			if (scaleLabel.equals(view)) {
				seekBar.setProgress(entry.getKey().intValue());
			}
		}
	}
}
