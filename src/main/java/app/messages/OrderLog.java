/*
 * Records an order's lifecycle as message 216. It holds three long values (createdAt, closedAt,
 * preparedAt) and two repeated nested lists (events, payments). Nothing is required, so
 * isInitialized is always true and writeTo never throws MissingFieldException. writeTo emits
 * fields in ascending number order (2, 7, 11, 12, 14) and skips zero longs and null lists.
 * mergeField appends to the lists one element per occurrence.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class OrderLog implements ProtoMessage {

    public long createdAt;

    public long closedAt;

    /**
     * Null until the first field 11 is read; entries keep their read order.
     */
    public ArrayList<OrderEvent> events;

    /**
     * Null until the first field 12 is read; entries keep their read order.
     */
    public ArrayList<Payment> payments;

    public long preparedAt;

    public OrderLog() {
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 216;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        if ((protocol != null) && (!protocol.equals(OrderLog.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(OrderLog.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        // The id is written without resetting protocol; the nested writes below pass null directly
        // instead.
        output.writeUInt32Field(1, 216);

        // Zero longs are skipped, matching the default 0 that mergeField leaves when a field is
        // absent.
        long tmp0 = this.createdAt;
        if (tmp0 != 0L) {
            output.writeInt64Field(2, tmp0);
        }

        long tmp1 = this.closedAt;
        if (tmp1 != 0L) {
            output.writeInt64Field(7, tmp1);
        }

        // Each event becomes its own group field 11. mini passes OrderEvent.class as the nested
        // protocol, and null otherwise.
        if (this.events != null) {
            for (OrderEvent tmp2 : this.events) {
                output.writeGroupField(
                    11,
                    mini,
                    (mini ? OrderEvent.class : null),
                    tmp2
                );
            }
        }

        // Each payment becomes its own group field 12, following the same mini rule as events.
        if (this.payments != null) {
            for (Payment tmp3 : this.payments) {
                output.writeGroupField(
                    12,
                    mini,
                    (mini ? Payment.class : null),
                    tmp3
                );
            }
        }

        long tmp4 = this.preparedAt;
        if (tmp4 != 0L) {
            output.writeInt64Field(14, tmp4);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("OrderLog{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // Every value goes through RedactionUtils first. No label carries *, since no field is
        // required.
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("createdAt", 2, RedactionUtils.redactValue(1, this.createdAt));
        printer.printValue("closedAt", 7, RedactionUtils.redactValue(1, this.closedAt));
        printer.printList("events", RedactionUtils.redactList(this.events), 11);
        printer.printList("payments", RedactionUtils.redactList(this.payments), 12);
        printer.printValue("preparedAt", 14, RedactionUtils.redactValue(1, this.preparedAt));

        builder.appendString("}");
    }

    /**
     * The only declared exception is ProtoException, rather than IOException.
     */
    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws ProtoException {
        switch (fieldNumber) {
            case 2:
                this.createdAt = reader.readLong();
                break;
            case 7:
                this.closedAt = reader.readLong();
                break;
            case 11:
                // The list is created on the first event, and each field 11 read appends one
                // element.
                if (this.events == null) {
                    this.events = new ArrayList();
                }
                this.events.add((OrderEvent) reader.readMessage(view));
                break;
            case 12:
                // The list is created on the first payment, and each field 12 read appends one
                // element.
                if (this.payments == null) {
                    this.payments = new ArrayList();
                }
                this.payments.add((Payment) reader.readMessage(view));
                break;
            case 14:
                this.preparedAt = reader.readLong();
                break;
            default:
                // Numbers outside 2, 7, 11, 12 and 14 are reported with false.
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
