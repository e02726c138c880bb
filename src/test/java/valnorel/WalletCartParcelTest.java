/*
 * Builds a cart of two line items, writes it with CartCreator.writeCart, rewinds the Parcel to 0
 * and reads it back with a new CartCreator. It then checks the cart's fields and each field of the
 * second item.
 */
package valnorel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.LineItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallet code passes a cart with its line items through a Parcel with CartCreator, which
 * reads each line item with LineItemCreator; what it writes, it reads back the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletCartParcelTest {

    @Test
    public void cartWithLineItemsReadsBackEqual() {
        ArrayList<LineItem> items = new ArrayList<>();
        items.add(new LineItem(1, "Credit", "2", "5.00", "10.00", 0, "EUR"));
        items.add(new LineItem(1, "Tax", "1", "1.90", "1.90", 2, "EUR"));
        Cart cart = new Cart(1, "11.90", "EUR", items);

        Parcel parcel = Parcel.obtain();
        CartCreator.writeCart(cart, parcel);
        parcel.setDataPosition(0);
        Cart read = (Cart) new CartCreator().createFromParcel(parcel);
        parcel.recycle();

        assertEquals("11.90", read.bbo);
        assertEquals("EUR", read.bbp);
        assertEquals(2, read.bbq.size());
        // The second item is checked because most of its values differ from the first's (its int
        // is 2, the first's 0), so a swapped or repeated item would fail.
        LineItem tax = read.bbq.get(1);
        assertEquals("Tax", tax.description);
        assertEquals("1", tax.bbE);
        assertEquals("1.90", tax.bbF);
        assertEquals("1.90", tax.bbo);
        assertEquals(2, tax.bbG);
        assertEquals("EUR", tax.bbp);
    }
}
