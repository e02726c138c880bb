package valnorel;

import android.os.Handler;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the wearable listener service's binder (WearableListenerService's stub), renamed
 * into this package: checks each caller is Play Services, then posts the event to the service's
 * handler while the service runs.
 */
class ServiceStub extends WearableListenerStub {
    final WearableService2 service;

    ServiceStub(WearableService2 service) {
        this.service = service;
    }

    private void post(Runnable event) {
        WearableService2.verifyCaller(service);
        synchronized (service.lock) {
            Handler handler = service.handler;
            if (service.started && handler != null)
                handler.post(event);
        }
    }

    @Override
    public void onDataItemsChanged(DataHolder dataHolder) {
        post(new OnDataItemsRunnable(this, dataHolder));
    }

    @Override
    public void onMessageReceived(com.google.android.gms.wearable.internal.af message) {
        post(new OnConnectedNodesRunnable(this, message));
    }

    @Override
    public void onPeerConnected(com.google.android.gms.wearable.internal.ai node) {
        post(new OnChannelEventRunnable(this, node));
    }

    @Override
    public void onPeerDisconnected(com.google.android.gms.wearable.internal.ai node) {
        post(new OnChannelClosedRunnable(this, node));
    }
}
