/*
 * Interface for queueing dispatch requests, reporting a user agent and checking connection status.
 */
package valnorel;

import java.util.List;

interface EventQueue {

  int enqueue(List<UrlConfig> params, DispatchRequest request, boolean attemptReconnect);

  void report(String userAgentString);

  boolean isConnected();

}
