/*
 * Two table origins, each carrying its own string value.
 */
package endpoint.discovery;

public enum TableSource {
  BUILT_IN_V0("built_in_v0"),
  REMOTE_CONFIG("remote_config");

  public final String value;

  TableSource(String value) {
    this.value = value;
  }
}
