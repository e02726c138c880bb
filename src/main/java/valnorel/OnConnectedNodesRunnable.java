/*
 * Stores its ServiceStub owner and an af value; run reads the owner's service field and that value
 * when executed, on whatever thread runs it.
 */
package valnorel;

class OnConnectedNodesRunnable implements Runnable
{
    final com.google.android.gms.wearable.internal.af nodes;
    final ServiceStub owner;
    
    OnConnectedNodesRunnable(final ServiceStub owner, final com.google.android.gms.wearable.internal.af nodes) {
        this.owner = owner;
        this.nodes = nodes;
    }
    
    @Override
    public void run() {
        final WearableService2 service = this.owner.service;
        final com.google.android.gms.wearable.internal.af nodes = this.nodes;
    }
}
