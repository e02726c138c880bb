/*
 * Unit tests of SkuDetails without Robolectric: it is built from a signature and a product JSON
 * text and gives the JSON fields back through its getters.
 */
package valnorel;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.junit.Test;

/** The premium screen lists the store's products from the product JSON the billing service returns. */
public class PurchaseProductDetailsTest {

    @Test
    public void readsTheStoreProductJson() throws JSONException {
        SkuDetails sku = new SkuDetails("sig", "{\"productId\":\"gold\",\"type\":\"inapp\",\"price\":\"$2.99\","
                + "\"title\":\"Gold\",\"description\":\"All codecs\",\"price_amount_micros\":\"2990000\","
                + "\"price_currency_code\":\"USD\"}");
        assertEquals("gold", sku.getProductId());
        assertEquals("$2.99", sku.getPrice());
        assertEquals("Gold", sku.getTitle());
        assertEquals("All codecs", sku.getDescription());
        // The micros amount is kept as the string found in the JSON; 2990000 millionths is 2.99.
        assertEquals("2990000", sku.getPriceAmountMicros());
        assertEquals("USD", sku.getPriceCurrencyCode());
    }

    @Test
    public void missingKeysReadAsEmpty() throws JSONException {
        SkuDetails sku = new SkuDetails("sig", "{\"productId\":\"g729\"}");
        // Keys absent from the JSON read as empty strings, not null.
        assertEquals("", sku.getPrice());
        assertEquals("", sku.getPriceCurrencyCode());
    }

    @Test(expected = JSONException.class)
    public void refusesTextThatIsNoJsonObject() throws JSONException {
        // The constructor itself throws JSONException for text that is not a JSON object, so
        // whoever builds one must handle it.
        new SkuDetails("sig", "not json");
    }
}
