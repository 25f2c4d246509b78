/*
 * Carries six optional strings: a redirect URL, a client id, a favicon, a title, a maps key and a
 * maps id. writeTo emits id 999 and each non-null string as fields 2 to 7, and readField stores
 * one string per field number. appendFields prints them through redactString. Nothing is required,
 * so isInitialized always returns true and writing never throws a missing-field error.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DomainSettingsResponse implements ProtoMessage {
    public String clientId;
    public String favicon;
    public String googleMapsAPIKey;
    public String googleMapsId;
    public String redirectUrl;
    public String title;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        // No field is required; an instance with every field null counts as complete and writes
        // only the id tag.
        return true;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 999;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A null filter or this class proceeds; any other class throws the error below.
        if (cls == null || cls.equals(DomainSettingsResponse.class)) {
            taggedHolder.writeUInt32Field(1, 999);
            if (cls != null && cls.equals(DomainSettingsResponse.class)) {
                cls = null;
            }
            if (cls == null) {
                String str = this.redirectUrl;
                // Each string is written only when non-null, so an empty string is still written
                // while null is omitted.
                if (str != null) {
                    taggedHolder.writeStringField(2, str);
                }
                String str2 = this.clientId;
                if (str2 != null) {
                    taggedHolder.writeStringField(3, str2);
                }
                String str3 = this.favicon;
                if (str3 != null) {
                    taggedHolder.writeStringField(4, str3);
                }
                String str4 = this.title;
                if (str4 != null) {
                    taggedHolder.writeStringField(5, str4);
                }
                String str5 = this.googleMapsAPIKey;
                if (str5 != null) {
                    taggedHolder.writeStringField(6, str5);
                }
                String str6 = this.googleMapsId;
                if (str6 != null) {
                    taggedHolder.writeStringField(7, str6);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(DomainSettingsResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("DomainSettingsResponse{");
        // A ready strategy prints 'DomainSettingsResponse{..}' only.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // Every field uses redaction level 1 except the maps key, which passes 3, the same level
        // the email request uses for its token.
        fieldPrinter.printString(2, "redirectUrl", RedactionUtils.redactString(1, this.redirectUrl));
        fieldPrinter.printString(3, "clientId", RedactionUtils.redactString(1, this.clientId));
        fieldPrinter.printString(4, "favicon", RedactionUtils.redactString(1, this.favicon));
        fieldPrinter.printString(5, "title", RedactionUtils.redactString(1, this.title));
        fieldPrinter.printString(6, "googleMapsAPIKey", RedactionUtils.redactString(3, this.googleMapsAPIKey));
        fieldPrinter.printString(7, "googleMapsId", RedactionUtils.redactString(1, this.googleMapsId));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // Field 7 is tested before the switch, with the same effect as a seventh case. Numbers 2
        // to 6 are handled inside, and any other number returns false.
        if (i != 7) {
            switch (i) {
                case 2:
                    // A repeated number overwrites the earlier value; for example, two field 2
                    // entries keep the second URL.
                    this.redirectUrl = messageReader.readString();
                    return true;
                case 3:
                    this.clientId = messageReader.readString();
                    return true;
                case 4:
                    this.favicon = messageReader.readString();
                    return true;
                case 5:
                    this.title = messageReader.readString();
                    return true;
                case 6:
                    this.googleMapsAPIKey = messageReader.readString();
                    return true;
                default:
                    // Unknown numbers return false and leave every field as it was.
                    return false;
            }
        } else {
            this.googleMapsId = messageReader.readString();
            return true;
        }
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
