/*
 * View holder for a card with title, subtitle, detail, price, badge, divider and image views.
 * Images come from the shared ImageLoader: applyImage and showImage both load the requested
 * drawable into the image view, while refreshImage resets it according to the license check.
 */
package valnorel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ImageCardHolder implements CardHolder {
  RelativeLayout container;
  TextView detailView;
  TextView subtitleView;
  TextView titleView;
  TextView priceView;
  ImageView badgeView;
  View divider;
  ImageView imageView;

  /**
   * Shows the default drawable if licensed, sets the image view to GONE otherwise.
   */
  public final void refreshImage() {
    if (CodecLicense.isLicensed()) {
      this.imageView.setImageDrawable(ImageLoader.instance().getDefaultImage());
    } else {
      this.imageView.setVisibility(View.GONE);
    }
  }

  private void loadImage(final ImageRequest imageRequest) {
    this.imageView.setImageDrawable(ImageLoader.instance().load(imageRequest));
  }

  public final void showImage(final ImageRequest imageRequest) {
    this.loadImage(imageRequest);
  }

  @Override
  public final void applyImage(final ImageRequest imageRequest) {
    this.loadImage(imageRequest);
  }

}
