/*
 * Carries one offer on an order, with seven required fields, under message id 402. writeTo writes
 * the id and then the fields in number order, throwing MissingFieldException at the first required
 * null and skipping optional values left null or zero. readField decodes one tag per call and
 * returns false for unknown ones. appendTo prints a redacted view with required names starred.
 * FieldIds supplies the tag numbers for readField and appendTo, while writeTo repeats them as
 * literals.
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

public final class UpdateOfferDriverMessage implements ProtoMessage {
  public EntityId         orderId;              /** 2 */
  public EntityId         offerId;              /** 3 */
  public OrderDetails     orderDetails;         /** 4 */
  public Estimation       estimation;           /** 5 */
  /**
   * Boxed so that an absent price is null and counts as missing rather than 0.
   */
  public Integer          offerPrice;           /** 6 */
  public AcceptanceStatus passengerAcceptance;  /** 8 */
  public AcceptanceStatus driverAcceptance;     /** 9 */
  /**
   * The three timestamps treat 0 as unset: writeTo skips 0, and readField leaves 0 when the tag is
   * absent.
   */
  public long             openAt;               /** 10 */
  public long             expiresAt;            /** 11 */
  public long             acceptedAt;           /** 12 */
  public OrderOrigin      offerType;            /** 13 */
  public Tariff           tariff;               /** 17 */
  /**
   * Both multipliers are skipped by writeTo when equal to 0, including -0.0.
   */
  public double           priceMultiplier;      /** 20 */
  public CustomerDetails  customerDetails;      /** 21 */
  public PerMeasurementCost perMeasurementCost; /** 22 */
  public double           calculationPriceMultiplier; /** 23 */


  @Override
  public boolean isInitialized() {
    // Same seven fields whose null makes writeTo throw; estimation, tariff, customerDetails and
    // perMeasurementCost stay optional.
    return orderId != null && offerId != null && orderDetails != null && offerPrice != null && passengerAcceptance != null && driverAcceptance != null && offerType != null;
  }

  @Override
  public int getId() {
    return 402;
  }

  @Override
  public void writeTo(TaggedHolder h, boolean tagged, Class<?> extendsClz) throws IOException {
    // Only null or this class is accepted; anything else throws before the id is written.
    if (extendsClz != null && !extendsClz.equals(UpdateOfferDriverMessage.class))
      throw new RuntimeException(UpdateOfferDriverMessage.class + " does not extends " + extendsClz);
    h.writeUInt32Field(1, 402);
    if (extendsClz != null && extendsClz.equals(UpdateOfferDriverMessage.class))
      extendsClz = null;
    if (extendsClz != null)
      return;

    if (orderId == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "orderId");
    // orderId and offerId share the EntityId type but occupy fields 2 and 3, which readField keeps
    // apart by tag.
    h.writeGroupField(2, tagged, tagged ? EntityId.class : null, orderId);
    if (offerId == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "offerId");
    h.writeGroupField(3, tagged, tagged ? EntityId.class : null, offerId);
    if (orderDetails == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "orderDetails");
    h.writeGroupField(4, tagged, tagged ? OrderDetails.class : null, orderDetails);
    // estimation sits between required fields, so its null is skipped, while a later null
    // offerPrice still throws after fields 2 to 5 are written.
    if (estimation != null)
      h.writeGroupField(5, tagged, tagged ? Estimation.class : null, estimation);
    if (offerPrice == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "offerPrice");
    // Unboxed only after the null check above, so a null price throws MissingFieldException rather
    // than NullPointerException.
    h.writeUInt32Field(6, offerPrice);
    if (passengerAcceptance == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "passengerAcceptance");
    // Acceptance statuses go out as value numbers and come back through
    // AcceptanceStatus.fromValue.
    h.writeInt32Field(8, passengerAcceptance.value);
    if (driverAcceptance == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "driverAcceptance");
    h.writeInt32Field(9, driverAcceptance.value);
    if (openAt != 0)
      h.writeInt64Field(10, openAt);
    if (expiresAt != 0)
      h.writeInt64Field(11, expiresAt);
    if (acceptedAt != 0)
      h.writeInt64Field(12, acceptedAt);
    if (offerType == null)
      throw new MissingFieldException("UpdateOfferDriverMessage", "offerType");
    // offerType is checked after the optional timestamps, so a null offerType throws after any of
    // fields 10 to 12 have been written.
    h.writeInt32Field(13, offerType.value);
    if (tariff != null)
      h.writeGroupField(17, tagged, tagged ? Tariff.class : null, tariff);
    if (priceMultiplier != 0)
      h.writeDoubleField(20, priceMultiplier);
    // customerDetails and perMeasurementCost are optional nested messages, written only when set.
    if (customerDetails != null)
      h.writeGroupField(21, tagged, tagged ? CustomerDetails.class : null, customerDetails);
    if (perMeasurementCost != null)
      h.writeGroupField(22, tagged, tagged ? PerMeasurementCost.class : null, perMeasurementCost);
    if (calculationPriceMultiplier != 0)
      h.writeDoubleField(23, calculationPriceMultiplier);
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy s) {
    textBuilder.append("UpdateOfferDriverMessage{");
    // A ready strategy prints only UpdateOfferDriverMessage{..}.
    if (s.isReady()) {
      textBuilder.append("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(3 + 2, textBuilder, s);
    // Both ids are hashed, and nested messages go through redactMessage rather than being printed
    // as they are.
    printer.appendObject(FieldIds.orderId, "orderId*", RedactionUtils.hashObject(orderId, 1));
    printer.appendObject(FieldIds.offerId, "offerId*", RedactionUtils.hashObject(offerId, 1));
    printer.appendObject(FieldIds.orderDetails, "orderDetails*", RedactionUtils.redactMessage(orderDetails));
    printer.appendObject(FieldIds.estimation, "estimation", RedactionUtils.redactMessage(estimation));
    // The asterisks match the seven required fields checked in isInitialized.
    printer.appendValue("offerPrice*", FieldIds.offerPrice, RedactionUtils.valueField(1, offerPrice));
    printer.appendValue("passengerAcceptance*", FieldIds.passengerAcceptance, RedactionUtils.valueField(1, passengerAcceptance));
    printer.appendValue("driverAcceptance*", FieldIds.driverAcceptance, RedactionUtils.valueField(1, driverAcceptance));
    printer.appendValue("openAt", FieldIds.openAt, RedactionUtils.primitiveField(1, openAt));
    printer.appendValue("expiresAt", FieldIds.expiresAt, RedactionUtils.primitiveField(1, expiresAt));
    printer.appendValue("acceptedAt", FieldIds.acceptedAt, RedactionUtils.primitiveField(1, acceptedAt));
    printer.appendValue("offerType*", FieldIds.offerType, RedactionUtils.valueField(1, offerType));
    printer.appendObject(FieldIds.tariff, "tariff", RedactionUtils.redactMessage(tariff));
    printer.appendValue("priceMultiplier", FieldIds.priceMultiplier, RedactionUtils.primitiveField(1, priceMultiplier));
    printer.appendObject(FieldIds.customerDetails, "customerDetails", RedactionUtils.redactMessage(customerDetails));
    printer.appendObject(FieldIds.perMeasurementCost, "perMeasurementCost", RedactionUtils.redactMessage(perMeasurementCost));
    printer.appendValue("calculationPriceMultiplier", FieldIds.calculationPriceMultiplier, RedactionUtils.primitiveField(1, calculationPriceMultiplier));
    textBuilder.append("}");
  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView view, int tag) throws ProtoException {
    // A repeated tag overwrites the earlier value; unknown tags return false.
    switch (tag) {
      default:
        return false;
      case FieldIds.orderId:
        this.orderId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.offerId:
        this.offerId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.orderDetails:
        this.orderDetails = (OrderDetails) reader.readMessage(view);
        break;
      case FieldIds.estimation:
        this.estimation = (Estimation) reader.readMessage(view);
        break;
      case FieldIds.offerPrice:
        // Reading boxes the int into offerPrice, so any received value, including 0, marks the
        // price as present.
        this.offerPrice = reader.readInt();
        break;
      case FieldIds.passengerAcceptance:
        this.passengerAcceptance = AcceptanceStatus.fromValue(reader.readInt());
        break;
      case FieldIds.driverAcceptance:
        // Both acceptance fields decode independently; the same code yields the same status for
        // passenger and driver.
        this.driverAcceptance = AcceptanceStatus.fromValue(reader.readInt());
        break;
      case FieldIds.openAt:
        this.openAt = reader.readLong();
        break;
      case FieldIds.expiresAt:
        this.expiresAt = reader.readLong();
        break;
      case FieldIds.acceptedAt:
        this.acceptedAt = reader.readLong();
        break;
      case FieldIds.offerType:
        // Recognised codes are 1, 2, 4, 8 and 16; anything else, for example 3, leaves offerType
        // null, so isInitialized fails and writeTo throws MissingFieldException.
        int code = reader.readInt();
        OrderOrigin enumValue = null;
        switch (code) {
          case 1: // CREATED_BY_PASSENGER
            enumValue = OrderOrigin.CREATED_BY_PASSENGER;
            break;

          case 2: // CREATED_BY_DISPATCHER
            enumValue = OrderOrigin.CREATED_BY_DISPATCHER;
            break;

          case 4: // CREATED_BY_SERVER
            enumValue = OrderOrigin.CREATED_BY_SERVER;
            break;

          case 8: // OBSOLETE_CREATED_FOR_COMPANY
            enumValue = OrderOrigin.OBSOLETE_CREATED_FOR_COMPANY;
            break;

          case 16: // FUTURE_OFFER
            enumValue = OrderOrigin.FUTURE_OFFER;
            break;

        }

        this.offerType = enumValue;
        break;
      case FieldIds.tariff:
        this.tariff = (Tariff) reader.readMessage(view);
        break;
      case FieldIds.priceMultiplier:
        this.priceMultiplier = reader.readDouble();
        break;
      case FieldIds.customerDetails:
        this.customerDetails = (CustomerDetails) reader.readMessage(view);
        break;
      case FieldIds.perMeasurementCost:
        this.perMeasurementCost = (PerMeasurementCost) reader.readMessage(view);
        break;
      case FieldIds.calculationPriceMultiplier:
        this.calculationPriceMultiplier = reader.readDouble();
        break;

    }

    return true;
  }

  /**
   * Numbers must stay equal to the literals in writeTo; gaps such as 7, 14 to 16, 18 and 19 are
   * not handled, and readField returns false for them.
   */
  private static final class FieldIds {
    static final int orderId = 2;
    static final int offerId = 3;
    static final int orderDetails = 4;
    static final int estimation = 5;
    static final int offerPrice = 6;
    static final int passengerAcceptance = 8;
    static final int driverAcceptance = 9;
    static final int openAt = 10;
    static final int expiresAt = 11;
    static final int acceptedAt = 12;
    static final int offerType = 13;
    static final int tariff = 17;
    static final int priceMultiplier = 20;
    static final int customerDetails = 21;
    static final int perMeasurementCost = 22;
    static final int calculationPriceMultiplier = 23;
  }
}
