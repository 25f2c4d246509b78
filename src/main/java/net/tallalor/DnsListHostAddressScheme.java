/*
 * Host address scheme that holds a DNS server list alongside the inherited port, and compares and
 * hashes by both values.
 */
package net.tallalor;

import java.util.ArrayList;
import java.util.Objects;

public final class DnsListHostAddressScheme extends HostAddressScheme {

  public final ArrayList dnsList;

  public DnsListHostAddressScheme(ArrayList dnsList, Integer port) {
    super(port);
    this.dnsList = dnsList;
  }

  @Override public boolean equals(Object o) {
    // Both objects must be exactly this class with equal ports before dnsList is compared, and
    // dnsList must not be null.
    if (o == null || DnsListHostAddressScheme.class != o.getClass() || !super.equals(o)) {
      return false;
    }
    DnsListHostAddressScheme scheme = (DnsListHostAddressScheme) o;
    return dnsList.equals(scheme.dnsList);
  }

  @Override public int hashCode() {
    return Objects.hash(Objects.hashCode(port), dnsList);
  }

  @Override public String toString() {
    return "HostAddressSchemeWitchDns{" +
        "witchDnsList=" + dnsList +
        ", port=" + port + "}";
  }
}
