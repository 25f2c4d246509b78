/*
 * Carries two required entity ids, one for an order and one for an assignee, as a message written
 * through TaggedHolder and filled field by field through readField. writeTo first emits the
 * constant from getId as field 1, then writes the two ids as nested fields 2 and 3, throwing
 * MissingFieldException if either is null. isComplete tests the same two fields. toDebugString
 * renders both ids hashed rather than in clear, and toString reuses it with the default strategy.
 */
package app.messages;

import app.payment6.EntityId;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class AssignOrderRequest implements ProtoMessage {
  public EntityId orderId;
  public EntityId assigneeId;

  @Override
  public final boolean isComplete() {
    // Both ids must be set, matching the null checks writeTo makes before writing each id.
    return orderId != null && assigneeId != null;
  }

  @Override
  public final int getId() {
    return 514;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean skipId,
      Class messageClass) throws IOException {
    // Only null or this exact class is accepted; any other class throws before the id header is
    // written.
    if (messageClass != null && !AssignOrderRequest.class.equals(messageClass))
      throw new RuntimeException(AssignOrderRequest.class + " does not extends "
          + messageClass);

    holder.writeUInt32Field(1, 514);
    if (messageClass == null || AssignOrderRequest.class.equals(messageClass)) {
      Class currentClass = null;

      if (orderId == null)
        throw new MissingFieldException("AssignOrderRequest", "orderId");
      // currentClass stays null, so the nested EntityId class is passed only when skipId is true.
      holder.writeGroupField(2, skipId, skipId ? EntityId.class : currentClass, orderId);

      if (assigneeId == null)
        throw new MissingFieldException("AssignOrderRequest", "assigneeId");
      holder.writeGroupField(3, skipId, skipId ? EntityId.class : currentClass, assigneeId);
    }
  }

  @Override
  public final void toDebugString(TextBuilder textBuilder,
      Strategy strategy) {
    textBuilder.appendString("AssignOrderRequest{");
    // A ready strategy shortens the output to "AssignOrderRequest{..}" with no field values.
    if (strategy.isReady()) textBuilder.appendString("..}");
    else {
      FieldPrinter fieldPrinter = new FieldPrinter(5,
          textBuilder, strategy);
      // The trailing "*" marks the fields that isComplete requires.
      fieldPrinter.printMessage(2, "orderId*", RedactionUtils.hashObject(orderId, 1));
      fieldPrinter.printMessage(3, "assigneeId*", RedactionUtils.hashObject(assigneeId, 1));
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader,
      MinimizableView view, int fieldId) {
    // Ids other than 2 and 3 return false and leave both fields unchanged.
    switch (fieldId) {
    case 2:
      orderId = (EntityId) reader.readMessage(view);
      return true;
    case 3:
      assigneeId = (EntityId) reader.readMessage(view);
      return true;
    default:
      return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    toDebugString(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
