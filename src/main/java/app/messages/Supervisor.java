/*
 * Extends User with one optional supervisor id, under message id 278. writeTo either delegates
 * another target class to User or writes the id and then writeFields. writeFields writes the User
 * fields before group field 1. readField takes field 1 and passes every other number to User.
 * appendFields prints the User part, then the hashed id through a Strategy decision for index 1.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import bindings.MinimizableView;
import format.MessageFormatter;
import text.TextBuilder;

public final class Supervisor extends User {
    
    public EntityId supervisorId;
    
    @Override
    public final void writeFields(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Matching this class clears the target, so User's fields and supervisorId are both
        // written.
        if (clazz != null && clazz.equals(Supervisor.class)) {
            clazz = null;
        }
        super.writeFields(taggedHolder, appendClearText, clazz);
        if (clazz == null) {
            if (this.supervisorId != null) {
                // Skipped when null. appendClearText picks EntityId.class or null as the group
                // tag.
                taggedHolder.writeGroupField(1, appendClearText, appendClearText ? EntityId.class : null, this.supervisorId);
            }
        }
    }
    
    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, without consulting User's isInitialized.
        return true;
    }
    
    @Override
    public final int getId() {
        return 278;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Any other target is passed whole to User's writeTo, and no id 278 is written here.
        if (clazz != null && !clazz.equals(Supervisor.class)) {
            super.writeTo(taggedHolder, appendClearText, clazz);
            return;
        }
        taggedHolder.writeUInt32Field(1, 278);
        this.writeFields(taggedHolder, appendClearText, clazz);
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("Supervisor{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.appendFields(sb, strategy);
        // The separator is appended before the decision for index 1 is known, so it is present
        // even when supervisorId is then omitted.
        sb.appendString(", ");
        final ProtoMessage hashMessage = RedactionUtils.hashObject(this.supervisorId, 1);
        final Decision forIndex = strategy.forIndex(1);
        // An allowed decision prints nothing. A denied decision with no id prints
        // "supervisorId=null". An undecided decision with an id prints "supervisorId={..}". Any
        // other case is formatted by MessageFormatter.
        if (!forIndex.isAllowed() && (hashMessage != null || forIndex.isDenied())) {
            sb.builder.append("supervisorId");
            sb.appendString("=");
            if (hashMessage == null) {
                sb.appendString("null");
            }
            else if (forIndex.isUndecided()) {
                sb.appendString("{..}");
            }
            else {
                MessageFormatter.formatValue(hashMessage, forIndex, sb);
            }
        }
        sb.appendString("}");
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws IOException {
        // Every number except 1 is left to User, which also decides the return value.
        if (n != 1) {
            return super.readField(reader, minimizableView, n);
        }
        this.supervisorId = (EntityId)reader.readMessage(minimizableView);
        return true;
    }
    
    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendFields(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
