/*
 * A tariff message extended with company, currency, distance unit, payment and estimation details,
 * kept as tagged fields numbered 500 to 513. When asked to write this class, writeTo emits the
 * type number under tag 1. writeFields then writes the parent's fields first and these own fields
 * after them. Any other target class is handed up to Tariff. readField fills one field per tag and
 * passes unknown tags to the parent, so a decoder can feed it fields in any order. isInitialized
 * and writeFields agree on the four required fields, and appendTo builds the redacted text that
 * toString returns.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Currency2;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Route;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import format.MessageFormatter;
import printer.FieldPrinter;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;

public final class ExtendedTariff extends Tariff {
    /**
     * companyId, companyName, currency and measurement are required. writeFields throws
     * MissingFieldException for the first of them it finds null, and isInitialized reports false.
     */
    public EntityId companyId;
    public String companyName;
    public Currency2 currency;
    public DistanceUnit measurement;
    /**
     * Repeated field: each id goes out as its own tag 506 entry. A null list and an empty list
     * both write nothing, and after reading the list stays null unless a 506 entry arrived.
     */
    public ArrayList<EntityId> paymentGatewayIds;
    public Route estimationRoute;
    public ArrayList<ProfileDocument> companyDocuments;
    public Estimation estimation;
    public EntityId merchantId;
    /**
     * Written only when true, so false travels as an absent field and reads back as the default
     * false.
     */
    public boolean pinned;
    public ArrayList<PaymentMethod2> paymentMethods;
    /**
     * Written only when nonzero. Both 0.0 and -0.0 compare equal to 0, so both are omitted and
     * read back as 0.0.
     */
    public double priceMultiplier;

    @Override
    public void writeFields(TaggedHolder output, boolean optimized, Class extendsClass) throws IOException {
        // Own fields are written only when serializing as this class; otherwise the target class goes to the parent.
        boolean writeFields = extendsClass == null || extendsClass.equals(ExtendedTariff.class);
        // Passing null up makes the parent write all of its own fields. Passing the target class
        // on lets an ancestor check whether it is the class being written.
        Class<?> nextExtendingClass = writeFields ? null : extendsClass;
        // The parent runs first, so its fields come before tag 500 in the output.
        super.writeFields(output, optimized, nextExtendingClass);
        if (writeFields) {
            EntityId companyId = this.companyId;
            if (companyId == null) {
                // By the time this throws, the parent's fields are already in output.
                throw new MissingFieldException("ExtendedTariff", "companyId");
            } else {
                output.writeGroupField(500, optimized, optimized ? EntityId.class : null, companyId);
            }
            String companyName = this.companyName;
            if (companyName == null) {
                throw new MissingFieldException("ExtendedTariff", "companyName");
            } else {
                output.writeStringField(501, companyName);
            }
            Currency2 currency = this.currency;
            if (currency == null) {
                throw new MissingFieldException("ExtendedTariff", "currency");
            } else {
                // The enum's code goes on the wire, and readField maps it back through
                // Currency2.fromCode.
                output.writeInt32Field(502, currency.code);
            }
            DistanceUnit measurement = this.measurement;
            if (measurement == null) {
                throw new MissingFieldException("ExtendedTariff", "measurement");
            } else {
                output.writeInt32Field(503, measurement.code);
            }
            if (paymentGatewayIds != null) {
                for (EntityId i : paymentGatewayIds) {
                    // When optimized is true, the declared element type is passed along; otherwise
                    // null is passed.
                    output.writeGroupField(506, optimized, optimized ? EntityId.class : null, i);
                }
            }
            if (estimationRoute != null) {
                output.writeGroupField(507, optimized, optimized ? Route.class : null, estimationRoute);
            }
            if (companyDocuments != null) {
                for (ProfileDocument i : companyDocuments) {
                    output.writeGroupField(508, optimized, optimized ? ProfileDocument.class : null, i);
                }
            }
            if (estimation != null) {
                output.writeGroupField(509, optimized, optimized ? Estimation.class : null, estimation);
            }
            if (merchantId != null) {
                output.writeGroupField(510, optimized, optimized ? EntityId.class : null, merchantId);
            }
            if (pinned) {
                output.writeBoolField(511, pinned);
            }
            if (paymentMethods != null) {
                for (PaymentMethod2 i : paymentMethods) {
                    // Unlike the other message fields here, no declared type is passed, even when
                    // optimized is true.
                    output.writeGroupField(512, optimized, null, i);
                }
            }
            if (priceMultiplier != 0) {
                output.writeDoubleField(513, priceMultiplier);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // The parent's requirements are checked first. The four null checks mirror the
        // MissingFieldException checks in writeFields.
        return super.isInitialized() && companyId != null && companyName != null && currency != null && measurement != null;
    }

    @Override
    public int getId() {
        // This is the same number writeTo emits under tag 1.
        return 277;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean optimized, Class extendsClass) throws IOException {
        // The type number is written only when the target is this class or none. Any other target
        // goes to Tariff.writeTo.
        if(extendsClass == null || extendsClass.equals(ExtendedTariff.class)) {
            output.writeUInt32Field(1, 277);
            writeFields(output, optimized, extendsClass);
        } else {
            super.writeTo(output, optimized, extendsClass);
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ExtendedTariff{");
        // When strategy.isReady() returns true, only "ExtendedTariff{..}" is appended.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // The parent's fields are printed inside this class's opening brace, before the own
        // fields.
        super.appendTo(builder, strategy);
        // The parent's fields and these fields go into the same builder, with ", " passed as
        // separator.
        final FieldPrinter p = MessageFormatter.printerWithSeparator(builder, ", ", builder, strategy);
        // Labels ending in * mark the fields writeFields requires. Ids go through hashObject;
        // nested messages go through redactMessage.
        p.appendObject(500, "companyId*", RedactionUtils.hashObject(companyId, 1));
        p.appendString(501, "companyName*", RedactionUtils.redactString(1, companyName));
        p.appendValue("currency*", 502, RedactionUtils.redactValue(1, currency));
        p.appendValue("measurement*", 503, RedactionUtils.redactValue(1, measurement));
        p.appendList("paymentGatewayIds", RedactionUtils.redactMessages(paymentGatewayIds), 506);
        p.appendObject(507, "estimationRoute", RedactionUtils.redactMessage(estimationRoute));
        p.appendList("companyDocuments", RedactionUtils.redactMessages(companyDocuments), 508);
        p.appendObject(509, "estimation", RedactionUtils.redactMessage(estimation));
        p.appendObject(510, "merchantId", RedactionUtils.hashObject(merchantId, 1));
        MessageFormatter.printBool(pinned, 1, p, 511, "pinned");
        p.appendList("paymentMethods", RedactionUtils.redactMessages(paymentMethods), 512);
        p.appendValue("priceMultiplier", 513, RedactionUtils.redactValue(1, priceMultiplier));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader r, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 500 :
                // Singular fields overwrite any earlier value for the same tag, so the last
                // occurrence wins.
                companyId = (EntityId) r.readMessage(minimizableView);
                break;
            case 501 :
                companyName = r.readString();
                break;
            case 502 :
                currency = Currency2.fromCode(r.readInt32());
                break;
            case 503 :
                measurement = DistanceUnit.fromCode(r.readInt32());
                break;
            case 506 :
                // The list is created on the first 506 entry, so a message without such entries
                // keeps it null.
                if (paymentGatewayIds == null) {
                    paymentGatewayIds = new ArrayList<>();
                }
                paymentGatewayIds.add((EntityId) r.readMessage(minimizableView));
                break;
            case 507 :
                estimationRoute = (Route) r.readMessage(minimizableView);
                break;
            case 508 :
                if (companyDocuments == null) {
                    companyDocuments = new ArrayList<>();
                }
                companyDocuments.add((ProfileDocument) r.readMessage(minimizableView));
                break;
            case 509 :
                estimation = (Estimation) r.readMessage(minimizableView);
                break;
            case 510 :
                merchantId = (EntityId) r.readMessage(minimizableView);
                break;
            case 511 :
                pinned = r.readBool();
                break;
            case 512 :
                if (paymentMethods == null) {
                    paymentMethods = new ArrayList<>();
                }
                paymentMethods.add((PaymentMethod2) r.readMessage(minimizableView));
                break;
            case 513 :
                priceMultiplier = r.readDouble();
                break;
            default:
                // Unknown tags go to Tariff, whose result tells the caller whether the tag was
                // consumed.
                return super.readField(r, minimizableView, tag);
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        // Uses the default strategy.
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }

    public ExtendedTariff() {
        super(0);
    }

    /**
     * The int argument is ignored. Java inserts a call to Tariff's no-argument constructor here,
     * whereas the default constructor passes 0.
     */
    public ExtendedTariff(int unused) {}
}
