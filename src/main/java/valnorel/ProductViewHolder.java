package valnorel;

import android.widget.TextView;

/**
 * Caches a product row's three text views so ProductListAdapter can refill a recycled row without
 * looking them up again.
 */
class ProductViewHolder {

  TextView priceView;
  TextView descriptionView;
  TextView nameView;

  private ProductViewHolder() {

  }

  ProductViewHolder(byte b) {

    this();
  }
}
