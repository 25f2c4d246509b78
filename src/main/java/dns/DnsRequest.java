/*
 * Value object pairing a DNS question with a subnet string; equality, hashing and printing all use
 * both fields, so requests with equal question and subnet act as the same hash key.
 */
package dns;

import java.util.Objects;

import camera.StringFormatter;

import dnsmessage.Question;

public final class DnsRequest {
    public final Question question;
    public final String subnet;

    public DnsRequest(Question question, String subnet) {
        this.question = question;
        this.subnet = subnet;
    }

    /**
     * Requires the exact class DnsRequest; Objects.equals lets two null questions or two null
     * subnets count as equal.
     */
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (DnsRequest.class == obj.getClass()) {
                DnsRequest dnsRequest = (DnsRequest) obj;
                if (Objects.equals(this.question, dnsRequest.question) && Objects.equals(this.subnet, dnsRequest.subnet)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(this.question, this.subnet);
    }

    public final String toString() {
        return StringFormatter.concat("Request{question=", String.valueOf(this.question), ", subnet='", this.subnet, "'}");
    }
}
