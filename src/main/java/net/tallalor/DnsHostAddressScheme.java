/*
 * Host address scheme that adds a host list and a list of IP types to the inherited port, with
 * value-based equality, hashing and a readable toString.
 */
package net.tallalor;

import java.util.ArrayList;
import java.util.Objects;

public final class DnsHostAddressScheme extends HostAddressScheme {

  public final ArrayList hostList;
  public final ArrayList ipTypes;

  public DnsHostAddressScheme(ArrayList hostList, Integer port, ArrayList ipTypes) {
    super(port);
    this.hostList = hostList;
    this.ipTypes = ipTypes;
  }

  @Override public boolean equals(Object o) {
    // The exact class and the port must match through super.equals; only then are both lists
    // compared element by element, so neither may be null.
    if (o == null || DnsHostAddressScheme.class != o.getClass() || !super.equals(o)) {
      return false;
    }
    DnsHostAddressScheme scheme = (DnsHostAddressScheme) o;
    return hostList.equals(scheme.hostList) && ipTypes.equals(scheme.ipTypes);
  }

  @Override public int hashCode() {
    return Objects.hash(Objects.hashCode(port), hostList, ipTypes);
  }

  @Override public String toString() {
    return "HostAddressSchemeDns{" +
        "hostList=" + hostList +
        ", ipTypes=" + ipTypes +
        ", port=" + port + "}";
  }
}
