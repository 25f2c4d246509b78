package requests;

import java.util.Objects;

/**
 * The method an endpoint's network request names, by its text: the endpoint's one-line summary
 * shows the text first, in brackets ("[text] host:port"). Two are equal when their texts are, so
 * endpoints that name the same method compare equal.
 */
public final class RequestMethod {
    public final String text;

    public RequestMethod(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RequestMethod && Objects.equals(text, ((RequestMethod) obj).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
