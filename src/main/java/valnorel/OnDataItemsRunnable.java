/*
 * Wraps the captured DataHolder in a DataItemBuffer when run and reads the owner's service inside
 * a try block.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

class OnDataItemsRunnable implements Runnable
{
    final DataHolder dataHolder;
    final ServiceStub owner;
    
    OnDataItemsRunnable(final ServiceStub owner, final DataHolder dataHolder) {
        this.owner = owner;
        this.dataHolder = dataHolder;
    }
    
    @Override
    public void run() {
        final DataItemBuffer dataItemBuffer = new DataItemBuffer(this.dataHolder);
        try {
            final WearableService2 service = this.owner.service;
        }
        finally {
            // In finally, so the buffer is released even if the try block throws.
            dataItemBuffer.release();
        }
    }
}
