/*
 * Describes one profile document entry as message 145. The entry holds its code, name, content
 * type, optional flag, content, timestamps, pattern, category, capitalization style, group numbers
 * and expiry settings. writeTo emits 145 under field 1 and then each field by tag, requiring code,
 * name, type and optional and skipping unset optional ones. readField sets one field per index and
 * converts integer codes for type, category and style into enum constants through explicit
 * switches. copy() builds a separate object with its own groups list, and appendTo prints a
 * redacted view with the required fields starred.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CapitalizationMode;
import app.payment6.ContentType;
import app.payment6.OperationType;
import app.policy.Strategy;
import format.MessageFormatter;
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

public final class ProfileDocument
implements ProtoMessage {
    public ContentType type;
    /**
     * Boxed so that null can mean unset. It is one of the four required fields and is unboxed only
     * after the null check in writeTo.
     */
    public Boolean optional;
    public String content;
    public long createdAt;
    public long deletedAt;
    public long expirationDate;
    public boolean expirationDateRequired;
    /**
     * Written as an unsigned 32-bit field 15 only when non-zero, and read back with readInt.
     */
    public int minValidityPeriodInDays;
    public boolean expiresSoon;
    public String code;
    public String name;
    public String pattern;
    public OperationType category;
    public CapitalizationMode style;
    /**
     * Holds Integer group values. Null entries are skipped on write, and the list is created only
     * when the first field 12 is read.
     */
    public ArrayList groups;

    public ProfileDocument copy() {
        ProfileDocument profileDocument = new ProfileDocument();
        profileDocument.code = this.code;
        profileDocument.name = this.name;
        profileDocument.type = this.type;
        profileDocument.optional = this.optional;
        profileDocument.content = this.content;
        profileDocument.createdAt = this.createdAt;
        profileDocument.deletedAt = this.deletedAt;
        profileDocument.pattern = this.pattern;
        profileDocument.category = this.category;
        profileDocument.style = this.style;
        // Groups are copied into a new ArrayList, so adding to or removing from the copy's list
        // leaves this one unchanged. All other fields are assigned directly.
        if (this.groups != null) {
            profileDocument.groups = new ArrayList(this.groups);
        }
        profileDocument.expirationDate = this.expirationDate;
        profileDocument.expirationDateRequired = this.expirationDateRequired;
        profileDocument.minValidityPeriodInDays = this.minValidityPeriodInDays;
        profileDocument.expiresSoon = this.expiresSoon;
        return profileDocument;
    }

    @Override
    public boolean isInitialized() {
        // Requires code, name, type and optional, while the remaining eleven fields may be absent.
        boolean initialized = this.code == null || this.name == null || this.type == null || this.optional == null ? false : true;
        return initialized;
    }

    @Override
    public int getId() {
        return 145;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(ProfileDocument.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ProfileDocument.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedOutput.writeUInt32Field(1, 145);
        // The guard above leaves clazz null or ProfileDocument.class, so this reset always clears
        // it and the field block always runs.
        if (clazz != null && clazz.equals(ProfileDocument.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // Required fields are checked and written one at a time. With name null, the exception
            // comes after field 2, the code, has already been written.
            if (this.code == null) {
                throw new MissingFieldException("ProfileDocument", "code");
            }
            taggedOutput.writeStringField(2, this.code);
            if (this.name == null) {
                throw new MissingFieldException("ProfileDocument", "name");
            }
            taggedOutput.writeStringField(3, this.name);
            if (this.type == null) {
                throw new MissingFieldException("ProfileDocument", "type");
            }
            // Enum fields are written by their value member, and readField maps the integer back
            // through its own switch for each enum.
            taggedOutput.writeInt32Field(4, this.type.value);
            if (this.optional == null) {
                throw new MissingFieldException("ProfileDocument", "optional");
            }
            taggedOutput.writeBoolField(5, this.optional);
            if (this.content != null) {
                taggedOutput.writeStringField(6, this.content);
            }
            // Timestamps and other scalars are written only when non-zero or true, so a stored 0
            // and an absent field read back the same way.
            if (this.createdAt != 0L) {
                taggedOutput.writeInt64Field(7, this.createdAt);
            }
            if (this.deletedAt != 0L) {
                taggedOutput.writeInt64Field(8, this.deletedAt);
            }
            if (this.pattern != null) {
                taggedOutput.writeStringField(9, this.pattern);
            }
            if (this.category != null) {
                taggedOutput.writeInt32Field(10, this.category.value);
            }
            if (this.style != null) {
                taggedOutput.writeInt32Field(11, this.style.value);
            }
            if (this.groups != null) {
                // Each non-null Integer becomes its own field 12 in list order. A list [3, null,
                // 7] writes two fields, 3 and 7, and reads back as [3, 7].
                for (Integer group : (ArrayList<Integer>) this.groups) {
                    if (group == null) continue;
                    taggedOutput.writeUInt32Field(12, group);
                }
            }
            if (this.expirationDate != 0L) {
                taggedOutput.writeInt64Field(13, this.expirationDate);
            }
            if (this.expirationDateRequired) {
                taggedOutput.writeBoolField(14, this.expirationDateRequired);
            }
            if (this.minValidityPeriodInDays != 0) {
                taggedOutput.writeUInt32Field(15, this.minValidityPeriodInDays);
            }
            if (this.expiresSoon) {
                taggedOutput.writeBoolField(16, this.expiresSoon);
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("ProfileDocument{");
        // A ready policy prints only "ProfileDocument{..}".
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        fp.printString(2, "code*", RedactionUtils.redactString(1, this.code));
        fp.printString(3, "name*", RedactionUtils.redactString(1, this.name));
        fp.printValue("type*", 4, RedactionUtils.redactValue(1, this.type));
        fp.printValue("optional*", 5, RedactionUtils.redactValue(1, this.optional));
        // Every field passes through RedactionUtils before printing. groups uses redactList with
        // printValues, and the last three scalars go through MessageFormatter.
        fp.printString(6, "content", RedactionUtils.redactString(3, this.content));
        fp.printValue("createdAt", 7, RedactionUtils.redactValue(1, this.createdAt));
        fp.printValue("deletedAt", 8, RedactionUtils.redactValue(1, this.deletedAt));
        fp.printString(9, "pattern", RedactionUtils.redactString(1, this.pattern));
        fp.printValue("category", 10, RedactionUtils.redactValue(1, this.category));
        fp.printValue("style", 11, RedactionUtils.redactValue(1, this.style));
        fp.printValues("groups", RedactionUtils.redactList(this.groups), 12);
        fp.printValue("expirationDate", 13, RedactionUtils.redactValue(1, this.expirationDate));
        MessageFormatter.printBool(this.expirationDateRequired, 1, fp, 14, "expirationDateRequired");
        MessageFormatter.printInt(this.minValidityPeriodInDays, 1, fp, 15, "minValidityPeriodInDays");
        MessageFormatter.printBool(this.expiresSoon, 1, fp, 16, "expiresSoon");
        sb.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldIndex) throws IOException {
        boolean handled;
        read: {
            handled = true;
            // Unknown indexes return false without reading. Each known case reads one value, and
            // repeated field 12 appends to groups.
            switch (fieldIndex) {
                default: {
                    handled = false;
                    break read;
                }
                case 16: {
                    this.expiresSoon = messageReader.readBool();
                    break read;
                }
                case 15: {
                    this.minValidityPeriodInDays = messageReader.readInt();
                    break read;
                }
                case 14: {
                    this.expirationDateRequired = messageReader.readBool();
                    break read;
                }
                case 13: {
                    this.expirationDate = messageReader.readLong();
                    break read;
                }
                case 12: {
                    if (this.groups == null) {
                        this.groups = new ArrayList();
                    }
                    this.groups.add(messageReader.readInt());
                    break read;
                }
                case 11: {
                    CapitalizationMode capitalizationMode;
                    // Codes 1 to 4 map to NORMAL, CAPITALIZE_SENTENCE, CAPITALIZE_WORDS and
                    // CAPITALIZE_ALL, and any other code sets style to null. Case 1 comes last, so
                    // leaving the inner switch needs no break.
                    switch (messageReader.readInt()) {
                        default: {
                            capitalizationMode = null;
                            break;
                        }
                        case 4: {
                            capitalizationMode = CapitalizationMode.CAPITALIZE_ALL;
                            break;
                        }
                        case 3: {
                            capitalizationMode = CapitalizationMode.CAPITALIZE_WORDS;
                            break;
                        }
                        case 2: {
                            capitalizationMode = CapitalizationMode.CAPITALIZE_SENTENCE;
                            break;
                        }
                        case 1: {
                            capitalizationMode = CapitalizationMode.NORMAL;
                        }
                    }
                    this.style = capitalizationMode;
                    break read;
                }
                case 10: {
                    OperationType operationType;
                    // Codes 2 to 6 map to PAYOUT, RECEIPT, PAYMENT, WASL and IDENTIFICATION. Any
                    // other code, including 1, sets category to null.
                    switch (messageReader.readInt()) {
                        default: {
                            operationType = null;
                            break;
                        }
                        case 6: {
                            operationType = OperationType.IDENTIFICATION;
                            break;
                        }
                        case 5: {
                            operationType = OperationType.WASL;
                            break;
                        }
                        case 4: {
                            operationType = OperationType.PAYMENT;
                            break;
                        }
                        case 3: {
                            operationType = OperationType.RECEIPT;
                            break;
                        }
                        case 2: {
                            operationType = OperationType.PAYOUT;
                        }
                    }
                    this.category = operationType;
                    break read;
                }
                case 9: {
                    this.pattern = messageReader.readString();
                    break read;
                }
                case 8: {
                    this.deletedAt = messageReader.readLong();
                    break read;
                }
                case 7: {
                    this.createdAt = messageReader.readLong();
                    break read;
                }
                case 6: {
                    this.content = messageReader.readString();
                    break read;
                }
                case 5: {
                    this.optional = messageReader.readBool();
                    break read;
                }
                case 4: {
                    ContentType contentType;
                    // Code 1 maps to IMAGE and 2 to TEXT. Other codes leave type null, which
                    // isInitialized and writeTo then treat as missing.
                    switch (messageReader.readInt()) {
                        default: {
                            contentType = null;
                            break;
                        }
                        case 2: {
                            contentType = ContentType.TEXT;
                            break;
                        }
                        case 1: {
                            contentType = ContentType.IMAGE;
                        }
                    }
                    this.type = contentType;
                    break read;
                }
                case 3: {
                    this.name = messageReader.readString();
                    break read;
                }
                // This is the last case, so it falls off the switch with handled still true.
                case 2: {
                    this.code = messageReader.readString();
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
