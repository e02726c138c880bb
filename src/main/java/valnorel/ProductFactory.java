package valnorel;

public final class ProductFactory {

	/**
	 * Codec skus must match exactly. Any sku starting with "valnorel_gold", such as
	 * "valnorel_gold_20", maps to the single gold product. Null or unknown skus throw.
	 */
	public static CodecOption createProduct(String sku) {

		if (sku == null) {
			throw new IllegalArgumentException("Sku must not be null.");

		} else if (sku.equals("codec_g729")) {
			return new CodecG729Option();

		} else if (sku.equals("codec_h264")) {
			return new CodecH264Option();

		} else if (sku.startsWith("valnorel_gold")) {
			return new GoldProduct();
		}

		throw new IllegalArgumentException("Product with this sku does not exist. " + sku);
	}
}
