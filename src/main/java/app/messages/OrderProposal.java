/*
 * Carries proposal, order and company ids with a creation time, an open or closed status and an
 * index time. It also holds optional dispatcher, offer, driver and search ids and a closing time.
 * writeTo emits the type id 225 and then fields 1 to 8 and 10 to 12 in number order, throwing
 * MissingFieldException for any of the six required members that is null. Optional ids are written
 * only when set, and orderClosedAt only when non-zero. readField reverses this per field number,
 * and appendFields labels the six required fields with an asterisk.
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
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class OrderProposal implements ProtoMessage
{
    public EntityId proposalId;
    public EntityId orderId;
    public EntityId companyId;
    /**
     * Required timestamps are boxed so that an unset value is null and fails isInitialized and
     * writeTo. The optional orderClosedAt is a primitive that uses 0 for absent.
     */
    public Long createdAt;
    public OpenClosedState proposalStatus;
    public EntityId assigneeDispatcherId;
    public EntityId offerId;
    public EntityId driverId;
    public Long indexTime;
    public EntityId searchId;
    /**
     * A value of 0 is not written and reads back as 0, so zero and absent cannot be told apart.
     */
    public long orderClosedAt;

    @Override
    public final boolean isInitialized()
    {
        // A message missing any of the six required members is reported as uninitialized even when
        // every optional id is set.
        return (this.proposalId != null) && (this.orderId != null) && (this.companyId != null) && (this.createdAt != null) && (this.proposalStatus != null) && (this.indexTime != null);
    }

    @Override
    public final int getId()
    {
        return 225;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(OrderProposal.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderProposal.class), " does not extends ", String.valueOf(expectedClass)));
        // The id is written before any required-field check, so a later MissingFieldException
        // leaves a partial message in out. For example, a null indexTime fails only after fields 1
        // to 5 and any set ids 6 to 8 have been written.
        out.writeUInt32Field(1, 225);
        if ((expectedClass == null) || (expectedClass.equals(OrderProposal.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.proposalId == null)
            throw new MissingFieldException("OrderProposal", "proposalId");
        out.writeGroupField(1, typed, typed ? EntityId.class : null, this.proposalId);
        if (this.orderId == null)
            throw new MissingFieldException("OrderProposal", "orderId");
        out.writeGroupField(2, typed, typed ? EntityId.class : null, this.orderId);
        if (this.companyId == null)
            throw new MissingFieldException("OrderProposal", "companyId");
        out.writeGroupField(3, typed, typed ? EntityId.class : null, this.companyId);
        if (this.createdAt == null)
            throw new MissingFieldException("OrderProposal", "createdAt");
        out.writeInt64Field(4, this.createdAt.longValue());
        if (this.proposalStatus == null)
            throw new MissingFieldException("OrderProposal", "proposalStatus");
        // The status is written as its enum code, which readField maps back through the switch on
        // field 5.
        out.writeInt32Field(5, this.proposalStatus.code);
        if (this.assigneeDispatcherId != null)
            out.writeGroupField(6, typed, typed ? EntityId.class : null, this.assigneeDispatcherId);
        if (this.offerId != null)
            out.writeGroupField(7, typed, typed ? EntityId.class : null, this.offerId);
        if (this.driverId != null)
            out.writeGroupField(8, typed, typed ? EntityId.class : null, this.driverId);
        if (this.indexTime == null)
            throw new MissingFieldException("OrderProposal", "indexTime");
        out.writeInt64Field(10, this.indexTime.longValue());
        if (this.searchId != null)
            out.writeGroupField(11, typed, typed ? EntityId.class : null, this.searchId);
        // Comparing with the int 0 widens it to long, so only an exact zero is skipped.
        if (this.orderClosedAt == 0)
            return;
        out.writeInt64Field(12, this.orderClosedAt);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("OrderProposal{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // Ids are printed as hashes from RedactionUtils.hashObject, and the asterisk marks the
        // fields that isInitialized requires.
        printer.printHashed(1, "proposalId*", RedactionUtils.hashObject(this.proposalId, 1));
        printer.printHashed(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printHashed(3, "companyId*", RedactionUtils.hashObject(this.companyId, 1));
        printer.printValue("createdAt*", 4, RedactionUtils.redactValue(1, this.createdAt));
        printer.printValue("proposalStatus*", 5, RedactionUtils.redactValue(1, this.proposalStatus));
        printer.printHashed(6, "assigneeDispatcherId", RedactionUtils.hashObject(this.assigneeDispatcherId, 1));
        printer.printHashed(7, "offerId", RedactionUtils.hashObject(this.offerId, 1));
        printer.printHashed(8, "driverId", RedactionUtils.hashObject(this.driverId, 1));
        printer.printValue("indexTime*", 10, RedactionUtils.redactValue(1, this.indexTime));
        printer.printHashed(11, "searchId", RedactionUtils.hashObject(this.searchId, 1));
        printer.printValue("orderClosedAt", 12, RedactionUtils.redactValue(1, Long.valueOf(this.orderClosedAt)));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
            throws ProtoException
    {
        // Each field number has its own case. Numbers without one, such as 9, return false so the
        // caller can deal with the field, and case 12 falls out of the switch to the shared read
        // below.
        switch (fieldNumber)
        {
            default:
                return false;
            case 1:
                this.proposalId = ((EntityId) reader.readMessage(context));
                return true;
            case 2:
                this.orderId = ((EntityId) reader.readMessage(context));
                return true;
            case 3:
                this.companyId = ((EntityId) reader.readMessage(context));
                return true;
            case 4:
                this.createdAt = Long.valueOf(reader.readLong());
                return true;
            case 5:
                // Codes map 0 to CLOSED and 1 to OPEN; for example, reading 1 falls out of the
                // inner switch and sets OPEN.
                switch (reader.readInt())
                {
                    default:
                        // unknown status codes are read as null
                        this.proposalStatus = null;
                        return true;
                    case 0:
                        this.proposalStatus = OpenClosedState.CLOSED;
                        return true;
                    case 1:
                }
                this.proposalStatus = OpenClosedState.OPEN;
                return true;
            case 6:
                this.assigneeDispatcherId = ((EntityId) reader.readMessage(context));
                return true;
            case 7:
                this.offerId = ((EntityId) reader.readMessage(context));
                return true;
            case 8:
                this.driverId = ((EntityId) reader.readMessage(context));
                return true;
            case 10:
                this.indexTime = Long.valueOf(reader.readLong());
                return true;
            case 11:
                this.searchId = ((EntityId) reader.readMessage(context));
                return true;
            case 12:
        }
        // Only field 12 reaches this line, which reads the closing time as a raw long.
        this.orderClosedAt = reader.readLong();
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
