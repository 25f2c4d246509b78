/*
 * A card-info message with type id 653 that adds no fields of its own: writing and text output are
 * delegated to AddCardInfo, with this class's id and name wrapped around them.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import text.TextBuilder;

public final class BraintreeAddCardInfo extends AddCardInfo {
    @Override
    public final void writeFields(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        // Clearing cls when it names this class hands the parent a null target, the same treatment
        // writeTo gives to exact matches.
        if (cls != null && cls.equals(BraintreeAddCardInfo.class)) {
            cls = null;
        }
        super.writeFields(taggedHolder, includeType, cls);
    }

    @Override
    public final int getId() {
        return 653;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        // Only a null cls or this class writes id 653 here; any other class goes to the parent's
        // writeTo unchanged.
        if (cls == null || cls.equals(BraintreeAddCardInfo.class)) {
            taggedHolder.writeUInt32Field(1, 653);
            writeFields(taggedHolder, includeType, cls);
            return;
        }
        super.writeTo(taggedHolder, includeType, cls);
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("BraintreeAddCardInfo{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // The parent's fields are printed inside this class's braces.
        super.appendTo(textBuilder, strategy);
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
