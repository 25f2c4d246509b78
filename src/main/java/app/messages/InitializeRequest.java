/*
 * Builds and parses the message with id 10. It carries four required strings (bundle, version,
 * locale and timeZoneId), plus optional device info entries, an installation EntityId and a
 * keepIdleConnection flag. writeTo checks and writes the four required strings in that order as
 * fields 2 to 5, then the optional fields 6, 7 and 10, throwing MissingFieldException for the
 * first required string that is null. readField maps the same numbers back onto the fields,
 * appending each field-6 entry to deviceInfo. appendTo prints every field, and toString renders it
 * with the default Strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.StringEntry;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class InitializeRequest implements ProtoMessage {
    @Override
    public final int getId() {
        return 10;
    }

    /**
     * Optional nested message, written as field 7 only when non-null.
     */
    public EntityId installationId;
    public String timeZoneId;
    public String bundle;
    public String version;
    /**
     * Repeated StringEntry elements under field 6. It is null until the first entry is read, and
     * writeTo casts every element to StringEntry.
     */
    public List deviceInfo;
    public String locale;
    /**
     * Primitive, so it cannot be unset: false is never written, and a read without field 10 leaves
     * it false.
     */
    public boolean keepIdleConnection;

    @Override
    public final boolean isInitialized() {
        // These are the same four strings that writeTo requires; the other fields may be absent.
        return this.bundle != null && this.version != null && this.locale != null && this.timeZoneId != null;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        if (superClass == null || superClass.equals(InitializeRequest.class)) {
            taggedHolder.writeUInt32Field(1, 10);
            Class superClass2 = (superClass == null || !superClass.equals(InitializeRequest.class)) ? superClass : null;
            // This is null for both accepted superClass values, so the fields are written.
            if (superClass2 == null) {
                String str = this.bundle;
                // Required strings are checked and written one by one. With bundle and version set
                // but locale null, the holder gets the id, field 2 and field 3, and then the
                // exception naming "locale" is thrown.
                if (str != null) {
                    taggedHolder.writeStringField(2, str);
                    String str2 = this.version;
                    if (str2 != null) {
                        taggedHolder.writeStringField(3, str2);
                        String str3 = this.locale;
                        if (str3 != null) {
                            taggedHolder.writeStringField(4, str3);
                            String str4 = this.timeZoneId;
                            if (str4 != null) {
                                taggedHolder.writeStringField(5, str4);
                                // A null or empty deviceInfo writes nothing; otherwise each entry
                                // becomes its own field-6 message, in list order.
                                if (this.deviceInfo != null) {
                                    for (StringEntry entry : (List<StringEntry>) this.deviceInfo) {
                                        taggedHolder.writeGroupField(6, writeTypeInfo, writeTypeInfo ? StringEntry.class : null, entry);
                                    }
                                }
                                EntityId entityId = this.installationId;
                                if (entityId != null) {
                                    taggedHolder.writeGroupField(7, writeTypeInfo, writeTypeInfo ? EntityId.class : null, entityId);
                                }
                                boolean z = this.keepIdleConnection;
                                // Only true is written, so a missing field 10 means false.
                                if (z) {
                                    taggedHolder.writeBoolField(10, z);
                                    return;
                                }
                                return;
                            }
                            throw new MissingFieldException("InitializeRequest", "timeZoneId");
                        }
                        throw new MissingFieldException("InitializeRequest", "locale");
                    }
                    throw new MissingFieldException("InitializeRequest", "version");
                }
                throw new MissingFieldException("InitializeRequest", "bundle");
            }
            return;
        }
        // Any non-null superClass other than InitializeRequest leads here.
        throw new RuntimeException(FormatUtil.concat(String.valueOf(InitializeRequest.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("InitializeRequest{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        fieldPrinter.printString(2, "bundle*", RedactionUtils.redactString(1, this.bundle));
        fieldPrinter.printString(3, "version*", RedactionUtils.redactString(1, this.version));
        fieldPrinter.printString(4, "locale*", RedactionUtils.redactString(1, this.locale));
        fieldPrinter.printString(5, "timeZoneId*", RedactionUtils.redactString(1, this.timeZoneId));
        // The four required strings carry an asterisk in their printed names; the list, the id and
        // the flag do not.
        fieldPrinter.printList("deviceInfo", RedactionUtils.redactMessages(this.deviceInfo), 6);
        fieldPrinter.printMessage(7, "installationId", RedactionUtils.hashObject(this.installationId, 1));
        MessageFormatter.printFlag(this.keepIdleConnection, 1, fieldPrinter, 10, "keepIdleConnection");
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // Field 10 is tested before the switch; numbers 2 through 7 are matched inside it, and
        // anything else returns false.
        if (i != 10) {
            switch (i) {
                case 2:
                    this.bundle = messageReader.readString();
                    break;
                case 3:
                    this.version = messageReader.readString();
                    break;
                case 4:
                    this.locale = messageReader.readString();
                    break;
                case 5:
                    this.timeZoneId = messageReader.readString();
                    break;
                case 6:
                    // Each field-6 entry adds one element, so repeated entries accumulate in
                    // arrival order.
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new ArrayList();
                    }
                    this.deviceInfo.add((StringEntry) messageReader.readMessage(minimizableView));
                    break;
                case 7:
                    this.installationId = (EntityId) messageReader.readMessage(minimizableView);
                    break;
                default:
                    return false;
            }
        } else {
            this.keepIdleConnection = messageReader.readBool();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
