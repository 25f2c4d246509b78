/*
 * Holds a payment error record and moves it between the wire, a log string and its public fields.
 * writeTo emits the type number 1112 as field 1, then the required code, message and
 * paymentErrorType, plus attribute, paymentErrorId and commonPaymentError when set. readField
 * fills the same fields back with one call per field number read. isInitialized checks the three
 * fields that writeTo throws on, and toString goes through appendFields with the default strategy.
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
import proto.MissingFieldException;
import text.TextBuilder;

public final class ApiPaymentError implements ProtoMessage {
    public String code;
    public String attribute;
    /**
     * Optional; written as field 7 from its code, and a read code outside 1 to 10 leaves it null.
     */
    public PaymentFailureReason commonPaymentError;
    public String message;
    /**
     * Required by isInitialized and writeTo; written as field 5 from its code, and a read code
     * outside 1 to 3 leaves it null.
     */
    public PaymentErrorType paymentErrorType;
    public String paymentErrorId;

    @Override
    public boolean isInitialized() {
        // These are the same three fields whose absence makes writeTo throw, so true means writeTo
        // will not raise MissingFieldException.
        return this.code != null && this.message != null && this.paymentErrorType != null;
    }

    @Override
    public int getId() {
        return 1112;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = ApiPaymentError.class;
        // Any non-null type other than this class is refused before anything is written; a null
        // type passes.
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 1112);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            // Each required check runs just before its own field, so a null message throws after
            // field 2 has already gone to out.
            if(this.code == null) {
                throw new MissingFieldException("ApiPaymentError", "code");
            }

            out.writeStringField(2, this.code);
            if(this.message == null) {
                throw new MissingFieldException("ApiPaymentError", "message");
            }

            out.writeStringField(3, this.message);
            if(this.attribute != null) {
                out.writeStringField(4, this.attribute);
            }
			
            if(this.paymentErrorType == null) {
                throw new MissingFieldException("ApiPaymentError", "paymentErrorType");
            }

            out.writeInt32Field(5, this.paymentErrorType.code);
            if(this.paymentErrorId != null) {
                out.writeStringField(6, this.paymentErrorId);
            }

            if(this.commonPaymentError != null) {
                out.writeInt32Field(7, this.commonPaymentError.code);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiPaymentError{");
        // A ready strategy cuts the output to the class name and "..}" without reading any field.
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printString(2, "code*", RedactionUtils.redactString(1, this.code));
        printer.printString(3, "message*", RedactionUtils.redactString(1, this.message));
        printer.printString(4, "attribute", RedactionUtils.redactString(1, this.attribute));
        // The asterisk in a label marks the fields that isInitialized requires.
        printer.printValue("paymentErrorType*", 5, RedactionUtils.redactValue(1, this.paymentErrorType));
        printer.printString(6, "paymentErrorId", RedactionUtils.redactString(1, this.paymentErrorId));
        printer.printValue("commonPaymentError", 7, RedactionUtils.redactValue(1, this.commonPaymentError));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
        switch(fieldNumber) {
            case 2: {
                this.code = reader.readString();
                return true;
            }
            case 3: {
                this.message = reader.readString();
                return true;
            }
            case 4: {
                this.attribute = reader.readString();
                return true;
            }
            case 5: {
                // The int is consumed even for an unknown code: for example 4 sets
                // paymentErrorType to null and still returns true, so isInitialized then reports
                // false.
                switch(reader.readInt()) {
                    case 1: {
                        this.paymentErrorType = PaymentErrorType.CARD_ERROR;
                        break;
                    }
                    case 2: {
                        this.paymentErrorType = PaymentErrorType.BANK_ERROR;
                        break;
                    }
                    case 3: {
                        this.paymentErrorType = PaymentErrorType.SETTINGS_ERROR;
                        break;
                    }
                    default: {
                        this.paymentErrorType = null;
                        break;
                    }
                }

                return true;
            }
            case 6: {
                this.paymentErrorId = reader.readString();
                return true;
            }
            case 7: {
                // Codes 1 to 10 map to a reason; any other code clears the field rather than
                // keeping an earlier value.
                switch(reader.readInt()) {
                    case 1: {
                        this.commonPaymentError = PaymentFailureReason.INSUFFICIENT_FUNDS;
                        break;
                    }
                    case 2: {
                        this.commonPaymentError = PaymentFailureReason.WITHDRAWAL_LIMIT_EXCEEDED;
                        break;
                    }
                    case 3: {
                        this.commonPaymentError = PaymentFailureReason.INCORRECT_CARD_DETAILS;
                        break;
                    }
                    case 4: {
                        this.commonPaymentError = PaymentFailureReason.THREE_D_SECURE_REQUIRED;
                        break;
                    }
                    case 5: {
                        this.commonPaymentError = PaymentFailureReason.UNSUPPORTED_CARD_TYPE;
                        break;
                    }
                    case 6: {
                        this.commonPaymentError = PaymentFailureReason.ENCRYPTION_KEY_STALE;
                        break;
                    }
                    case 7: {
                        this.commonPaymentError = PaymentFailureReason.THREE_D_SECURE_FAILED;
                        break;
                    }
                    case 8: {
                        this.commonPaymentError = PaymentFailureReason.GATEWAY_TIMEOUT;
                        break;
                    }
                    case 9: {
                        this.commonPaymentError = PaymentFailureReason.INVALID_PHONE_NUMBER;
                        break;
                    }
                    case 10: {
                        this.commonPaymentError = PaymentFailureReason.TOO_MANY_ATTEMPTS;
                        break;
                    }
                    default: {
                        this.commonPaymentError = null;
                        break;
                    }
                }

                return true;
            }
            default: {
                // False tells the caller that this number is not one of fields 2 to 7, and nothing
                // is stored.
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        // If Strategy.DEFAULT reports isReady, the result is only "ApiPaymentError{..}".
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
