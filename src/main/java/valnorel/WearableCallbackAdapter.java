/*
 * Base for WearableCallbackStub subclasses in which every callback throws
 * UnsupportedOperationException until overridden. A subclass overrides only the results it
 * expects, so any other result reaching it fails loudly instead of being dropped.
 * onGetConnectedNodesResult and onRemoveListenerResult are final, so those two always throw for
 * every subclass.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class WearableCallbackAdapter extends
        WearableCallbackStub {

	    @Override
	    public void onGetCapabilityResult(com.google.android.gms.wearable.internal.am response)
	    {
	        // Non-final defaults like this one can be overridden; a subclass expecting capability
	        // results must do so.
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public void onGetLocalNodeResult(com.google.android.gms.wearable.internal.aq response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public final void onGetConnectedNodesResult(com.google.android.gms.wearable.internal.as response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public void onAddListenerResult(com.google.android.gms.wearable.internal.p response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public final void onRemoveListenerResult(com.google.android.gms.wearable.internal.r response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public void onGetDataItemResult(com.google.android.gms.wearable.internal.t response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public void onGetFdForAssetResult(com.google.android.gms.wearable.internal.v response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public void onGetDataItemsResult(com.google.android.gms.wearable.internal.x response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    @Override
	    public void onStatusHolderResult(com.google.android.gms.wearable.internal.z response)
	    {
	        throw new UnsupportedOperationException();
	    }

	    /**
	     * A subclass that expects DataHolder results must override this, or delivery throws.
	     */
	    @Override
	    public void onDataHolderResult(DataHolder dataholder)
	    {
	        throw new UnsupportedOperationException();
	    }

	    /**
	     * Status results also throw by default; subclasses receiving plain status replies override
	     * this.
	     */
	    @Override
	    public void onStatusResult(Status status)
	    {
	        throw new UnsupportedOperationException();
	    }
}
