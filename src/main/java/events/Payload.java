package events;

import encodings.PayloadEncoding;

/**
 * The bytes an event carries, with the encoding they are in.
 */
public final class Payload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public Payload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
