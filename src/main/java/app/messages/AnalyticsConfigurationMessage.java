/*
 * Carries one required flag, enabled, and converts it between Java fields, a tagged wire form and
 * redacted text. writeTo emits the type id 2728 before the flag. mergeField fills the flag back
 * from field 1. appendTo and toString render it under a Strategy that can collapse or hide it.
 */
package app.messages;

import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import text.TextBuilder;

/**
 * Настройки включения и отключения сборщика событий для аналитики.
 */
public final class AnalyticsConfigurationMessage implements ProtoMessage {
    /**
     * Включена ли аналитика.
     */
    public Boolean enabled;

    @Override
    public final boolean isInitialized() {
        // True only once enabled is set; writeTo throws MissingFieldException in exactly the case
        // where this returns false.
        return (this.enabled != null);
    }

    @Override
    public final int getId() {
        return 2728;
    }

    @Override
    public final void writeTo(TaggedHolder m, boolean isWithClass, Class additionalClass) throws IOException {
        // Any requested class other than this one aborts with a RuntimeException before anything
        // is written.
        if ((additionalClass != null) && (!additionalClass.equals(AnalyticsConfigurationMessage.class))) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(AnalyticsConfigurationMessage.class), " does not extends ", String.valueOf(additionalClass)));
        }
        m.writeUInt32Field(1, 2728);

        if ((additionalClass != null) && (additionalClass.equals(AnalyticsConfigurationMessage.class))) additionalClass = null;

        if (additionalClass != null) return;
        if (enabled == null) throw new MissingFieldException("AnalyticsConfigurationMessage", "enabled");
        m.writeBoolField(1, enabled);

    }

    @Override
    public final void appendTo(TextBuilder m, Strategy strategy) {
        m.appendString("AnalyticsConfigurationMessage{");

        // A ready strategy ends the text right after the class name, giving
        // AnalyticsConfigurationMessage{..}.
        if (strategy.isReady()) {
            m.appendString("..}");
            return;
        }

        final Object enabledRedacted = RedactionUtils.redactValue(1, enabled);
        final Decision enabledSubStrategy = strategy.forIndex(1);
        // The field text is written only when the decision for index 1 is not allowed; otherwise
        // the braces close with nothing between them.
        if (!enabledSubStrategy.isAllowed()) {
            // appends the field name and "=", then reports whether the value is collapsed
            if (MessageFormatter.appendNameAndCheckCollapsed(m.builder, "enabled*", m, "=", enabledSubStrategy)) m.appendString("{..}");
            else m.appendValue(enabledRedacted);
        }

        m.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader r, MinimizableView view, int field) throws ProtoException {
        switch (field) {
            case 1:
                // A later occurrence of field 1 overwrites an earlier one, and any other number
                // returns false without reading a value.
                enabled = r.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

}
