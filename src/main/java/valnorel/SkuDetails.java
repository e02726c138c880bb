/*
 * Parses a product details JSON string into fields and keeps the raw JSON and its signature with
 * them. All parsing happens once, in the constructor, and the getters return the stored strings.
 */
package valnorel;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails
{
	String productId;
	String type;
	String price;
	String title;
	String description;
	String json;
	String signature;
	String priceAmountMicros;
	String priceCurrencyCode;

	public SkuDetails(String _signature, String _json) throws JSONException {
		super();
		signature = _signature;
		json = _json;
		// Malformed JSON throws JSONException here; a missing key becomes an empty string through
		// optString.
		JSONObject jo = new JSONObject(json);
		productId = jo.optString("productId");
		type = jo.optString("type");
		price = jo.optString("price");
		title = jo.optString("title");
		description = jo.optString("description");
		// The micros amount is kept as the raw string and is not converted to a number.
		priceAmountMicros = jo.optString("price_amount_micros");
		priceCurrencyCode = jo.optString("price_currency_code");
	}

	public final String getProductId() {
		return productId;
	}

	public final String getPrice() {
		return price;
	}

	public final String getTitle() {
		return title;
	}

	public final String getDescription() {
		return description;
	}

	public final String getPriceAmountMicros() {
		return priceAmountMicros;
	}

	public final String getPriceCurrencyCode() {
		return priceCurrencyCode;
	}

	@Override
	public String toString()
	{
		return "SkuDetails:" + json;
	}
}
