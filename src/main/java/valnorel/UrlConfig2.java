/*
 * Holds a fixed base address string and returns it unchanged.
 */
package valnorel;

class UrlConfig2 {
  private String baseUrl = "https://www.googletagmanager.com";

  public UrlConfig2() {}

  public final String getBaseUrl() {
    return baseUrl;
  }
}
