/*
 * Value key combining host, options and source, with equals and hashCode over the same three
 * fields so it works as a hash map key.
 */
package endpoint.discovery;

import java.util.Objects;

import options.TableOptions;

public final class TableKey {
  public final String host;

  public final TableOptions options;

  public final TableSource source;

  public TableKey(String host, TableOptions options, TableSource source) {
    this.host = host;
    this.options = options;
    this.source = source;
  }

  @Override
  public final boolean equals(Object other) {
    if (other != null) {
      Class otherClass = other.getClass();
      // Requires the exact class, so a subclass instance never equals a TableKey.
      if (TableKey.class == otherClass) {
        TableKey key = (TableKey) other;
        String host = this.host;
        String otherHost = key.host;
        // Host and options compare null-safely via Objects.equals; source compares by identity,
        // which suffices for enum constants.
        if (Objects.equals(host, otherHost)) {
          TableOptions options = this.options;
          TableOptions otherOptions = key.options;
          if (Objects.equals(options, otherOptions)) {
            TableSource source = this.source;
            TableSource otherSource = key.source;
            if (source == otherSource) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    TableSource source = this.source;
    TableOptions options = this.options;
    String host = this.host;
    // Hashes the same fields equals compares, so equal keys get equal hash codes.
    Object[] values = new Object[]{host, options, source};
    return Objects.hash(values);
  }
}
