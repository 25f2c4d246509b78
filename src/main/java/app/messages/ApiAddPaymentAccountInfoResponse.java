/*
 * Holds a repeated list of payment-account entries and converts it to and from a tagged field
 * stream and a redacted text form. writeTo emits the type id 1115 as field 1 and then one group
 * per list element as field 2. readField rebuilds the list by appending one decoded message each
 * time field 2 arrives. No field is required, so isInitialized always returns true, and toString
 * renders through appendFields with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import decoding.ReadContext;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class ApiAddPaymentAccountInfoResponse implements ProtoMessage
{
    /**
     * Raw list whose elements are cast to AddPaymentAccountInfoRequest when written or read. A
     * null list and an empty list both write no field 2, and decoding such a message leaves this
     * null.
     */
    public ArrayList items;

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final int getId()
    {
        return 1115;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(ApiAddPaymentAccountInfoResponse.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiAddPaymentAccountInfoResponse.class), " does not extends ", String.valueOf(expectedClass)));
        out.writeUInt32Field(1, 1115);
        if ((expectedClass == null) || (expectedClass.equals(ApiAddPaymentAccountInfoResponse.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.items == null)
            return;
        // An element of another type throws ClassCastException here, after the earlier elements
        // have already been written to out.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext())
            out.writeGroupField(2, typed, null, (AddPaymentAccountInfoRequest) iterator.next());
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("ApiAddPaymentAccountInfoResponse{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        new FieldPrinter(5, builder, strategy).printList("addPaymentAccountInfos", RedactionUtils.redactMessages(this.items), 2);
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
    {
        switch (fieldNumber)
        {
            default:
                return false;
            case 2:
        }
        // repeated field: each occurrence appends one entry
        if (this.items == null)
            this.items = new ArrayList();
        this.items.add((AddPaymentAccountInfoRequest) reader.readMessage(context));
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
