/*
 * Models a brand merchant update as message type 1185 and moves it between public fields, a
 * TaggedHolder and a MessageReader. writeTo writes the id, then each set field in field-number
 * order. It throws MissingFieldException if merchantId or merchantName is null, and hasContent
 * checks exactly those two, so a true result means writeTo will not fail for a missing field.
 * mergeField is called once per incoming field number and assigns or appends the decoded value,
 * returning false for numbers it does not handle. appendFields builds a redaction-aware text form,
 * which toString also uses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

/**
 * The fields are public and mutable. Both lists stay null until mergeField reads the first field 5
 * or field 6 entry.
 */
public final class ApiUpdateBrandMerchant implements ProtoMessage {
    public EntityId merchantId;
    public String merchantName;
    /**
     * Raw list of PaymentMethod3 values; it can hold null for codes mergeField does not recognise.
     */
    public ArrayList availableTopUpMethods;
    /**
     * Raw list of ApiCurrencyPaymentGatewaysEntry messages, one per field 6 occurrence in read
     * order.
     */
    public ArrayList currencyPaymentGatewaysEntries;
    public WalletSettings walletSettings;

    @Override // proto.ProtoMessage
    public final boolean hasContent() {
        return (this.merchantId != null && this.merchantName != null);
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 1185;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder holder, boolean isTagged, Class baseClass) throws IOException {
        Class klass;
        // Rejects any baseClass other than this class before the id is written, so a mismatched
        // call writes nothing.
        if (baseClass != null && !baseClass.equals(ApiUpdateBrandMerchant.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiUpdateBrandMerchant.class), " does not extends ", String.valueOf(baseClass)));
        }
        holder.writeUInt32Field(1, 1185);
        // Once past the check above, baseClass is null or this class, so clsA is null here and the
        // field block below runs.
        Class clsA = baseClass == null ? null : baseClass.equals(ApiUpdateBrandMerchant.class) ? null : baseClass;
        if (clsA == null) {
            EntityId entityId = this.merchantId;
            if (entityId == null) {
                throw new MissingFieldException("ApiUpdateBrandMerchant", "merchantId");
            }
            // The EntityId class goes along with the value only when isTagged; untagged output
            // passes null.
            holder.writeGroupField(2, isTagged, isTagged ? EntityId.class : null, entityId);
            String str = this.merchantName;
            if (str == null) {
                throw new MissingFieldException("ApiUpdateBrandMerchant", "merchantName");
            }
            holder.writeStringField(3, str);
            ArrayList arrayList = this.availableTopUpMethods;
            // A null list writes nothing. Otherwise each element becomes its own field 5 entry
            // carrying its code, so three methods give three entries.
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PaymentMethod3 paymentMethod2 = (PaymentMethod3) it.next();
                    // Example: after reading codes 1, 99 and 3 the list holds BY_CARD, null and
                    // BY_PIX, and this loop writes two entries.
                    if (paymentMethod2 != null) {
                        holder.writeInt32Field(5, paymentMethod2.code);
                    }
                }
            }
            ArrayList arrayList2 = this.currencyPaymentGatewaysEntries;
            if (arrayList2 != null) {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ApiCurrencyPaymentGatewaysEntry apiCurrencyPaymentGatewaysEntry = (ApiCurrencyPaymentGatewaysEntry) it2.next();
                    if (isTagged) {
                        klass = ApiCurrencyPaymentGatewaysEntry.class;
                    } else {
                        klass = null;
                    }
                    holder.writeGroupField(6, isTagged, klass, apiCurrencyPaymentGatewaysEntry);
                }
            }
            WalletSettings walletSettings = this.walletSettings;
            if (walletSettings != null) {
                Class<?> klass2 = isTagged ? WalletSettings.class : null;
                holder.writeGroupField(7, isTagged, klass2, walletSettings);
            }
        }
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder tb, Strategy redactionStrategy) {
        tb.appendString("ApiUpdateBrandMerchant{");
        // When the strategy reports ready, only the class name followed by "..}" is printed and no
        // field values appear.
        if (redactionStrategy.isReady()) {
            tb.appendString("..}");
            return;
        }
        // Names ending in * match the fields writeTo requires. printField and printString take the
        // field number first, while printEnumList and printMessageList take it last.
        FieldPrinter fieldPrinter = new FieldPrinter(5, tb, redactionStrategy);
        // merchantId goes through RedactionUtils.hashObject and merchantName through redactString,
        // rather than being printed as is.
        fieldPrinter.printField(2, "merchantId*", RedactionUtils.hashObject(this.merchantId, 1));
        fieldPrinter.printString(3, "merchantName*", RedactionUtils.redactString(1, this.merchantName));
        fieldPrinter.printEnumList("availableTopUpMethods", RedactionUtils.redactList(this.availableTopUpMethods), 5);
        fieldPrinter.printMessageList("currencyPaymentGatewaysEntries", RedactionUtils.redactMessages(this.currencyPaymentGatewaysEntries), 6);
        fieldPrinter.printField(7, "walletSettings", RedactionUtils.redactMessage(this.walletSettings));
        tb.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeField(MessageReader reader, MinimizableView message, int field) throws IOException {
        // A repeated field 2, 3 or 7 overwrites the earlier value, while fields 5 and 6 append to
        // their lists. Field numbers 1 and 4 fall to default.
        switch (field) {
            case 2:
                this.merchantId = (EntityId) reader.readMessage(message);
                return true;
            case 3:
                this.merchantName = reader.readString();
                return true;
            case 5: {
                if (this.availableTopUpMethods == null) {
                    this.availableTopUpMethods = new ArrayList();
                }
                // unknown codes are stored as null and skipped when writing
                PaymentMethod3 paymentMethod;
                // Each value from 0 to 13 maps to one PaymentMethod3 constant; for example, 4
                // gives BY_GOPAY and 14 gives null.
                switch (reader.readInt()) {
                    case 0:
                        paymentMethod = PaymentMethod3.BY_COUPON;
                        break;
                    case 1:
                        paymentMethod = PaymentMethod3.BY_CARD;
                        break;
                    case 2:
                        paymentMethod = PaymentMethod3.BY_NATIVE_APPLE_PAY;
                        break;
                    case 3:
                        paymentMethod = PaymentMethod3.BY_PIX;
                        break;
                    case 4:
                        paymentMethod = PaymentMethod3.BY_GOPAY;
                        break;
                    case 5:
                        paymentMethod = PaymentMethod3.BY_MTN;
                        break;
                    case 6:
                        paymentMethod = PaymentMethod3.BY_STRIPE_APPLE_PAY;
                        break;
                    case 7:
                        paymentMethod = PaymentMethod3.BY_MPESA;
                        break;
                    case 8:
                        paymentMethod = PaymentMethod3.BY_ZAIN_CASH;
                        break;
                    case 9:
                        paymentMethod = PaymentMethod3.BY_ZALTEVEX;
                        break;
                    case 10:
                        paymentMethod = PaymentMethod3.BY_DANA_E_WALLET;
                        break;
                    case 11:
                        paymentMethod = PaymentMethod3.BY_RAHAL;
                        break;
                    case 12:
                        paymentMethod = PaymentMethod3.BY_ORANGE_MONEY;
                        break;
                    case 13:
                        paymentMethod = PaymentMethod3.BY_IDEAL;
                        break;
                    default:
                        paymentMethod = null;
                        break;
                }
                // The element is appended even when it is null, so the list size equals the number
                // of field 5 entries read.
                this.availableTopUpMethods.add(paymentMethod);
                return true;
            }
            case 6:
                if (this.currencyPaymentGatewaysEntries == null) {
                    this.currencyPaymentGatewaysEntries = new ArrayList();
                }
                this.currencyPaymentGatewaysEntries.add((ApiCurrencyPaymentGatewaysEntry) reader.readMessage(message));
                return true;
            case 7:
                this.walletSettings = (WalletSettings) reader.readMessage(message);
                return true;
            // Returning false leaves the object unchanged for this field number.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        // Renders with Strategy.DEFAULT, so the text depends on that strategy's isReady result and
        // its redaction.
        appendFields(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
