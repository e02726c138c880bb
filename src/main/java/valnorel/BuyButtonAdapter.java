/*
 * Supplies the view and the delegate for a WalletFragment, reading and writing that fragment's
 * package-level fields directly. createDelegate builds the real WalletFragmentDelegate once the
 * fragment is created and has an activity. It then hands over every value the fragment held while
 * waiting and clears each one. addButton builds a placeholder button instead, and clicking it
 * shows the error dialog from WalletUtils.
 */
package valnorel;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

class BuyButtonAdapter extends LazyFrameCreator<WalletFragmentDelegate> implements View.OnClickListener {
    final WalletFragment fragment;

    BuyButtonAdapter(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.fragment.fragment.getActivity();
        WalletUtils.showDialog(WalletUtils.getErrorDialog(activity), activity);
    }

    @Override
    protected final void addButton(FrameLayout frameLayout) {
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT. Without a
        // style the button fills the width and wraps its height, and a style may override either
        // value.
        int i = -1;
        int i2 = -2;
        Button button = new Button(this.fragment.fragment.getActivity());
        button.setText(R.string.wallet_buy_button_place_holder);
        if (this.fragment.options != null) {
            WalletFragmentStyle style = this.fragment.options.Dh();
            if (style != null) {
                DisplayMetrics displayMetrics = this.fragment.fragment.getResources().getDisplayMetrics();
                i = style.a("buyButtonWidth", displayMetrics, -1);
                i2 = style.a("buyButtonHeight", displayMetrics, -2);
            }
        }
        button.setLayoutParams(new ViewGroup.LayoutParams(i, i2));
        button.setOnClickListener(this);
        frameLayout.addView(button);
    }

    @Override
    protected final void createDelegate(DelegateCallback<WalletFragmentDelegate> delegateCallback) {
        Activity activity = this.fragment.fragment.getActivity();
        // Builds only once: it is skipped when a delegate already exists, after onDestroy has
        // reset created, or while no activity is attached.
        if (this.fragment.delegate == null && this.fragment.created && activity != null) {
            try {
                this.fragment.delegate = new WalletFragmentDelegate(WalletFragmentFactory.create(activity, this.fragment.lifecycleHelper, this.fragment.options, this.fragment.callbacks));
                // Options go only to the factory, so once the delegate exists they are dropped and
                // onSaveInstanceState no longer saves them.
                this.fragment.options = null;
            } catch (PlayServicesNotAvailableException e) {
                // Without Play services the callback is never told, and every pending value,
                // options included, stays on the fragment for a later attempt.
                return;
            }
            delegateCallback.onDelegateCreated(this.fragment.delegate);
            // Each pending value is applied once and then nulled, so it is neither applied again
            // nor saved into the bundle later.
            if (this.fragment.initParams != null) {
                this.fragment.delegate.initialize(this.fragment.initParams);
                this.fragment.initParams = null;
            }
            if (this.fragment.maskedWalletRequest != null) {
                this.fragment.delegate.setMaskedWalletRequest(this.fragment.maskedWalletRequest);
                this.fragment.maskedWalletRequest = null;
            }
            if (this.fragment.maskedWallet != null) {
                this.fragment.delegate.setMaskedWallet(this.fragment.maskedWallet);
                this.fragment.maskedWallet = null;
            }
            if (this.fragment.enabled != null) {
                this.fragment.delegate.setEnabled(this.fragment.enabled.booleanValue());
                this.fragment.enabled = null;
            }
        }
    }
}
