/*
 * Formats a location as latitude, then longitude, then an optional altitude and query.
 */
package valnorel;

public final class GeoParsedResult extends ParsedResult {

  private double altitude;
  private String query;
  private double latitude;
  private double longitude;
  

  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(20);
    result.append(latitude);
    result.append(", ");
    result.append(longitude);
    // A zero or negative altitude is left out. Latitude 1.5, longitude 2.0 and altitude 10 give
    // "1.5, 2.0, 10.0m".
    if (altitude > 0.0) {
      result.append(", ");
      result.append(altitude);
      result.append('m');
    }
    if (query != null) {
      result.append(" (");
      result.append(query);
      result.append(')');
    }
    return result.toString();
  }
}
