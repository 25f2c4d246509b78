package logmessages;

import app.connection.TextSupplier;

/**
 * The log line written when a request fails; the text is built only when the logger prints it.
 */
public final class ErrorMessage {
    public final TextSupplier request;

    public ErrorMessage(TextSupplier request) {
        this.request = request;
    }

    @Override public String toString() {
        return "Request failed: " + request.get();
    }
}
