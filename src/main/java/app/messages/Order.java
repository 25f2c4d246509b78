/*
 * Holds one order record and converts it between object fields and the tagged wire form. writeTo
 * emits type id 222 and then each field under its number. It throws MissingFieldException when one
 * of the five required references is null, and it skips optional fields left at null, false or
 * zero. readField is called once per incoming tag and stores the decoded value, returning false
 * for tags it does not know. appendTo builds a redacted text view, and the FieldIds numbers tie
 * readField and appendTo to the literals used in writeTo.
 */
package app.messages;

import printer.FieldPrinter;
import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.OrderStatus;
import app.payment6.PriceChangeReason;
import app.policy.Strategy;
import format.MessageFormatter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class Order implements ProtoMessage {
  public EntityId               passengerCompanyId;           /** 1 */
  public EntityId               orderId;                      /** 2 */
  public OrderDetails           orderDetails;                 /** 3 */
  public OrderStatus            orderStatus;                  /** 4 */
  public Estimation             estimation;                   /** 5 */
  public OrderLog               orderLog;                     /** 6 */
  /**
   * Only true is written, so false and an absent field both read back as false.
   */
  public boolean                dispatcherActionRequired;     /** 8 */
  public TripSummary            tripSummary;                  /** 9 */
  public DistanceUnit           measurement;                  /** 11 */
  public Tariff                 tariff;                       /** 14 */
  public PriceChangeReason      unpaidReason;                 /** 15 */
  public boolean                archived;                     /** 16 */
  /**
   * Zero means unset here: writeTo skips it, and readField leaves it at 0.0 when field 17 is
   * absent.
   */
  public double                 priceMultiplier;              /** 17 */
  public LinkedOrder            linkedOrder;                  /** 18 */
  public boolean                paymentChangeAllowed;         /** 20 */
  public double                 obsoleteCalculationPriceMultiplier; /** 21 */
  public String                 driverProblemMessage;         /** 22 */
  public String                 customerProblemMessage;       /** 23 */
  public long                   reportDeadlineAt;             /** 24 */
  /**
   * Numbered 40000, far above the other fields; writeTo, readField and FieldIds must all keep that
   * same number.
   */
  public boolean                orderChatEnabled;             /** 40000 */


  @Override
  public boolean isInitialized() {
    // Checks exactly the five fields whose null value makes writeTo throw MissingFieldException,
    // so a true result means none of those throws can occur.
    return passengerCompanyId != null && orderId != null && orderDetails != null && orderStatus != null && orderLog != null;
  }

  @Override
  public int getId() {
    // Same value that writeTo writes as field 1 ahead of the body.
    return 222;
  }

  @Override
  public void writeTo(TaggedHolder h, boolean tagged, Class<?> extendsClz) throws IOException {
    // Only null or Order.class is accepted; any other class, such as Object.class, fails before
    // anything is written to h.
    if (extendsClz != null && !extendsClz.equals(Order.class))
      throw new RuntimeException(Order.class + " does not extends " + extendsClz);
    h.writeUInt32Field(1, 222);
    // Order.class itself is treated like null, so the full body follows the type id.
    if (extendsClz != null && extendsClz.equals(Order.class))
      extendsClz = null;
    if (extendsClz != null)
      return;

    // Each required check sits just before its write, so a null orderId throws only after the type
    // id and passengerCompanyId are already in h.
    if (passengerCompanyId == null)
      throw new MissingFieldException("Order", "passengerCompanyId");
    // With tagged false the class argument is null; with tagged true the declared nested type is
    // passed along to writeGroupField.
    h.writeGroupField(1, tagged, tagged ? EntityId.class : null, passengerCompanyId);
    if (orderId == null)
      throw new MissingFieldException("Order", "orderId");
    h.writeGroupField(2, tagged, tagged ? EntityId.class : null, orderId);
    if (orderDetails == null)
      throw new MissingFieldException("Order", "orderDetails");
    h.writeGroupField(3, tagged, tagged ? OrderDetails.class : null, orderDetails);
    if (orderStatus == null)
      throw new MissingFieldException("Order", "orderStatus");
    // Enums go out as their value number, and readField turns that number back through
    // OrderStatus.fromValue.
    h.writeInt32Field(4, orderStatus.value);
    if (estimation != null)
      h.writeGroupField(5, tagged, tagged ? Estimation.class : null, estimation);
    if (orderLog == null)
      throw new MissingFieldException("Order", "orderLog");
    h.writeGroupField(6, tagged, tagged ? OrderLog.class : null, orderLog);
    if (dispatcherActionRequired)
      h.writeBoolField(8, dispatcherActionRequired);
    if (tripSummary != null)
      h.writeGroupField(9, tagged, tagged ? TripSummary.class : null, tripSummary);
    // DistanceUnit is written by its code field rather than a value field, matching
    // DistanceUnit.fromCode in readField.
    if (measurement != null)
      h.writeInt32Field(11, measurement.code);
    if (tariff != null)
      h.writeGroupField(14, tagged, tagged ? Tariff.class : null, tariff);
    if (unpaidReason != null)
      h.writeInt32Field(15, unpaidReason.value);
    if (archived)
      h.writeBoolField(16, archived);
    // Doubles are compared with != 0, so both 0.0 and -0.0 are skipped while NaN is written.
    if (priceMultiplier != 0)
      h.writeDoubleField(17, priceMultiplier);
    if (linkedOrder != null)
      h.writeGroupField(18, tagged, tagged ? LinkedOrder.class : null, linkedOrder);
    if (paymentChangeAllowed)
      h.writeBoolField(20, paymentChangeAllowed);
    if (obsoleteCalculationPriceMultiplier != 0)
      h.writeDoubleField(21, obsoleteCalculationPriceMultiplier);
    if (driverProblemMessage != null)
      h.writeStringField(22, driverProblemMessage);
    if (customerProblemMessage != null)
      h.writeStringField(23, customerProblemMessage);
    // A zero deadline is not sent; after reading a message without field 24, the field is 0 again.
    if (reportDeadlineAt != 0)
      h.writeInt64Field(24, reportDeadlineAt);
    if (orderChatEnabled)
      h.writeBoolField(40000, orderChatEnabled);
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    // Uses Strategy.DEFAULT, so toString follows the same redaction as appendTo with that
    // strategy.
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy s) {
    textBuilder.append("Order{");
    // When the strategy reports ready, the output is just Order{..} with no fields printed.
    if (s.isReady()) {
      textBuilder.append("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(3 + 2, textBuilder, s);
    // Trailing asterisks mark the five required fields; ids pass through hashObject and nested
    // messages through redactMessage rather than being printed directly.
    printer.appendObject(FieldIds.passengerCompanyId, "passengerCompanyId*", RedactionUtils.hashObject(passengerCompanyId, 1));
    printer.appendObject(FieldIds.orderId, "orderId*", RedactionUtils.hashObject(orderId, 1));
    printer.appendObject(FieldIds.orderDetails, "orderDetails*", RedactionUtils.redactMessage(orderDetails));
    printer.appendValue("orderStatus*", FieldIds.orderStatus, RedactionUtils.valueField(1, orderStatus));
    printer.appendObject(FieldIds.estimation, "estimation", RedactionUtils.redactMessage(estimation));
    printer.appendObject(FieldIds.orderLog, "orderLog*", RedactionUtils.redactMessage(orderLog));
    // Boolean fields are handed to MessageFormatter.appendFlag instead of to the printer directly.
    MessageFormatter.appendFlag(dispatcherActionRequired, 1, printer, FieldIds.dispatcherActionRequired, "dispatcherActionRequired");
    printer.appendObject(FieldIds.tripSummary, "tripSummary", RedactionUtils.redactMessage(tripSummary));
    printer.appendValue("measurement", FieldIds.measurement, RedactionUtils.valueField(1, measurement));
    printer.appendObject(FieldIds.tariff, "tariff", RedactionUtils.redactMessage(tariff));
    printer.appendValue("unpaidReason", FieldIds.unpaidReason, RedactionUtils.valueField(1, unpaidReason));
    MessageFormatter.appendFlag(archived, 1, printer, FieldIds.archived, "archived");
    printer.appendValue("priceMultiplier", FieldIds.priceMultiplier, RedactionUtils.primitiveField(1, priceMultiplier));
    printer.appendObject(FieldIds.linkedOrder, "linkedOrder", RedactionUtils.redactMessage(linkedOrder));
    MessageFormatter.appendFlag(paymentChangeAllowed, 1, printer, FieldIds.paymentChangeAllowed, "paymentChangeAllowed");
    printer.appendValue("obsoleteCalculationPriceMultiplier", FieldIds.obsoleteCalculationPriceMultiplier, RedactionUtils.primitiveField(1, obsoleteCalculationPriceMultiplier));
    printer.appendText(FieldIds.driverProblemMessage, "driverProblemMessage", RedactionUtils.stringField(1, driverProblemMessage));
    printer.appendText(FieldIds.customerProblemMessage, "customerProblemMessage", RedactionUtils.stringField(1, customerProblemMessage));
    printer.appendValue("reportDeadlineAt", FieldIds.reportDeadlineAt, RedactionUtils.primitiveField(1, reportDeadlineAt));
    MessageFormatter.appendFlag(orderChatEnabled, 1, printer, FieldIds.orderChatEnabled, "orderChatEnabled");
    textBuilder.append("}");
  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView view, int tag) throws IOException {
    // Each call handles one tag; a repeated tag overwrites the earlier value, and an unknown tag
    // returns false so the caller can deal with it.
    switch (tag) {
      default:
        return false;
      case FieldIds.passengerCompanyId:
        // The result of readMessage is cast to the field's type, so a nested message of another
        // class raises ClassCastException.
        this.passengerCompanyId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.orderId:
        this.orderId = (EntityId) reader.readMessage(view);
        break;
      case FieldIds.orderDetails:
        this.orderDetails = (OrderDetails) reader.readMessage(view);
        break;
      case FieldIds.orderStatus:
        this.orderStatus = OrderStatus.fromValue(reader.readInt());
        break;
      case FieldIds.estimation:
        this.estimation = (Estimation) reader.readMessage(view);
        break;
      case FieldIds.orderLog:
        this.orderLog = (OrderLog) reader.readMessage(view);
        break;
      case FieldIds.dispatcherActionRequired:
        this.dispatcherActionRequired = reader.readBoolean();
        break;
      case FieldIds.tripSummary:
        this.tripSummary = (TripSummary) reader.readMessage(view);
        break;
      case FieldIds.measurement:
        this.measurement = DistanceUnit.fromCode(reader.readInt());
        break;
      case FieldIds.tariff:
        this.tariff = (Tariff) reader.readMessage(view);
        break;
      case FieldIds.unpaidReason:
        // Only codes 1 and 2 map to a reason; any other code, such as 0 or 3, stores null, which
        // also makes writeTo omit field 15.
        int code = reader.readInt();
        PriceChangeReason enumValue = null;
        switch (code) {
          case 1: // WRONG_PRICE
            enumValue = PriceChangeReason.WRONG_PRICE;
            break;

          case 2: // NO_FUNDS
            enumValue = PriceChangeReason.NO_FUNDS;
            break;

        }

        this.unpaidReason = enumValue;
        break;
      case FieldIds.archived:
        this.archived = reader.readBoolean();
        break;
      case FieldIds.priceMultiplier:
        this.priceMultiplier = reader.readDouble();
        break;
      case FieldIds.linkedOrder:
        this.linkedOrder = (LinkedOrder) reader.readMessage(view);
        break;
      case FieldIds.paymentChangeAllowed:
        this.paymentChangeAllowed = reader.readBoolean();
        break;
      case FieldIds.obsoleteCalculationPriceMultiplier:
        this.obsoleteCalculationPriceMultiplier = reader.readDouble();
        break;
      case FieldIds.driverProblemMessage:
        this.driverProblemMessage = reader.readString();
        break;
      case FieldIds.customerProblemMessage:
        this.customerProblemMessage = reader.readString();
        break;
      case FieldIds.reportDeadlineAt:
        this.reportDeadlineAt = reader.readLong();
        break;
      case FieldIds.orderChatEnabled:
        this.orderChatEnabled = reader.readBoolean();
        break;

    }

    // Reached only for known tags, after the value has been stored.
    return true;
  }

  /**
   * Field numbers shared by readField and appendTo; writeTo repeats them as literals, so a number
   * changed here must also change there.
   */
  private static final class FieldIds {
    static final int passengerCompanyId = 1;
    static final int orderId = 2;
    static final int orderDetails = 3;
    static final int orderStatus = 4;
    static final int estimation = 5;
    static final int orderLog = 6;
    static final int dispatcherActionRequired = 8;
    static final int tripSummary = 9;
    static final int measurement = 11;
    static final int tariff = 14;
    static final int unpaidReason = 15;
    static final int archived = 16;
    static final int priceMultiplier = 17;
    static final int linkedOrder = 18;
    static final int paymentChangeAllowed = 20;
    static final int obsoleteCalculationPriceMultiplier = 21;
    static final int driverProblemMessage = 22;
    static final int customerProblemMessage = 23;
    static final int reportDeadlineAt = 24;
    static final int orderChatEnabled = 40000;
  }
}
