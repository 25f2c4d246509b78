package app.query;

import dns.RecordType;
import dnsmessage.Question;

/**
 * The question DispatchingSupplier asks for a host (A or AAAA records) or a domain (HTTPS
 * records). DnsRequest takes it as its Question, so it is one: the name and the record type.
 */
public final class DnsQuestion extends Question {
    public DnsQuestion(String name, RecordType type) {
        super(name, type);
    }
}
