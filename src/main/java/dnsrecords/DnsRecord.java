package dnsrecords;

import dns.RecordType;

/**
 * One answer record of a DNS reply: the name it is for, its type, and how many seconds it may be
 * kept (ttl). The response cache keeps a list of answers as long as its first record's ttl.
 */
public class DnsRecord {
    public final String name;
    public final RecordType type;
    public final long ttl;

    public DnsRecord(String name, RecordType type, long ttl) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
    }
}
