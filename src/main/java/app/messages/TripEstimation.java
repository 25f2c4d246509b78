/*
 * Carries one trip price estimate: the cost and its EstimateType, accepted payment methods, tariff
 * id, route index and price multiplier, plus an optional discount, a toll fare and two flags.
 * writeTo writes id 990 to field 1 and then fields 2 to 15 in number order. It throws
 * MissingFieldException at the first null among the five fields that isInitialized checks.
 * readField turns enum codes back into EstimateType and PaymentMethod constants and adds one
 * payment method per field-4 occurrence. appendFields prints every field through the redaction
 * helpers and hashes the tariff and coupon ids.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class TripEstimation implements ProtoMessage {
  public Money cost;
  public EstimateType costType;
  /**
   * Raw list holding PaymentMethod values; readField fills it and writeTo sends it as repeated
   * field 4.
   */
  public ArrayList paymentMethodTypes;
  public EntityId tariffId;
  public Integer routeIndex;
  public Double priceMultiplier;
  public EntityId discountCouponId;
  public Money discountCost;
  /**
   * Primitive flags default to false, and writeTo never writes false, so an unset flag and an
   * explicit false look the same on the wire; the same holds for hasTolls.
   */
  public boolean recalculate;
  public Money tollGatesFare;
  public boolean hasTolls;

  @Override
  public final boolean isInitialized() {
    return this.cost != null && this.costType != null && this.tariffId != null && this.routeIndex != null && this.priceMultiplier != null;
  }

  @Override
  public final int getId() {
    return 990;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    if (limit == null || limit.equals(TripEstimation.class)) {
      holder.writeUInt32Field(1, this.getId());
      if (limit == null || limit.equals(TripEstimation.class)) {
        limit = null;
      }

      if (limit == null) {
        if (this.cost != null) {
          holder.writeGroupField(2, redacted, redacted ? Money.class : null, this.cost);
        } else {
          throw new MissingFieldException("TripEstimation", "cost");
        }

        if (this.costType != null) {
          // Writes the enum's code; readField maps 0, 1 and 2 back to MINIMUM, ESTIMATED and
          // FIXED_ESTIMATED.
          holder.writeInt32Field(3, this.costType.code);
        } else {
          throw new MissingFieldException("TripEstimation", "costType");
        }

        if (this.paymentMethodTypes != null) {
          for (PaymentMethod paymentMethodType : (ArrayList<PaymentMethod>) this.paymentMethodTypes) {
            // Null entries are skipped, so a three-element list containing one null writes two
            // field-4 values.
            if (paymentMethodType != null) {
              holder.writeInt32Field(4, paymentMethodType.code);
            }
          }
        }

        if (this.tariffId != null) {
          holder.writeGroupField(5, redacted, redacted ? EntityId.class : null, this.tariffId);
        } else {
          throw new MissingFieldException("TripEstimation", "tariffId");
        }

        if (this.routeIndex != null) {
          holder.writeUInt32Field(6, this.routeIndex.intValue());
        } else {
          throw new MissingFieldException("TripEstimation", "routeIndex");
        }

        if (this.priceMultiplier != null) {
          holder.writeDoubleField(7, this.priceMultiplier.doubleValue());
        } else {
          throw new MissingFieldException("TripEstimation", "priceMultiplier");
        }

        // Fields 9, 10 and 14 are optional messages, written only when non-null; field numbers 8,
        // 12 and 13 are never written here.
        if (this.discountCouponId != null) {
          holder.writeGroupField(9, redacted, redacted ? EntityId.class : null, this.discountCouponId);
        }

        if (this.discountCost != null) {
          holder.writeGroupField(10, redacted, redacted ? Money.class : null, this.discountCost);
        }

        if (this.recalculate) {
          holder.writeBoolField(11, this.recalculate);
        }

        if (this.tollGatesFare != null) {
          holder.writeGroupField(14, redacted, redacted ? Money.class : null, this.tollGatesFare);
        }

        if (this.hasTolls) {
          holder.writeBoolField(15, this.hasTolls);
        }
      }

    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(TripEstimation.class), " does not extends ", String.valueOf(limit)));
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("TripEstimation{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      FieldPrinter fields = new FieldPrinter(5, builder, strategy);
      // cost, discountCost and tollGatesFare pass through redactMessage, while tariffId and
      // discountCouponId are hashed; the * suffix marks the five fields isInitialized requires.
      fields.printObject(2, "cost*", RedactionUtils.redactMessage(this.cost));
      fields.printValue("costType*", 3, RedactionUtils.redactValue(1, this.costType));
      fields.printValueList("paymentMethodTypes", RedactionUtils.redactList(this.paymentMethodTypes), 4);
      fields.printObject(5, "tariffId*", RedactionUtils.hashObject(this.tariffId, 1));
      fields.printValue("routeIndex*", 6, RedactionUtils.redactValue(1, this.routeIndex));
      fields.printValue("priceMultiplier*", 7, RedactionUtils.redactValue(1, this.priceMultiplier));
      fields.printObject(9, "discountCouponId", RedactionUtils.hashObject(this.discountCouponId, 1));
      fields.printObject(10, "discountCost", RedactionUtils.redactMessage(this.discountCost));
      // The two boolean flags go through MessageFormatter.printFlag with their field numbers
      // instead of a FieldPrinter call.
      MessageFormatter.printFlag(this.recalculate, 1, fields, 11, "recalculate");
      fields.printObject(14, "tollGatesFare", RedactionUtils.redactMessage(this.tollGatesFare));
      MessageFormatter.printFlag(this.hasTolls, 1, fields, 15, "hasTolls");
      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws ProtoException {
    switch (fieldNumber) {
      case 2:
        Money cost = (Money) reader.readMessage(holder);
        this.cost = cost;
        return true;
      case 3:
        int costCode = reader.readInt();
        // The nested conditional gives MINIMUM for 0, ESTIMATED for 1, FIXED_ESTIMATED for 2 and
        // null for any other code; for example, a code of 5 leaves costType null, and
        // isInitialized then returns false.
        this.costType = costCode != 0 ? costCode != 1 ? costCode != 2 ? null : EstimateType.FIXED_ESTIMATED : EstimateType.ESTIMATED : EstimateType.MINIMUM;
        return true;
      case 4:
        // The list is created on the first field-4 occurrence, so with no payment methods it stays
        // null.
        if (this.paymentMethodTypes == null) {
          this.paymentMethodTypes = new ArrayList();
        }

        ArrayList types = this.paymentMethodTypes;
        // Each occurrence adds exactly one entry, in arrival order, whatever fromCode returns for
        // the integer.
        PaymentMethod type = PaymentMethod.fromCode(reader.readInt());
        types.add(type);
        return true;
      case 5:
        EntityId tariffId = (EntityId) reader.readMessage(holder);
        this.tariffId = tariffId;
        return true;
      case 6:
        this.routeIndex = reader.readInt();
        return true;
      case 7:
        Double multiplier = reader.readDouble();
        this.priceMultiplier = multiplier;
        return true;
      // Field 8 shares the default branch and returns false like any unknown number; the cases
      // listed after default are still reached through their own labels.
      case 8:
      default:
        return false;
      case 9:
        EntityId couponId = (EntityId) reader.readMessage(holder);
        this.discountCouponId = couponId;
        return true;
      case 10:
        this.discountCost = ((Money) reader.readMessage(holder));
        return true;
      case 11:
        // A read of false still overwrites an earlier true, so the last occurrence decides each
        // flag.
        this.recalculate = reader.readBool();
        return true;
      case 14:
        this.tollGatesFare = ((Money) reader.readMessage(holder));
        return true;
      case 15:
        this.hasTolls = reader.readBool();
        return true;
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
