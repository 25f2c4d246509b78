/*
 * Carries the data for adding a payment card: a gateway entity id, a name, a gateway choice, an
 * optional client key and a sandbox flag. serialize writes the message id and then hands off to
 * writeFields. writeFields emits each field under its own tag and throws MissingFieldException for
 * any required field left null. mergeField does the reverse one tag at a time, so a reader calls
 * it once per incoming tag, and appendTo renders a redacted text form that toString reuses.
 * isValid, the asterisked labels in appendTo and the throwing branches of writeFields all name the
 * same four required fields, so a change to one needs the same change in the others.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.PaymentGateway;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public class AddCardInfo
implements ProtoMessage {
    /**
     * Required; written as a nested message under tag 1 and read back from tag 1 by mergeField.
     */
    public EntityId paymentGatewayId;
    public String name;
    /**
     * Required; only its numeric code goes on the wire under tag 4, and mergeField turns that code
     * back into a constant.
     */
    public PaymentGateway paymentGateway;
    /**
     * The only optional field: writeFields skips it when null instead of throwing.
     */
    public String clientKey;
    /**
     * Boxed so that null can mean unset; writeFields throws when it is null rather than writing
     * false.
     */
    public Boolean sandbox;

    /**
     * True only when every required field is set; clientKey is not checked, so a message without
     * one still passes.
     */
    @Override
    public boolean isValid() {
        return this.paymentGatewayId != null && this.name != null && this.paymentGateway != null && this.sandbox != null;
    }

    /**
     * Constant message id; serialize writes the same value as its leading uint32 field, so the two
     * must stay equal.
     */
    @Override
    public int getId() {
        return 649;
    }

    /**
     * A non-null cls other than AddCardInfo raises a RuntimeException before anything is written;
     * a null cls places no constraint on the type.
     */
    @Override
    public void serialize(TaggedHolder taggedHolder, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(AddCardInfo.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(this.getClass()), " does not extends ", String.valueOf(cls)));
        }
        // The id goes out first, before any field, so it leads the encoded message.
        taggedHolder.writeUInt32Field(1, 649);
        this.writeFields(taggedHolder, typed, cls);
    }

    /**
     * The condition is null when cls is null or AddCardInfo itself, and writing continues; for any
     * other class it returns without writing, a case that serialize has already turned into an
     * exception.
     */
    public void writeFields(TaggedHolder taggedHolder, boolean typed, Class cls) throws IOException {
        if (!((cls == null ? null : (cls.equals(AddCardInfo.class) ? null : cls)) == null)) {
            return;
        }
        // Fields are emitted in ascending tag order 1, 3, 4, 7, 10; a MissingFieldException
        // partway through leaves the earlier fields already handed to the holder.
        if (this.paymentGatewayId != null) {
            // With typed set, the EntityId class token is passed along with the value; otherwise
            // null is passed in its place.
            taggedHolder.writeGroupField(1, typed, typed ? EntityId.class : null, this.paymentGatewayId);
        } else {
            throw new MissingFieldException("AddCardInfo", "paymentGatewayId");
        }
        if (this.name != null) {
            taggedHolder.writeStringField(3, this.name);
        } else {
            throw new MissingFieldException("AddCardInfo", "name");
        }
        if (this.paymentGateway != null) {
            // Writes the constant's code, so every code written here must have a matching case in
            // mergeField to read back.
            taggedHolder.writeInt32Field(4, this.paymentGateway.code);
        } else {
            throw new MissingFieldException("AddCardInfo", "paymentGateway");
        }
        if (this.clientKey != null) {
            taggedHolder.writeStringField(7, this.clientKey);
        }
        if (this.sandbox != null) {
            taggedHolder.writeBoolField(10, this.sandbox);
        } else {
            throw new MissingFieldException("AddCardInfo", "sandbox");
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("AddCardInfo{");
        // When the strategy reports ready, the output is cut short to "AddCardInfo{..}" and no
        // field value is read.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // Each value passes through RedactionUtils before printing, so the text holds the hashed
        // or redacted form rather than the raw value; an asterisk in a label marks a field that
        // isValid requires.
        fieldPrinter.printMessage(1, "paymentGatewayId*", RedactionUtils.hashObject(this.paymentGatewayId, 1));
        fieldPrinter.printString(3, "name*",
                RedactionUtils.redactString(1, this.name));
        fieldPrinter.printValue("paymentGateway*",4,
                RedactionUtils.redactValue(1, this.paymentGateway));
        // clientKey passes 3 as its redaction argument where every other field here passes 1.
        fieldPrinter.printString(7, "clientKey",
                RedactionUtils.redactString(3, this.clientKey));
        fieldPrinter.printValue("sandbox*", 10,
                RedactionUtils.redactValue(1, this.sandbox));
        textBuilder.appendString("}");
    }

    /**
     * Decodes the single field whose tag is n and returns true; any other tag returns false and
     * leaves every field unchanged. A tag seen twice overwrites the earlier value.
     */
    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView view, int n) throws IOException {
        PaymentGateway paymentGateway;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                this.paymentGatewayId = (EntityId)messageReader.readMessage(view);
                break;
            }
            case 7: {
                this.clientKey = messageReader.readString();
                break;
            }
            case 10: {
                this.sandbox = messageReader.readBool();
                break;
            }
            case 3: {
                this.name = messageReader.readString();
                break;
            }
            case 4: {
                // Maps wire codes 0 to 43 onto PaymentGateway constants, with no case for 3 or 10.
                // Any unlisted code, such as 3 or 44, falls to default and yields null, which
                // makes isValid false and a later writeFields throw for paymentGateway.
                switch (messageReader.readInt32()) {
                    default: {
                        paymentGateway = null;
                        break;
                    }
                    case 43: {
                        paymentGateway = PaymentGateway.TRANZILLA;
                        break;
                    }
                    case 42: {
                        paymentGateway = PaymentGateway.STRIPE_PIX;
                        break;
                    }
                    case 41: {
                        paymentGateway = PaymentGateway.STRIPE_IDEAL;
                        break;
                    }
                    case 40: {
                        paymentGateway = PaymentGateway.QI_CARD;
                        break;
                    }
                    case 39: {
                        paymentGateway = PaymentGateway.FENVIBEX_ORANGE_MONEY;
                        break;
                    }
                    case 38: {
                        paymentGateway = PaymentGateway.RAHAL;
                        break;
                    }
                    case 37: {
                        paymentGateway = PaymentGateway.DANA_E_WALLET;
                        break;
                    }
                    case 36: {
                        paymentGateway = PaymentGateway.ZALTEVEX;
                        break;
                    }
                    case 35: {
                        paymentGateway = PaymentGateway.PAY_WAY;
                        break;
                    }
                    case 34: {
                        paymentGateway = PaymentGateway.ZAIN_CASH;
                        break;
                    }
                    case 33: {
                        paymentGateway = PaymentGateway.HYPERPAY_APPLE_PAY;
                        break;
                    }
                    case 32: {
                        paymentGateway = PaymentGateway.FENVIBEX_MPESA;
                        break;
                    }
                    case 31: {
                        paymentGateway = PaymentGateway.FONDY;
                        break;
                    }
                    case 30: {
                        paymentGateway = PaymentGateway.STRIPE_APPLE_PAY;
                        break;
                    }
                    case 29: {
                        paymentGateway = PaymentGateway.MONTY_PAY;
                        break;
                    }
                    case 28: {
                        paymentGateway = PaymentGateway.FENVIBEX_MTN;
                        break;
                    }
                    case 27: {
                        paymentGateway = PaymentGateway.MIDTRANS_GOPAY;
                        break;
                    }
                    case 26: {
                        paymentGateway = PaymentGateway.E_COM_CHARGE;
                        break;
                    }
                    case 25: {
                        paymentGateway = PaymentGateway.MIDTRANS;
                        break;
                    }
                    case 24: {
                        paymentGateway = PaymentGateway.IPAY;
                        break;
                    }
                    case 23: {
                        paymentGateway = PaymentGateway.D_LOCAL;
                        break;
                    }
                    case 22: {
                        paymentGateway = PaymentGateway.SMART_PAY;
                        break;
                    }
                    case 21: {
                        paymentGateway = PaymentGateway.CHECKOUT_COM_APPLE_PAY;
                        break;
                    }
                    case 20: {
                        paymentGateway = PaymentGateway.ZOOZ_PIX;
                        break;
                    }
                    case 19: {
                        paymentGateway = PaymentGateway.ZOOZ;
                        break;
                    }
                    case 18: {
                        paymentGateway = PaymentGateway.OMANNET;
                        break;
                    }
                    case 17: {
                        paymentGateway = PaymentGateway.FIRST_ATLANTIC_COMMERCE;
                        break;
                    }
                    case 16: {
                        paymentGateway = PaymentGateway.SMPAY;
                        break;
                    }
                    case 15: {
                        paymentGateway = PaymentGateway.CREDIMAX;
                        break;
                    }
                    case 14: {
                        paymentGateway = PaymentGateway.MOCK;
                        break;
                    }
                    case 13: {
                        paymentGateway = PaymentGateway.WHOOSH;
                        break;
                    }
                    case 12: {
                        paymentGateway = PaymentGateway.FENVIBEX;
                        break;
                    }
                    case 11: {
                        paymentGateway = PaymentGateway.BEPAID;
                        break;
                    }
                    case 9: {
                        paymentGateway = PaymentGateway.CHECKOUT_COM;
                        break;
                    }
                    case 8: {
                        paymentGateway = PaymentGateway.OBSOLETE_PAYFORT_START;
                        break;
                    }
                    case 7: {
                        paymentGateway = PaymentGateway.MERCADO_PAGO;
                        break;
                    }
                    case 6: {
                        paymentGateway = PaymentGateway.HYPERPAY;
                        break;
                    }
                    case 5: {
                        paymentGateway = PaymentGateway.PAYURU;
                        break;
                    }
                    case 4: {
                        paymentGateway = PaymentGateway.PAYU;
                        break;
                    }
                    case 2: {
                        paymentGateway = PaymentGateway.STRIPE;
                        break;
                    }
                    case 1: {
                        paymentGateway = PaymentGateway.BRAINTREE;
                        break;
                    }
                    case 0: {
                        paymentGateway = PaymentGateway.PAY_GATE;
                    }
                }
                // Assigned even when null, so an unknown code clears a gateway read earlier from
                // the same tag.
                this.paymentGateway = paymentGateway;
            }
        }
        return true;
    }

    /**
     * Renders with Strategy.DEFAULT, so how many fields appear depends on that strategy.
     */
    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
