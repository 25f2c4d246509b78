/*
 * Answers a referral join with a required status enum and three optional parts: a coupon id, a
 * referral id and a top-up amount. write emits 312 on field 1, the status on field 2, then fields
 * 3 to 5 for whichever optional parts are non-null. readField decodes the same fields, mapping the
 * status number to an enum constant and reading the others as nested messages through the
 * registry. isComplete depends only on status, so a response whose status is missing or
 * unrecognised counts as incomplete.
 */
package app.messages;

import encoding.ProtoWriter;
import formatting.ValueFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import printing.PrintOptions;
import proto.MissingFieldException;
import proto.ProtoDecodeException;
import proto.ProtoMessage;
import proto.ProtoReader;
import registry.MessageRegistry;
import strings.StringUtils;
import text.TextBuilder;
import app.payment6.EntityId;
import app.payment6.Money;

public final class JoinReferralResponse implements ProtoMessage {
    public CouponValidationResult status;
    public EntityId couponId;
    public EntityId referralId;
    public Money topupAmount;

    @Override
    public final boolean isComplete() {
        return status != null;
    }

    @Override
    public final int getId() {
        return 312;
    }

    @Override
    public final void write(ProtoWriter writer, boolean withTypes, Class asClass) throws IOException {
        // Any target class other than null or this exact class throws before field 1 is written.
        if (asClass != null && !asClass.equals(JoinReferralResponse.class)) {
            throw new RuntimeException(StringUtils.concat(String.valueOf(JoinReferralResponse.class), " does not extends ", String.valueOf(asClass)));
        }
        writer.writeInt(1, 312);
        if (asClass == null || asClass.equals(JoinReferralResponse.class)) {
            CouponValidationResult status = this.status;
            // The required status is checked after field 1 has gone out, so this exception leaves
            // the id already in the writer.
            if (status == null) {
                throw new MissingFieldException("JoinReferralResponse", "status");
            }
            // The status is written as its numeric value, which readField turns back into a
            // constant through the table below.
            writer.writeEnum(2, status.value);
            EntityId couponId = this.couponId;
            // Each optional part is written only when non-null; absent ones produce no field at
            // all rather than an empty message.
            if (couponId != null) {
                // couponId and referralId share the EntityId type but use separate field numbers,
                // 3 and 4, so the reader can tell them apart.
                writer.writeMessage(3, withTypes, withTypes ? EntityId.class : null, couponId);
            }
            EntityId referralId = this.referralId;
            if (referralId != null) {
                writer.writeMessage(4, withTypes, withTypes ? EntityId.class : null, referralId);
            }
            Money topupAmount = this.topupAmount;
            if (topupAmount != null) {
                writer.writeMessage(5, withTypes, withTypes ? Money.class : null, topupAmount);
            }
        }
    }

    @Override
    public final void print(TextBuilder out, PrintOptions options) {
        out.append("JoinReferralResponse{");
        if (options.exceedsDepth()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, options);
        // The asterisk in 'status*' marks the one required field in the printed form.
        printer.printEnumField("status*", 2, ValueFormatter.formatEnum(1, status));
        printer.printField(3, "couponId", ValueFormatter.formatId(couponId, 1));
        printer.printField(4, "referralId", ValueFormatter.formatId(referralId, 1));
        printer.printField(5, "topupAmount", ValueFormatter.formatMessage(topupAmount));
        out.append("}");
    }

    @Override
    public final boolean readField(ProtoReader reader, MessageRegistry registry, int field) throws ProtoDecodeException {
        switch (field) {
            case 2:
                CouponValidationResult readStatus;
                // Numbers 1 to 6 map to the six constants in order, for example 4 to
                // VALID_EXPIRED; any other number, such as 0 or 9, yields null.
                switch (reader.readInt()) {
                    case 1:
                        readStatus = CouponValidationResult.SUCCEEDED;
                        break;
                    case 2:
                        readStatus = CouponValidationResult.INVALID;
                        break;
                    case 3:
                        readStatus = CouponValidationResult.VALID_ALREADY_JOINED;
                        break;
                    case 4:
                        readStatus = CouponValidationResult.VALID_EXPIRED;
                        break;
                    case 5:
                        readStatus = CouponValidationResult.VALID_LIMIT_REACHED;
                        break;
                    case 6:
                        readStatus = CouponValidationResult.INVALID_FOR_A_RIDE;
                        break;
                    default:
                        readStatus = null;
                        break;
                }
                // A null from an unknown number still overwrites any earlier status, so isComplete
                // turns false and a later write would throw.
                status = readStatus;
                break;
            case 3:
                couponId = (EntityId) reader.readMessage(registry);
                break;
            case 4:
                referralId = (EntityId) reader.readMessage(registry);
                break;
            case 5:
                // The cast expects the registry to decode a Money message for field 5; any other
                // type throws ClassCastException.
                topupAmount = (Money) reader.readMessage(registry);
                break;
            default:
                // Fields outside 2 to 5, including 1, are declined so the caller can handle them.
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        print(out, PrintOptions.DEFAULT);
        return out.toString();
    }
}
