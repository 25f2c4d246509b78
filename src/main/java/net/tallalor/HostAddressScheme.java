/*
 * Base for host address schemes: it keeps a nullable port and treats two schemes as equal only
 * when their runtime classes and ports match.
 */
package net.tallalor;

import java.util.Objects;

import app.events3.RxFactory;

public abstract class HostAddressScheme extends RxFactory {

  public final Integer port;

  public HostAddressScheme(Integer port) {
    this.port = port;
  }

  @Override public boolean equals(Object o) {
    if (o == null || getClass() != o.getClass()) return false;
    HostAddressScheme hostAddressScheme = (HostAddressScheme) o;
    return Objects.equals(port, hostAddressScheme.port);
  }
}
