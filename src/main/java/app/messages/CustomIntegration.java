/*
 * Carries a single optional url string under message id 1517, writing it in tagged form, reading
 * it back from field 1, and printing it with redaction through FieldPrinter. Nothing is required,
 * so isInitialized always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CustomIntegration implements ProtoMessage {

  public String url;



  @Override
  public final int getId() {
    return 1517;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    // Only a null class or exactly this class is accepted; any other class throws before writing.
    if (clazz != null && !clazz.equals(CustomIntegration.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(CustomIntegration.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 1517);
    if ((clazz != null && clazz.equals(CustomIntegration.class)) || clazz == null) {
      // A null url is skipped, so an unset instance writes only the message id.
      if (this.url != null) {
        taggedHolder.writeStringField(1, this.url);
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
    textBuilder.appendString("CustomIntegration{");
    // While strategy.isReady() holds, only "..}" follows the class name.
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printString(1, "url", RedactionUtils.redactString(1, this.url));
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
    switch (i) {
      default: {
        // Any field number other than 1 returns false and leaves url unchanged; a repeated field 1
        // overwrites the earlier url.
        return false;
      }
      case 1: {
        this.url = messageReader.readString();
        return true;
      }
    }
  }
}
