package options;

/**
 * The IP version a host entry is resolved for: IPV4 asks the name server for A records, IPV6 for
 * AAAA records.
 */
public enum EntryOptions {
    IPV4,
    IPV6
}
