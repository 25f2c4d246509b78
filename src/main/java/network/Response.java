package network;

import transport.ResponseData;

/**
 * The answer to a tunnelled network request: its data (status code, headers and payload).
 */
public final class Response {
    public final ResponseData data;

    public Response(ResponseData data) {
        this.data = data;
    }
}
