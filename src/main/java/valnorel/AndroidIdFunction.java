/*
 * Expression function that reads the device's Settings.Secure ANDROID_ID through the context's
 * content resolver and returns it as a string value, or the null value when it is absent.
 */
package valnorel;

import android.content.Context;
import android.provider.Settings;

import java.util.Map;

class AndroidIdFunction extends AbstractFunction {
  private static final String ID = FunctionNames.MOBILE_ADWORDS_UNIQUE_ID.toString();

  private final Context mContext;

  public AndroidIdFunction(final Context context) {
    super(ID);
    mContext = context;
  }

  /**
   * Declared deterministic, unlike the advertiser ID function, so the result is treated as stable
   * across evaluations.
   */
  @Override
  public final boolean isDeterministic() {
    return true;
  }

  @Override
  public final EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final String androidId =
        Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    if (androidId == null) {
      return ValueUtils.nullValue();
    }
    return ValueUtils.stringValue(androidId);
  }
}
