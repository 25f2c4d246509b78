/*
 * Extends User with one optional identifier, companyManagerId, stored under wire field 2. When a
 * different class is requested, writeTo hands the whole write to User; otherwise it writes type id
 * 230 and then writeFields, which emits User's fields before its own. mergeField and appendTo are
 * layered the same way: field 2 is handled here and everything else goes to User.
 */
package app.messages;

import app.policy.Decision;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * Аккаунт менеджера компании.
 */
public final class CompanyManagerUser extends User {
    public EntityId companyManagerId;

    @Override
    public final void writeFields(TaggedHolder writer, boolean isWithClass, Class additionalClass) throws IOException {
        // Clearing the class when it names this type lets User write its fields normally; if
        // another class remains after the super call, the own field is left out.
        if (additionalClass != null && additionalClass.equals(CompanyManagerUser.class)) additionalClass = null;

        super.writeFields(writer, isWithClass, additionalClass);

        if (additionalClass != null) return;
        if (companyManagerId != null) writer.writeMessageField(2, isWithClass, (isWithClass)?EntityId.class:null, companyManagerId);

    }

    @Override
    public final boolean isInitialized() {
        // Always true, because companyManagerId is optional and a null value is simply skipped on
        // write.
        return true;
    }

    @Override
    public final int getId() {
        return 230;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean isWithClass, Class additionalClass) throws IOException {
        // When a different class is requested, User's writeTo produces all the output and id 230
        // is never written.
        if (additionalClass != null && !additionalClass.equals(CompanyManagerUser.class)) {
            super.writeTo(writer, isWithClass, additionalClass);
            return;
        }
        writer.writeUInt32Field(1, 230);
        writeFields(writer, isWithClass, additionalClass);

    }

    @Override
    public final void appendTo(TextBuilder m, Strategy strategy) {
        m.appendString("CompanyManagerUser{");

        if (strategy.isReady()) {
            m.appendString("..}");
            return;
        }

        super.appendTo(m, strategy);
        m.appendString(", ");

        final ProtoMessage companyManagerId =
                RedactionUtils.hashObject(this.companyManagerId, 1);
        final Decision companyManagerIdSubStrategy = strategy.forIndex(2);
        // The entry is printed only when the index-2 decision is not allowed and there is either a
        // value or a denied decision; a null value then prints companyManagerId=null, an undecided
        // decision prints {..}, and otherwise the full message is printed.
        if (!companyManagerIdSubStrategy.isAllowed() &&
                (companyManagerId != null || companyManagerIdSubStrategy.isDenied())) {
            m.builder.append("companyManagerId");
            m.appendString("=");
            if (companyManagerId == null) m.appendString("null");
            else if (companyManagerIdSubStrategy.isUndecided())
                m.appendString("{..}");
            else MessageFormatter.appendMessage(companyManagerId, companyManagerIdSubStrategy, m);
        }

        m.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader r, MinimizableView view, int field) throws IOException {
        switch (field) {
            case 2:
                companyManagerId = (EntityId) r.readMessage(view);
                return true;
            default:
                return super.mergeField(r, view, field);
        }
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

}
