/*
 * Pairs one kind of card data with its string value, for the wire and for logs. writeTo puts type
 * number 288 in field 1, the kind's fieldNumber in field 2 and the value in field 3, throwing
 * MissingFieldException when either is null. readField maps a read int from 1 to 22 back to a
 * CardField constant and stores the string as read. isInitialized demands both fields, matching
 * the starred labels that appendFields prints, and toString formats with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.CardField;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CardDataTuple implements ProtoMessage {
    /**
     * Required; on the wire it is the constant's fieldNumber, not its ordinal.
     */
    public CardField dataType;
    public String value;

    @Override
    public boolean isInitialized() {
        // Both fields are required; writeTo checks dataType before value and throws on the first
        // null it meets.
        return this.dataType != null && this.value != null;
    }

    @Override
    public int getId() {
        return 288;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = CardDataTuple.class;
        // A non-null type other than this class is refused before field 1 is written.
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 288);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            if(this.dataType == null) {
                throw new MissingFieldException("CardDataTuple", "dataType");
            }

            // readField maps the int back through its own table, where 4 gives CVV. The round trip
            // therefore holds only while each constant's fieldNumber matches that table.
            out.writeInt32Field(2, this.dataType.fieldNumber);
            if(this.value == null) {
                throw new MissingFieldException("CardDataTuple", "value");
            }

            out.writeStringField(3, this.value);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("CardDataTuple{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("dataType*", 2, RedactionUtils.redactValue(1, this.dataType));
        printer.printString(3, "value*", RedactionUtils.redactString(1, this.value));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
        // Starts null, so an int outside 1 to 22, which no case matches, stores null in dataType
        // and makes isInitialized false.
        CardField fieldType = null;
        switch(fieldNumber) {
            case 2: {
                switch(reader.readInt()) {
                    case 1: {
                        fieldType = CardField.NUMBER;
                        break;
                    }
                    case 2: {
                        fieldType = CardField.EXPIRE_MONTH;
                        break;
                    }
                    case 3: {
                        fieldType = CardField.EXPIRE_YEAR;
                        break;
                    }
                    case 4: {
                        fieldType = CardField.CVV;
                        break;
                    }
                    case 5: {
                        fieldType = CardField.POSTAL_CODE;
                        break;
                    }
                    case 6: {
                        fieldType = CardField.CARD_HOLDER_NAME;
                        break;
                    }
                    case 7: {
                        fieldType = CardField.EMAIL;
                        break;
                    }
                    case 8: {
                        fieldType = CardField.DNI;
                        break;
                    }
                    case 9: {
                        fieldType = CardField.IP_ADDRESS;
                        break;
                    }
                    case 10: {
                        fieldType = CardField.CARD_3DS_COMPLETE_URL;
                        break;
                    }
                    case 11: {
                        fieldType = CardField.CARD_3DS_CALLBACK_URL;
                        break;
                    }
                    case 12: {
                        fieldType = CardField.CARD_3DS_RESULT_PARAMS;
                        break;
                    }
                    case 13: {
                        fieldType = CardField.CARD_3DS_RESULT_BODY;
                        break;
                    }
                    case 14: {
                        fieldType = CardField.COUNTRY;
                        break;
                    }
                    case 15: {
                        fieldType = CardField.CITY;
                        break;
                    }
                    case 16: {
                        fieldType = CardField.STREET_ADDRESS_1;
                        break;
                    }
                    case 17: {
                        fieldType = CardField.SUPPORTS_3DS_PAYMENTS;
                        break;
                    }
                    case 18: {
                        fieldType = CardField.DNI_TYPE;
                        break;
                    }
                    case 19: {
                        fieldType = CardField.PHONE_NUMBER;
                        break;
                    }
                    case 20: {
                        fieldType = CardField.PAYER_NAME;
                        break;
                    }
                    case 21: {
                        fieldType = CardField.FIRST_NAME;
                        break;
                    }
                    case 22: {
                        fieldType = CardField.LAST_NAME;
                        break;
                    }
                }

                // Assigned after the inner switch, so an unknown code also clears a value set by
                // an earlier field 2.
                this.dataType = fieldType;
                return true;
            }
            case 3: {
                // Stored as read; appendFields passes it through RedactionUtils.redactString
                // before printing.
                this.value = reader.readString();
                return true;
            }
            default: {
                // Any other field number returns false and leaves both fields untouched.
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
