/*
 * The base response message, type id 1474, with no fields of its own. writeFields writes nothing,
 * readField rejects every id, and describe prints only the class label.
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

public class PaymentOrderResponse implements ProtoMessage {
  public void writeFields(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null) {
      type.equals(PaymentOrderResponse.class);
    }
  }

  @Override
  public boolean isTopLevel() {
    return true;
  }

  @Override
  public int getId() {
    return 1474;
  }

  @Override
  public void write(TaggedHolder writer, boolean inline, Class type) throws IOException {
    // Any type other than null or this class throws before anything is written, so a failed call
    // leaves the writer untouched.
    if (type != null && !type.equals(PaymentOrderResponse.class)) {
      throw new RuntimeException(
          FormatUtil.format(String.valueOf(getClass()), " does not extends ", String.valueOf(type)));
    }
    writer.writeUInt32Field(1, 1474);
    // The type is passed on unchanged, so a subclass override of writeFields receives it as given.
    writeFields(writer, inline, type);
  }

  @Override
  public void describe(TextBuilder builder, Strategy strategy) {
    builder.appendString("PaymentOrderResponseData{");
    // isReady gives PaymentOrderResponseData{..}, otherwise PaymentOrderResponseData{}.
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
