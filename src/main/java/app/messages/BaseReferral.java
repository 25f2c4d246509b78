/*
 * Holds a referral record and converts it to and from tagged fields: ten fields on tags 1 to 10,
 * under message id 268. writeTo emits the id and delegates to writeFields, and readField fills one
 * field per tag. isValid checks the same six required fields that writeFields refuses to write
 * without. describe prints the fields through a FieldPrinter after passing each value through the
 * redaction helpers; the starred names are exactly the required fields.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CouponStatus;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.policy.Strategy;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public class BaseReferral implements ProtoMessage {
    public EntityId referralId;
    public String referralCode;
    public Long createdAt;
    public Boolean invitesLimited;
    /**
     * This field is primitive, so zero stands for unset. writeFields omits it when it is 0, and a
     * message without tag 5 reads back as 0.
     */
    public int invitesLimit;
    public Integer invitesCounter;
    public CouponStatus status;
    public CouponTemplate couponBySharing;
    public CouponTemplate couponForSharing;
    public Environment serviceSpace;

    /**
     * Writes each field in tag order and throws MissingFieldException at the first required field
     * that is null. Fields already handed to the holder before that point stay written, so a
     * failed call can leave a partial message. The optional fields (referralCode, invitesLimit and
     * both coupons) are skipped when null or zero.
     */
    public void writeFields(TaggedHolder holder, boolean disableNestedWriters, Class schema) throws IOException {
        // A schema equal to this class is treated as no schema; any other non-null schema writes
        // nothing here.
        if (schema != null && schema.equals(BaseReferral.class)) {
            schema = null;
        }
        if (schema == null) {
            if (this.referralId == null) {
                throw new MissingFieldException("BaseReferral", "referralId");
            }
            // When disableNestedWriters is set, the nested writer receives the field's class;
            // otherwise it receives null.
            holder.writeGroupField(1, disableNestedWriters, disableNestedWriters ? EntityId.class : null, this.referralId);
            if (this.referralCode != null) {
                holder.writeStringField(2, this.referralCode);
            }
            if (this.createdAt == null) {
                throw new MissingFieldException("BaseReferral", "createdAt");
            }
            holder.writeInt64Field(3, this.createdAt);
            if (this.invitesLimited == null) {
                throw new MissingFieldException("BaseReferral", "invitesLimited");
            }
            holder.writeBoolField(4, this.invitesLimited);
            if (this.invitesLimit != 0) {
                holder.writeUInt32Field(5, this.invitesLimit);
            }
            if (this.invitesCounter == null) {
                throw new MissingFieldException("BaseReferral", "invitesCounter");
            }
            holder.writeUInt32Field(6, this.invitesCounter);
            if (this.status == null) {
                throw new MissingFieldException("BaseReferral", "status");
            }
            // Enums go on the wire as their numeric code and are mapped back to constants in
            // readField.
            holder.writeInt32Field(7, this.status.code);
            if (this.couponBySharing != null) {
                holder.writeGroupField(8, disableNestedWriters, disableNestedWriters ? CouponTemplate.class : null, this.couponBySharing);
            }
            if (this.couponForSharing != null) {
                holder.writeGroupField(9, disableNestedWriters, disableNestedWriters ? CouponTemplate.class : null, this.couponForSharing);
            }
            if (this.serviceSpace == null) {
                throw new MissingFieldException("BaseReferral", "serviceSpace");
            }
            holder.writeInt32Field(10, this.serviceSpace.code);
        }
    }

    @Override
    public boolean isValid() {
        return this.referralId != null && this.createdAt != null && this.invitesLimited != null
            && this.invitesCounter != null && this.status != null && this.serviceSpace != null;
    }

    @Override
    public int getId() {
        return 268;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean disableNestedWriters, Class schema) throws IOException {
        // BaseReferral implements ProtoMessage directly, so a schema naming any other class fails
        // with a RuntimeException before anything is written.
        if (schema != null && !schema.equals(BaseReferral.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(schema)));
        }
        holder.writeUInt32Field(1, 268);
        this.writeFields(holder, disableNestedWriters, schema);
    }

    @Override
    public void describe(TextBuilder buffer, Strategy policy) {
        buffer.appendString("BaseReferral{");
        // When the strategy reports ready, only a "..}" placeholder is printed and no field is
        // read.
        if (policy.isReady()) {
            buffer.appendString("..}");
        } else {
            FieldPrinter printer = new FieldPrinter(5, buffer, policy);
            // The referral id goes through hashObject rather than redactMessage.
            printer.printMessage(1, "referralId*", log.redact.RedactionUtils.hashObject(this.referralId, 1));
            printer.printString(2, "referralCode", log.redact.RedactionUtils.redactString(1, this.referralCode));
            printer.printValue("createdAt*", 3, log.redact.RedactionUtils.redactValue(1, this.createdAt));
            printer.printValue("invitesLimited*", 4, log.redact.RedactionUtils.redactValue(1, this.invitesLimited));
            format.MessageFormatter.printIntField(this.invitesLimit, 1, printer, 5, "invitesLimit");
            printer.printValue("invitesCounter*", 6, log.redact.RedactionUtils.redactValue(1, this.invitesCounter));
            printer.printValue("status*", 7, log.redact.RedactionUtils.redactValue(1, this.status));
            printer.printMessage(8, "couponBySharing", log.redact.RedactionUtils.redactMessage(this.couponBySharing));
            printer.printMessage(9, "couponForSharing", log.redact.RedactionUtils.redactMessage(this.couponForSharing));
            printer.printValue("serviceSpace*", 10, log.redact.RedactionUtils.redactValue(1, this.serviceSpace));
            buffer.appendString("}");
        }
    }

    /**
     * Returns true when the tag belongs to this message and false for any other tag, so the caller
     * can deal with it. Nested messages are read through the given view.
     */
    @Override
    public boolean readField(MessageReader reader, MinimizableView view, int tag) throws IOException {
        switch (tag) {
            case 1:
                this.referralId = (EntityId) reader.readMessage(view);
                break;
            case 2:
                this.referralCode = reader.readString();
                break;
            case 3:
                this.createdAt = reader.readInt64();
                break;
            case 4:
                this.invitesLimited = reader.readBool();
                break;
            case 5:
                this.invitesLimit = reader.readInt32();
                break;
            case 6:
                this.invitesCounter = reader.readInt32();
                break;
            case 7:
                int tmp_status = reader.readInt32();
                // Maps wire codes 1, 2, 3 and 4 to ACTIVE, USED, EXPIRED and CANCELLED. Any other
                // value, for example 0 or 5, leaves status null, which isValid and writeFields
                // then treat as missing.
                this.status = tmp_status != 1 ? (tmp_status != 2 ? (tmp_status != 3 ? (tmp_status != 4 ? null : CouponStatus.CANCELLED) : CouponStatus.EXPIRED) : CouponStatus.USED) : CouponStatus.ACTIVE;
                break;
            case 8:
                this.couponBySharing = (CouponTemplate) reader.readMessage(view);
                break;
            case 9:
                this.couponForSharing = (CouponTemplate) reader.readMessage(view);
                break;
            case 10:
                this.serviceSpace = Environment.fromCode(reader.readInt32());
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder buffer = new TextBuilder();
        this.describe(buffer, Strategy.DEFAULT);
        return buffer.toString();
    }
}
