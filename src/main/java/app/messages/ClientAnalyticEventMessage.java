/*
 * Carries two repeated lists of entries: text entries as field 2 and numeric entries as field 3.
 * Neither list is required. writeTo writes type id 1152 and then each list element as its own
 * nested group field. readField adds one decoded entry per incoming field and creates each list
 * the first time it is needed.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.StringDoubleEntry;
import app.payment6.StringEntry;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class ClientAnalyticEventMessage implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    // Both lists are optional, so any state counts as initialized. A null list writes nothing.
    return true;
  }

  @Override
  public final int getId() {
    return 1152;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    // Only null or this exact class is accepted as a filter; anything else throws before the type
    // id is written.
    if (filter != null && !filter.equals(ClientAnalyticEventMessage.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(ClientAnalyticEventMessage.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 1152);
    // write fields
    if (filter != null && filter.equals(ClientAnalyticEventMessage.class)) {
      filter = null;
    }
    if (filter == null) {
      if (textValues != null) {
        // Each element goes out as a separate field 2 in list order, so readField rebuilds the
        // list in the same order.
        for (int i = 0; i < textValues.size(); i++) {
          StringEntry textValue = (StringEntry) textValues.get(i);
          taggedHolder.writeGroupField(2, isPlain, isPlain ? StringEntry.class : null, textValue);
        }
      }
      if (numericValues != null) {
        for (int i = 0; i < numericValues.size(); i++) {
          StringDoubleEntry numericValue = (StringDoubleEntry) numericValues.get(i);
          taggedHolder.writeGroupField(3, isPlain, isPlain ? StringDoubleEntry.class : null, numericValue);
        }
      }
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("ClientAnalyticEventMessage{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    // Lists pass through redactMessages before printing, under the field numbers 2 and 3 used on
    // the wire.
    printer.printMessageList("textValues", RedactionUtils.redactMessages(textValues), 2);
    printer.printMessageList("numericValues", RedactionUtils.redactMessages(numericValues), 3);
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) {
    switch (fieldId) {
      case 2: {
        // Lazy creation keeps textValues null until the first field 2 arrives.
        if (textValues == null) {
          textValues = new ArrayList();
        }
        textValues.add((StringEntry) reader.readMessage(object));
        return true;
      }
      case 3: {
        // Same lazy creation for numericValues on the first field 3.
        if (numericValues == null) {
          numericValues = new ArrayList();
        }
        numericValues.add((StringDoubleEntry) reader.readMessage(object));
        return true;
      }
      default: {
        // Unhandled ids return false so the caller can deal with them.
        return false;
      }
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    toDebugString(builder, Strategy.DEFAULT);
    return builder.toString();
  }

  /**
   * List of text values.
   */
  public ArrayList textValues;
  /**
   * List of numeric values.
   */
  public ArrayList numericValues;
}
