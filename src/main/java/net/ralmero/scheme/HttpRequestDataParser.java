package net.ralmero.scheme;

import app.json.JsonObject;

/**
 * Parses the inline "http_request_data" object of a network request scheme. The scheme parser
 * hands it the object when no pointer names a shared one, takes the result as an
 * app.scheme.HttpRequestDataScheme and reports any failure as an IllegalArgumentException.
 */
public interface HttpRequestDataParser {
    Object parseHttpRequestData(JsonObject cfg);
}
