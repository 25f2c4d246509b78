/*
 * SecondaryCustomerOrderDetails is message 1570, an order-details record in which every field is
 * optional. writeTo emits the id and then each present field under tags 1 to 11 and 13, writing
 * the three lists as one repeated group per element. readField reverses this and appends each
 * repeated tag to its list, and describeTo prints every field after redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class SecondaryCustomerOrderDetails implements ProtoMessage {

  public VehicleType vehicleType;
  public PricingMode tariffType;
  public String notes;
  /**
   * The three lists are raw. writeTo casts merchantIds and paymentGatewayIds elements to EntityId
   * and documents elements to ProfileDocument, so any other element type fails with
   * ClassCastException.
   */
  public List merchantIds;
  public List paymentGatewayIds;
  public List documents;
  /**
   * The tip is a primitive double, so 0.0 doubles as unset and is not written.
   */
  public double tips;
  public EntityId couponId;
  public PaymentMethod2 paymentMethod;
  public String premise;
  /**
   * The bytes are written under tag 11 whenever the array is non-null, including a zero-length
   * array.
   */
  public byte[] paymentRequestData;
  public Money bonusAmount;

  public SecondaryCustomerOrderDetails() {
  }

  @Override
  public boolean isComplete() {
    // This returns true because no field is required, and writeTo never throws
    // MissingFieldException.
    return true;
  }

  @Override
  public int getId() {
    return 1570;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    if (cutToSuper != null && !cutToSuper.equals(SecondaryCustomerOrderDetails.class)) {
      throw new RuntimeException(""+SecondaryCustomerOrderDetails.class+" does not extends "+cutToSuper);
    }
    // The message id 1570 is written under tag 1 before any field.
    fieldHolder.writeUInt32Field(1, 1570);
    // These class objects are handed to writeGroupField only when field tags are enabled;
    // otherwise null is passed.
    final Class<EntityId> entityIdClass = EntityId.class;
    final Class<ProfileDocument> documentClass = ProfileDocument.class;
    final Class<Money> moneyClass = Money.class;
    if (cutToSuper != null && cutToSuper.equals(SecondaryCustomerOrderDetails.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      if (vehicleType != null) {
        fieldHolder.writeInt32Field(1, vehicleType.code);
      }
      if (tariffType != null) {
        // The vehicle type is stored by its code and the tariff by its value field; readField
        // turns them back with fromCode and fromValue.
        fieldHolder.writeInt32Field(2, tariffType.value);
      }
      if (notes != null) {
        fieldHolder.writeStringField(3, notes);
      }
      // Each list element becomes its own tag 4 group, written in iteration order. A null list and
      // an empty list both write nothing.
      if (merchantIds != null) {
        final Iterator merchantIdIterator = merchantIds.iterator();

        while (merchantIdIterator.hasNext()) {
          final EntityId merchantId = (EntityId) merchantIdIterator.next();
          fieldHolder.writeGroupField(4, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, merchantId);
        }
      }
      if (paymentGatewayIds != null) {
        final Iterator gatewayIdIterator = paymentGatewayIds.iterator();

        while (gatewayIdIterator.hasNext()) {
          final EntityId gatewayId = (EntityId) gatewayIdIterator.next();
          fieldHolder.writeGroupField(5, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, gatewayId);
        }
      }
      if (documents != null) {
        final Iterator documentIterator = documents.iterator();

        while (documentIterator.hasNext()) {
          final ProfileDocument document = (ProfileDocument) documentIterator.next();
          fieldHolder.writeGroupField(6, fieldTagsWritingEnabled, fieldTagsWritingEnabled? documentClass : null, document);
        }
      }
      // Only a nonzero tip is written. -0.0 compares equal to 0.0 and is skipped too, while NaN is
      // written.
      if (tips != 0.0D) {
        fieldHolder.writeDoubleField(7, tips);
      }
      if (couponId != null) {
        fieldHolder.writeGroupField(8, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, couponId);
      }
      if (paymentMethod != null) {
        // the payment method is always written without its class
        fieldHolder.writeGroupField(9, fieldTagsWritingEnabled, null, paymentMethod);
      }
      if (premise != null) {
        fieldHolder.writeStringField(10, premise);
      }
      if (paymentRequestData != null) {
        fieldHolder.writeBytesField(11, paymentRequestData);
      }
      if (bonusAmount != null) {
        // The bonus amount uses tag 13; no field here uses tag 12.
        fieldHolder.writeGroupField(13, fieldTagsWritingEnabled, fieldTagsWritingEnabled? moneyClass : null, bonusAmount);
      }
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("SecondaryCustomerOrderDetails{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    p.printValue("vehicleType", 1, RedactionUtils.redactValue(1, this.vehicleType));
    p.printValue("tariffType", 2, RedactionUtils.redactValue(1, this.tariffType));
    // Free-text strings use redactString with argument 1, and the lists go through redactMessages
    // before printing.
    p.printString(3, "notes", RedactionUtils.redactString(1, this.notes));
    p.printList("merchantIds", RedactionUtils.redactMessages(this.merchantIds), 4);
    p.printList("paymentGatewayIds", RedactionUtils.redactMessages(this.paymentGatewayIds), 5);
    p.printList("documents", RedactionUtils.redactMessages(this.documents), 6);
    p.printValue("tips", 7, RedactionUtils.redactValue(1, this.tips));
    // couponId is hashed like the other entity ids, while paymentMethod and bonusAmount use
    // redactMessage.
    p.printMessage(8, "couponId", RedactionUtils.hashObject(this.couponId, 1));
    p.printMessage(9, "paymentMethod", RedactionUtils.redactMessage(this.paymentMethod));
    p.printString(10, "premise", RedactionUtils.redactString(1, this.premise));
    p.printValue("paymentRequestData", 11, RedactionUtils.redactValue(1, this.paymentRequestData));
    p.printMessage(13, "bonusAmount", RedactionUtils.redactMessage(this.bonusAmount));
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag) throws IOException {
    switch (tag) {
      case 1: {
        this.vehicleType = VehicleType.fromCode(reader.readInt());
        break;
      }
      case 2: {
        this.tariffType = PricingMode.fromValue(reader.readInt());
        break;
      }
      case 3: {
        this.notes = reader.readString();
        break;
      }
      case 4: {
        // The list is created on the first tag 4 and reused afterwards, so three tag 4 entries
        // yield a three-element list in read order. Reading into an instance that already holds a
        // list appends to it.
        if (this.merchantIds == null) {
          this.merchantIds = new ArrayList();
        }

        this.merchantIds.add((EntityId) reader.readMessage(pool));
        break;
      }
      case 5: {
        if (this.paymentGatewayIds == null) {
          this.paymentGatewayIds = new ArrayList();
        }

        this.paymentGatewayIds.add((EntityId) reader.readMessage(pool));
        break;
      }
      case 6: {
        if (this.documents == null) {
          this.documents = new ArrayList();
        }

        this.documents.add((ProfileDocument) reader.readMessage(pool));
        break;
      }
      case 7: {
        // A later tag 7 overwrites the tip, unlike the list tags, which accumulate.
        this.tips = reader.readDouble();
        break;
      }
      case 8: {
        this.couponId = (EntityId) reader.readMessage(pool);
        break;
      }
      case 9: {
        this.paymentMethod = (PaymentMethod2) reader.readMessage(pool);
        break;
      }
      case 10: {
        this.premise = reader.readString();
        break;
      }
      case 11: {
        this.paymentRequestData = reader.readBytes();
        break;
      }
      case 13: {
        this.bonusAmount = (Money) reader.readMessage(pool);
        break;
      }
      default: {
        // Tag 12 and any unknown tag return false and leave the object unchanged.
        return false;
      }
    }

    return true;
  }

  @Override
  public String toString() {
    final TextBuilder formatter = new TextBuilder();
    describeTo(formatter, Strategy.DEFAULT);
    return formatter.toString();
  }
}
