package app.network;

/**
 * How a DNS config sends its queries: over HTTPS or as plain UDP.
 */
public enum TransportType {
    DOH,
    UDP
}
