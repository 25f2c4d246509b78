package formatting;

import app.payment6.EntityId;
import java.util.List;
import log.redact.RedactionUtils;
import proto.ProtoMessage;

/**
 * How the message printers of AcceptOfferResponse, FoundDriverMessage, JoinReferralResponse and
 * PassengerRecentPlaces show a field's value: each helper hands the value on to the redaction rule
 * of log.redact.RedactionUtils for its kind (an enum or plain value, a nested message, an id, a
 * list of messages) and returns what may be printed.
 */
public class ValueFormatter {

    public static Object formatEnum(int i, Object value) {
        return RedactionUtils.redactValue(i, value);
    }

    public static ProtoMessage formatMessage(ProtoMessage value) {
        return RedactionUtils.redactMessage(value);
    }

    public static ProtoMessage formatId(EntityId id, int i) {
        return RedactionUtils.hashObject(id, i);
    }

    public static List formatList(List value) {
        return RedactionUtils.redactMessages(value);
    }
}
