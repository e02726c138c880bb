package valnorel;

import java.util.List;
import java.util.Map;

/**
 * Holds the parameters, timestamp, path and items of a hit.
 */
class Hit {
  /**
   * Params of the hit.
   */
  private final Map<String, String> params;

  /**
   * Timestamp of the hit.
   */
  private final long timestamp;

  /**
   * Path of the hit.
   */
  private final String path;

  /**
   * Items of the hit, if any.
   */
  private final List<com.google.android.gms.internal.fd> items;

  /**
   * Fields are stored as given, with no copy or null check.
   */
  public Hit(Map<String, String> params, long timestamp, String path, List<com.google.android.gms.internal.fd> items) {
    this.params = params;
    this.timestamp = timestamp;
    this.path = path;
    this.items = items;
  }

  /**
   * @return the path of the Hit.
   */
  public final String getPath() {
    return path;
  }

  /**
   * @return the params of the hit.
   */
  public final Map<String, String> getParams() {
    return params;
  }

  /**
   * @return the timestamp of the hit.
   */
  public final long getTimestamp() {
    return timestamp;
  }

  /**
   * @return items attached to the hit, if any.
   */
  public final List<com.google.android.gms.internal.fd> getItems() {
    return items;
  }

  /**
   * Lists the path and every param as key=value with a trailing separator. Params are omitted when
   * null and items never appear.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PATH: ");
    builder.append(path);
    if (params != null) {
      builder.append("  PARAMS: ");
      for (Map.Entry<String, String> entry : params.entrySet()) {
        builder.append(entry.getKey());
        builder.append("=");
        builder.append(entry.getValue());
        builder.append(",  ");
      }
    }
    return builder.toString();
  }
}
