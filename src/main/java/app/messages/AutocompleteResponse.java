/*
 * Extends GeoResponse with a repeated list of autocomplete hints, written as group field 2 after
 * whatever the parent writes. writeTo writes the id 671 and then writeFieldsTo only when the
 * target class is null or this class; any other class is handed to the parent's writeTo. readField
 * takes field 2 itself and passes every other number to the parent, and appendTo prints the
 * parent's part before the hints.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class AutocompleteResponse extends GeoResponse {

    public ArrayList<AutocompleteHint> hints;

    @Override
    public void writeFieldsTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2 = null;
        // Maps null or this class to null and keeps any other class. Only a null result makes the
        // hints below get written.
        Class<?> cls3 = cls == null || !cls.equals(AutocompleteResponse.class) ? cls : null;
        // The parent's fields always go first, so hints follow them in the output.
        super.writeFieldsTo(n, z, cls3);
        if (cls3 == null) {
            ArrayList<AutocompleteHint> arrayList = this.hints;
            // A null list writes nothing. Each hint becomes its own field-2 entry, so three hints
            // produce three field-2 groups.
            if (arrayList != null) {
                Iterator<AutocompleteHint> it = arrayList.iterator();
                while (it.hasNext()) {
                    AutocompleteHint next = it.next();
                    if (z) {
                        cls2 = AutocompleteHint.class;
                    }
                    n.writeGroupField(2, z, cls2, next);
                }
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // There are no required fields, so an empty response is complete.
        return true;
    }

    @Override
    public int getId() {
        return 671;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(AutocompleteResponse.class)) {
            n.writeUInt32Field(1, 671);
            writeFieldsTo(n, z, cls);
            return;
        }
        // A foreign target class is serialized as the parent type, without the id 671.
        super.writeTo(n, z, cls);
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("AutocompleteResponse{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        MessageFormatter.beginFields(builder, ", ", builder, strategy).printMessages("hints", RedactionUtils.redactMessages(this.hints), 2);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        if (i != 2) {
            return super.readField(messageReader, minimizableView, i);
        }
        // The list is created on the first hint read, so hints stays null when no field 2 arrives.
        // Each entry is appended in arrival order.
        if (this.hints == null) {
            this.hints = new ArrayList<>();
        }
        this.hints.add((AutocompleteHint) messageReader.readMessage(minimizableView));
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
