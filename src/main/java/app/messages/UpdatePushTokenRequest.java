/*
 * Wraps one required push token string under message id 142. writeTo throws MissingFieldException
 * when it is null, readField stores tag 1, and appendTo prints it redacted.
 */
package app.messages;

import printer.FieldPrinter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class UpdatePushTokenRequest implements ProtoMessage {
  public String pushToken;    /** 1 */


  @Override
  public boolean isInitialized() {
    // True exactly when writeTo can write the token without throwing MissingFieldException.
    return pushToken != null;
  }

  @Override
  public int getId() {
    return 142;
  }

  @Override
  public void writeTo(TaggedHolder h, boolean tagged, Class<?> extendsClz) throws IOException {
    // Only null or this class is accepted for extendsClz.
    if (extendsClz != null && !extendsClz.equals(UpdatePushTokenRequest.class))
      throw new RuntimeException(UpdatePushTokenRequest.class + " does not extends " + extendsClz);
    h.writeUInt32Field(1, 142);
    if (extendsClz != null && extendsClz.equals(UpdatePushTokenRequest.class))
      extendsClz = null;
    if (extendsClz != null)
      return;

    if (pushToken == null)
      throw new MissingFieldException("UpdatePushTokenRequest", "pushToken");
    h.writeStringField(1, pushToken);
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy s) {
    textBuilder.append("UpdatePushTokenRequest{");
    // A ready strategy yields UpdatePushTokenRequest{..} and omits the token.
    if (s.isReady()) {
      textBuilder.append("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(3 + 2, textBuilder, s);
    // Passes 2 to stringField, where the other string fields in these messages pass 1.
    printer.appendText(FieldIds.pushToken, "pushToken*", RedactionUtils.stringField(2, pushToken));
    textBuilder.append("}");
  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView view, int tag) throws IOException {
    // Any tag but 1 returns false; a repeated tag 1 keeps the last token read.
    switch (tag) {
      default:
        return false;
      case FieldIds.pushToken:
        this.pushToken = reader.readString();
        break;

    }

    return true;
  }

  private static final class FieldIds {
    static final int pushToken = 1;
  }
}
