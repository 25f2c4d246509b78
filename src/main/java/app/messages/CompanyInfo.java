/*
 * Holds a company's settings: a required id, name, currency and distance unit, plus optional lists
 * of payment gateway ids, payment methods and tariffs, and an optional merchant id. writeTo emits
 * the type id and then each set field under its own tag, and throws MissingFieldException at the
 * first required field that is null. readField is fed one tag at a time and stores or appends the
 * decoded value. appendFields renders the same fields as redacted text, and toString runs it with
 * the default strategy.
 */
package app.messages;

import static log.redact.RedactionUtils.redactMessages;
import static log.redact.RedactionUtils.redactObject;
import static log.redact.RedactionUtils.redactString;
import static log.redact.RedactionUtils.redactValue;
import static util.FormatUtil.join;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CompanyInfo implements ProtoMessage {
    /**
     * Required, like the three fields after it: while any of them is null, isValid is false and
     * writeTo throws.
     */
    public EntityId companyId;
    
    public String companyName;
    
    public Currency2 currency;
    
    public DistanceUnit measurement;
    
    /**
     * Stays null until a tag-5 entry is read, and each such entry appends one id. writeTo writes
     * one tag-5 group per element, so a null list and an empty list both write nothing.
     */
    public ArrayList<EntityId> paymentGatewayIds;
    
    public ArrayList<PaymentMethod2> paymentMethods;
    
    public ArrayList<Tariff> tariffs;
    
    public EntityId merchantId;
    
    @Override
    public boolean isValid() {
        // Only the four fields that writeTo refuses to skip are checked; the lists and merchantId
        // may be null.
        return (companyId != null)
                && (companyName != null)
                && (currency != null)
                && (measurement != null);
    }
    
    @Override
    public int getId() {
        return CompanyInfo.TYPE_ID;
    }
    
    /**
     * Returned by getId and written under tag 1 ahead of every field in writeTo.
     */
    public static final int TYPE_ID = 2921;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        // Only null or this exact class is accepted; any other class throws before anything is
        // written.
        if ((as != null) && !as.equals(CompanyInfo.class))
            throw new RuntimeException(
                    join(String.valueOf(CompanyInfo.class), " does not extends ", String.valueOf(as)));
        
        out.writeUInt32Field(1, TYPE_ID);
        // An as of this class is handled like null, so the fields below are written in both
        // accepted cases.
        if ((as != null) && as.equals(CompanyInfo.class)) as = null;
        if (as == null) {
            if (companyId != null) {
                // With root true, the nested id is written with its declared class EntityId;
                // otherwise no class is passed. Every nested field below follows this pattern
                // except paymentMethods.
                @SuppressWarnings("unchecked")
                final Class<EntityId> __as =
                        (root) ? EntityId.class : null;
                out.writeGroupField(1, root, __as, companyId);
            } else throw new MissingFieldException("CompanyInfo", "companyId");
            // Required fields are checked in tag order. When several are null, the exception names
            // the first one, and the fields before it have already been written to out.
            if (companyName != null) out.writeStringField(2, companyName);
            else throw new MissingFieldException("CompanyInfo", "companyName");
            // Enums are written as their integer code; readField maps the code back with
            // Currency2.fromCode.
            if (currency != null) out.writeInt32Field(3, currency.code);
            else throw new MissingFieldException("CompanyInfo", "currency");
            if (measurement != null) out.writeInt32Field(4, measurement.code);
            else throw new MissingFieldException("CompanyInfo", "measurement");
            if (paymentGatewayIds != null)
                for (EntityId paymentgatewayids : paymentGatewayIds) {
                    @SuppressWarnings("unchecked")
                    final Class<EntityId> __as =
                            (root) ? EntityId.class : null;
                    out.writeGroupField(5, root, __as, paymentgatewayids);
                }
            if (paymentMethods != null)
                for (PaymentMethod2 payment_methods : paymentMethods)
                    out.writeGroupField(6, root, null, payment_methods);
            if (tariffs != null)
                for (Tariff tariffs : tariffs) {
                    @SuppressWarnings("unchecked")
                    final Class<Tariff> __as =
                            (root) ? Tariff.class : null;
                    out.writeGroupField(7, root, __as, tariffs);
                }
            if (merchantId != null) {
                @SuppressWarnings("unchecked")
                final Class<EntityId> __as =
                        (root) ? EntityId.class : null;
                out.writeGroupField(8, root, __as, merchantId);
            }
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("CompanyInfo{");
        // When the strategy reports ready, the body is cut to "..}" and no field is redacted or
        // printed.
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final FieldPrinter out = new FieldPrinter(5, target,strategy);
        // Names ending in an asterisk are the fields isValid requires. Each value passes through a
        // redaction helper before FieldPrinter decides how to show it.
        out.printField(1, "companyId*", redactObject(companyId, 1));
        out.printStringField(2, "companyName*", redactString(1, companyName));
        out.printNamedField("currency*", 3, redactValue(1, currency));
        out.printNamedField("measurement*", 4, redactValue(1, measurement));
        out.printListField("paymentGatewayIds", redactMessages(paymentGatewayIds), 5);
        out.printListField("paymentMethods", redactMessages(paymentMethods), 6);
        out.printListField("tariffs", redactMessages(tariffs), 7);
        out.printField(8, "merchantId", redactObject(merchantId, 1));
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws IOException {
        // Each call handles one tag and returns true when it consumed that tag. Any tag outside 1
        // to 8 returns false and leaves the message unchanged.
        switch (tag) {
            case 1: {
                @SuppressWarnings("unchecked")
                final EntityId companyId = (EntityId) in.readMessage(fields);
                // A repeated singular tag overwrites the earlier value; only the list tags
                // accumulate.
                this.companyId = companyId;
                return true;
            }
            case 2: {
                final String companyName = in.readString();
                this.companyName = companyName;
                return true;
            }
            case 3: {
                final int number = in.readEnum();
                this.currency = Currency2.fromCode(number);
                return true;
            }
            case 4: {
                final int number = in.readEnum();
                this.measurement = DistanceUnit.fromCode(number);
                return true;
            }
            case 5: {
                // The list is created on first use, so repeated tag-5 entries accumulate in
                // arrival order. Reading into an instance that already holds ids appends to them.
                if (paymentGatewayIds == null) paymentGatewayIds = new ArrayList<>();
                @SuppressWarnings("unchecked")
                final EntityId paymentgatewayids = (EntityId) in.readMessage(fields);
                paymentGatewayIds.add(paymentgatewayids);
                return true;
            }
            case 6: {
                if (paymentMethods == null) paymentMethods = new ArrayList<>();
                @SuppressWarnings("unchecked")
                final PaymentMethod2 payment_methods =
                        (PaymentMethod2) in.readMessage(fields);
                paymentMethods.add(payment_methods);
                return true;
            }
            case 7: {
                if (tariffs == null) tariffs = new ArrayList<>();
                @SuppressWarnings("unchecked")
                final Tariff tariffs1 = (Tariff) in.readMessage(fields);
                tariffs.add(tariffs1);
                return true;
            }
            case 8: {
                @SuppressWarnings("unchecked")
                final EntityId merchantId = (EntityId) in.readMessage(fields);
                this.merchantId = merchantId;
                return true;
            }
            default:
                return false;
        }
    }
    
    @Override
    public String toString() {
        final TextBuilder text = new TextBuilder();
        appendFields(text, Strategy.DEFAULT);
        return text.toString();
    }
}
