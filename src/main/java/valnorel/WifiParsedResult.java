/*
 * Holds SSID, network type and password and displays them through appendValue in that order,
 * password last.
 */
package valnorel;

public final class WifiParsedResult extends ParsedResult {


  private String password;
  private String ssid;
  private String networkType;

  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(80);
    appendValue(ssid, result);
    appendValue(networkType, result);
    appendValue(password, result);
    return result.toString();
  }
}
