/*
 * Pairs an owning ServiceStub with an ai value at construction; run later fetches the owner's
 * service and the stored value on the executing thread.
 */
package valnorel;

class OnChannelEventRunnable implements Runnable
{
    final com.google.android.gms.wearable.internal.ai channelEvent;
    final ServiceStub owner;
    
    OnChannelEventRunnable(final ServiceStub owner, final com.google.android.gms.wearable.internal.ai channelEvent) {
        this.owner = owner;
        this.channelEvent = channelEvent;
    }
    
    @Override
    public void run() {
        final WearableService2 service = this.owner.service;
        final com.google.android.gms.wearable.internal.ai channelEvent = this.channelEvent;
    }
}
