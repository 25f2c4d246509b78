/*
 * Adds a repeated list of distances to GeoResponse, written as group field 2 after the parent's
 * fields. writeTo writes the id 678 followed by writeFieldsTo only for a null target class or this
 * class, and otherwise defers entirely to the parent's writeTo. readField keeps field 2 and
 * forwards other numbers to the parent, and appendTo prints the parent's text before the
 * distances.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.payment6.Distance;
import app.policy.Strategy;
import proto.MessageReader;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class DistanceMatrixResponse extends GeoResponse {

    public ArrayList<Distance> distances;

    @Override
    public void writeFieldsTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2 = null;
        // Null and this class both become null, and any other class passes through unchanged. The
        // distances are written only when the result is null.
        Class<?> cls3 = cls == null || !cls.equals(DistanceMatrixResponse.class) ? cls : null;
        // The parent serializes first with the same filtered class, so its fields precede the
        // distances.
        super.writeFieldsTo(n, z, cls3);
        if (cls3 == null) {
            ArrayList<Distance> arrayList = this.distances;
            // A null list writes nothing, and each element becomes a separate field-2 group in
            // list order.
            if (arrayList != null) {
                Iterator<Distance> it = arrayList.iterator();
                while (it.hasNext()) {
                    Distance next = it.next();
                    if (z) {
                        cls2 = Distance.class;
                    }
                    n.writeGroupField(2, z, cls2, next);
                }
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // No required fields exist here, so any instance reports itself initialized.
        return true;
    }

    @Override
    public int getId() {
        return 678;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(DistanceMatrixResponse.class)) {
            n.writeUInt32Field(1, 678);
            writeFieldsTo(n, z, cls);
            return;
        }
        // A foreign target class makes the parent write the message, and the id 678 is not
        // emitted.
        super.writeTo(n, z, cls);
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("DistanceMatrixResponse{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        MessageFormatter.beginFields(builder, ", ", builder, strategy).printMessages("distances", RedactionUtils.redactMessages(this.distances), 2);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        if (i != 2) {
            return super.readField(messageReader, minimizableView, i);
        }
        // The list is allocated on the first field 2, so it remains null when the reply has no
        // distances.
        if (this.distances == null) {
            this.distances = new ArrayList<>();
        }
        this.distances.add((Distance) messageReader.readMessage(minimizableView));
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
