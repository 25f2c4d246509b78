package net.selberex;

/**
 * Mutable host and port pair.
 */
public final class ParsedAddress {
  /**
   * Neither field is validated, unlike in HostAddress.
   */
  public String host;
  public int port;
}
