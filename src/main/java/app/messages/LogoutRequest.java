/*
 * Carries two optional EntityId values under message id 143: an auth permit id at field 1 and a
 * session id at field 2. writeTo emits the id and then whichever of the two is non-null. readField
 * fills them by field number, and appendTo prints each through FieldPrinter after passing it
 * through RedactionUtils.hashObject. Both are optional, so isInitialized always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class LogoutRequest implements ProtoMessage {

  public EntityId authPermitId;
  public EntityId sessionId;



  @Override
  public final int getId() {
    return 143;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    // Only a null class or exactly this class is accepted; anything else throws before writing.
    if (clazz != null && !clazz.equals(LogoutRequest.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(LogoutRequest.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 143);
    if ((clazz != null && clazz.equals(LogoutRequest.class)) || clazz == null) {
      // Each id is written only when set; with both null, only the message id is sent.
      if (this.authPermitId != null) {
        taggedHolder.writeGroupField(1, groupEncoding, (groupEncoding) ? EntityId.class : null, this.authPermitId);
      }
      if (this.sessionId != null) {
        taggedHolder.writeGroupField(2, groupEncoding, (groupEncoding) ? EntityId.class : null, this.sessionId);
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
    textBuilder.appendString("LogoutRequest{");
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      // The two ids are hashed with different second arguments before printing, so each field
      // keeps its own argument.
      fieldPrinter.printMessage(1, "authPermitId", RedactionUtils.hashObject(this.authPermitId, 2));
      fieldPrinter.printMessage(2, "sessionId", RedactionUtils.hashObject(this.sessionId, 1));
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
    // Both known cases break to return true, and a repeated field overwrites the earlier id; any
    // other number returns false.
    switch (i) {
      default: {
        return false;
      }
      case 1: {
        this.authPermitId = (EntityId) messageReader.readMessage(minimizableView);
        break;
      }
      case 2: {
        this.sessionId = (EntityId) messageReader.readMessage(minimizableView);
        break;
      }
    }
    return true;
  }
}
