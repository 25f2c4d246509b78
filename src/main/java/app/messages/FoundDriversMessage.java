/*
 * Carries a required search id and a repeated list of found drivers. writeTo emits id 632, the
 * search id as field 2 and each driver as a field 3 group. readField fills the id or appends one
 * driver per call, and appendFields prints a redacted view for toString.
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
import proto.ProtoMessage;
import text.TextBuilder;

public final class FoundDriversMessage implements ProtoMessage {
    public ArrayList foundDrivers;
    public EntityId searchId;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        // Only the search id is required; the drivers list may be null.
        return this.searchId != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 632;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(FoundDriversMessage.class)) {
            taggedHolder.writeUInt32Field(1, 632);
            // cls2 is declared before the filter is cleared and stays null unless z is set, so the
            // id group carries EntityId only in that mode.
            Class cls2 = null;
            if (cls != null && cls.equals(FoundDriversMessage.class)) {
                cls = null;
            }
            if (cls == null) {
                EntityId entityId = this.searchId;
                // The search id is written first, so a missing one throws with only the message id
                // tag in the holder and no driver written.
                if (entityId != null) {
                    if (z) {
                        cls2 = EntityId.class;
                    }
                    taggedHolder.writeGroupField(2, z, cls2, entityId);
                    ArrayList arrayList = this.foundDrivers;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            FoundDriverMessage foundDriverMessage = (FoundDriverMessage) it.next();
                            // Each driver is its own field 3 entry, in list order; an empty or
                            // null list writes nothing after the search id.
                            taggedHolder.writeGroupField(3, z, z ? FoundDriverMessage.class : null, foundDriverMessage);
                        }
                        return;
                    }
                    return;
                }
                throw new MissingFieldException("FoundDriversMessage", "searchId");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(FoundDriversMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("FoundDriversMessage{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // The search id goes through hashObject and carries the * of a required field.
        fieldPrinter.printObject(2, "searchId*", RedactionUtils.hashObject(this.searchId, 1));
        fieldPrinter.printMessages("foundDrivers", RedactionUtils.redactMessages(this.foundDrivers), 3);
        textBuilder.appendString("}");
    }

    /**
     * Unlike the other readers here, it declares no checked exception.
     */
    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            // The list is created on the first field 3, so null means no drivers arrived; two
            // field 3 tags give a list of two.
            if (this.foundDrivers == null) {
                this.foundDrivers = new ArrayList();
            }
            this.foundDrivers.add((FoundDriverMessage) messageReader.readMessage(minimizableView));
        } else {
            this.searchId = (EntityId) messageReader.readMessage(minimizableView);
        }
        return true;
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
