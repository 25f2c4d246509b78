package logmessages;

import requests.RequestInfo;

/**
 * The log line written when a request fails; the text is built only when the logger prints it.
 */
public final class ErrorMessage {
    public final RequestInfo request;

    public ErrorMessage(RequestInfo request) {
        this.request = request;
    }

    @Override public String toString() {
        return "Request failed: " + request;
    }
}
