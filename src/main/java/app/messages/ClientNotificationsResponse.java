/*
 * Wraps a repeated list of NotificationMessage under tag 1, with type id 1975. The list moves
 * between a TaggedHolder, a MessageReader and a redacted TextBuilder rendering. Nothing is
 * required, so isInitialized is always true, and a null list writes no fields after the type id.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ClientNotificationsResponse implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
          return true;
    }

    @Override
    public int getId()
    {
        return 1975;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(ClientNotificationsResponse.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ClientNotificationsResponse.class), " does not extends ",
                String.valueOf(topClass)));

        holder.writeUInt32Field(1, 1975);
        if (topClass != null && topClass.equals(ClientNotificationsResponse.class)) topClass = null;

        if (topClass != null) return;

        // writing field notifications
        if (notifications != null) {
            // Each notification becomes a separate tag-1 group in list order. The element class is
            // included only when writeName is true.
            for (int i = 0, length = notifications.size(); i < length; i++){

                holder.writeGroupField(1, writeName, writeName ? NotificationMessage.class : null,
                    (NotificationMessage) notifications.get(i));
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("ClientNotificationsResponse{");
        // A ready strategy yields ClientNotificationsResponse{..} without touching the list.
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        FieldPrinter fp = new FieldPrinter(5, sb, strategy);

        // printing field notifications
        int fieldId = 1;
        // The list passes through redactMessages before printList renders it under tag 1.
        fp.printList("notifications", RedactionUtils.redactMessages(notifications), fieldId);

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId)
    {
        switch(fieldId)
        {
            case 1:
                // Created on first use and appended to on every tag-1 field, so entries accumulate
                // across reads into the same object.
                if (notifications == null) notifications = new java.util.ArrayList();
                notifications.add((NotificationMessage) reader.readMessage(builder));
                return true;
            default:
                return false;
        }
    }

    @Override
    public String toString()
    {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    /**
     * Raw list whose elements are cast to NotificationMessage. Null and empty both serialize to no
     * fields.
     */
    public java.util.ArrayList notifications;
}
