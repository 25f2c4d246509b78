/*
 * Carries a payment order with seven required fields (ids, status, method and request time) and
 * eight optional ones, and moves it through the message contract. writeTo checks the target class,
 * writes the type id 1124 under field number 1 and hands off to serializeFields, which emits each
 * field under its own number. mergeField reads them back one tag at a time, turning integer codes
 * into PaymentStatus and PaymentMethod4 values and appending repeated errors. describe renders the
 * fields for logs, passing the ids through RedactionUtils.hashObject.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;

public class ApiPaymentOrder
        implements ProtoMessage {
    public EntityId paymentOrderId;
    public EntityId referenceId;
    public PaymentStatus paymentOrderStatus;
    public EntityId authorProfileId;
    public EntityId payerProfileId;
    public PaymentMethod4 methodType;
    /**
     * Boxed so that an unset request time (null) can be told apart from zero. It is required,
     * unlike completedAt below, which is a primitive and is left out of the output when it equals
     * 0.
     */
    public Long requestedAt;
    public long completedAt;
    public EntityId paymentAccountId;
    public ApiMoney money;
    public ApiMoney authorizationMoney;
    /**
     * Holds ApiPaymentError elements for repeated field 13. It stays null until the first such
     * field is merged, and any element of another type makes serializeFields fail with
     * ClassCastException.
     */
    public ArrayList errors;
    public ApiMoney appliedTransactionalFee;
    public ApiFee transactionalFee;
    /**
     * Raw bytes written under field number 100, apart from the other fields.
     */
    public byte[] responseData;

    /**
     * Writes only the fields and not the type id, so writeTo must put the id first. The checks run
     * in field order, so a missing required field throws MissingFieldException after the earlier
     * fields have already gone to output.
     */
    public void serializeFields(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        // A target class other than ApiPaymentOrder makes this method write nothing at all.
        Class classRestriction = messageClass != null && messageClass.equals(ApiPaymentOrder.class) ? null : messageClass;
        if (classRestriction != null) {
            return;
        }
        if (paymentOrderId == null) {
            throw new MissingFieldException("ApiPaymentOrder", "paymentOrderId");
        }
        // Nested messages get their own class as the restriction only when useHolder is set;
        // otherwise null is passed along.
        Class classRestriction2 = useHolder ? EntityId.class : null;
        output.writeGroupField(1, useHolder, classRestriction2, paymentOrderId);
        if (referenceId == null) {
            throw new MissingFieldException("ApiPaymentOrder", "referenceId");
        }
        Class classRestriction3 = useHolder ? EntityId.class : null;
        output.writeGroupField(2, useHolder, classRestriction3, referenceId);
        if (paymentOrderStatus == null) {
            throw new MissingFieldException("ApiPaymentOrder", "paymentOrderStatus");
        }
        // Enum fields go out as their integer code, which mergeField maps back.
        output.writeInt32Field(3, paymentOrderStatus.code);
        if (authorProfileId == null) {
            throw new MissingFieldException("ApiPaymentOrder", "authorProfileId");
        }
        Class classRestriction4 = useHolder ? EntityId.class : null;
        output.writeGroupField(4, useHolder, classRestriction4, authorProfileId);
        if (payerProfileId == null) {
            throw new MissingFieldException("ApiPaymentOrder", "payerProfileId");
        }
        Class classRestriction5 = useHolder ? EntityId.class : null;
        output.writeGroupField(5, useHolder, classRestriction5, payerProfileId);
        if (methodType == null) {
            throw new MissingFieldException("ApiPaymentOrder", "methodType");
        }
        output.writeInt32Field(6, methodType.code);
        if (requestedAt == null) {
            throw new MissingFieldException("ApiPaymentOrder", "requestedAt");
        }
        output.writeInt64Field(7, requestedAt);
        // Zero stands for unset here. A completedAt of 0 is skipped and reads back as 0, because
        // mergeField only changes the field when field 8 is present.
        if (completedAt != 0L) {
            output.writeInt64Field(8, completedAt);
        }
        if (paymentAccountId != null) {
            Class classRestriction6 = useHolder ? EntityId.class : null;
            output.writeGroupField(9, useHolder, classRestriction6, paymentAccountId);
        }
        if (money != null) {
            Class classRestriction7 = useHolder ? ApiMoney.class : null;
            output.writeGroupField(10, useHolder, classRestriction7, money);
        }
        if (authorizationMoney != null) {
            Class classRestriction8 = useHolder ? ApiMoney.class : null;
            output.writeGroupField(11, useHolder, classRestriction8, authorizationMoney);
        }
        // Each element is written as a separate field 13, in list order; a null list and an empty
        // list both write nothing. Field number 12 is not used by this message.
        if (errors != null) {
            Iterator iterator = errors.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ApiPaymentError error = (ApiPaymentError) next;
                Class classRestriction9 = useHolder ? ApiPaymentError.class : null;
                output.writeGroupField(13, useHolder, classRestriction9, error);
            }
        }
        if (appliedTransactionalFee != null) {
            Class classRestriction10 = useHolder ? ApiMoney.class : null;
            output.writeGroupField(14, useHolder, classRestriction10, appliedTransactionalFee);
        }
        if (transactionalFee != null) {
            Class classRestriction11 = useHolder ? ApiFee.class : null;
            output.writeGroupField(15, useHolder, classRestriction11, transactionalFee);
        }
        if (responseData != null) {
            output.writeBytesField(100, responseData);
        }
    }

    @Override
    public boolean isInitialized() {
        // True exactly when serializeFields would get past all seven required-field checks.
        return paymentOrderId != null && referenceId != null && paymentOrderStatus != null && authorProfileId != null && payerProfileId != null && methodType != null && requestedAt != null;
    }

    @Override
    public int getId() {
        return 1124;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        // Rejects any target class other than ApiPaymentOrder; the message text names the runtime
        // class.
        if (messageClass != null && !messageClass.equals(ApiPaymentOrder.class)) {
            throw new RuntimeException(
                    FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(messageClass))
            );
        }
        output.writeUInt32Field(1, 1124);
        serializeFields(output, useHolder, messageClass);
    }

    @Override
    public void describe(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiPaymentOrder{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // Identifiers pass through hashObject, nested messages through redactMessage and scalars
        // through redactValue. An asterisk marks each name that isInitialized requires.
        printer.addField(1, "paymentOrderId*", RedactionUtils.hashObject(paymentOrderId, 1));
        printer.addField(2, "referenceId*", RedactionUtils.hashObject(referenceId, 1));
        printer.addValue("paymentOrderStatus*", 3, RedactionUtils.redactValue(1, paymentOrderStatus));
        printer.addField(4, "authorProfileId*", RedactionUtils.hashObject(authorProfileId, 1));
        printer.addField(5, "payerProfileId*", RedactionUtils.hashObject(payerProfileId, 1));
        printer.addValue("methodType*", 6, RedactionUtils.redactValue(1, methodType));
        printer.addValue("requestedAt*", 7, RedactionUtils.redactValue(1, requestedAt));
        printer.addValue("completedAt", 8, RedactionUtils.redactValue(1, completedAt));
        printer.addField(9, "paymentAccountId", RedactionUtils.hashObject(paymentAccountId, 1));
        printer.addField(10, "money", RedactionUtils.redactMessage(money));
        printer.addField(11, "authorizationMoney", RedactionUtils.redactMessage(authorizationMoney));
        // The errors list is handed over as a whole, under field number 13.
        printer.addMessages("errors", RedactionUtils.redactMessages(errors), 13);
        printer.addField(14, "appliedTransactionalFee", RedactionUtils.redactMessage(appliedTransactionalFee));
        printer.addField(15, "transactionalFee", RedactionUtils.redactMessage(transactionalFee));
        printer.addValue("responseData", 100, RedactionUtils.redactValue(1, responseData));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag)
            throws IOException {
        switch (tag) {
            case 1:
                // The cast assumes the reader returns an EntityId for this field; any other type
                // throws ClassCastException.
                paymentOrderId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 2:
                referenceId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 3:
                int value = messageReader.readInt32();
                PaymentStatus status;
                // Only the codes 1, 2, 3 and 10 to 15 are known. Any other value, for example 4,
                // leaves the status null, which then fails isInitialized and makes serializeFields
                // throw MissingFieldException.
                switch (value) {
                    case 1:
                        status = PaymentStatus.PAID;
                        break;
                    case 2:
                        status = PaymentStatus.PROCESSING;
                        break;
                    case 3:
                        status = PaymentStatus.REJECTED;
                        break;
                    case 10:
                        status = PaymentStatus.OBSOLETE_NO_FUNDS;
                        break;
                    case 11:
                        status = PaymentStatus.AUTHORIZED;
                        break;
                    case 12:
                        status = PaymentStatus.AUTHORIZED_VOIDED;
                        break;
                    case 13:
                        status = PaymentStatus.REFUNDED;
                        break;
                    case 14:
                        status = PaymentStatus.PROCESSING_3DS;
                        break;
                    case 15:
                        status = PaymentStatus.VALIDATING_3DS;
                        break;
                    default:
                        status = null;
                }
                paymentOrderStatus = status;
                return true;
            case 4:
                authorProfileId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 5:
                payerProfileId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 6:
                // The mapping from code to enum is left to PaymentMethod4.fromCode.
                methodType = PaymentMethod4.fromCode(messageReader.readInt32());
                return true;
            case 7:
                requestedAt = messageReader.readInt64();
                return true;
            case 8:
                completedAt = messageReader.readInt64();
                return true;
            case 9:
                paymentAccountId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            case 10:
                money = (ApiMoney) messageReader.readMessage(minimizableView);
                return true;
            case 11:
                authorizationMoney = (ApiMoney) messageReader.readMessage(minimizableView);
                return true;
            // Tags not handled above fall into the nested switches: 13, 14 and 15 here, then 100.
            // Anything else, including 12, returns false and changes nothing.
            default:
                switch (tag) {
                    case 13:
                        // The list is created on the first error seen. Each later field 13 appends
                        // one more element, so repeated errors pile up in arrival order.
                        if (errors == null) {
                            errors = new ArrayList();
                        }
                        ArrayList arrayList = errors;
                        Object next = messageReader.readMessage(minimizableView);
                        ApiPaymentError error = (ApiPaymentError) next;
                        arrayList.add(error);
                        return true;
                    case 14:
                        appliedTransactionalFee = (ApiMoney) messageReader.readMessage(minimizableView);
                        return true;
                    case 15:
                        transactionalFee = (ApiFee) messageReader.readMessage(minimizableView);
                        return true;
                    default:
                        switch (tag) {
                            case 100:
                                responseData = messageReader.readBytes();
                                return true;
                            default:
                                return false;
                        }
                }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
