package dnsmessage;

import java.util.Objects;

import dns.RecordType;

/**
 * One question of a DNS query: the name asked about and the record type wanted. Equal questions
 * share one cached answer.
 */
public class Question {
    public final String name;
    public final RecordType type;

    public Question(String name, RecordType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Question)) {
            return false;
        }
        Question other = (Question) obj;
        return Objects.equals(name, other.name) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    @Override
    public String toString() {
        return "Question{name='" + name + "', type=" + type + "}";
    }
}
