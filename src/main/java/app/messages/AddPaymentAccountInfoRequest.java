/*
 * Carries the request that registers a payment account: a gateway entity id, a display name, a
 * PaymentProvider, an optional client key and a sandbox flag. writeTo puts message id 1116 in
 * field 1 and then hands off to writeFields. writeFields emits fields 2 to 6 and throws
 * MissingFieldException if any of the four required ones is null. readField is called once per
 * incoming field number and fills the matching field, turning the provider's wire integer back
 * into a constant. appendFields and toString render every value through RedactionUtils first.
 */
package app.messages;

import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public class AddPaymentAccountInfoRequest implements ProtoMessage {
  public EntityId paymentGatewayId;
  public String name;
  public PaymentProvider paymentGateway;
  public String clientKey;
  public Boolean sandbox;

  /**
   * Writes fields in ascending number order and stops at the first missing required field, by
   * which point earlier fields have already been passed to the holder. A limit naming any other
   * class writes nothing at all, because every write sits inside the limit == null branch.
   */
  public void writeFields(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    // a limit naming this class means "write everything"
    if (limit != null && limit.equals(AddPaymentAccountInfoRequest.class)) {
      limit = null;
    }

    if (limit == null) {
      if (this.paymentGatewayId != null) {
        holder.writeGroupField(2, redacted, redacted ? EntityId.class : null, this.paymentGatewayId);
      } else {
        throw new MissingFieldException("ApiAddPaymentAccountInfo", "paymentGatewayId");
      }

      if (this.name != null) {
        holder.writeStringField(3, this.name);
      } else {
        throw new MissingFieldException("ApiAddPaymentAccountInfo", "name");
      }

      if (this.paymentGateway != null) {
        holder.writeInt32Field(4, this.paymentGateway.code);
      } else {
        throw new MissingFieldException("ApiAddPaymentAccountInfo", "paymentGateway");
      }

      // clientKey is the only optional field here: a null value is left out instead of throwing.
      if (this.clientKey != null) {
        holder.writeStringField(5, this.clientKey);
      }

      if (this.sandbox != null) {
        holder.writeBoolField(6, this.sandbox.booleanValue());
      } else {
        throw new MissingFieldException("ApiAddPaymentAccountInfo", "sandbox");
      }
    }
  }

  @Override
  public boolean isValid() {
    return this.paymentGatewayId != null && this.name != null && this.paymentGateway != null && this.sandbox != null;
  }

  @Override
  public int getId() {
    return 1116;
  }

  @Override
  public void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    // Only a null limit or this exact class is accepted, and the message id goes into field 1
    // ahead of the other fields; any other limit fails with RuntimeException before anything is
    // written.
    if (limit == null || limit.equals(AddPaymentAccountInfoRequest.class)) {
      holder.writeUInt32Field(1, 1116);
      this.writeFields(holder, redacted, limit);
    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(limit)));
    }
  }

  @Override
  public void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("ApiAddPaymentAccountInfo{");
    // When the strategy reports ready, only the label and ".." are printed and no field value is
    // read.
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      FieldPrinter fields = new FieldPrinter(5, builder, strategy);
      // Names ending in * mark exactly the four fields writeFields requires. The gateway id is
      // hashed rather than printed, and the other values go through the redaction helpers before
      // FieldPrinter sees them.
      fields.printObject(2, "paymentGatewayId*", RedactionUtils.hashObject(this.paymentGatewayId, 1));
      fields.printString(3, "name*", RedactionUtils.redactString(1, this.name));
      fields.printValue("paymentGateway*", 4, RedactionUtils.redactValue(1, this.paymentGateway));
      fields.printString(5, "clientKey", RedactionUtils.redactString(3, this.clientKey));
      fields.printValue("sandbox*", 6, RedactionUtils.redactValue(1, this.sandbox));
      builder.appendString("}");
    }

  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 2:
        this.paymentGatewayId = ((EntityId) reader.readMessage(holder));
        break;
      case 3:
        this.name = reader.readString();
        break;
      case 4:
        PaymentProvider gateway;
        // Codes 3 and 10 have no case, so they, like any unknown or negative code, leave
        // paymentGateway null instead of failing the read; for example an incoming 10 yields null,
        // and isValid then returns false.
        switch (reader.readInt()) {
          case 0:
            gateway = PaymentProvider.PAY_GATE;
            break;
          case 1:
            gateway = PaymentProvider.BRAINTREE;
            break;
          case 2:
            gateway = PaymentProvider.STRIPE;
            break;
          case 4:
            gateway = PaymentProvider.PAYU;
            break;
          case 5:
            gateway = PaymentProvider.PAYURU;
            break;
          case 6:
            gateway = PaymentProvider.HYPERPAY;
            break;
          case 7:
            gateway = PaymentProvider.MERCADO_PAGO;
            break;
          case 8:
            gateway = PaymentProvider.OBSOLETE_PAYFORT_START;
            break;
          case 9:
            gateway = PaymentProvider.CHECKOUT_COM;
            break;
          case 11:
            gateway = PaymentProvider.BEPAID;
            break;
          case 12:
            gateway = PaymentProvider.FENVIBEX;
            break;
          case 13:
            gateway = PaymentProvider.WHOOSH;
            break;
          case 14:
            gateway = PaymentProvider.MOCK;
            break;
          case 15:
            gateway = PaymentProvider.CREDIMAX;
            break;
          case 16:
            gateway = PaymentProvider.SMPAY;
            break;
          case 17:
            gateway = PaymentProvider.FIRST_ATLANTIC_COMMERCE;
            break;
          case 18:
            gateway = PaymentProvider.OMANNET;
            break;
          case 19:
            gateway = PaymentProvider.ZOOZ;
            break;
          case 20:
            gateway = PaymentProvider.SMART_PAY;
            break;
          default:
            gateway = null;
            break;
        }
        this.paymentGateway = gateway;
        break;
      case 5:
        this.clientKey = reader.readString();
        break;
      case 6:
        this.sandbox = reader.readBool();
        break;
      // Returning false reports that this message does not own the field number; that includes
      // field 1, which writeTo fills with the message id.
      default:
        return false;
    }

    return true;
  }

  @Override
  public String toString() {
    TextBuilder builder = new TextBuilder();
    // Uses Strategy.DEFAULT, so toString yields the same redacted text that appendFields builds.
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
