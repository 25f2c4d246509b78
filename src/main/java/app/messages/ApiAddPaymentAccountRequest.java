/*
 * Holds an add-payment-account request and converts it between its fields and the tagged wire
 * format. writeTo writes message id 1105 under tag 1 and then each field that is set, under its
 * own tag. readField fills one field for each incoming tag, and appendTo builds a text dump in
 * which every value goes through RedactionUtils first. paymentGatewayId is the only required
 * field: isInitialized checks it, and writeTo throws MissingFieldException without it. The
 * repeated data tuples, encryptionKey and requestData are optional and are skipped when null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import java.util.ArrayList;
import text.TextBuilder;

public final class ApiAddPaymentAccountRequest implements ProtoMessage {
    /**
     * Raw list of ApiPaymentAccountDataTuple entries. It stays null until readField sees tag 3 or
     * a caller assigns it; a null list and an empty list both write nothing.
     */
    public ArrayList data;
    public String encryptionKey;
    public EntityId paymentGatewayId;
    public byte[] requestData;

    @Override
    public final boolean isInitialized() {
        return this.paymentGatewayId != null;
    }

    @Override
    public final int getId() {
        return 1105;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        // A non-null target class must be exactly this class. The check runs before the id is
        // written, so a mismatch throws with nothing yet written to the holder.
        if (cls != null && !cls.equals(ApiAddPaymentAccountRequest.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(ApiAddPaymentAccountRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        // After the check above, cls can only be null or this class, so this always clears it and
        // the field block below always runs.
        if (cls == null || cls.equals(ApiAddPaymentAccountRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            EntityId entityId = this.paymentGatewayId;
            if (entityId == null) {
                throw new MissingFieldException("ApiAddPaymentAccountRequest", "paymentGatewayId");
            }
            // The nested message's class is passed to the holder only when ext is true; otherwise
            // null is passed.
            holder.writeGroupField(2, ext, (!ext ? null : EntityId.class), entityId);
            ArrayList<ApiPaymentAccountDataTuple> arrayList = this.data;
            if (arrayList != null) {
                // Each tuple becomes its own tag 3 entry in list order, and readField rebuilds the
                // list by appending one element per occurrence.
                for (ApiPaymentAccountDataTuple apiPaymentAccountDataTuple : arrayList) {
                    holder.writeGroupField(3, ext, (!ext ? null : ApiPaymentAccountDataTuple.class), apiPaymentAccountDataTuple);
                }
            }
            String str = this.encryptionKey;
            if (str != null) {
                holder.writeStringField(4, str);
            }
            byte[] bArr = this.requestData;
            if (bArr != null) {
                holder.writeBytesField(5, bArr);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("ApiAddPaymentAccountRequest{");
        // A ready strategy prints no fields, giving just "ApiAddPaymentAccountRequest{..}".
        if (!strategy.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, buffer, strategy);
            Object hashObject = RedactionUtils.hashObject(this.paymentGatewayId, 1);
            // The asterisk appears only on the field that writeTo requires.
            fieldPrinter.printObject(2, "paymentGatewayId*", hashObject);
            fieldPrinter.printRepeated("data", RedactionUtils.redactMessages(this.data), 3);
            String redactString = RedactionUtils.redactString(1, this.encryptionKey);
            fieldPrinter.printString(4, "encryptionKey", redactString);
            // printValue takes the name before the tag, while printString and printObject take the
            // tag first.
            fieldPrinter.printValue("requestData", 5, RedactionUtils.redactValue(1, this.requestData));
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) throws IOException {
        // Tags outside 2 to 5 return false so the caller can handle them. Each known tag
        // overwrites its field, except tag 3, which appends.
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return false;
                    }
                    this.requestData = reader.readBytes();
                } else {
                    this.encryptionKey = reader.readString();
                }
            } else {
                // The list is created on first use, so a message with no tag 3 keeps data null.
                if (this.data == null) {
                    this.data = new ArrayList();
                }
                this.data.add((ApiPaymentAccountDataTuple) reader.readMessage(minimizableView));
            }
        } else {
            this.paymentGatewayId = (EntityId) reader.readMessage(minimizableView);
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }

    /**
     * Sets only the required field; the no-argument constructor below leaves it null for readField
     * to fill.
     */
    public ApiAddPaymentAccountRequest(EntityId paymentGatewayId) {
        this.paymentGatewayId = paymentGatewayId;
    }

    public ApiAddPaymentAccountRequest() {
    }
}
