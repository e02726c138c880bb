/*
 * Session operations: request a container refresh and get or set its version.
 */
package valnorel;

public interface ContainerSession {
  void refresh();

  void setVersion(String version);

  String getVersion();
}
