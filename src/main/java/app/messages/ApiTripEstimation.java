/*
 * Holds a trip estimate (cost, cost kind, tariff id, route index, price multiplier, accepted
 * payment methods, and an optional discount, coupon, toll fare and toll flag) and converts it to
 * and from numbered fields under message id 1248. writeTo checks the five required members in a
 * fixed order, writing each before testing the next, so a missing one throws MissingFieldException
 * after earlier fields are already written. readField dispatches on the field number and appends
 * payment methods to a list it creates on first use. The five required members are the ones
 * isComplete checks and toDebugString marks with an asterisk.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.ProtoException;
import proto.MissingFieldException;
import app.payment6.EntityId;
import app.payment6.Money;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ApiTripEstimation implements ProtoMessage {
    public ApiMoney cost;
    public EstimateType costType;
    public ApiMoney discountCost;
    public EntityId discountCouponId;
    /**
     * Defaults to false and is written only when true, so false and absent read back the same.
     */
    public boolean hasTolls;

    /**
     * Raw list; writeTo casts each element to PaymentMethod4 and skips null entries.
     */
    public ArrayList paymentMethodTypes;
    /**
     * Boxed so null means unset, which isComplete and writeTo both treat as missing.
     */
    public Double priceMultiplier;
    public EntityId tariffId;
    /**
     * Like priceMultiplier, null here means unset and blocks both isComplete and writeTo.
     */
    public Integer routeIndex;
    public Money tollGatesFare;

    @Override
    public final boolean isComplete() {
        return this.cost != null && this.costType != null && this.tariffId != null && this.routeIndex != null && this.priceMultiplier != null;
    }

    @Override
    public final int getId() {
        return 1248;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Stays null unless nestedMessage is true; used only as the class argument for
        // tollGatesFare.
        Class cls = null;
        if (constraint == null || constraint.equals(ApiTripEstimation.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiTripEstimation.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 1248);
        if (constraint != null) {
            return;
        }
        // Required members are tested in the order cost, costType, tariffId, routeIndex,
        // priceMultiplier; with cost and costType set but tariffId null, fields 1, 2 and any field
        // 3 entries are written before MissingFieldException names tariffId.
        if (this.cost != null) {
            holder.writeGroupField(1, nestedMessage, nestedMessage ? ApiMoney.class : null, this.cost);
            if (this.costType != null) {
                holder.writeInt32Field(2, this.costType.code);
                // Payment methods sit between costType and tariffId, each as its own field 3
                // carrying the enum's code.
                if (this.paymentMethodTypes != null) {
                    Iterator it = this.paymentMethodTypes.iterator();
                    while (it.hasNext()) {
                        PaymentMethod4 paymentMethod4 = (PaymentMethod4) it.next();
                        if (paymentMethod4 != null) {
                            holder.writeInt32Field(3, paymentMethod4.code);
                        }
                    }
                }
                if (this.tariffId != null) {
                    holder.writeGroupField(4, nestedMessage, nestedMessage ? EntityId.class : null, this.tariffId);
                    if (this.routeIndex != null) {
                        holder.writeUInt32Field(5, this.routeIndex.intValue());
                        if (this.priceMultiplier != null) {
                            holder.writeDoubleField(6, this.priceMultiplier.doubleValue());
                            // Optional members are reached only after all five required ones are
                            // present and written.
                            if (this.discountCost != null) {
                                holder.writeGroupField(7, nestedMessage, nestedMessage ? ApiMoney.class : null, this.discountCost);
                            }
                            if (this.discountCouponId != null) {
                                holder.writeGroupField(8, nestedMessage, nestedMessage ? EntityId.class : null, this.discountCouponId);
                            }
                            if (this.tollGatesFare != null) {
                                if (nestedMessage) {
                                    cls = Money.class;
                                }
                                holder.writeGroupField(20, nestedMessage, cls, this.tollGatesFare);
                            }
                            // Field 21 is omitted when false, matching the primitive default that
                            // readField leaves in place.
                            if (this.hasTolls) {
                                holder.writeBoolField(21, this.hasTolls);
                                return;
                            }
                            return;
                        }
                        throw new MissingFieldException("ApiTripEstimation", "priceMultiplier");
                    }
                    throw new MissingFieldException("ApiTripEstimation", "routeIndex");
                }
                throw new MissingFieldException("ApiTripEstimation", "tariffId");
            }
            throw new MissingFieldException("ApiTripEstimation", "costType");
        }
        throw new MissingFieldException("ApiTripEstimation", "cost");
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("ApiTripEstimation{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        fieldPrinter.printMessageField(1, "cost*", RedactionUtils.redactMessage(this.cost));
        fieldPrinter.printValueField("costType*", 2, RedactionUtils.redactValue(1, this.costType));
        fieldPrinter.printValueList("paymentMethodTypes", RedactionUtils.redactList(this.paymentMethodTypes), 3);
        // Entity ids pass through hashObject, while money and scalar fields go through the redact
        // helpers.
        fieldPrinter.printMessageField(4, "tariffId*", RedactionUtils.hashObject(this.tariffId, 1));
        fieldPrinter.printValueField("routeIndex*", 5, RedactionUtils.redactValue(1, this.routeIndex));
        fieldPrinter.printValueField("priceMultiplier*", 6, RedactionUtils.redactValue(1, this.priceMultiplier));
        fieldPrinter.printMessageField(7, "discountCost", RedactionUtils.redactMessage(this.discountCost));
        fieldPrinter.printMessageField(8, "discountCouponId", RedactionUtils.hashObject(this.discountCouponId, 1));
        fieldPrinter.printMessageField(20, "tollGatesFare", RedactionUtils.redactMessage(this.tollGatesFare));
        MessageFormatter.printBoolField(this.hasTolls, 1, fieldPrinter, 21, "hasTolls");
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) throws ProtoException {
        // Field numbers 1 to 8 are handled here and 20 and 21 in the default branch; a repeated
        // number overwrites the earlier value, except field 3, which appends.
        switch (fieldNumber) {
            case 1:
                this.cost = (ApiMoney) reader.readMessage(view);
                return true;
            case 2:
                EstimateType connectionsAccount;
                int j = reader.readInt32();
                // Codes 0 to 2 map to the three estimate types; any other code, for example 5,
                // sets costType to null, so isComplete turns false even if an earlier field 2 was
                // valid.
                if (j == 0) {
                    connectionsAccount = EstimateType.MINIMUM;
                } else if (j == 1) {
                    connectionsAccount = EstimateType.ESTIMATED;
                } else if (j == 2) {
                    connectionsAccount = EstimateType.FIXED_ESTIMATED;
                } else {
                    connectionsAccount = null;
                }
                this.costType = connectionsAccount;
                return true;
            case 3:
                if (this.paymentMethodTypes == null) {
                    this.paymentMethodTypes = new ArrayList();
                }
                // Created on the first field 3, so the list stays null when no payment method
                // arrives.
                this.paymentMethodTypes.add(PaymentMethod4.fromCode(reader.readInt32()));
                return true;
            case 4:
                this.tariffId = (EntityId) reader.readMessage(view);
                return true;
            case 5:
                this.routeIndex = Integer.valueOf(reader.readInt32());
                return true;
            case 6:
                this.priceMultiplier = Double.valueOf(reader.readDouble());
                return true;
            case 7:
                this.discountCost = (ApiMoney) reader.readMessage(view);
                return true;
            case 8:
                this.discountCouponId = (EntityId) reader.readMessage(view);
                return true;
            default:
                switch (fieldNumber) {
                    case 20:
                        this.tollGatesFare = (Money) reader.readMessage(view);
                        return true;
                    case 21:
                        this.hasTolls = reader.readBool();
                        return true;
                    // false marks a field number this message does not know; nothing is read from
                    // reader for it.
                    default:
                        return false;
                }
        }
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
