/*
 * Wraps a repeated list of fixed-price fare descriptions and converts it to and from a tagged
 * field holder. writeTo writes the message id 274 as field 1 and then one group field 2 for each
 * description. readField collects each field 2 into the list. Nothing is required, so an empty
 * response is valid and serializes to just the id.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class FixedPriceFaresResponse implements ProtoMessage {

    public ArrayList<FixedPriceFareDescription> fareDescriptions;

    @Override
    public boolean isInitialized() {
        // Every field is optional, so this check always passes.
        return true;
    }

    @Override
    public int getId() {
        return 274;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // A null or exactly matching class is accepted; anything else ends in the RuntimeException
        // below.
        if (cls == null || cls.equals(FixedPriceFaresResponse.class)) {
            n.writeUInt32Field(1, 274);
            if (cls == null || cls.equals(FixedPriceFaresResponse.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // The outer check guarantees cls2 is null here, so the list is written.
            if (cls2 == null) {
                ArrayList<FixedPriceFareDescription> arrayList = this.fareDescriptions;
                // A null list writes nothing after the id. Two descriptions produce two field-2
                // groups, and z decides whether the nested type is passed along.
                if (arrayList != null) {
                    Iterator<FixedPriceFareDescription> it = arrayList.iterator();
                    while (it.hasNext()) {
                        FixedPriceFareDescription next = it.next();
                        n.writeGroupField(2, z, z ? FixedPriceFareDescription.class : null, next);
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(FixedPriceFaresResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("FixedPriceFaresResponse{");
        // A ready strategy stops after "FixedPriceFaresResponse{" and appends only "..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // The printed label is fixedPriceFareDescriptions, not the field's own name, and the list
        // goes through redactMessages first.
        new FieldPrinter(5, builder, strategy).printMessages("fixedPriceFareDescriptions", RedactionUtils.redactMessages(this.fareDescriptions), 2);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        // Only field 2 is known here; every other number returns false.
        if (i != 2) {
            return false;
        }
        // The list is allocated on the first field 2, so it stays null when the message carries no
        // descriptions.
        if (this.fareDescriptions == null) {
            this.fareDescriptions = new ArrayList<>();
        }
        this.fareDescriptions.add((FixedPriceFareDescription) messageReader.readMessage(minimizableView));
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
