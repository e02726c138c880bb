/*
 * Expression function that returns the advertiser ID from an AdvertiserInfo built for the given
 * context, as a string value, or the null value when no ID is available.
 */
package valnorel;

import android.content.Context;

import java.util.Map;

class AdvertiserIdFunction extends AbstractFunction {
  private static final String ID = FunctionNames.ADVERTISER_ID.toString();
  private final AdvertiserInfo advertiserInfo;

  public AdvertiserIdFunction(final Context context) {
    this(AdvertiserInfo.of(context));
  }

  private AdvertiserIdFunction(final AdvertiserInfo advertiserInfo) {
    super(ID);
    this.advertiserInfo = advertiserInfo;
  }

  /**
   * Reported as non-deterministic because the ID is fetched again on every evaluate call rather
   * than treated as fixed.
   */
  @Override
  public final boolean isDeterministic() {
    return false;
  }

  @Override
  public final EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final String advertiserId = advertiserInfo.getAdvertiserId();
    if (advertiserId == null) {
      return ValueUtils.nullValue();
    }
    return ValueUtils.stringValue(advertiserId);
  }
}
