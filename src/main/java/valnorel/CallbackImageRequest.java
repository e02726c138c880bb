/*
 * Image request that holds its ImageDisplayTarget only through a WeakReference, so the request
 * does not keep the target reachable. Placeholder drawables are ignored. For other drawables the
 * target is looked up before the key is read.
 */
package valnorel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

public final class CallbackImageRequest extends ImageRequest {
    private WeakReference<ImageDisplayTarget> target;

    @Override // valnorel.ImageRequest
    protected final void setDrawable(Drawable drawable, boolean immediate, boolean isPlaceholder, boolean isLoaded) {
        if (isPlaceholder) {
            return;
        }
        ImageDisplayTarget imageDisplayTarget = this.target.get();
        if (imageDisplayTarget != null) {
            // Only the key is read here; the target itself is not notified.
            Uri uri = this.key.uri;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CallbackImageRequest)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        CallbackImageRequest callbackImageRequest = (CallbackImageRequest) obj;
        ImageDisplayTarget imageDisplayTarget = this.target.get();
        ImageDisplayTarget imageDisplayTarget2 = callbackImageRequest.target.get();
        // If either target has been collected, this request equals no other request, even one with
        // the same key. hashCode uses only the key, so equal requests still hash alike.
        return (imageDisplayTarget2 == null || imageDisplayTarget == null || !ToStringFactory.equal(imageDisplayTarget2, imageDisplayTarget) || !ToStringFactory.equal(callbackImageRequest.key, this.key)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return ToStringFactory.hashCode(this.key);
    }
}
