/*
 * A top-level message with type id 4 that pairs a request id with one nested result message.
 * writeTo writes the id as field 1, then requestId as field 2 and the message as field 3 when
 * present, and readField reads fields 2 and 3 back. appendTo lets the strategy's decision for
 * field 3 hide or show the message, while toString always prints it in full.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;
import format.MessageFormatter;

public final class ResultEnvelope implements ProtoMessage {
  public long requestId;
  public ProtoMessage message;

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 4;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && !type.equals(ResultEnvelope.class)) {
      throw new RuntimeException(
          FormatUtil.format(
              String.valueOf(ResultEnvelope.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeUInt32Field(1, 4);
    if (type != null && type.equals(ResultEnvelope.class)) type = null;
    if (type == null) {
      // requestId is written even when it is zero, while message is left out when null.
      writer.writeInt64Field(2, requestId);
      ProtoMessage val = message;
      if (val != null) {
        writer.writeGroupField(3, inline, null, val);
      }
    }
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.buffer.append("res#");
    builder.buffer.append(requestId);
    builder.appendString(": ");
    // Example: requestId 42 gives res#42: {} when the decision is allowed, res#42: {..} when it is
    // undecided, and the nested text otherwise.
    Decision decision = strategy.forIndex(3);
    if (decision.isAllowed()) {
      builder.appendString("{}");
    } else if (decision.isUndecided()) {
      builder.appendString("{..}");
    } else {
      ProtoMessage val = message;
      if (val == null) {
        builder.appendString("null");
      } else {
        MessageFormatter.appendNested(val, decision, builder);
      }
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i)
      throws ProtoException {
    switch (i) {
      case 0:
        return false;
      case 2:
        requestId = messageReader.readInt64();
        return true;
      case 3:
        // A second field 3 replaces the first message.
        message = messageReader.readMessage(minimizableView);
        return true;
      default:
        return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    builder.buffer.append("res#").append(requestId);
    builder.appendString(": ");
    ProtoMessage val = message;
    if (val == null) {
      builder.appendString("null");
    } else {
      // The message is printed with Strategy.DEFAULT directly, without the field-3 decision that
      // appendTo applies.
      val.appendTo(builder, Strategy.DEFAULT);
    }
    return builder.toString();
  }
}
