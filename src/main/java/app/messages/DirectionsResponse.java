/*
 * Geo response carrying a list of routes. writeTo emits type id 676 and then calls writeFieldsTo,
 * which writes the parent's fields followed by every route under tag 2. mergeField appends one
 * route for each tag 2 it reads and hands any other tag to GeoResponse.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import app.payment6.Route;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class DirectionsResponse extends GeoResponse {
    /**
     * Null until the first route is read; a null list and an empty list both write no route.
     */
    public ArrayList<Route> routes;

    @Override
    public int getId() {
        return 676;
    }

    @Override
    public void writeFieldsTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        Class class_2 = class_ != null && class_.equals(DirectionsResponse.class) ? null : class_;
        super.writeFieldsTo(taggedHolder, bl, class_2);
        // Tag 2 repeats, once per route in list order, with no count or wrapper around the list.
        if (class_2 == null && this.routes != null) {
            for (Route route : this.routes) {
                taggedHolder.writeGroupField(2, bl, bl ? Route.class : null, route);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // Always true, without consulting the parent or the routes.
        return true;
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(DirectionsResponse.class)) {
            super.writeTo(taggedHolder, bl, class_);
            return;
        }
        taggedHolder.writeUInt32Field(1, 676);
        this.writeFieldsTo(taggedHolder, bl, class_);
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws IOException {
        block3: {
            block2: {
                // Each tag 2 adds a route instead of replacing the list, so three tag-2 fields
                // yield a list of three in read order.
                if (n != 2) break block2;
                if (this.routes == null) {
                    this.routes = new ArrayList<>();
                }
                this.routes.add((Route) messageReader.readMessage(minimizableView));
                break block3;
            }
            return super.mergeField(messageReader, minimizableView, n);
        }
        return true;
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("DirectionsResponse{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendTo(textBuilder, strategy);
        FieldPrinter fieldPrinter = MessageFormatter.beginFields(textBuilder, ", ", textBuilder, strategy);
        // Every route is printed under tag 2 after passing through redactMessages.
        fieldPrinter.printMessages("routes", RedactionUtils.redactMessages(this.routes), 2);
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
