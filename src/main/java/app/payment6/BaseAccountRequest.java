package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * The account request base that ZaltevexAccountRequestData, AccountRequestData and
 * ZainCashAccountRequestData extend. Its subclasses call it for the base
 * part of each step: their writeFields writes the base fields first, a write cut to another class
 * goes to its writeTo and their appendTo prints it first. No caller shows a field or an id of its
 * own, so it writes no field, prints an empty body and refuses to write as a class of its own.
 */
public abstract class BaseAccountRequest implements ProtoMessage {

    /** Writes the base fields; no caller shows one, so nothing is written. */
    public void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
    }

    /** A subclass hands a cut to another class here; no caller shows the base's own id. */
    @Override
    public void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        throw new UnsupportedOperationException(
            "BaseAccountRequest: " + getClass().getName() + " cannot be written as " + stopAfterMessageType);
    }

    @Override
    public void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("BaseAccountRequest{");
        if (strategy.isReady()) {
            dst.appendString("..}");
        } else {
            dst.appendString("}");
        }
    }
}
