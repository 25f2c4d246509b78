/*
 * Carries a chat message sent within an order: the order id, the recipient id and the text, all
 * three required. writeTo writes id 798 to field 1 and then fields 2, 3 and 4. It throws
 * MissingFieldException at the first null, in that order. isInitialized returns true exactly when
 * none of those throws can occur. readField fills each field from its number and returns false for
 * any other number.
 */
package app.messages;

import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class SendOrderChatMessageRequest implements ProtoMessage {
  public EntityId orderId;
  public EntityId recipientId;
  public String text;

  @Override
  public final boolean isInitialized() {
    return this.orderId != null && this.recipientId != null && this.text != null;
  }

  @Override
  public final int getId() {
    return 798;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    // Any limit other than null or this class fails with RuntimeException before anything is
    // written.
    if (limit == null || limit.equals(SendOrderChatMessageRequest.class)) {
      holder.writeUInt32Field(1, this.getId());
      if (limit == null || limit.equals(SendOrderChatMessageRequest.class)) {
        limit = null;
      }

      if (limit == null) {
        // Checks run in field order, so when both orderId and text are null the exception names
        // orderId, and only the message id has been written.
        if (this.orderId != null) {
          holder.writeGroupField(2, redacted, redacted ? EntityId.class : null, this.orderId);
        } else {
          throw new MissingFieldException("SendOrderChatMessageRequest", "orderId");
        }

        if (this.recipientId != null) {
          holder.writeGroupField(3, redacted, redacted ? EntityId.class : null, this.recipientId);
        } else {
          throw new MissingFieldException("SendOrderChatMessageRequest", "recipientId");
        }

        if (this.text != null) {
          holder.writeStringField(4, this.text);
        } else {
          throw new MissingFieldException("SendOrderChatMessageRequest", "text");
        }
      }

    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(SendOrderChatMessageRequest.class), " does not extends ", String.valueOf(limit)));
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("SendOrderChatMessageRequest{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      FieldPrinter fields = new FieldPrinter(5, builder, strategy);
      // Both ids are hashed rather than printed, and the * suffix marks each of the three required
      // fields.
      fields.printObject(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
      fields.printObject(3, "recipientId*", RedactionUtils.hashObject(this.recipientId, 1));
      // The text goes through redactString, so the printed form is what that helper returns, not
      // the field itself.
      fields.printString(4, "text*", RedactionUtils.redactString(1, this.text));
      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws IOException {
    // A repeated field number overwrites the earlier value, so the last occurrence wins.
    switch (fieldNumber) {
      case 2:
        this.orderId = ((EntityId) reader.readMessage(holder));
        break;
      case 3:
        this.recipientId = ((EntityId) reader.readMessage(holder));
        break;
      case 4:
        this.text = reader.readString();
        break;
      default:
        return false;
    }

    // Reached only after one of the three known fields has been stored.
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
