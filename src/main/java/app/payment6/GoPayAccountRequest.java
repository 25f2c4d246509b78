/*
 * A request message with type id 1494 that declares no fields beyond PaymentAccountRequestData.
 * writeTo writes the id as field 1 and defers to writeFields and the superclass. A type argument
 * naming another class goes straight to the superclass writeTo instead.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class GoPayAccountRequest extends PaymentAccountRequestData {
  @Override
  public final void writeFields(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && type.equals(GoPayAccountRequest.class)) type = null;
    super.writeFields(writer, inline, type);
  }

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 1494;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && !type.equals(GoPayAccountRequest.class)) {
      super.writeTo(writer, inline, type);
      return;
    }
    writer.writeUInt32Field(1, 1494);
    writeFields(writer, inline, type);
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.appendString("GoPayAccountRequestData{");
    // isReady shortens the output to GoPayAccountRequestData{..} without asking the superclass for
    // its fields.
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendTo(builder, strategy);
      builder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView parentView, int fieldId) {
    // Every field id, including 0, is reported as not handled here.
    return false;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, Strategy.DEFAULT);
    return builder.toString();
  }
}
