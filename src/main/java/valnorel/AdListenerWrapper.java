/*
 * Forwards every listener callback that arrives through the binder stub to a local
 * AdListenerDelegate, passing the failure code through unchanged.
 */
package valnorel;

public final class AdListenerWrapper extends AdListenerStub
{

    /**
     * Set once in the constructor; every callback dereferences it, so a null delegate fails on the
     * first call.
     */
    private final AdListenerDelegate delegate;

    public AdListenerWrapper(AdListenerDelegate adlistenerdelegate)
    {
        delegate = adlistenerdelegate;
    }

    @Override
    public final void onAdClicked()
    {
        delegate.onAdClicked();
    }

    @Override
    public final void onAdClosed()
    {
        delegate.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int i)
    {
        delegate.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded()
    {
        delegate.onAdLoaded();
    }

    @Override
    public final void onAdOpened()
    {
        delegate.onAdOpened();
    }
}
