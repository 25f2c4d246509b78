package net.selberex;

import app.dispatch2.Config;

import java.util.Objects;

/**
 * Value type representing a hostname or IP address together with a port.
 */
public final class HostAddress {
  public final String host;
  public final int port;

  public HostAddress(String host, int port) {
    if (host != null && (Config.isIpv4Literal(host) || Config.isIpv6Literal(host) || Config.isHostname(host)) && port >= 0 && port <= '\uffff') {
      this.host = host;
      this.port = port;
    } else {
      throw new MissingSchemePointerException("Wrong host address: " + host + ":" + port, 0);
    }
  }

  public final String authority() {
    // Joins host and port with a colon; an IPv6 literal is wrapped in brackets.
    return (Config.isIpv6Literal(this.host) ? "[" + this.host + "]" : this.host) + ":" + this.port;
  }

  @Override
  public final boolean equals(Object other) {
    // Exact class match; the class is final, so no subclass can be equal.
    if (other != null && HostAddress.class == other.getClass()) {
      HostAddress networkHostData = (HostAddress) other;
      return this.port == networkHostData.port && Objects.equals(this.host, networkHostData.host);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.host, this.port);
  }

  @Override
  public final String toString() {
    return "HostAddress{host='" + this.host + '\'' + ", port=" + this.port + '}';
  }
}
