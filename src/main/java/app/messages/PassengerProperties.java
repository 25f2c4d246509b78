/*
 * A ProfileProperties subtype with message id 308 that adds no fields of its own. Copying, writing
 * and describing all defer to the superclass, wrapping its output with this type's id or name.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import text.TextBuilder;

public final class PassengerProperties extends ProfileProperties {
    public PassengerProperties() {
    }

    public PassengerProperties(ProfileProperties source) {
        super(source);
    }

    @Override
    public final ProfileProperties copy() {
        // super.copy() yields a ProfileProperties, which the copy constructor wraps so that the
        // copy keeps this subtype.
        return new PassengerProperties(super.copy());
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // When fx names this class it is replaced by null, so the superclass writes its fields
        // without restriction.
        super.writeFields(output, includeId, fx != null && fx.equals(PassengerProperties.class) ? null : fx);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, because this override never consults the superclass.
        return true;
    }

    @Override
    public final int getId() {
        return 308;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // For any other fx the id 308 is not written here; super.writeTo handles that class
        // instead.
        if (fx == null || fx.equals(PassengerProperties.class)) {
            // tag 1 carries the message id
            output.writeUInt32Field(1, 308);
            writeFields(output, includeId, fx);
        } else {
            super.writeTo(output, includeId, fx);
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("PassengerProperties{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.describe(sb, options);
        sb.appendString("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
