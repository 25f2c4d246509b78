package app.network;

/**
 * How a DNS config sends its queries: as plain UDP or over HTTPS. The feed list maps by ordinal
 * (0 a port-53 stream feed, 1 an HTTPS channel feed), so the order matters.
 */
public enum TransportType {
    UDP,
    DOH
}
