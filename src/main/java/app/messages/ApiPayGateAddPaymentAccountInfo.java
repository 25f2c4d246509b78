/*
 * Carries a public key string and fourteen Boolean flags on top of the
 * AddPaymentAccountInfoRequest fields, and uses tags 20 to 34 for them. writeTo puts the message
 * id 1132 in field 1 and then calls writeFields. writeFields writes the parent's fields first,
 * then this class's fields in tag order, and throws MissingFieldException at the first null one.
 * isValid tests the same fields, so a caller can check it before writing and avoid a half-written
 * holder. readField fills one field per tag and hands any other tag to the parent; appendTo and
 * toString build a redacted text form in the same tag order.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import text.TextBuilder;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import format.MessageFormatter;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;

public final class ApiPayGateAddPaymentAccountInfo extends AddPaymentAccountInfoRequest {
    /**
     * writeFields and isValid require every field declared here. The declaration order differs
     * from the wire order, which runs publicKey (20), nameRequired (21) and so on up to
     * cvvRequired (34), as listed in writeFields.
     */
    public Boolean firstNameRequired;
    public Boolean nameRequired;
    public Boolean cvvRequired;
    public Boolean lastNameRequired;
    public Boolean postalCodeRequired;
    public Boolean dniRequired;
    public Boolean phoneNumberRequired;
    public Boolean payerNameRequired;
    public Boolean cardNumberRequired;
    public Boolean cityRequired;
    public Boolean countryRequired;
    public Boolean emailRequired;
    public Boolean streetAddress1Required;
    /**
     * publicKey is the only String field and goes first on the wire, at tag 20; the Boolean flags
     * follow at tags 21 to 34.
     */
    public String publicKey;
    public Boolean expirationDateRequired;


    @Override
    public final void writeFields(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // If cam names this exact class, it is reset to null. The parent call and the check below
        // then both treat the call as a full write of every level.
        if (cam != null && cam.equals(ApiPayGateAddPaymentAccountInfo.class)) {
            cam = null;
        }
        // The parent's fields are written before this class's, so on the wire tags 20 to 34 always
        // come after whatever the parent emits.
        super.writeFields(protoHolder, format, cam);
        // Only a null cam writes the fields below. Any other cam, meaning one naming a different
        // class, writes just the parent's part.
        if (cam == null) {
            // The nested checks write each field and then descend, so they stop at the first null.
            // For example, if publicKey and nameRequired are set but emailRequired is null, tags
            // 20 and 21 are already in protoHolder when the exception naming emailRequired is
            // thrown.
            if (this.publicKey != null) {
                protoHolder.writeStringField(20, this.publicKey);
                if (this.nameRequired != null) {
                    protoHolder.writeBoolField(21, this.nameRequired);
                    if (this.emailRequired != null) {
                        protoHolder.writeBoolField(22, this.emailRequired);
                        if (this.dniRequired != null) {
                            protoHolder.writeBoolField(23, this.dniRequired);
                            if (this.postalCodeRequired != null) {
                                protoHolder.writeBoolField(24, this.postalCodeRequired);
                                if (this.countryRequired != null) {
                                    protoHolder.writeBoolField(25, this.countryRequired);
                                    if (this.cityRequired != null) {
                                        protoHolder.writeBoolField(26, this.cityRequired);
                                        if (this.streetAddress1Required != null) {
                                            protoHolder.writeBoolField(27, this.streetAddress1Required);
                                            if (this.payerNameRequired != null) {
                                                protoHolder.writeBoolField(28, this.payerNameRequired);
                                                if (this.firstNameRequired != null) {
                                                    protoHolder.writeBoolField(29, this.firstNameRequired);
                                                    if (this.lastNameRequired != null) {
                                                        protoHolder.writeBoolField(30, this.lastNameRequired);
                                                        if (this.phoneNumberRequired != null) {
                                                            protoHolder.writeBoolField(31, this.phoneNumberRequired);
                                                            if (this.cardNumberRequired != null) {
                                                                protoHolder.writeBoolField(32, this.cardNumberRequired);
                                                                if (this.expirationDateRequired != null) {
                                                                    protoHolder.writeBoolField(33, this.expirationDateRequired);
                                                                    if (this.cvvRequired != null) {
                                                                        protoHolder.writeBoolField(34, this.cvvRequired);
                                                                        // The return after the last tag skips the chain of
                                                                        // throws that closes each enclosing branch; reaching
                                                                        // here means all fifteen fields were written.
                                                                        return;
                                                                    }
                                                                    // Each throw sits just after the branch of the field
                                                                    // it names, so the innermost one belongs to the last
                                                                    // tag, 34. An added field would need its own nested
                                                                    // level and throw in the same pattern.
                                                                    throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "cvvRequired");
                                                                }
                                                                throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "expirationDateRequired");
                                                            }
                                                            throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "cardNumberRequired");
                                                        }
                                                        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "phoneNumberRequired");
                                                    }
                                                    throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "lastNameRequired");
                                                }
                                                throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "firstNameRequired");
                                            }
                                            throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "payerNameRequired");
                                        }
                                        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "streetAddress1Required");
                                    }
                                    throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "cityRequired");
                                }
                                throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "countryRequired");
                            }
                            throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "postalCodeRequired");
                        }
                        throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "dniRequired");
                    }
                    throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "emailRequired");
                }
                throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "nameRequired");
            }
            throw new MissingFieldException("ApiPayGateAddPaymentAccountInfo", "publicKey");
        }
    }

    @Override
    public final boolean isValid() {
        // Tests the same fields as writeFields, plus the parent's own check. A true result
        // therefore means none of this class's null checks in writeFields will throw.
        return super.isValid() && this.publicKey != null && this.nameRequired != null && this.emailRequired != null && this.dniRequired != null && this.postalCodeRequired != null && this.countryRequired != null && this.cityRequired != null && this.streetAddress1Required != null && this.payerNameRequired != null && this.firstNameRequired != null && this.lastNameRequired != null && this.phoneNumberRequired != null && this.cardNumberRequired != null && this.expirationDateRequired != null && this.cvvRequired != null;
    }

    @Override
    public final int getId() {
        // 1132 is the id that writeTo puts in field 1 ahead of the fields.
        return 1132;
    }

    @Override
    public final void writeTo(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // For a null cam or this class, the id is written and then writeFields. Any other cam goes
        // to the parent's writeTo unchanged, so id 1132 is not written in that case.
        if (cam == null || cam.equals(ApiPayGateAddPaymentAccountInfo.class)) {
            protoHolder.writeUInt32Field(1, 1132);
            writeFields(protoHolder, format, cam);
            return;
        }
        super.writeTo(protoHolder, format, cam);
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy x0) {
        sb.appendString("ApiPayGateAddPaymentAccountInfo{");
        // When the strategy reports ready, the output is cut short as
        // "ApiPayGateAddPaymentAccountInfo{..}" and no field, parent or own, is printed.
        if (x0.isReady()) {
            sb.appendString("..}");
            return;
        }
        // The parent's fields are printed first. appendAndCreatePrinter is then given ", " to
        // separate that output from this class's fields.
        super.appendTo(sb, x0);
        FieldPrinter printer = MessageFormatter.appendAndCreatePrinter(sb, ", ", sb, x0);
        // Every value passes through RedactionUtils at level 1 before printing. The "*" suffix
        // marks the fields that writeFields requires; publicKey goes through printString while the
        // Booleans go through printValue.
        printer.printString(20, "publicKey*", RedactionUtils.redactString(1, this.publicKey));
        printer.printValue("nameRequired*", 21, RedactionUtils.redactValue(1, this.nameRequired));
        printer.printValue("emailRequired*", 22, RedactionUtils.redactValue(1, this.emailRequired));
        printer.printValue("dniRequired*", 23, RedactionUtils.redactValue(1, this.dniRequired));
        printer.printValue("postalCodeRequired*", 24, RedactionUtils.redactValue(1, this.postalCodeRequired));
        printer.printValue("countryRequired*", 25, RedactionUtils.redactValue(1, this.countryRequired));
        printer.printValue("cityRequired*", 26, RedactionUtils.redactValue(1, this.cityRequired));
        printer.printValue("streetAddress1Required*", 27, RedactionUtils.redactValue(1, this.streetAddress1Required));
        printer.printValue("payerNameRequired*", 28, RedactionUtils.redactValue(1, this.payerNameRequired));
        printer.printValue("firstNameRequired*", 29, RedactionUtils.redactValue(1, this.firstNameRequired));
        printer.printValue("lastNameRequired*", 30, RedactionUtils.redactValue(1, this.lastNameRequired));
        printer.printValue("phoneNumberRequired*", 31, RedactionUtils.redactValue(1, this.phoneNumberRequired));
        printer.printValue("cardNumberRequired*", 32, RedactionUtils.redactValue(1, this.cardNumberRequired));
        printer.printValue("expirationDateRequired*", 33, RedactionUtils.redactValue(1, this.expirationDateRequired));
        printer.printValue("cvvRequired*", 34, RedactionUtils.redactValue(1, this.cvvRequired));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView reader, int entityId) throws IOException {
        // Each tag from 20 to 34 overwrites its field, so a repeated tag keeps the last value
        // read. Returning true tells the caller the tag was consumed.
        switch (entityId) {
            case 20: {
                this.publicKey = messageReader.readString();
                return true;
            }
            case 21: {
                this.nameRequired = messageReader.readBool();
                return true;
            }
            case 22: {
                this.emailRequired = messageReader.readBool();
                return true;
            }
            case 23: {
                this.dniRequired = messageReader.readBool();
                return true;
            }
            case 24: {
                this.postalCodeRequired = messageReader.readBool();
                return true;
            }
            case 25: {
                this.countryRequired = messageReader.readBool();
                return true;
            }
            case 26: {
                this.cityRequired = messageReader.readBool();
                return true;
            }
            case 27: {
                this.streetAddress1Required = messageReader.readBool();
                return true;
            }
            case 28: {
                this.payerNameRequired = messageReader.readBool();
                return true;
            }
            case 29: {
                this.firstNameRequired = messageReader.readBool();
                return true;
            }
            case 30: {
                this.lastNameRequired = messageReader.readBool();
                return true;
            }
            case 31: {
                this.phoneNumberRequired = messageReader.readBool();
                return true;
            }
            case 32: {
                this.cardNumberRequired = messageReader.readBool();
                return true;
            }
            case 33: {
                this.expirationDateRequired = messageReader.readBool();
                return true;
            }
            case 34: {
                this.cvvRequired = messageReader.readBool();
                return true;
            }
        }
        // Tags outside 20 to 34 are passed to the parent, whose result decides whether they count
        // as consumed.
        return super.readField(messageReader, reader, entityId);
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        // toString uses Strategy.DEFAULT, so it gives the same redacted text that appendTo
        // produces for that strategy.
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
