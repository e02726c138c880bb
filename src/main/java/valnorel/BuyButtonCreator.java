/*
 * Supplies the view and the remote delegate for a SupportWalletFragment through the
 * LazyFrameCreator base. Until a delegate exists, it can show a placeholder button sized from the
 * fragment's style options, and clicking that button shows an availability error dialog.
 * createDelegate builds the delegate only after the fragment has been created and while it has an
 * activity. It then replays any settings the fragment stored while no delegate existed, clearing
 * each one after it is sent.
 */
package valnorel;

import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.wallet.fragment.WalletFragmentStyle;

class BuyButtonCreator extends LazyFrameCreator<WalletFragmentDelegate> implements View.OnClickListener {

    /**
     * This is the fragment whose pending settings and delegate field this class reads and writes.
     */
    final SupportWalletFragment owner;

    private BuyButtonCreator(SupportWalletFragment supportWalletFragment)
    {
        owner = supportWalletFragment;
    }

    /**
     * Only this constructor can be called from outside the class, and the byte argument is not
     * used.
     */
    BuyButtonCreator(SupportWalletFragment supportWalletFragment, byte ignored)
    {
        this(supportWalletFragment);
    }

    @Override
    protected final void showFallbackView(FrameLayout frameLayout)
    {
        Button button;
        int i;
        int j;
        button = new Button(owner.fragment.getActivity());
        button.setText(R.string.wallet_buy_button_place_holder);
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT, so by
        // default the button fills the width and wraps its content height.
        i = -1;
        j = -2;
        // With no wallet options, or options without a style, the button keeps the -1 width and -2
        // height set above.
        if (owner.walletOptions != null)
        {
            WalletFragmentStyle walletFragmentStyle = owner.walletOptions.Dh();
            if (walletFragmentStyle != null)
            {
                DisplayMetrics displayMetrics = owner.fragment.getResources().getDisplayMetrics();
                i = walletFragmentStyle.a("buyButtonWidth", displayMetrics, -1);
                j = walletFragmentStyle.a("buyButtonHeight", displayMetrics, -2);
            }
        }
        button.setLayoutParams(new ViewGroup.LayoutParams(i, j));
        // Clicks go to this class's onClick, which shows the Play services error dialog.
        button.setOnClickListener(this);
        frameLayout.addView(button);
    }

    @Override
    protected final void createDelegate(DelegateCallback<WalletFragmentDelegate> callback)
    {
        FragmentActivity fragmentActivity = owner.fragment.getActivity();
        // A delegate is built only when none exists yet, only between the fragment's onCreate and
        // onDestroy, and only while an activity is attached; otherwise the callback is not called.
        if (owner.delegate == null && owner.created && fragmentActivity != null)
        {
            try {
                RemoteWalletFragment remoteFragment = WalletFragmentFactory.create(fragmentActivity, owner.lifecycleHelper, owner.walletOptions, owner.callbackAdapter);
                owner.delegate = new WalletFragmentDelegate(remoteFragment, (byte) 0);
                // The options are cleared once handed to the factory, so a later
                // onSaveInstanceState does not store them again.
                owner.walletOptions = null;
            } catch (PlayServicesNotAvailableException e) {
                // Here the callback is not called and the fragment's delegate stays null.
                return;
            }
            // The callback learns of the delegate before the stored settings below are pushed to
            // it.
            callback.onDelegateCreated(owner.delegate);
            // Each stored setting is sent to the remote fragment and then set to null, so it is
            // applied once; a RemoteException is rethrown unchecked and leaves that setting and
            // the ones after it in place.
            if (owner.initParams != null)
            {
                try
                {
                    owner.delegate.remote.initialize(owner.initParams);
                }
                catch (RemoteException remoteException4)
                {
                    throw new RuntimeException(remoteException4);
                }
                owner.initParams = null;
            }
            if (owner.maskedWalletRequest != null)
            {
                try
                {
                    owner.delegate.remote.setMaskedWalletRequest(owner.maskedWalletRequest);
                }
                catch (RemoteException remoteException3)
                {
                    throw new RuntimeException(remoteException3);
                }
                owner.maskedWalletRequest = null;
            }
            if (owner.maskedWallet != null)
            {
                try
                {
                    owner.delegate.remote.setMaskedWallet(owner.maskedWallet);
                }
                catch (RemoteException remoteException2)
                {
                    throw new RuntimeException(remoteException2);
                }
                owner.maskedWallet = null;
            }
            if (owner.enabled != null)
            {
                try
                {
                    owner.delegate.remote.setEnabled(owner.enabled);
                }
                catch (RemoteException remoteException1)
                {
                    throw new RuntimeException(remoteException1);
                }
                owner.enabled = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.fragment.getActivity();
        // The dialog reflects the activity's current Play services availability status.
        WalletUtils.showErrorDialog(WalletUtils.getAvailabilityStatus(activity), activity);
    }
}
