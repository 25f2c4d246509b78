/*
 * Carries an arrival time and distance, a repeated list of driver sessions and a required id.
 * writeTo emits id 918 and then fields 2 to 5. readField maps one field number per call and
 * appends a session for each field 4, and appendFields builds the redacted text that toString
 * returns. Only etaId is required, and it is written last.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ClientEtaMessage implements ProtoMessage {
    /**
     * The two longs have no absent state: writeTo omits them when zero, and readField leaves them
     * at zero if their fields never arrive.
     */
    public long arriveDistance;
    public long arriveTime;
    public ArrayList driverSessions;
    public EntityId etaId;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        return this.etaId != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 918;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A null filter or this class proceeds; any other class throws at the end, as there is no
        // parent class to delegate to.
        if (cls == null || cls.equals(ClientEtaMessage.class)) {
            taggedHolder.writeUInt32Field(1, 918);
            if (cls != null && cls.equals(ClientEtaMessage.class)) {
                cls = null;
            }
            if (cls == null) {
                long j = this.arriveTime;
                // Zero is treated as absent; for example, an arriveTime of 0 produces no field 2
                // at all.
                if (j != 0) {
                    taggedHolder.writeInt64Field(2, j);
                }
                long j2 = this.arriveDistance;
                if (j2 != 0) {
                    taggedHolder.writeInt64Field(3, j2);
                }
                ArrayList arrayList = this.driverSessions;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        DriverSession driverSession = (DriverSession) it.next();
                        // Each session becomes a separate field 4 entry; with z set, the nested
                        // class is passed along.
                        taggedHolder.writeGroupField(4, z, z ? DriverSession.class : null, driverSession);
                    }
                }
                EntityId entityId = this.etaId;
                // etaId is checked only after the optional fields are written, so a missing id
                // throws after fields 2 to 4 are already in the holder.
                if (entityId != null) {
                    Class cls2 = null;
                    if (z) {
                        cls2 = EntityId.class;
                    }
                    taggedHolder.writeGroupField(5, z, cls2, entityId);
                    return;
                }
                throw new MissingFieldException("ClientEtaMessage", "etaId");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(ClientEtaMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ClientEtaMessage{");
        // A ready strategy prints 'ClientEtaMessage{..}' and skips the fields.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("arriveTime", 2, RedactionUtils.redactValue(1, Long.valueOf(this.arriveTime)));
        fieldPrinter.printValue("arriveDistance", 3, RedactionUtils.redactValue(1, Long.valueOf(this.arriveDistance)));
        fieldPrinter.printMessages("driverSessions", RedactionUtils.redactMessages(this.driverSessions), 4);
        // Only the required id carries the * mark and goes through hashObject.
        fieldPrinter.printObject(5, "etaId*", RedactionUtils.hashObject(this.etaId, 1));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return false;
                    }
                    this.etaId = (EntityId) messageReader.readMessage(minimizableView);
                } else {
                    // The list is created on the first field 4, so null means no sessions were
                    // read.
                    if (this.driverSessions == null) {
                        this.driverSessions = new ArrayList();
                    }
                    this.driverSessions.add((DriverSession) messageReader.readMessage(minimizableView));
                }
            } else {
                this.arriveDistance = messageReader.readInt64();
            }
        } else {
            this.arriveTime = messageReader.readInt64();
        }
        // Every handled number reaches this return; only an unknown number returns false.
        return true;
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
