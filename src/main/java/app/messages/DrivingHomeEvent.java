/*
 * Describes a driving-home event with two required flags, two required counters and an optional
 * list of home addresses, and converts it to and from a tagged field holder. writeTo writes the id
 * 2557 as field 1, then modeEnabled, featureEnabled, ridesLimit and usage as fields 1 to 4, then
 * each address as group field 5. A null among the four required values throws
 * MissingFieldException. readField accepts the same numbers, and appendTo prints the four required
 * values before the addresses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Waypoint;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class DrivingHomeEvent implements ProtoMessage {

    public ArrayList<Waypoint> homeAddresses;
    public Boolean modeEnabled;
    public Boolean featureEnabled;
    public Integer ridesLimit;
    public Integer usage;

    @Override
    public boolean isInitialized() {
        // All four scalar fields must be non-null; homeAddresses is optional and may stay null.
        return this.modeEnabled != null && this.featureEnabled != null && this.ridesLimit != null && this.usage != null;
    }

    @Override
    public int getId() {
        return 2557;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // Only a null or identical target class writes the event; any other class throws at the
        // end.
        if (cls == null || cls.equals(DrivingHomeEvent.class)) {
            n.writeUInt32Field(1, 2557);
            if (cls == null || cls.equals(DrivingHomeEvent.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // cls2 is null after the outer check, so this block always runs.
            if (cls2 == null) {
                // Required values are checked in write order, so a null usage throws only after
                // fields 1 to 3 are already written.
                Boolean bool = this.modeEnabled;
                if (bool != null) {
                    n.writeBoolField(1, bool.booleanValue());
                    Boolean bool2 = this.featureEnabled;
                    if (bool2 != null) {
                        n.writeBoolField(2, bool2.booleanValue());
                        Integer num = this.ridesLimit;
                        if (num != null) {
                            // ridesLimit and usage are written as unsigned 32-bit fields.
                            n.writeUInt32Field(3, num.intValue());
                            Integer num2 = this.usage;
                            if (num2 != null) {
                                n.writeUInt32Field(4, num2.intValue());
                                ArrayList<Waypoint> arrayList = this.homeAddresses;
                                // The addresses are optional and come last, so a null list ends
                                // the message after field 4. Each waypoint becomes its own field-5
                                // group.
                                if (arrayList != null) {
                                    Iterator<Waypoint> it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        Waypoint next = it.next();
                                        n.writeGroupField(5, z, z ? Waypoint.class : null, next);
                                    }
                                    return;
                                }
                                return;
                            }
                            throw new MissingFieldException("DrivingHomeEvent", "usage");
                        }
                        throw new MissingFieldException("DrivingHomeEvent", "ridesLimit");
                    }
                    throw new MissingFieldException("DrivingHomeEvent", "featureEnabled");
                }
                throw new MissingFieldException("DrivingHomeEvent", "modeEnabled");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(DrivingHomeEvent.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("DrivingHomeEvent{");
        // A ready strategy prints "DrivingHomeEvent{..}" and no field values.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, builder, strategy);
        // The asterisked names are the four values that isInitialized requires. Each is passed
        // through redactValue at level 1 before printing.
        fp.printValueField("modeEnabled*", 1, RedactionUtils.redactValue(1, this.modeEnabled));
        fp.printValueField("featureEnabled*", 2, RedactionUtils.redactValue(1, this.featureEnabled));
        fp.printValueField("ridesLimit*", 3, RedactionUtils.redactValue(1, this.ridesLimit));
        fp.printValueField("usage*", 4, RedactionUtils.redactValue(1, this.usage));
        // The addresses are printed as a list of messages under number 5.
        fp.printMessages("homeAddresses", RedactionUtils.redactMessages(this.homeAddresses), 5);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        // Fields 1 to 4 replace any earlier value, so on a duplicate the last one wins.
        if (i == 1) {
            this.modeEnabled = Boolean.valueOf(messageReader.readBool());
        } else if (i == 2) {
            this.featureEnabled = Boolean.valueOf(messageReader.readBool());
        } else if (i == 3) {
            // The two counters are read back with readInt32.
            this.ridesLimit = Integer.valueOf(messageReader.readInt32());
        } else if (i == 4) {
            this.usage = Integer.valueOf(messageReader.readInt32());
        } else if (i != 5) {
            return false;
        } else {
            // The list is created on the first field 5 and each waypoint is appended in order.
            if (this.homeAddresses == null) {
                this.homeAddresses = new ArrayList<>();
            }
            this.homeAddresses.add((Waypoint) messageReader.readMessage(minimizableView));
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
