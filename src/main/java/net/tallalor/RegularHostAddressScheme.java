/*
 * Host address scheme that pairs a plain host list with the inherited port, with equality and
 * hashing over both.
 */
package net.tallalor;

import java.util.List;
import java.util.Objects;

public final class RegularHostAddressScheme extends HostAddressScheme {

  public final List hostList;

  public RegularHostAddressScheme(List hostList, Integer port) {
    super(port);
    this.hostList = hostList;
  }

  @Override public boolean equals(Object o) {
    if (o == null || RegularHostAddressScheme.class != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) return false;
    RegularHostAddressScheme scheme = (RegularHostAddressScheme) o;
    // Objects.equals lets a null hostList equal another null one, whereas the DNS schemes call
    // equals on their lists directly.
    return Objects.equals(hostList, scheme.hostList);
  }

  @Override public int hashCode() {
    return Objects.hash(Objects.hashCode(port), hostList);
  }

  @Override public String toString() {
    return "HostAddressSchemeRegular{" +
        "hostList=" + hostList +
        ", port=" + port + "}";
  }
}
