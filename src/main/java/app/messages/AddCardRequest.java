/*
 * Converts a card-adding request to and from tagged fields. writeTo emits 287, the value getId
 * returns, under field 1 and then each set field. readField fills one field per call by index, and
 * appendTo renders a policy-filtered text form that toString uses with the default policy. Only
 * paymentGatewayId is required, and both isInitialized and writeTo check it.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class AddCardRequest
implements ProtoMessage {
    public String encryptionKey;
    public EntityId paymentGatewayId;
    public EntityId merchantId;
    /**
     * Holds CardDataTuple entries. It stays null until readField sees the first field 11, and
     * writeTo emits one field 11 per element in list order.
     */
    public ArrayList data;

    @Override
    public boolean isInitialized() {
        return this.paymentGatewayId != null;
    }

    @Override
    public int getId() {
        return 287;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        // A non-null clazz must name this exact class, and any other class throws before anything
        // is written.
        if (clazz != null && !clazz.equals(AddCardRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(AddCardRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedOutput.writeUInt32Field(1, 287);
        // After the guard above, clazz is either null or this class, so this reset always leaves
        // it null and the field block below always runs.
        if (clazz != null && clazz.equals(AddCardRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            Class fieldClass;
            // The required gateway id is checked only after field 1 has been written, so a null
            // one throws with that field already in the output.
            if (this.paymentGatewayId == null) {
                throw new MissingFieldException("AddCardRequest", "paymentGatewayId");
            }
            Class gatewayClass = null;
            if (writeIds) {
                gatewayClass = EntityId.class;
            }
            taggedOutput.writeGroupField(7, writeIds, gatewayClass, this.paymentGatewayId);
            if (this.data != null) {
                fieldClass = null;
                if (writeIds) {
                    fieldClass = CardDataTuple.class;
                }
                // Each element is cast to CardDataTuple, so a list holding any other type fails
                // with ClassCastException here.
                for (CardDataTuple cardDataTuple : (ArrayList<CardDataTuple>) this.data) {
                    taggedOutput.writeGroupField(11, writeIds, fieldClass, cardDataTuple);
                }
            }
            if (this.merchantId != null) {
                fieldClass = null;
                if (writeIds) {
                    fieldClass = EntityId.class;
                }
                taggedOutput.writeGroupField(12, writeIds, fieldClass, this.merchantId);
            }
            if (this.encryptionKey != null) {
                taggedOutput.writeStringField(13, this.encryptionKey);
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("AddCardRequest{");
        // When the policy reports ready, only an abbreviated "..}" is appended and no field is
        // rendered.
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        // The asterisk marks the one field writeTo requires. The two identifiers go through
        // hashObject while data goes through redactMessages before printing.
        fp.printMessage(7, "paymentGatewayId*", RedactionUtils.hashObject(this.paymentGatewayId, 1));
        fp.printMessages("data", RedactionUtils.redactMessages(this.data), 11);
        fp.printMessage(12, "merchantId", RedactionUtils.hashObject(this.merchantId, 1));
        fp.printString(13, "encryptionKey", RedactionUtils.redactString(3, this.encryptionKey));
        sb.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldIndex) throws IOException {
        boolean handled;
        read: {
            handled = true;
            // Unknown indexes set handled to false and read nothing, and each known case consumes
            // exactly one value from the reader.
            switch (fieldIndex) {
                default: {
                    handled = false;
                    break read;
                }
                case 13: {
                    this.encryptionKey = messageReader.readString();
                    break read;
                }
                case 12: {
                    this.merchantId = (EntityId)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 11: {
                    // The list is created lazily, so a message with no field 11 keeps data null,
                    // and an empty list, which writes nothing, reads back as null.
                    if (this.data == null) {
                        this.data = new ArrayList();
                    }
                    this.data.add((CardDataTuple)messageReader.readMessage(minimizableView));
                    break read;
                }
                case 7: {
                    this.paymentGatewayId = (EntityId)messageReader.readMessage(minimizableView);
                }
            }
        }
        return handled;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
