/*
 * An optional repeated list of StringEntry messages, type id 166, with every entry written as
 * field 2. writeTo checks the class, writes the id and then each entry in list order. readField
 * appends one entry for each field 2 it reads, creating the list on first use, and appendTo prints
 * the list redacted.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class StringEntryCollection implements ProtoMessage {
    /**
     * Null until readField first adds an entry or a caller assigns the list; a null list and an
     * empty list both write nothing after the id.
     */
    public ArrayList entries;

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final int getId() {
        return 166;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // A null class or this class is accepted; anything else throws before the id is written.
        if (cls == null || cls.equals(StringEntryCollection.class)) {
            cls = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        out.writeUInt32Field(1, 166);
        if (cls == null) {
            ArrayList<StringEntry> arrayList = this.entries;
            if (arrayList != null) {
                for (StringEntry entry : arrayList) {
                    // With withTypes set, each entry is written with StringEntry as its expected
                    // class; otherwise cls stays null.
                    if (withTypes) {
                        cls = StringEntry.class;
                    }
                    // Each entry gets its own field 2, so list order is preserved on the wire and
                    // in readField.
                    out.writeGroupField(2, withTypes, cls, entry);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("StringEntryCollection{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, textBuilder, strategy);
        Object valueRedact1 = RedactionUtils.redactMessages(this.entries);
        // All entries go through redactMessages together and are printed as one list under number
        // 2.
        printer.listField("entries", valueRedact1, 2);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) {
        if (i != 2) {
            return false;
        }
        // The list is created lazily, so a message with no field 2 keeps entries null.
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        // Each read adds an entry and never replaces one; reading into an object that already has
        // entries extends its list. A message that is not a StringEntry throws ClassCastException.
        this.entries.add((StringEntry) reader.readMessage(view));
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
