/*
 * A top-level message with type id 2 that carries a starting index, an ordered list of nested
 * messages and a request flag. writeTo writes the id as field 1, then the index, each non-null
 * entry and the flag. readField rebuilds those fields one call at a time. appendTo numbers the
 * entries from baseIndex.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;
import format.MessageFormatter;
import logging.Logger2;
import app.core2.DiagnosticTask;

public final class BatchEnvelope implements ProtoMessage {
  public long baseIndex;
  public List messages;
  public boolean isRequest;

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 2;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && !type.equals(BatchEnvelope.class)) {
      throw new RuntimeException(
          FormatUtil.format(
              String.valueOf(BatchEnvelope.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeUInt32Field(1, 2);
    if (type != null && type.equals(BatchEnvelope.class)) type = null;
    if (type == null) {
      writer.writeInt64Field(2, baseIndex);
      List val = messages;
      if (val != null) {
        for (Object obj : val) {
          if (obj != null) {
            // Null entries are skipped, so a list of three with one null writes two field-3
            // groups, and a reader gets back a two-element list.
            writer.writeGroupField(3, inline, null, (ProtoMessage) obj);
          }
        }
      }
      boolean val2 = isRequest;
      // The flag is written only when true; a reader keeps the default false when field 4 is
      // absent.
      if (val2) {
        writer.writeBoolField(4, val2);
      }
    }
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.appendString("Envelope: {\n");
    StringBuilder sb = builder.buffer;
    List list = messages;
    int numEnv = list == null ? 0 : list.size();
    Decision d = numEnv > 0 ? strategy.forIndex(3) : null;
    for (int i = 0; i < numEnv; i++) {
      sb.append("env#");
      // Entry numbers are baseIndex plus position: baseIndex 10 with two messages and isRequest
      // false prints env#10-msg: and then env#11-msg:.
      sb.append(baseIndex + i);
      if (isRequest) {
        builder.appendString("-req: ");
      } else {
        builder.appendString("-msg: ");
      }
      ProtoMessage msg = (ProtoMessage) messages.get(i);
      if (msg == null) {
        builder.appendString("<null>");
      } else {
        MessageFormatter.appendNested(msg, d, builder);
      }
      builder.appendString("\n");
    }
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView parentView, int fieldId)
      throws ProtoException {
    // Field 0 and any unknown id, including field 1 holding the type id, return false without
    // storing anything.
    switch (fieldId) {
      case 0:
        return false;
      case 2:
        baseIndex = reader.readInt64();
        return true;
      case 3:
        {
          // The list is created on the first field-3 entry, so messages stays null when no entry
          // arrives.
          List arr = messages;
          if (arr == null) {
            arr = new ArrayList();
            messages = arr;
          }
          ProtoMessage val2 = reader.readMessage(parentView);
          arr.add(val2);
        }
        return true;
      case 4:
        isRequest = reader.readBool();
        return true;
      default:
        return false;
    }
  }

  @Override
  public final String toString() {
    DiagnosticTask task = new DiagnosticTask(3, this);
    return Logger2.describe(task);
  }
}
