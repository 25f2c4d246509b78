package proto;

import java.io.IOException;

/**
 * A field that cannot be decoded. The older messages' readField declares it; it is an IOException,
 * which every message's readField may throw.
 */
public class ProtoDecodeException extends IOException {
    public ProtoDecodeException(String message) {
        super(message);
    }
}
