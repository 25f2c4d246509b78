/*
 * Carries one required card id and converts it to and from the tagged wire form under id 309.
 * writeTo refuses a null id and readField sets it from field 2. appendTo does not use a
 * FieldPrinter; it formats the single field by hand against the strategy's Decision for field 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class SetDefaultCreditCardMessage
        implements ProtoMessage {

    public EntityId cardId;

    @Override
    public int getId() {
        return 309;
    }

    @Override
    public boolean isValid() {
        return cardId != null;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        if (objectType != null && !objectType.equals(SetDefaultCreditCardMessage.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(SetDefaultCreditCardMessage.class), " does not extends ", String.valueOf(objectType)));
        }
        holder.writeUInt32Field(1, 309);
        final Class<?> objType = (objectType != null && objectType.equals(SetDefaultCreditCardMessage.class)) ? null : objectType;
        if (objType == null) {
            if (cardId == null) {
                throw new MissingFieldException("SetDefaultCreditCardMessage", "cardId");
            }
            // The card id uses field number 2 because number 1 carries the message id.
            holder.writeGroupField(2, applyObjectType, applyObjectType ? EntityId.class : null, cardId);
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) {
        switch (fieldType) {
            case 2:
                cardId = (EntityId) reader.readMessage(holder);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("SetDefaultCreditCardMessage{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // The card id is printed unless the strategy excludes field 2
        final ProtoMessage value = RedactionUtils.hashObject(cardId, 1);
        // The decision is looked up by field number, so 2 must match the number used in writeTo
        // and readField.
        final Decision decision = strategy.decisionFor(2);
        // An excluded field prints nothing, and a null id is printed only when the decision asks
        // for nulls. For example, a null cardId with printsNull false yields
        // SetDefaultCreditCardMessage{}.
        if (!decision.isExcluded() && (value != null || decision.printsNull())) {
            // The label goes straight into the underlying buffer, and the separator follows
            // through appendString.
            builder.buffer.append("cardId*");
            builder.appendString("=");
            if (value == null) {
                builder.appendString("null");
            } else if (decision.isCollapsed()) {
                builder.appendString("{..}");
            } else {
                MessageFormatter.appendMessage(value, decision, builder);
            }
        }
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
