/*
 * The H.264 store option. Its id codec_h264 serves as both sku and price key, and it supplies its
 * own label, description and price texts. Its lock changes two stored flags together: the app's
 * purchased flag and the configuration's H.264 enabled flag.
 */
package valnorel;

import android.content.Context;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class CodecH264Option extends CodecOption {

  /**
   * The unlocked state comes from the app's stored H.264 flag at construction time.
   */
  public CodecH264Option() {

    super();
    // Read only here; the lock from getLockable writes the app flag, not this field.
    unlocked = ValnorelApp.getInstance().isH264Purchased();
  }

  @Override
  public final String getId() {

    return "codec_h264";
  }

  @Override
  protected final int getLabelResId() {

    return R.string.label_codec_h264;
  }

  @Override
  protected final int getDescriptionResId() {

    return R.string.label_codec_h264_description;
  }

  @Override
  public final Price getPrice(Context context) {

    // The option id is the key PriceHelper prices by, and the string resource is passed along with
    // it.
    return PriceHelper.getPriceText(context, getId(), R.string.label_codec_h264_price);
  }

  /**
   * The grant is the stored H.264 flag and the codec's enabled flag in the codec tables.
   */
  @Override
  public final ProductLock getLockable() {

    return new ProductLock() {

      @Override
      public void unlock() {

        // Both flags are set together, so the purchase record and the codec configuration change
        // in step.
        ValnorelApp.getInstance().setH264Purchased(true);
        ValnorelApp.getInstance().configuration.setH264Enabled(true);
      }

      @Override
      public void lock() {

        // Clears the same two flags that unlock sets.
        ValnorelApp.getInstance().setH264Purchased(false);
        ValnorelApp.getInstance().configuration.setH264Enabled(false);
      }
    };
  }
}
