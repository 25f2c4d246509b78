/*
 * A message, type id 12, that carries one required Boolean, success, as field 2. writeTo checks
 * the class, writes the id and calls writeFields, which throws when success is null. appendFields
 * prints success after redaction, subject to the field policy for number 2, and mergeField reads
 * only number 2. The class is not final, so writeFields is public and takes the class argument
 * that subclasses would pass.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import policy.FieldPolicy;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public class GeneralOperationResponse implements ProtoMessage {
    public Boolean success;

    @Override
    public boolean hasRequiredFields() {
        // A null success fails this check and also makes writeFields throw.
        return success != null;
    }

    @Override
    public int getId() {
        return 12;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null class or this class gets past this point; anything else throws before the id
        // is written.
        if (cls != null && !cls.equals(GeneralOperationResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        out.writeUInt32Field(1, 12);
        writeFields(out, withTypes, cls);
    }

    public void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls stays null, and this class becomes null; only then is success written.
        // Another class writes nothing here.
        if (cls != null && cls.equals(GeneralOperationResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            Boolean bool = this.success;
            if (bool != null) {
                out.writeBoolField(2, bool);
            } else {
                // Thrown after the id has already been written by writeTo.
                throw new MissingFieldException("GeneralOperationResponse", "success");
            }
        }
    }

    @Override
    public void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("GeneralOperationResponse{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        // The value is redacted before the policy is checked, even if the field later turns out to
        // be hidden.
        Object valueRedact1 = RedactionUtils.redactValue(1, this.success);
        // The policy comes from strategy.forField(2), so it matches success's wire number. A
        // hidden field prints nothing at all, not even its label.
        FieldPolicy policy = new FieldPolicy(strategy.forField(2));
        if (!policy.isHidden()) {
            // an abbreviated field prints "{..}" instead of its value
            if (MessageFormatter.startField(textBuilder.buffer, "success*", textBuilder, "=", policy)) {
                textBuilder.appendString("{..}");
            } else {
                textBuilder.append(valueRedact1);
            }
        }
        textBuilder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // Any number other than 2 returns false; a repeated 2 replaces the earlier value.
        if (i != 2) {
            return false;
        }
        this.success = reader.readBoolean();
        return true;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
