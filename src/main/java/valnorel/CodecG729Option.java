/*
 * The G.729 store option. Its id codec_g729 serves as both sku and price key, and it supplies its
 * own label, description and price texts. Its lock changes two stored flags together: the app's
 * purchased flag and the configuration's G.729 enabled flag.
 */
package valnorel;

import android.content.Context;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class CodecG729Option extends CodecOption {

  /**
   * The unlocked state comes from the app's stored G.729 flag at construction time.
   */
  public CodecG729Option() {

    super();
    // Read only here; the lock from getLockable writes the app flag, not this field.
    unlocked = ValnorelApp.getInstance().isG729Purchased();
  }

  @Override
  public final String getId() {

    return "codec_g729";
  }

  @Override
  protected final int getLabelResId() {

    return R.string.label_codec_g729;
  }

  @Override
  protected final int getDescriptionResId() {

    return R.string.label_codec_g729_description;
  }

  @Override
  public final Price getPrice(Context context) {

    // The option id is the key PriceHelper prices by, and the string resource is passed along with
    // it.
    return PriceHelper.getPriceText(context, getId(), R.string.label_codec_g729_price);
  }

  /**
   * The grant is the stored G.729 flag and the codec's enabled flag in the codec tables.
   */
  @Override
  public final ProductLock getLockable() {

    return new ProductLock() {

      @Override
      public void unlock() {

        // Both flags are set together, so the purchase record and the codec configuration change
        // in step.
        ValnorelApp.getInstance().setG729Purchased(true);
        ValnorelApp.getInstance().configuration.setG729Enabled(true);
      }

      @Override
      public void lock() {

        // Clears the same two flags that unlock sets.
        ValnorelApp.getInstance().setG729Purchased(false);
        ValnorelApp.getInstance().configuration.setG729Enabled(false);
      }
    };
  }
}
