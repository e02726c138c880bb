package valnorel;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {

  final GoldPurchaseDialog dialog;

  final PurchaseListener listener;

  ConfirmClickListener(GoldPurchaseDialog goldPurchaseDialog, PurchaseListener purchaseListener) {

    super();
    dialog = goldPurchaseDialog;
    listener = purchaseListener;
  }

  @Override
  public void onClick(View view) {

    // Relies on progress already being snapped to a key. For example, progress 30 maps to amount
    // 20 and sku "valnorel_gold_20".
    int progress = dialog.seekBar.getProgress();
    ScalePoint scalePoint = dialog.scalePoints.get(progress);
    int position = scalePoint.getPosition();
    listener.onConfirm((new StringBuilder("valnorel_gold_")).append(position).toString());
    // Closes the dialog only after the sku has been handed to the listener.
    dialog.dismiss();
  }
}
