/*
 * Holds a DNS message's id, question list and answer list, with value equality and hashing over
 * all three.
 */
package dns;

import java.util.ArrayList;
import java.util.Objects;

import camera.StringFormatter;

public final class DnsResponse {
    public final ArrayList answers;
    public final int messageId;
    public final ArrayList questions;

    public DnsResponse(int messageId, ArrayList questions, ArrayList answers) {
        this.messageId = messageId;
        this.questions = questions;
        this.answers = answers;
    }

    public final boolean equals(Object obj) {
        if (obj != null) {
            if (DnsResponse.class == obj.getClass()) {
                DnsResponse dnsResponse = (DnsResponse) obj;
                // The lists are compared with their own equals rather than Objects.equals, so a
                // null list on this object throws NullPointerException instead of matching.
                if (this.messageId != dnsResponse.messageId || !this.questions.equals(dnsResponse.questions) || !this.answers.equals(dnsResponse.answers)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{StringFormatter.boxInt(this.messageId), this.questions, this.answers});
    }

    public final String toString() {
        // messageId is left out here even though equals uses it, so two responses differing only
        // by id print the same text.
        return StringFormatter.concat("Response{questions=", String.valueOf(this.questions), ", answers=", String.valueOf(this.answers), "}");
    }
}
