/*
 * Shows request results in an ImageView held through a WeakReference, so a collected view simply
 * drops the update. A non-placeholder drawable can crossfade from whatever the view shows now.
 * When the view is an ImageViewWithUri, it also records the loaded uri and the error resource
 * shown.
 */
package valnorel;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageViewRequest extends ImageRequest {
    private WeakReference<ImageView> imageViewRef;

    @Override // valnorel.ImageRequest
    protected final void setDrawable(Drawable drawable, boolean immediate, boolean isPlaceholder, boolean isLoaded) {
        ImageView imageView = this.imageViewRef.get();
        if (imageView != null) {
            boolean showingError = !isPlaceholder && !isLoaded;
            // Skips showing the error again when an ImageViewWithUri already records this same
            // error resource.
            if (!showingError || !(imageView instanceof ImageViewWithUri) || this.errorResId == 0 || ((ImageViewWithUri) imageView).getLoadedResId() != this.errorResId) {
                // A crossfade needs fade-in enabled and a drawable that is not the placeholder,
                // and an immediate result fades only with forceFadeIn. So a bitmap delivered
                // immediately, with fade-in enabled but no forceFadeIn, is set directly.
                boolean crossfade = this.fadeInEnabled && !isPlaceholder && (!immediate || this.forceFadeIn);
                Drawable shownDrawable;
                if (crossfade) {
                    Drawable currentDrawable = imageView.getDrawable();
                    // Fade from the end state of a running crossfade, not the crossfade itself.
                    if (currentDrawable instanceof CrossfadeDrawable) {
                        currentDrawable = ((CrossfadeDrawable) currentDrawable).getEndDrawable();
                    }
                    shownDrawable = new CrossfadeDrawable(currentDrawable, drawable);
                } else {
                    shownDrawable = drawable;
                }
                imageView.setImageDrawable(shownDrawable);
                if (imageView instanceof ImageViewWithUri) {
                    ImageViewWithUri imageViewWithUri = (ImageViewWithUri) imageView;
                    // The uri is kept only after a successful load and the error id only after an
                    // error. Any other drawable resets them to null and 0.
                    imageViewWithUri.setLoadedUri(isLoaded ? this.key.uri : null);
                    imageViewWithUri.setLoadedResId(showingError ? this.errorResId : 0);
                }
                if (crossfade) {
                    ((CrossfadeDrawable) shownDrawable).startTransition();
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageViewRequest)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageViewRequest imageViewRequest = (ImageViewRequest) obj;
        ImageView imageView = this.imageViewRef.get();
        ImageView imageView2 = imageViewRequest.imageViewRef.get();
        // Equal when both weakly held views are still present and equal; the key is not compared.
        // hashCode is a constant 0, which stays consistent with this.
        return (imageView2 == null || imageView == null || !ToStringFactory.equal(imageView2, imageView)) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
