/*
 * Carries an ordered list of route variants and converts it to and from the tagged wire form under
 * id 298. Each route is written as its own field-2 entry and readField appends one route per
 * entry, so order is kept across a round trip. There are no required fields, so isValid always
 * returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Route;
import app.policy.Strategy;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class TripRouteVariantsResponse
        implements ProtoMessage {

    /**
     * Stays null until the first route is read, and an empty list writes nothing, so both read
     * back as null.
     */
    public ArrayList<Route> routes;

    @Override
    public int getId() {
        return 298;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        if (objectType != null && !objectType.equals(TripRouteVariantsResponse.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(TripRouteVariantsResponse.class), " does not extends ", String.valueOf(objectType)));
        }
        holder.writeUInt32Field(1, 298);
        final Class<?> objType = (objectType != null && objectType.equals(TripRouteVariantsResponse.class)) ? null : objectType;
        if (objType == null) {
            if (routes != null) {
                final int n = routes.size();
                // For example, three routes produce three field-2 groups in list order.
                for (int i = 0; i < n; ++i) {
                    holder.writeGroupField(2, applyObjectType, applyObjectType ? Route.class : null, routes.get(i));
                }
            }
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) {
        switch (fieldType) {
            case 2:
                // Created lazily so that a message without routes keeps the field null.
                if (routes == null) {
                    routes = new ArrayList<Route>();
                }
                routes.add((Route) reader.readMessage(holder));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("TripRouteVariantsResponse{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // The whole list is printed under field number 2 after passing through redactMessages.
        printer.addList("routes", RedactionUtils.redactMessages(routes), 2);
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
