/*
 * Wraps one required EntityId, the company id, under message id 332. isInitialized is true only
 * when companyId is set, writeTo throws MissingFieldException when it is null, and readField fills
 * it from field 2. appendTo builds its text by hand from a per-field Decision instead of using
 * FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class GenerateCustomerInfoSignedQueryByCompanyIdRequest implements ProtoMessage {

  public EntityId companyId;



  @Override
  public final int getId() {
    return 332;
  }

  @Override
  public final boolean isInitialized() {
    return this.companyId != null;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    if (clazz != null && !clazz.equals(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 332);
    if ((clazz != null && clazz.equals(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class)) || clazz == null) {
      // The message id at field 1 has already been written when this throws.
      if (this.companyId == null) {
        throw new MissingFieldException("GenerateCustomerInfoSignedQueryByCompanyIdRequest", "companyId");
      } else {
        // The element class is passed only when groupEncoding is true.
        taggedHolder.writeGroupField(2, groupEncoding, (groupEncoding) ? EntityId.class : null, this.companyId);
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
    textBuilder.appendString("GenerateCustomerInfoSignedQueryByCompanyIdRequest{");
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      // companyId, field 2
      final ProtoMessage protoMessage = RedactionUtils.hashObject(this.companyId, 1);
      // The strategy's decision for field 2 controls whether and how the hashed companyId appears.
      final Decision forIndex = strategy.forIndex(2);
      // The field is printed only when the decision is not allowed and either a value exists or
      // the decision is denied. An allowed decision, or a null value with a decision that is not
      // denied, prints nothing for this field.
      if (!forIndex.isAllowed() && (protoMessage != null || forIndex.isDenied())) {
        textBuilder.builder.append("companyId*");
        textBuilder.appendString("=");
        // Reached with a denied decision and no value, giving companyId*=null.
        if (protoMessage == null) {
          textBuilder.appendString("null");
        } else {
          // An undecided decision hides the contents as {..}; any other decision hands the message
          // to MessageFormatter.
          if (forIndex.isUndecided()) {
            textBuilder.appendString("{..}");
          } else {
            MessageFormatter.printMessage(protoMessage, forIndex, textBuilder);
          }
        }
      }
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
    switch (i) {
      default: {
        return false;
      }
      case 2: {
        // A repeated field 2 replaces the earlier id; any other number returns false.
        this.companyId = (EntityId) messageReader.readMessage(minimizableView);
        return true;
      }
    }
  }
}
