package logmessages;

import app.connection.TextSupplier;
import logging.FormattedMessage;
import logging.LogMessage;

/**
 * The log line written when a request fails; the text is built only when the logger prints it.
 */
public final class ErrorMessage implements LogMessage {
    public final TextSupplier request;

    public ErrorMessage(TextSupplier request) {
        this.request = request;
    }

    @Override public FormattedMessage format() {
        return new FormattedMessage("Request failed: {}", request.get());
    }
}
