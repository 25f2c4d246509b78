/*
 * Holds a payment gateway id and a payment method, both required, and converts them to and from
 * the tagged wire form under message id 1724. writeTo throws MissingFieldException if either is
 * null, readField decodes one tag at a time, and appendTo prints a redacted view.
 */
package app.messages;

import printer.FieldPrinter;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class PaymentGatewayInfo implements ProtoMessage {

  public EntityId   paymentGatewayId; // 1
  public PaymentMethod paymentType;      // 2


  @Override
  public boolean isInitialized() {
    return paymentGatewayId != null && paymentType != null;
  }

  @Override
  public int getId() {
    return 1724;
  }

  @Override
  public void writeTo(TaggedHolder h, boolean tagged, Class<?> extendsClz) throws IOException {
    // Accepts only null or this class; any other class throws before the message id is written.
    if (extendsClz != null && !extendsClz.equals(PaymentGatewayInfo.class))
      throw new RuntimeException(PaymentGatewayInfo.class + " does not extends " + extendsClz);
    h.writeUInt32Field(1, 1724);
    if (extendsClz != null && extendsClz.equals(PaymentGatewayInfo.class))
      extendsClz = null;
    if (extendsClz != null)
      return;

    if (paymentGatewayId == null)
      throw new MissingFieldException("PaymentGatewayInfo", "paymentGatewayId");
    h.writeGroupField(1, tagged, tagged ? EntityId.class : null, paymentGatewayId);
    if (paymentType == null)
      throw new MissingFieldException("PaymentGatewayInfo", "paymentType");
    // The method is sent as its value number; readField maps it back only through the switch
    // below.
    h.writeInt32Field(2, paymentType.value);
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy s) {
    textBuilder.append("PaymentGatewayInfo{");
    // A ready strategy prints PaymentGatewayInfo{..} and skips both fields.
    if (s.isReady()) {
      textBuilder.append("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(3 + 2, textBuilder, s);
    printer.appendObject(FieldIds.paymentGatewayId, "paymentGatewayId*", RedactionUtils.hashObject(paymentGatewayId, 1));
    printer.appendValue("paymentType*", FieldIds.paymentType, RedactionUtils.valueField(1, paymentType));
    textBuilder.append("}");
  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView view, int fn) throws ProtoException {
    // Tags other than 1 and 2 return false and leave both fields untouched.
    switch (fn) {
      default:
        return false;
      case FieldIds.paymentGatewayId:
        this.paymentGatewayId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.paymentType:
        // Only codes 1, 2 and 6 are recognised; any other, for example 3, leaves paymentType null,
        // so isInitialized returns false and writeTo would throw MissingFieldException.
        int code = reader.readInt();
        PaymentMethod enumValue = null;
        switch (code) {
          case 1: // BY_CARD
            enumValue = PaymentMethod.BY_CARD;
            break;

          case 2: // BY_NATIVE_APPLE_PAY
            enumValue = PaymentMethod.BY_NATIVE_APPLE_PAY;
            break;

          case 6: // BY_STRIPE_APPLE_PAY
            enumValue = PaymentMethod.BY_STRIPE_APPLE_PAY;
            break;

        }

        this.paymentType = enumValue;
        break;

    }

    return true;
  }

  /**
   * Tag numbers for readField and appendTo; writeTo uses the same numbers as literals.
   */
  private static final class FieldIds {
    static final int paymentGatewayId = 1;
    static final int paymentType = 2;
  }
}
