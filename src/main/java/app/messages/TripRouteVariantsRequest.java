/*
 * Carries a required order id and optional offer and proposal ids, and converts them to and from a
 * tagged field stream and redacted text. Only the order id is required: isInitialized checks it,
 * and writeTo throws MissingFieldException when it is null. It is also the only label appendFields
 * marks with an asterisk. writeTo writes the type id 297 and then ids 2 to 4, each as a group, and
 * readField reads each back with readMessage.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import decoding.ReadContext;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class TripRouteVariantsRequest implements ProtoMessage
{
    public EntityId orderId;
    public EntityId offerId;
    public EntityId proposalId;

    @Override
    public final boolean isInitialized()
    {
        return this.orderId != null;
    }

    @Override
    public final int getId()
    {
        return 297;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(TripRouteVariantsRequest.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(TripRouteVariantsRequest.class), " does not extends ", String.valueOf(expectedClass)));
        // The id is written before orderId is checked, so a missing order id leaves only field 1
        // in out when the exception is thrown.
        out.writeUInt32Field(1, 297);
        if ((expectedClass == null) || (expectedClass.equals(TripRouteVariantsRequest.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.orderId == null)
            throw new MissingFieldException("TripRouteVariantsRequest", "orderId");
        // With typed true, the group carries EntityId as its expected class; with typed false,
        // null is passed.
        out.writeGroupField(2, typed, typed ? EntityId.class : null, this.orderId);
        if (this.offerId != null)
            out.writeGroupField(3, typed, typed ? EntityId.class : null, this.offerId);
        // Optional ids that are null are left out and decode back as null.
        if (this.proposalId == null)
            return;
        out.writeGroupField(4, typed, typed ? EntityId.class : null, this.proposalId);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("TripRouteVariantsRequest{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printHashed(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printHashed(3, "offerId", RedactionUtils.hashObject(this.offerId, 1));
        printer.printHashed(4, "proposalId", RedactionUtils.hashObject(this.proposalId, 1));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
    {
        // Unknown numbers return false without reading anything; field 4 falls out of the switch
        // to the shared read below.
        switch (fieldNumber)
        {
            default:
                return false;
            case 2:
                this.orderId = ((EntityId) reader.readMessage(context));
                return true;
            case 3:
                this.offerId = ((EntityId) reader.readMessage(context));
                return true;
            case 4:
        }
        this.proposalId = ((EntityId) reader.readMessage(context));
        return true;
    }

    @Override
    public final String toString()
    {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
