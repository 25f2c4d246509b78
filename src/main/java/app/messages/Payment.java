/*
 * Holds one payment record: ids for the payment, its reference, author, payer, card and corporate
 * account, along with amounts, fees, method, status, timestamps, card errors and raw request and
 * response bytes. serialize writes the message id and then every set field in ascending tag order
 * from 1 to 60, throwing MissingFieldException at the first null required field. readField decodes
 * one tag per call and accumulates repeated errors. isInitialized, the asterisked labels in
 * appendTo and the throwing branches of serialize name the same seven required fields.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.payment6.PaymentStatus3;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class Payment implements ProtoMessage {
    /**
     * Amounts are nested Money messages: money under tag 6, authorizationMoney under 17 and
     * appliedTransactionalFee under 20, each optional.
     */
    public Money appliedTransactionalFee;
    public Money authorizationMoney;
    /**
     * Primitive, so zero stands for absent: serialize skips it when it is 0, and reading a message
     * without tag 18 leaves it 0.
     */
    public long authorizedAt;
    public EntityId authorProfileId;
    public EntityId cardId;
    /**
     * Follows the same zero-means-absent rule as authorizedAt, under tag 12.
     */
    public long completedAt;
    /**
     * Raw list whose elements serialize casts to CreditCardError; an element of any other type
     * throws ClassCastException while writing.
     */
    public ArrayList errors;
    public Money money;
    /**
     * Written as raw bytes under tag 59, and responseData under 60; both are skipped only when
     * null, so an empty array is still written.
     */
    public byte[] requestData;

    public byte[] responseData;
    public EntityId payerProfileId;
    public EntityId corporateAccountId;
    public PaymentMethod method;
    public PaymentStatus3 paymentStatus;
    /**
     * A Fee message under tag 21, separate from appliedTransactionalFee, which is a Money under
     * tag 20.
     */
    public Fee transactionalFee;
    public String payment3dsUrl;
    /**
     * Boxed, unlike the other two timestamps, so that null can mark it missing; it is required.
     */
    public Long requestedAt;
    public EntityId paymentId;
    public EntityId referenceId;

    @Override
    public final boolean isInitialized() {
        // Seven required fields; money, card, fees, errors, url, the other timestamps and both
        // byte arrays may all be null or zero.
        return this.paymentId != null && this.referenceId != null && this.method != null && this.authorProfileId != null && this.paymentStatus != null && this.requestedAt != null && this.payerProfileId != null;
    }

    @Override
    public final int getId() {
        return 161;
    }

    @Override
    public final void serialize(final TaggedHolder taggedHolder, final boolean typed, final Class cls) throws IOException {
        if (cls != null && !cls.equals(this.getClass())) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(this.getClass()), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 161);
        // A null or matching cls continues; a mismatched one threw above.
        if (((cls == null) ? null : (cls.equals(this.getClass()) ? null : cls)) != null) {
            return;
        }
        // A missing required field throws after the earlier fields have already been passed to the
        // holder, so a failed call can leave a partial message behind.
        if (this.paymentId != null) {
            taggedHolder.writeGroupField(1, typed, typed ? EntityId.class : null, this.paymentId);
        } else {
            throw new MissingFieldException("Payment", "paymentId");
        }
        if (this.referenceId != null) {
            taggedHolder.writeGroupField(2, typed, typed ? EntityId.class : null, this.referenceId);
        } else {
            throw new MissingFieldException("Payment", "referenceId");
        }
        if (this.method != null) {
            // Written as the method's code; readField turns it back through
            // PaymentMethod.fromCode.
            taggedHolder.writeInt32Field(5, this.method.code);
        } else {
            throw new MissingFieldException("Payment", "method");
        }
        if (this.money != null) {
            taggedHolder.writeGroupField(6, typed, typed ? Money.class : null, this.money);
        }
        if (this.authorProfileId != null) {
            taggedHolder.writeGroupField(8, typed, typed ? EntityId.class : null, this.authorProfileId);
        } else {
            throw new MissingFieldException("Payment", "authorProfileId");
        }
        if (this.cardId != null) {
            taggedHolder.writeGroupField(9, typed, typed ? EntityId.class : null, this.cardId);
        }
        if (this.paymentStatus != null) {
            taggedHolder.writeInt32Field(10, this.paymentStatus.code);
        } else {
            throw new MissingFieldException("Payment", "paymentStatus");
        }
        if (this.requestedAt != null) {
            taggedHolder.writeInt64Field(11, this.requestedAt);
        } else {
            throw new MissingFieldException("Payment", "requestedAt");
        }
        if (this.completedAt != 0L) {
            taggedHolder.writeInt64Field(12, this.completedAt);
        }
        if (this.payerProfileId != null) {
            taggedHolder.writeGroupField(13, typed, typed ? EntityId.class : null, this.payerProfileId);
        } else {
            throw new MissingFieldException("Payment", "payerProfileId");
        }
        // Each error becomes its own tag 15 entry, so a list of three errors writes tag 15 three
        // times, and an empty list writes nothing.
        if (this.errors != null) {
            final Iterator iterator = this.errors.iterator();
            while (iterator.hasNext()) {
                taggedHolder.writeGroupField(15, typed, typed ? CreditCardError.class : null, (CreditCardError)iterator.next());
            }
        }
        if (this.authorizationMoney != null) {
            taggedHolder.writeGroupField(17, typed, typed ? Money.class : null, this.authorizationMoney);
        }
        if (this.authorizedAt != 0L) {
            taggedHolder.writeInt64Field(18, this.authorizedAt);
        }
        if (this.payment3dsUrl != null) {
            taggedHolder.writeStringField(19, this.payment3dsUrl);
        }
        if (this.appliedTransactionalFee != null) {
            taggedHolder.writeGroupField(20, typed, typed ? Money.class : null, this.appliedTransactionalFee);
        }
        if (this.transactionalFee != null) {
            taggedHolder.writeGroupField(21, typed, typed ? Fee.class : null, this.transactionalFee);
        }
        if (this.corporateAccountId != null) {
            taggedHolder.writeGroupField(22, typed, typed ? EntityId.class : null, this.corporateAccountId);
        }
        if (this.requestData != null) {
            taggedHolder.writeBytesField(59, this.requestData);
        }
        if (this.responseData != null) {
            taggedHolder.writeBytesField(60, this.responseData);
        }
    }

    @Override
    public final void appendTo(final TextBuilder textBuilder, final Strategy strategy) {
        textBuilder.appendString("Payment{");
        // A ready strategy prints only "Payment{..}" and reads no field.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printMessage(1, "paymentId*", RedactionUtils.hashObject(this.paymentId, 1));
        fieldPrinter.printMessage(2, "referenceId*", RedactionUtils.hashObject(this.referenceId, 1));
        fieldPrinter.printValue("method*", 5, RedactionUtils.redactValue(1, this.method));
        fieldPrinter.printMessage(6, "money", RedactionUtils.redactMessage(this.money));
        fieldPrinter.printMessage(8, "authorProfileId*", RedactionUtils.hashObject(this.authorProfileId, 1));
        fieldPrinter.printMessage(9, "cardId", RedactionUtils.hashObject(this.cardId, 1));
        fieldPrinter.printValue("paymentStatus*", 10, RedactionUtils.redactValue(1, this.paymentStatus));
        fieldPrinter.printValue("requestedAt*", 11, RedactionUtils.redactValue(1, this.requestedAt));
        fieldPrinter.printValue("completedAt", 12, RedactionUtils.redactValue(1, this.completedAt));
        fieldPrinter.printMessage(13, "payerProfileId*", RedactionUtils.hashObject(this.payerProfileId, 1));
        // The whole list goes through redactMessages and is printed as one repeated entry under
        // tag 15.
        fieldPrinter.printRepeated("errors", RedactionUtils.redactMessages(this.errors), 15);
        fieldPrinter.printMessage(17, "authorizationMoney", RedactionUtils.redactMessage(this.authorizationMoney));
        fieldPrinter.printValue("authorizedAt", 18, RedactionUtils.redactValue(1, this.authorizedAt));
        fieldPrinter.printString(19, "payment3dsUrl", RedactionUtils.redactString(1, this.payment3dsUrl));
        fieldPrinter.printMessage(20, "appliedTransactionalFee", RedactionUtils.redactMessage(this.appliedTransactionalFee));
        fieldPrinter.printMessage(21, "transactionalFee", RedactionUtils.redactMessage(this.transactionalFee));
        fieldPrinter.printMessage(22, "corporateAccountId", RedactionUtils.hashObject(this.corporateAccountId, 1));
        // Byte arrays pass through redactValue like the scalar fields rather than being printed as
        // text.
        fieldPrinter.printValue("requestData", 59, RedactionUtils.redactValue(1, this.requestData));
        fieldPrinter.printValue("responseData", 60, RedactionUtils.redactValue(1, this.responseData));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader messageReader, final MinimizableView view, final int n) throws IOException {
        // Starts null, so an unrecognised status code leaves paymentStatus null.
        PaymentStatus3 status = null;
        switch (n) {
            default: {
                return false;
            }
            case 22: {
                this.corporateAccountId = (EntityId) messageReader.readMessage(view);
                break;
            }
            case 21: {
                this.transactionalFee = (Fee) messageReader.readMessage(view);
                break;
            }
            case 20: {
                this.appliedTransactionalFee = (Money) messageReader.readMessage(view);
                break;
            }
            case 19: {
                this.payment3dsUrl = messageReader.readString();
                break;
            }
            case 18: {
                this.authorizedAt = messageReader.readInt64();
                break;
            }
            case 17: {
                this.authorizationMoney = (Money) messageReader.readMessage(view);
                break;
            }
            case 15: {
                // The list is created on the first error tag and appended to on each later one, so
                // errors accumulate across calls; every other tag overwrites its field instead.
                if (this.errors == null) {
                    this.errors = new ArrayList();
                }
                this.errors.add((CreditCardError)messageReader.readMessage(view));
                break;
            }
            case 13: {
                this.payerProfileId = (EntityId) messageReader.readMessage(view);
                break;
            }
            case 12: {
                this.completedAt = messageReader.readInt64();
                break;
            }
            case 11: {
                this.requestedAt = messageReader.readInt64();
                break;
            }
            case 10: {
                // Recognised codes are 1, 2, 3 and 10 to 15. Any other, such as 4, leaves status
                // null, so isInitialized turns false and serialize throws for paymentStatus.
                switch (messageReader.readInt32()) {
                    default: {
                        break;
                    }
                    case 15: {
                        status = PaymentStatus3.VALIDATING_3DS;
                        break;
                    }
                    case 14: {
                        status = PaymentStatus3.PROCESSING_3DS;
                        break;
                    }
                    case 13: {
                        status = PaymentStatus3.REFUNDED;
                        break;
                    }
                    case 12: {
                        status = PaymentStatus3.AUTHORIZED_VOIDED;
                        break;
                    }
                    case 11: {
                        status = PaymentStatus3.AUTHORIZED;
                        break;
                    }
                    case 10: {
                        status = PaymentStatus3.OBSOLETE_NO_FUNDS;
                        break;
                    }
                    case 3: {
                        status = PaymentStatus3.REJECTED;
                        break;
                    }
                    case 2: {
                        status = PaymentStatus3.PROCESSING;
                        break;
                    }
                    case 1: {
                        status = PaymentStatus3.PAID;
                        break;
                    }
                }
                this.paymentStatus = status;
                break;
            }
            case 60: {
                this.responseData = messageReader.readBytes();
                break;
            }
            case 59: {
                this.requestData = messageReader.readBytes();
                break;
            }
            case 9: {
                this.cardId = (EntityId) messageReader.readMessage(view);
                break;
            }
            case 8: {
                this.authorProfileId = (EntityId) messageReader.readMessage(view);
                break;
            }
            case 6: {
                this.money = (Money) messageReader.readMessage(view);
                break;
            }
            case 5: {
                // How an unknown code converts is left to PaymentMethod.fromCode.
                this.method = PaymentMethod.fromCode(messageReader.readInt32());
                break;
            }
            case 2: {
                this.referenceId = (EntityId) messageReader.readMessage(view);
                break;
            }
            case 1: {
                this.paymentId = (EntityId) messageReader.readMessage(view);
                break;
            }
        }
        // Reached for every known tag; only the default case returns false.
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
