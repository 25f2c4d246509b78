/*
 * Carries a user notification as a serializable message with five required fields (id, creation
 * time, new flag, title, category) and optional text, image, link, button and push flag. writeTo
 * emits id 1976, then checks and writes the required fields in order, throwing
 * MissingFieldException at the first null one. readField decodes the same field numbers and turns
 * the category's integer back into a NotificationCategory. appendTo builds a redacted text form
 * with a hashed id. Neither direction uses field number 5.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class NotificationMessage
        implements ProtoMessage {

    public EntityId notificationId;
    /**
     * Boxed so that absence differs from zero; isValid and writeTo both treat null as missing.
     */
    public Long createdAt;
    public Boolean isNew;
    public String title;
    /**
     * Sent as its numeric code and read back through the fixed 1-to-3 mapping in readField.
     */
    public NotificationCategory type;
    public String message;
    public String imageUrl;
    public String deepLink;
    public String messageButton;
    /**
     * Primitive, so it defaults to false and needs no presence check.
     */
    public boolean showPush;

    @Override
    public int getId() {
        return 1976;
    }

    @Override
    public boolean isValid() {
        // Checks the same five fields writeTo requires, so a true result means this class's own
        // checks will not throw.
        return notificationId != null && createdAt != null && isNew != null && title != null && type != null;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        if (objectType != null && !objectType.equals(NotificationMessage.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(NotificationMessage.class), " does not extends ", String.valueOf(objectType)));
        }
        holder.writeUInt32Field(1, 1976);
        final Class<?> objType = (objectType != null && objectType.equals(NotificationMessage.class)) ? null : objectType;
        if (objType == null) {
            // Required checks interleave with writes, so a failure on a later field leaves the
            // earlier fields already in the holder.
            if (notificationId == null) {
                throw new MissingFieldException("NotificationMessage", "notificationId");
            }
            holder.writeGroupField(2, applyObjectType, applyObjectType ? EntityId.class : null, notificationId);
            if (createdAt == null) {
                throw new MissingFieldException("NotificationMessage", "createdAt");
            }
            // createdAt is unboxed here; the null check just above guarantees that unboxing
            // succeeds.
            holder.writeInt64Field(3, createdAt);
            if (isNew == null) {
                throw new MissingFieldException("NotificationMessage", "isNew");
            }
            holder.writeBoolField(4, isNew);
            if (title == null) {
                throw new MissingFieldException("NotificationMessage", "title");
            }
            holder.writeStringField(6, title);
            if (type == null) {
                throw new MissingFieldException("NotificationMessage", "type");
            }
            // Only the enum's numeric code goes on the wire, not its name.
            holder.writeInt32Field(7, type.code);
            if (message != null) {
                holder.writeStringField(8, message);
            }
            if (imageUrl != null) {
                holder.writeStringField(9, imageUrl);
            }
            if (deepLink != null) {
                holder.writeStringField(10, deepLink);
            }
            if (messageButton != null) {
                holder.writeStringField(11, messageButton);
            }
            // false is skipped because it matches the default a reader already holds; only true
            // writes field 12.
            if (showPush) {
                holder.writeBoolField(12, showPush);
            }
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) throws IOException {
        switch (fieldType) {
            case 2:
                notificationId = (EntityId) reader.readMessage(holder);
                return true;
            case 3:
                createdAt = reader.readInt64();
                return true;
            case 4:
                isNew = reader.readBool();
                return true;
            case 6:
                title = reader.readString();
                return true;
            case 8:
                message = reader.readString();
                return true;
            case 9:
                imageUrl = reader.readString();
                return true;
            case 10:
                deepLink = reader.readString();
                return true;
            case 11:
                messageButton = reader.readString();
                return true;
            case 12:
                showPush = reader.readBool();
                return true;
            case 7: {
                final int enumValue = reader.readInt32();
                // Codes 1, 2 and 3 map to GENERAL, PROMO and INSTRUCTION. Any other number, such
                // as 0 or 9, sets type to null, and then isValid returns false and writeTo throws
                // for this field.
                switch (enumValue) {
                    case 1:
                        type = NotificationCategory.GENERAL;
                        break;
                    case 2:
                        type = NotificationCategory.PROMO;
                        break;
                    case 3:
                        type = NotificationCategory.INSTRUCTION;
                        break;
                    default:
                        type = null;
                        break;
                }
                // Returns true even for an unrecognised code, so the value still counts as
                // consumed.
                return true;
            }
            default:
                return false;
        }
    }


    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("NotificationMessage{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // The notification id is hashed, not shown, while the plain values below are redacted at
        // level 1.
        printer.addRequired(2, "notificationId*", RedactionUtils.hashObject(notificationId, 1));
        printer.addRequiredValue("createdAt*", 3, RedactionUtils.redactValue(1, createdAt));
        printer.addRequiredValue("isNew*", 4, RedactionUtils.redactValue(1, isNew));
        printer.addOptional(6, "title*", RedactionUtils.redactString(1, title));
        printer.addRequiredValue("type*", 7, RedactionUtils.redactValue(1, type));
        printer.addOptional(8, "message", RedactionUtils.redactString(1, message));
        printer.addOptional(9, "imageUrl", RedactionUtils.redactString(1, imageUrl));
        printer.addOptional(10, "deepLink", RedactionUtils.redactString(1, deepLink));
        printer.addOptional(11, "messageButton", RedactionUtils.redactString(1, messageButton));
        // The push flag is printed through MessageFormatter.printBoolean, which takes the same
        // level, field number and label as the printer calls above.
        MessageFormatter.printBoolean(showPush, 1, printer, 12, "showPush");
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
