/*
 * Carries a brand configuration change with type id 2471. Its five required fields are a brand id,
 * two enum settings and two boxed flags. Optional content is a payment gateway id, share and
 * driver links, three primitive flags and a repeated list of BusinessVertical messages.
 * isInitialized, writeTo and the starred labels in appendTo all treat the same five fields as
 * required. readField maps each tag back to its field: single values are overwritten and list
 * elements are appended.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class BrandConfigUpdatedEvent implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
        // Both the object fields and the boxed Boolean flags are checked for null. The primitive
        // booleans have no missing state and default to false.
        if (brandId == null) return false;
        if (creditCardSignUp == null) return false;
        if (serviceSpace == null) return false;
        if (confirmBookingShowETA == null) return false;
        if (confirmBookingShowCostEstimation == null) return false;

          return true;
    }

    @Override
    public int getId()
    {
        return 2471;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(BrandConfigUpdatedEvent.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(BrandConfigUpdatedEvent.class), " does not extends ", String.valueOf(topClass)));

        // The type id is written before any required-field check. If MissingFieldException is
        // thrown, the id and every field written before the failing one are already in the holder.
        holder.writeUInt32Field(1, 2471);
        if (topClass != null && topClass.equals(BrandConfigUpdatedEvent.class)) topClass = null;

        if (topClass != null) return;

        // writing field brandId
        if (brandId == null)
            throw new MissingFieldException("BrandConfigUpdatedEvent", "brandId");

        holder.writeGroupField(1, writeName, writeName ? EntityId.class : null, brandId);

        // writing field creditCardSignUp
        if (creditCardSignUp == null)
            throw new MissingFieldException("BrandConfigUpdatedEvent", "creditCardSignUp");

        // Enums are written as their int code, and readField turns the code back into an enum
        // through fromCode.
        holder.writeInt32Field(2, creditCardSignUp.code);

        // writing field defaultPaymentGatewayId
        if (defaultPaymentGatewayId != null)
            holder.writeGroupField(3, writeName, writeName ? EntityId.class : null,
                defaultPaymentGatewayId);

        // writing field serviceSpace
        if (serviceSpace == null)
            throw new MissingFieldException("BrandConfigUpdatedEvent", "serviceSpace");

        holder.writeInt32Field(4, serviceSpace.code);

        // writing field confirmBookingShowETA
        if (confirmBookingShowETA == null)
            throw new MissingFieldException("BrandConfigUpdatedEvent", "confirmBookingShowETA");

        // The boxed Boolean is unboxed for this call; the null check just above is what keeps the
        // unboxing from throwing.
        holder.writeBoolField(10, confirmBookingShowETA);

        // writing field confirmBookingShowCostEstimation
        if (confirmBookingShowCostEstimation == null)
            throw new MissingFieldException("BrandConfigUpdatedEvent", "confirmBookingShowCostEstimation");

        // This is the last required field. Every flag after it is written only when true and every
        // string only when non-null, so a false flag and an absent one read back the same way.
        holder.writeBoolField(11, confirmBookingShowCostEstimation);

        // writing field confirmBookingShowTollRoad
        if (confirmBookingShowTollRoad) holder.writeBoolField(12, confirmBookingShowTollRoad);

        // writing field onlyPreOrdersMode
        if (onlyPreOrdersMode) holder.writeBoolField(13, onlyPreOrdersMode);

        // writing field sharePassengerLink
        if (sharePassengerLink != null)
            holder.writeStringField(20, sharePassengerLink);

        // writing field sharePassengerAppName
        if (sharePassengerAppName != null)
            holder.writeStringField(21, sharePassengerAppName);

        // writing field shareDriverLink
        if (shareDriverLink != null)
            holder.writeStringField(22, shareDriverLink);

        // writing field shareDriverAppName
        if (shareDriverAppName != null)
            holder.writeStringField(23, shareDriverAppName);

        // writing field becomeDriverLink
        if (becomeDriverLink != null)
            holder.writeStringField(24, becomeDriverLink);

        // writing field becomeDriverLinkEnabled
        if (becomeDriverLinkEnabled) holder.writeBoolField(25, becomeDriverLinkEnabled);

        // writing field availableBusinessVerticals
        if (availableBusinessVerticals != null) {
            // The list size is read once before the loop. Each BusinessVertical becomes its own
            // tag-26 group in list order, and an empty list writes nothing, the same as null.
            for (int i = 0, length = availableBusinessVerticals.size(); i < length; i++){

                holder.writeGroupField(26, writeName, writeName ? BusinessVertical.class : null,
                    (BusinessVertical) availableBusinessVerticals.get(i));
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("BrandConfigUpdatedEvent{");
        // With a ready strategy only BrandConfigUpdatedEvent{..} is produced and no field is read.
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        FieldPrinter fp = new FieldPrinter(5, sb, strategy);

        // printing field brandId
        int fieldId = 1;
        // A label ending in * marks one of the five fields isInitialized requires. Ids go through
        // hashObject, enums and boxed flags through redactValue, strings through redactString and
        // the list through redactMessages before reaching the printer.
        fp.printObject(fieldId, "brandId*", RedactionUtils.hashObject(brandId, fieldId));

        // printing field creditCardSignUp
        fieldId = 2;
        fp.printValue("creditCardSignUp*", fieldId, RedactionUtils.redactValue(1, creditCardSignUp));

        // printing field defaultPaymentGatewayId
        fieldId = 3;
        fp.printObject(fieldId, "defaultPaymentGatewayId",
            RedactionUtils.hashObject(defaultPaymentGatewayId, 1));

        // printing field serviceSpace
        fieldId = 4;
        fp.printValue("serviceSpace*", fieldId, RedactionUtils.redactValue(1, serviceSpace));

        // printing field confirmBookingShowETA
        fieldId = 10;
        fp.printValue("confirmBookingShowETA*", fieldId, RedactionUtils.redactValue(1, confirmBookingShowETA));

        // printing field confirmBookingShowCostEstimation
        fieldId = 11;
        fp.printValue("confirmBookingShowCostEstimation*", fieldId,
            RedactionUtils.redactValue(1, confirmBookingShowCostEstimation));

        // printing field confirmBookingShowTollRoad
        MessageFormatter.printBool(confirmBookingShowTollRoad, 1, fp, 12, "confirmBookingShowTollRoad");

        // printing field onlyPreOrdersMode
        MessageFormatter.printBool(onlyPreOrdersMode, 1, fp, 13, "onlyPreOrdersMode");

        // printing field sharePassengerLink
        fieldId = 20;
        fp.printString(fieldId, "sharePassengerLink", RedactionUtils.redactString(1, sharePassengerLink));

        // printing field sharePassengerAppName
        fieldId = 21;
        fp.printString(fieldId, "sharePassengerAppName", RedactionUtils.redactString(1, sharePassengerAppName));

        // printing field shareDriverLink
        fieldId = 22;
        fp.printString(fieldId, "shareDriverLink", RedactionUtils.redactString(1, shareDriverLink));

        // printing field shareDriverAppName
        fieldId = 23;
        fp.printString(fieldId, "shareDriverAppName", RedactionUtils.redactString(1, shareDriverAppName));

        // printing field becomeDriverLink
        fieldId = 24;
        fp.printString(fieldId, "becomeDriverLink", RedactionUtils.redactString(1, becomeDriverLink));

        // printing field becomeDriverLinkEnabled
        MessageFormatter.printBool(becomeDriverLinkEnabled, 1, fp, 25, "becomeDriverLinkEnabled");

        // printing field availableBusinessVerticals
        fieldId = 26;
        // The list is handed to redactMessages first, then printed under tag 26 by printList.
        fp.printList("availableBusinessVerticals", RedactionUtils.redactMessages(availableBusinessVerticals), fieldId);

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId) throws IOException
    {
        switch(fieldId)
        {
            case 1:
                // A later occurrence of any single-value tag replaces the earlier value; only the
                // tag-26 list accumulates.
                brandId = (EntityId) reader.readMessage(builder);
                return true;
            case 2:
                // The raw int is resolved by fromCode. If that yields null, isInitialized reports
                // false and writeTo throws for this field.
                creditCardSignUp = AddressMode.fromCode(reader.readInt());
                return true;
            case 3:
                defaultPaymentGatewayId = (EntityId) reader.readMessage(builder);
                return true;
            case 4:
                serviceSpace = Environment.fromCode(reader.readInt());
                return true;
            case 10:
                // readBool's primitive result is boxed into the Boolean field, so once tag 10 has
                // been read the required flag is non-null.
                confirmBookingShowETA = reader.readBool();
                return true;
            case 11:
                confirmBookingShowCostEstimation = reader.readBool();
                return true;
            case 12:
                confirmBookingShowTollRoad = reader.readBool();
                return true;
            case 13:
                onlyPreOrdersMode = reader.readBool();
                return true;
            case 20:
                sharePassengerLink = reader.readString();
                return true;
            case 21:
                sharePassengerAppName = reader.readString();
                return true;
            case 22:
                shareDriverLink = reader.readString();
                return true;
            case 23:
                shareDriverAppName = reader.readString();
                return true;
            case 24:
                becomeDriverLink = reader.readString();
                return true;
            case 25:
                becomeDriverLinkEnabled = reader.readBool();
                return true;
            case 26:
                // The list is created on the first tag-26 field, and each occurrence adds one
                // BusinessVertical. Reading into a reused object therefore appends to its existing
                // entries.
                if (availableBusinessVerticals == null) availableBusinessVerticals =
                    new java.util.ArrayList();
                availableBusinessVerticals.add((BusinessVertical) reader.readMessage(builder));
                return true;
            default:
                // An unrecognized tag is reported as not consumed, and no field changes.
                return false;
        }
    }

    @Override
    public String toString()
    {
        TextBuilder sb = new TextBuilder();
        // Renders with Strategy.DEFAULT, so redaction and the ready cut-off follow that strategy.
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    /**
     * Required: a null value fails isInitialized and makes writeTo throw.
     */
    public EntityId brandId;
    public AddressMode creditCardSignUp;
    public EntityId defaultPaymentGatewayId;
    public Environment serviceSpace;
    /**
     * Boxed so that an unset required flag can be told apart from false.
     */
    public Boolean confirmBookingShowETA;
    public Boolean confirmBookingShowCostEstimation;
    /**
     * Optional: only true is written, so false is also the value after reading a message that
     * lacks tag 12.
     */
    public boolean confirmBookingShowTollRoad;
    public boolean onlyPreOrdersMode;
    public String sharePassengerLink;
    public String sharePassengerAppName;
    public String shareDriverLink;
    public String shareDriverAppName;
    public String becomeDriverLink;
    public boolean becomeDriverLinkEnabled;
    /**
     * Raw list; writeTo and readField cast each element to BusinessVertical.
     */
    public java.util.ArrayList availableBusinessVerticals;
}
