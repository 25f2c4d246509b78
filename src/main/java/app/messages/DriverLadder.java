/*
 * Wraps a repeated list of DriverLadderLevel messages under message id 1290. writeTo emits the id
 * and then each level at field 1. readField appends one level per field-1 occurrence, and appendTo
 * prints the list through FieldPrinter after redaction. Nothing is required, so isInitialized
 * always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DriverLadder implements ProtoMessage {

  /**
   * Null until the first level is read or the list is assigned; while null, writeTo writes only
   * the message id.
   */
  public ArrayList ladderLevels;



  @Override
  public final int getId() {
    return 1290;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    // A non-null class must be exactly this class, or a RuntimeException is thrown before anything
    // is written.
    if (clazz != null && !clazz.equals(DriverLadder.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverLadder.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 1290);
    if ((clazz != null && clazz.equals(DriverLadder.class)) || clazz == null) {
      if (this.ladderLevels != null) {
        final java.util.Iterator iterator = this.ladderLevels.iterator();
        while (iterator.hasNext()) {
          DriverLadderLevel next = (DriverLadderLevel) iterator.next();
          // The element class is passed only when groupEncoding is true; otherwise the argument is
          // null.
          taggedHolder.writeGroupField(1, groupEncoding, (groupEncoding) ? DriverLadderLevel.class : null, next);
        }
      }
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
    textBuilder.appendString("DriverLadder{");
    // When strategy.isReady() holds, the list is not printed and "..}" closes the text.
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printList("ladderLevels", RedactionUtils.redactMessages(this.ladderLevels), 1);
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
    switch (i) {
      default: {
        // Unknown field numbers return false without touching the list.
        return false;
      }
      case 1: {
        // Created lazily, so an instance that never received a level keeps a null list rather than
        // an empty one.
        if (this.ladderLevels == null) {
          this.ladderLevels = new ArrayList();
        }
        this.ladderLevels.add((DriverLadderLevel) messageReader.readMessage(minimizableView));
        return true;
      }
    }
  }
}
