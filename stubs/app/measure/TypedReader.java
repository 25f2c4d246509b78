package app.measure;

import java.util.Map;

/**
 * Stand-in for the analytics library's upload callback (outside code): told the status line, code,
 * failure, body and headers of an upload's response.
 */
public interface TypedReader {
    void onResponse(String status, int code, Throwable error, byte[] data, Map<?, ?> headers);
}
