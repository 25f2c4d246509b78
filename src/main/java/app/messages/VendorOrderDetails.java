/*
 * Carries vendor order details: a required pickup Waypoint plus an optional cost, expected
 * delivery time and widget URL. writeTo writes id 2858 to field 1, then the pickup waypoint as a
 * group also numbered 1, then the other values to fields 2 to 4. It throws MissingFieldException
 * only when pickupWaypoint is null. readField stores fields 1 to 4 by number, and appendFields
 * prints them through the redaction helpers.
 */
package app.messages;

import java.io.IOException;
import app.payment6.Money;
import app.payment6.Waypoint;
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

public final class VendorOrderDetails implements ProtoMessage {
  public Waypoint pickupWaypoint;
  public Money cost;
  /**
   * Primitive long that defaults to 0, and writeTo skips a value of 0, so a zero time and an unset
   * one look the same on the wire.
   */
  public long expectedDeliveryAt;
  public String widgetUrl;

  @Override
  public final boolean isInitialized() {
    return this.pickupWaypoint != null;
  }

  @Override
  public final int getId() {
    return 2858;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    // Any limit other than null or this class fails with RuntimeException, and nothing is written.
    if (limit == null || limit.equals(VendorOrderDetails.class)) {
      holder.writeUInt32Field(1, this.getId());
      if (limit == null || limit.equals(VendorOrderDetails.class)) {
        limit = null;
      }

      if (limit == null) {
        if (this.pickupWaypoint != null) {
          holder.writeGroupField(1, redacted, redacted ? Waypoint.class : null, this.pickupWaypoint);
        } else {
          throw new MissingFieldException("VendorOrderDetails", "pickupWaypoint");
        }

        if (this.cost != null) {
          holder.writeGroupField(2, redacted, redacted ? Money.class : null, this.cost);
        }

        if (this.expectedDeliveryAt != 0L) {
          holder.writeInt64Field(3, this.expectedDeliveryAt);
        }

        if (this.widgetUrl != null) {
          holder.writeStringField(4, this.widgetUrl);
        }
      }

    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(VendorOrderDetails.class), " does not extends ", String.valueOf(limit)));
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("VendorOrderDetails{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      FieldPrinter fields = new FieldPrinter(5, builder, strategy);
      // pickupWaypoint is the only starred name, matching the one field isInitialized requires;
      // both the waypoint and the cost are printed through redactMessage.
      fields.printObject(1, "pickupWaypoint*", RedactionUtils.redactMessage(this.pickupWaypoint));
      fields.printObject(2, "cost", RedactionUtils.redactMessage(this.cost));
      fields.printValue("expectedDeliveryAt", 3, RedactionUtils.redactValue(1, this.expectedDeliveryAt));
      // widgetUrl passes through redactString before it is printed.
      fields.printString(4, "widgetUrl", RedactionUtils.redactString(1, this.widgetUrl));
      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 1:
        this.pickupWaypoint = ((Waypoint) reader.readMessage(holder));
        break;
      case 2:
        this.cost = ((Money) reader.readMessage(holder));
        break;
      case 3:
        // Any long read here, including 0, is stored as it is; a later writeTo still skips field 3
        // when the value is 0.
        this.expectedDeliveryAt = reader.readLong();
        break;
      case 4:
        this.widgetUrl = reader.readString();
        break;
      default:
        // Unknown numbers return false and leave all fields untouched.
        return false;
    }

    return true;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
