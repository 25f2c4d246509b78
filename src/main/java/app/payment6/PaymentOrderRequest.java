/*
 * The base request message, type id 1473, which subclasses extend by overriding writeFields and
 * calling it first. Here writeFields writes no fields, describe prints an empty body and readField
 * claims no id.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public class PaymentOrderRequest implements ProtoMessage {
  public void writeFields(TaggedHolder writer, boolean z, Class cls) throws IOException {
    if (cls != null) {
      cls.equals(PaymentOrderRequest.class);
    }
  }

  @Override
  public boolean isTopLevel() {
    return true;
  }

  @Override
  public int getId() {
    return 1473;
  }

  @Override
  public void write(TaggedHolder writer, boolean z, Class cls) throws IOException {
    // A null type or this exact class writes field 1 and the fields. Any other class throws with a
    // message built from getClass(), so for a subclass instance the message names the subclass.
    if (cls == null || cls.equals(PaymentOrderRequest.class)) {
      writer.writeUInt32Field(1, 1473);
      writeFields(writer, z, cls);
    } else {
      throw new RuntimeException(
          FormatUtil.format(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }
  }

  @Override
  public void describe(TextBuilder builder, Strategy strategy) {
    builder.appendString("PaymentOrderRequestData{");
    // The output is PaymentOrderRequestData{..} when isReady is true and PaymentOrderRequestData{}
    // otherwise.
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      builder.appendString("}");
    }
  }

  @Override
  public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i)
      throws IOException {
    return false;
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
