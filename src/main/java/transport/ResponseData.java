package transport;

import java.util.ArrayList;

/**
 * What came back for one HTTP request: the status code, the headers and the body bytes, if any.
 */
public final class ResponseData {
    public final int code;
    public final ArrayList headers;
    public final byte[] payload;

    public ResponseData(int code, ArrayList headers, byte[] payload) {
        this.code = code;
        this.headers = headers;
        this.payload = payload;
    }
}
