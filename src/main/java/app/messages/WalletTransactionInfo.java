/*
 * Adds wallet transaction data to Money's fields: an entity id, timestamp, category, operation,
 * balance, optional comment and generation. readField decodes field numbers 1 and 5–10 and passes
 * every other number to Money. writeFields and writeTo encode the same numbers back under message
 * id 263, and appendTo renders a redacted text form that toString uses. Each added field except
 * comment is required: isInitialized checks them, and writeFields throws MissingFieldException on
 * the first null one. copy() duplicates the state, copying the nested EntityId through its own
 * copy().
 */
package app.messages;

import app.holder2.TaggedHolder;
import printer.FieldPrinter;
import app.payment6.EntityId;
import app.payment6.Money;
import model.TransactionCategory;
import app.payment6.TransactionType;
import app.policy.Strategy;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;

import java.io.IOException;

/**
 * Each override combines Money's handling of the inherited fields with the fields declared here.
 * readField and writeTo pass to Money only what this class does not handle itself.
 */
public final class WalletTransactionInfo extends Money {

    @Override
    public final Money copy() {
        // super.copy() yields a Money that already carries the inherited state, and the Money
        // constructor takes it over. The added fields are then set on the result.
        WalletTransactionInfo result = new WalletTransactionInfo(super.copy());
        // transactionId is the only added field copied deeply, and a null one stays null in the
        // copy. The other fields are shared by reference.
        if (this.transactionId != null) {
            result.transactionId = this.transactionId.copy();
        }
        result.timestamp = this.timestamp;
        result.category = this.category;
        result.operation = this.operation;
        result.balance = this.balance;
        result.comment = this.comment;
        result.generation = this.generation;
        return result;
    }

    /**
     * Used by copy() to start from a Money that already holds the inherited state.
     */
    public WalletTransactionInfo(Money money) {
        super(money);
    }

    /**
     * Leaves every added field null, so isInitialized() stays false until the required fields are
     * read or set.
     */
    public WalletTransactionInfo() {
    }

    /**
     * Field 1, required, written as a nested group.
     */
    public EntityId transactionId;

    /**
     * Field 5, int64, required.
     */
    public Long timestamp;

    /**
     * Field 6, required, written as its int32 value. When read, it goes through readField's fixed
     * table, where unknown numbers give null.
     */
    public TransactionCategory category;

    /**
     * Field 7, required; only the wire values 1, 2 and 3 map to a constant when read.
     */
    public TransactionType operation;

    /**
     * Field 8, int64, required.
     */
    public Long balance;

    /**
     * Field 9, the one optional field: skipped on write when null and never checked by
     * isInitialized.
     */
    public String comment;

    /**
     * Field 10, int64, required.
     */
    public Long generation;

    @Override
    public final void writeFields(TaggedHolder dst, boolean sizePrefixed, Class messageType) throws IOException {
        // A messageType naming this class is treated as null, so Money's fields and this class's
        // fields are both written. Any other non-null type is passed on to Money, and none of this
        // class's fields are written.
        if (messageType != null) {
            if (messageType.equals(WalletTransactionInfo.class)) {
                messageType = null;
            }
        }
        super.writeFields(dst, sizePrefixed, messageType);
        if (messageType == null) {
            // Each required field is checked just before it is written. A missing one throws
            // MissingFieldException while the fields before it are already in dst.
            if (this.transactionId == null) {
                throw new MissingFieldException(
                        "WalletTransactionInfo",
                        "transactionId");
            }
            // EntityId.class is passed as the type only when sizePrefixed is true; otherwise null
            // is passed.
            dst.writeGroupField(1, sizePrefixed, sizePrefixed ? EntityId.class : null, this.transactionId);
            if (this.timestamp == null) {
                throw new MissingFieldException("WalletTransactionInfo",
                        "timestamp");
            }
            dst.writeInt64Field(5, this.timestamp);
            if (this.category == null) {
                throw new MissingFieldException("WalletTransactionInfo",
                        "category");
            }
            dst.writeInt32Field(6, this.category.value);
            if (this.operation == null) {
                throw new MissingFieldException("WalletTransactionInfo",
                        "operation");
            }
            dst.writeInt32Field(7, this.operation.value);
            if (this.balance == null) {
                throw new MissingFieldException("WalletTransactionInfo",
                        "balance");
            }
            dst.writeInt64Field(8, this.balance);
            if (this.comment != null) {
                dst.writeStringField(9, this.comment);
            }
            if (this.generation == null) {
                throw new MissingFieldException("WalletTransactionInfo",
                        "generation");
            }
            dst.writeInt64Field(10, this.generation);
            return;
        }
    }

