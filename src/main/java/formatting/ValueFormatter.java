package formatting;

import app.payment6.EntityId;
import java.util.List;
import log.redact.RedactionUtils;
import proto.ProtoMessage;

/**
 * The older messages' field values before printing, under the redaction rules: each helper gives
 * what the matching RedactionUtils call gives (formatEnum a plain value, formatId an id, which may
 * come back as its hash, formatMessage a nested message, formatList a list of messages).
 */
public class ValueFormatter {
    public static Object formatEnum(int level, Object value) {
        return RedactionUtils.redactValue(level, value);
    }

    public static ProtoMessage formatId(EntityId id, int level) {
        return RedactionUtils.hashObject(id, level);
    }

    public static ProtoMessage formatMessage(ProtoMessage message) {
        return RedactionUtils.redactMessage(message);
    }

    public static List formatList(List messages) {
        return RedactionUtils.redactMessages(messages);
    }
}
