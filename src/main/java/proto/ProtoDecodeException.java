package proto;

import java.io.IOException;

/**
 * A field that cannot be decoded. The older messages' readField declares it where the other
 * messages' readField declares IOException.
 */
public class ProtoDecodeException extends IOException {
}
