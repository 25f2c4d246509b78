/*
 * User variant that adds an optional company manager id under tag 2 to the parent User. writeTo
 * emits type id 229 and then calls writeFields, which writes the parent's fields before the id.
 * mergeField reads tag 2 and passes any other tag to User. appendTo prints the id by hand,
 * deciding whether and how to show it through the strategy's decision for index 2.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ObsoleteCompanyManagerUser extends User {
    public EntityId companyManagerId;

    @Override
    public void writeFields(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        Class class_2 = class_ != null && class_.equals(ObsoleteCompanyManagerUser.class) ? null : class_;
        super.writeFields(taggedHolder, bl, class_2);
        // Only an exact-type write adds the id, and only when the id is set.
        if (class_2 == null && this.companyManagerId != null) {
            taggedHolder.writeGroupField(2, bl, bl ? EntityId.class : null, this.companyManagerId);
        }
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(ObsoleteCompanyManagerUser.class)) {
            super.writeTo(taggedHolder, bl, class_);
            return;
        }
        taggedHolder.writeUInt32Field(1, 229);
        this.writeFields(taggedHolder, bl, class_);
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws IOException {
        block3: {
            block2: {
                // Only tag 2 is handled here; any other tag returns the parent's answer.
                if (n != 2) break block2;
                this.companyManagerId = (EntityId) messageReader.readMessage(minimizableView);
                break block3;
            }
            return super.mergeField(messageReader, minimizableView, n);
        }
        return true;
    }

    @Override
    public boolean isInitialized() {
        // Always true, without asking the parent.
        return true;
    }

    @Override
    public int getId() {
        return 229;
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ObsoleteCompanyManagerUser{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendTo(textBuilder, strategy);
        textBuilder.appendString(", ");
        ProtoMessage protoMessage = RedactionUtils.hashObject(this.companyManagerId, 1);
        Decision decision = strategy.forIndex(2);
        // The field appears only when the decision is not allowed and either the hashed id exists
        // or the decision is denied; for example, a null id under an undecided decision prints
        // nothing.
        if (!decision.isAllowed() && (protoMessage != null || decision.isDenied())) {
            textBuilder.buffer.append("companyManagerId");
            textBuilder.appendString("=");
            // Once the field is shown, a null id prints null, an undecided decision prints {..},
            // and otherwise printNested prints the message under the decision.
            if (protoMessage == null) {
                textBuilder.appendString("null");
            } else if (decision.isUndecided()) {
                textBuilder.appendString("{..}");
            } else {
                MessageFormatter.printNested(protoMessage, decision, textBuilder);
            }
        }
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
