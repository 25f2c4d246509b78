/*
 * An operation response that adds an optional search id and an optional error code to
 * GeneralOperationResponse, written as tags 10 and 11 after the parent's fields. writeTo emits its
 * type number under tag 1 only when the target is this class or none, and otherwise defers to the
 * parent. mergeField reads tags 10 and 11 and hands the rest up. With no isInitialized override
 * here, readiness is whatever the parent reports.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.GeneralOperationResponse;
import app.policy.Strategy;
import proto.MessageReader;
import format.MessageFormatter;
import printer.FieldPrinter;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;

public final class UpdateOrderDispatchResponse extends GeneralOperationResponse {

    public EntityId searchId;
    public ConfirmOrderError error;

    @Override
    public void writeFields(TaggedHolder output, boolean optimized, Class extendsClass) throws IOException {
        boolean writeFields = extendsClass == null || extendsClass.equals(UpdateOrderDispatchResponse.class);
        // Passing null lets the parent write all its own fields first; any other target is passed
        // up unchanged.
        Class<?> nextExtendingClass = writeFields ? null : extendsClass;
        super.writeFields(output, optimized, nextExtendingClass);
        if (writeFields) {
            // Both fields are optional and omitted when null.
            if (searchId != null) {
                output.writeGroupField(10, optimized, optimized ? EntityId.class : null, searchId);
            }
            if (error != null) {
                // Only the error's code is encoded, and mergeField maps it back through
                // ConfirmOrderError.fromCode.
                output.writeInt32Field(11, error.code);
            }
        }
    }

    @Override
    public int getId() {
        return 505;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean optimized, Class extendsClass) throws IOException {
        if(extendsClass == null || extendsClass.equals(UpdateOrderDispatchResponse.class)) {
            output.writeUInt32Field(1, 505);
            writeFields(output, optimized, extendsClass);
        } else {
            super.writeTo(output, optimized, extendsClass);
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("UpdateOrderDispatchResponse{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        final FieldPrinter p = MessageFormatter.printerWithSeparator(builder, ", ", builder, strategy);
        // searchId goes through hashObject and error through redactValue.
        p.appendObject(10, "searchId", RedactionUtils.hashObject(searchId, 1));
        p.appendValue("error", 11, RedactionUtils.redactValue(1, error));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader r, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 10 :
                searchId = (EntityId) r.readMessage(minimizableView);
                break;
            case 11 :
                error = ConfirmOrderError.fromCode(r.readInt32());
                break;
            default:
                // The parent handles all other tags and reports whether it consumed them.
                return super.mergeField(r, minimizableView, tag);
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