    @Override
    public final boolean isInitialized() {
        return super.isInitialized()
                && this.transactionId != null && this.timestamp != null && this.category != null
                && this.operation != null && this.balance != null && this.generation != null;
    }

    /**
     * Message id 263, the same value writeTo emits as field 1.
     */
    @Override
    public final int getId() {
        return 263;
    }

    @Override
    public final void writeTo(TaggedHolder dst, boolean sizePrefixed, Class messageType) throws IOException {
        // For a null type or this class, writes 263 as uint32 field 1 and then every field. For
        // any other type, Money writes the message instead.
        if (messageType == null || messageType.equals(WalletTransactionInfo.class)) {
            dst.writeUInt32Field(1, 263);
            writeFields(dst, sizePrefixed, messageType);
            return;
        }
        super.writeTo(dst, sizePrefixed, messageType);
    }

    @Override
    public final void appendTo(TextBuilder tb, Strategy policy) {
        tb.appendString("WalletTransactionInfo{");
        // When policy.isReady() is true, the whole output is WalletTransactionInfo{..} and no
        // field value is read.
        if (policy.isReady()) {
            tb.appendString("..}");
            return;
        }
        super.appendTo(tb, policy);
        // Labels with a trailing * mark the fields that isInitialized requires. transactionId goes
        // through hashObject, and the other fields go through redactValue or redactString at the
        // levels passed.
        FieldPrinter p = MessageFormatter.beginFields(tb,
                ", ", tb, policy);
        p.appendMessage(1, "transactionId*",
                RedactionUtils.hashObject(this.transactionId, 1));
        p.appendRequired("timestamp*", 5,
                RedactionUtils.redactValue(1, this.timestamp));
        p.appendRequired("category*", 6,
                RedactionUtils.redactValue(1, this.category));
        p.appendRequired("operation*", 7,
                RedactionUtils.redactValue(1, this.operation));
        p.appendRequired("balance*", 8,
                RedactionUtils.redactValue(1, this.balance));
        p.appendOptional(9, "comment",
                RedactionUtils.redactString(3, this.comment));
        p.appendRequired("generation*", 10,
                RedactionUtils.redactValue(1, this.generation));
        tb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader src, MinimizableView pool, int fieldNumber) throws IOException {
        TransactionCategory enumValue = null;
        switch (fieldNumber) {
            case 1:
                this.transactionId = (EntityId) src.readMessage(pool);
                return true;
            case 5:
                this.timestamp = src.readLong();
                return true;
            case 6:
                // Maps the wire number to a category. Wire value 6, numbers above 46 and negative
                // numbers match no case, so category becomes null and the message then fails
                // isInitialized. For example, 7 gives ADMIN_CHARGE and 6 gives null.
                switch (src.readInt()) {
                    case 0:
                        enumValue = TransactionCategory.WITHDRAWAL;
                        break;
                    case 1:
                        enumValue = TransactionCategory.TOP_UP;
                        break;
                    case 2:
                        enumValue = TransactionCategory.ORDER_PAYMENT_CASH;
                        break;
                    case 3:
                        enumValue = TransactionCategory.ORDER_PAYMENT_CREDIT_CARD;
                        break;
                    case 4:
                        enumValue = TransactionCategory.SUBSCRIPTION_FEE;
                        break;
                    case 5:
                        enumValue = TransactionCategory.COMPANY_CHARGE;
                        break;
                    case 7:
                        enumValue = TransactionCategory.ADMIN_CHARGE;
                        break;
                    case 8:
                        enumValue = TransactionCategory.EXTRA_DRIVER_LICENSE_FEE;
                        break;
                    case 9:
                        enumValue = TransactionCategory.EXTRA_SERVICE_FEE;
                        break;
                    case 10:
                        enumValue = TransactionCategory.ORDER_FEE;
                        break;
                    case 11:
                        enumValue = TransactionCategory.REFUND;
                        break;
                    case 12:
                        enumValue = TransactionCategory.CASH_TRANSACTION_FEE;
                        break;
                    case 13:
                        enumValue = TransactionCategory.CREDIT_CARD_TRANSACTION_FEE;
                        break;
                    case 14:
                        enumValue = TransactionCategory.ORDER_PAYMENT_COUPON;
                        break;
                    case 15:
                        enumValue = TransactionCategory.TERMINAL_TRANSACTION_FEE;
                        break;
                    case 16:
                        enumValue = TransactionCategory.PAYOUT;
                        break;
                    case 17:
                        enumValue = TransactionCategory.ORDER_CANCEL_FEE;
                        break;
                    case 18:
                        enumValue = TransactionCategory.GROWTH_DRIVER_FEE;
                        break;
                    case 19:
                        enumValue = TransactionCategory.MERCHANT_PAYMENT;
                        break;
                    case 20:
                        enumValue = TransactionCategory.SUSPENDED;
                        break;
                    case 21:
                        enumValue = TransactionCategory.REACTIVATED;
                        break;
                    case 22:
                        enumValue = TransactionCategory.CREDIT_TRANSFER;
                        break;
                    case 23:
                        enumValue = TransactionCategory.THIRD_PARTY_TRANSACTION_FEE;
                        break;
                    case 24:
                        enumValue = TransactionCategory.ORDER_PAYMENT_THIRD_PARTY;
                        break;
                    case 25:
                        enumValue = TransactionCategory.ORDER_AUTHORIZATION_WALLET;
                        break;
                    case 26:
                        enumValue = TransactionCategory.ORDER_PAYMENT_WALLET;
                        break;
                    case 27:
                        enumValue = TransactionCategory.WALLET_TRANSACTION_FEE;
                        break;
                    case 28:
                        enumValue = TransactionCategory.CONVERSION;
                        break;
                    case 29:
                        enumValue = TransactionCategory.ORDER_PAYMENT_CORPORATE_ACCOUNT;
                        break;
                    case 30:
                        enumValue = TransactionCategory.VAT;
                        break;
                    case 31:
                        enumValue = TransactionCategory.MANUAL_CHANGE;
                        break;
                    case 32:
                        enumValue = TransactionCategory.ORDER_CHARGE;
                        break;
                    case 33:
                        enumValue = TransactionCategory.ORDER_CANCEL_FEE_CHARGE;
                        break;
                    case 34:
                        enumValue = TransactionCategory.ORDER_CHARGE_COMPENSATION;
                        break;
                    case 35:
                        enumValue = TransactionCategory.ORDER_TOP_UP_CASH;
                        break;
                    case 36:
                        enumValue = TransactionCategory.ORDER_TOP_UP_TERMINAL;
                        break;
                    case 37:
                        enumValue = TransactionCategory.ORDER_TOP_UP_CREDIT_CARD;
                        break;
                    case 38:
                        enumValue = TransactionCategory.ORDER_TOP_UP_THIRD_PARTY;
                        break;
                    case 39:
                        enumValue = TransactionCategory.ORDER_TOP_UP_CORPORATE_ACCOUNT;
                        break;
                    case 40:
                        enumValue = TransactionCategory.ORDER_CHANGE;
                        break;
                    case 41:
                        enumValue = TransactionCategory.ORDER_TOP_UP_APPLE_PAY;
                        break;
                    case 42:
                        enumValue = TransactionCategory.ORDER_PAYMENT_APPLE_PAY;
                        break;
                    case 43:
                        enumValue = TransactionCategory.APPLE_PAY_TRANSACTION_FEE;
                        break;
                    case 44:
                        enumValue = TransactionCategory.CREW_CHARGE;
                        break;
                    case 45:
                        enumValue = TransactionCategory.ADDITIONAL_ON_TOP_FEE;
                        break;
                    case 46:
                        enumValue = TransactionCategory.VENDOR_REMITTANCE;
                        break;
                }
                this.category = enumValue;
                return true;
            case 7:
                TransactionType operationValue = null;
                // Only 1, 2 and 3 are recognized; 0 or any other number stores null in operation,
                // which isInitialized then rejects.
                switch (src.readInt()) {
                    case 1:
                        operationValue = TransactionType.CREDIT;
                        break;
                    case 2:
                        operationValue = TransactionType.DEBIT;
                        break;
                    case 3:
                        operationValue = TransactionType.AUTHORIZATION;
                        break;
                }
                this.operation = operationValue;
                return true;
            case 8:
                this.balance = src.readLong();
                return true;
            case 9:
                this.comment = src.readString();
                return true;
            case 10:
                this.generation = src.readLong();
                return true;
            default:
                return super.readField(src, pool, fieldNumber);
        }
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        // Renders with Strategy.DEFAULT, so the text gets appendTo's redaction and is cut to the
        // bare name if that policy reports ready.
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
