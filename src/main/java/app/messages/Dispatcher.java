/*
 * Extends User with a dispatcher id (field 2) and an integration flag (field 4). For a null target
 * or this class, writeTo writes id 240 in field 1 and calls writeFields, which writes User's
 * fields before its own. Any other target is handed entirely to User.writeTo. readField decodes
 * fields 2 and 4 and forwards every other number to User, so one object collects fields from both
 * levels. isInitialized returns true without checking any field.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class Dispatcher extends User {
    public EntityId dispatcherId;
    public boolean integration;

    @Override
    public final void writeFields(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class noClass = null;
        // A target equal to this class is cleared to null, so both User and this class write
        // everything. Another target skips this class's fields.
        if (targetClass != null && targetClass.equals(Dispatcher.class)) {
            targetClass = noClass;
        }
        super.writeFields(holder, writeMode, targetClass);
        if (targetClass == null) {
            EntityId id = this.dispatcherId;
            if (id != null) {
                Class idClass = (writeMode) ? EntityId.class : noClass;
                holder.writeGroupField(2, writeMode, idClass, id);
            }

            // false is left off the wire. For example, with integration false field 4 is absent,
            // and readField leaves the field at its default false, so the value is preserved.
            if (this.integration) {
                holder.writeBoolField(4, this.integration);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 240;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        if (targetClass == null || targetClass.equals(Dispatcher.class)) {
            holder.writeUInt32Field(1, 240);
            this.writeFields(holder, writeMode, targetClass);
        } else {
            super.writeTo(holder, writeMode, targetClass);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("Dispatcher{");
        if (strategy.isReady()) {
            builder.appendString("..}");
        } else {
            super.appendTo(builder, strategy);
            FieldPrinter printer = MessageFormatter.startFields(builder, ", ", builder, strategy);
            // The dispatcher id is printed as a hash at level 1, not in full.
            printer.printField(2, "dispatcherId", RedactionUtils.hashObject(this.dispatcherId, 1));
            MessageFormatter.appendBoolean(this.integration, 1, printer, 4, "integration");
            builder.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        boolean read = true;
        switch (fieldId) {
            case 2: {
                this.dispatcherId = (EntityId) reader.readMessage(view);
                break;
            }
            case 4: {
                this.integration = reader.readBool();
                break;
            }
            default:
                // The superclass result is returned as is, so false means neither level knows the
                // field.
                read = super.readField(reader, view, fieldId);
        }
        return read;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
