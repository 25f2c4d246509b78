package support;

import java.io.IOException;

/**
 * Stand-in for the payment library's connection error (outside code): an I/O failure of an API
 * request becomes a connection error that names the request's url and keeps the failure as its
 * cause.
 */
public final class ConnectionErrors {
    private ConnectionErrors() {
    }

    public static IOException fromIoException(IOException error, String url) {
        return new IOException("I/O failure during the API request to " + url + ": " + error.getMessage(), error);
    }
}
