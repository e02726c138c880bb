/*
 * Parses a store purchase's JSON once, at construction, and keeps the raw text and signature
 * unchanged.
 */
package valnorel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: its JSON and the store's signature of that JSON.
 */
public class Purchase
{
	String itemType;
	String productId;
	String token;
	int purchaseState;
	String json;
	String signature;

	/**
	 * Throws JSONException if the text is not a JSON object.
	 */
	public Purchase(String _itemType, String _json, String _signature) throws JSONException {
		super();
		itemType = _itemType;
		json = _json;
		signature = _signature;
		JSONObject jo = new JSONObject(json);
		productId = jo.optString("productId");
		// Missing keys do not throw; for example, optInt gives 0 when purchaseState is absent.
		purchaseState = jo.optInt("purchaseState");
		// Falls back to purchaseToken when there is no token key, so either field name works.
		token = jo.optString("token", jo.optString("purchaseToken"));
	}

	public final String getProductId() {
		return productId;
	}

	public final String getToken() {
		return token;
	}

	public final String getItemType() {
		return itemType;
	}

	@Override
	public String toString()
	{
		return "PurchaseInfo(type:" + itemType + "):" + json;
	}
}
