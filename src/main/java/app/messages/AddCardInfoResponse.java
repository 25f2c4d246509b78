/*
 * Holds a repeated list of AddCardInfo messages under message id 648 and converts it to and from a
 * tagged wire form and a redaction-aware text form. writeTo emits the id at field 1 and then each
 * list element at field 2. readField rebuilds the list with one element per field-2 occurrence.
 * toString delegates to appendTo with the default strategy, and since no field is required,
 * isInitialized always reports true.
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

public final class AddCardInfoResponse implements ProtoMessage {

  /**
   * Null until readField sees the first field 2 or the list is assigned; while null, writeTo
   * writes no elements.
   */
  public ArrayList addCardInfos;



  @Override
  public final int getId() {
    return 648;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    // A non-null class must be exactly this class; any other class throws before anything is
    // written to the holder.
    if (clazz != null && !clazz.equals(AddCardInfoResponse.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(AddCardInfoResponse.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 648);
    // By this point clazz is either null or this class, so the list is written in both cases.
    if ((clazz != null && clazz.equals(AddCardInfoResponse.class)) || clazz == null) {
      if (this.addCardInfos != null) {
        final java.util.Iterator iterator = this.addCardInfos.iterator();
        while (iterator.hasNext()) {
          AddCardInfo next = (AddCardInfo) iterator.next();
          // Here the element class argument is always null, whatever groupEncoding is.
          taggedHolder.writeGroupField(2, groupEncoding, null, next);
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
    textBuilder.appendString("AddCardInfoResponse{");
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printList("addCardInfos", RedactionUtils.redactMessages(this.addCardInfos), 2);
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
    switch (i) {
      // Unknown field numbers return false and leave the list untouched.
      default: {
        return false;
      }
      case 2: {
        if (this.addCardInfos == null) {
          this.addCardInfos = new ArrayList();
        }
        // Each occurrence appends one element, so the list keeps the order in which entries
        // arrived.
        this.addCardInfos.add((AddCardInfo) messageReader.readMessage(minimizableView));
        return true;
      }
    }
  }
}
