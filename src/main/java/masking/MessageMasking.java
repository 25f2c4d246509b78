package masking;

import java.util.Map;

/**
 * The process-wide masking tables for logged protocol messages: the policy, and per message type
 * id the spec of the fields to mask. The session replaces them when it starts.
 */
public final class MessageMasking {
    public static volatile MaskingPolicy policy = MaskingPolicy.DEFAULT;
    public static volatile Map fields;

    private MessageMasking() {
    }
}
