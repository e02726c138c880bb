/*
 * Holds the statistics fields of one call for subclasses to fill in; only quality, codec and
 * account id have getters.
 */
package valnorel;

public class CallStatisticsBase {
	protected int id;
	protected int nativeDialerId;
	protected float netQuality;
	protected String codec;
	protected int accountId;

	public final float getNetQuality() {
		return netQuality;
	}

	public final String getCodec() {
		return codec;
	}

	public final int getAccountId() {
		return accountId;
	}
}
