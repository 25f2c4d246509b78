/*
 * Holds a repeated list of AppTheme messages under tag 9, with type id 148. It writes that list to
 * a TaggedHolder, prints it through redaction to a TextBuilder, and rebuilds it one element at a
 * time from a MessageReader. No field is required, so isInitialized is always true and a null or
 * empty list is valid. writeTo emits the type id before any field, and readField appends each
 * tag-9 occurrence in the order it arrives.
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

public final class AppThemes implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
          return true;
    }

    @Override
    public int getId()
    {
        return 148;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        // Any non-null topClass other than this class is rejected with a RuntimeException before
        // anything is written.
        if (topClass != null && !topClass.equals(AppThemes.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(AppThemes.class), " does not extends ", String.valueOf(topClass)));

        holder.writeUInt32Field(1, 148);
        if (topClass != null && topClass.equals(AppThemes.class)) topClass = null;

        if (topClass != null) return;

        // writing field themes
        if (themes != null) {
            for (int i = 0, length = themes.size(); i < length; i++){

                // Each theme goes out as its own group under the same tag 9. The element class is
                // passed only when writeName is set, otherwise null.
                holder.writeGroupField(9, writeName, writeName ? AppTheme.class : null,
                    (AppTheme) themes.get(i));
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("AppThemes{");
        // With a ready strategy the output stops at AppThemes{..} and the list is never inspected.
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        FieldPrinter fp = new FieldPrinter(5, sb, strategy);

        // printing field themes
        int fieldId = 9;
        fp.printList("themes", RedactionUtils.redactMessages(themes), fieldId);

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId)
    {
        switch(fieldId)
        {
            case 9:
                // The list is created lazily on the first tag-9 field, and every later occurrence
                // is appended. Reading into an object that already holds themes adds to them
                // rather than replacing them.
                if (themes == null) themes = new java.util.ArrayList();
                themes.add((AppTheme) reader.readMessage(builder));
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

    public java.util.ArrayList themes;
}
