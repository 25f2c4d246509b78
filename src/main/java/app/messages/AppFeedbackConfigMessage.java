/*
 * Carries a required enabled flag and a repeated list of topic codes. writeTo emits id 1209, the
 * flag as field 1 and each non-null topic's code as its own field 2 entry. readField appends one
 * topic per field 2 occurrence, so the list grows with each repeated tag. appendFields prints a
 * redacted view that toString reuses.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class AppFeedbackConfigMessage implements ProtoMessage {
    public Boolean enabled;
    public ArrayList topics;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        return this.enabled != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 1209;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(AppFeedbackConfigMessage.class)) {
            taggedHolder.writeUInt32Field(1, 1209);
            if (cls != null && cls.equals(AppFeedbackConfigMessage.class)) {
                cls = null;
            }
            if (cls == null) {
                Boolean bool = this.enabled;
                // enabled is required and written first; when it is null, only the message id tag
                // precedes the exception.
                if (bool != null) {
                    taggedHolder.writeBoolField(1, bool.booleanValue());
                    ArrayList arrayList = this.topics;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            FeedbackTopic feedbackTopic = (FeedbackTopic) it.next();
                            // Null entries are skipped, so a topic that fromCode stored as null is
                            // dropped on the next write rather than failing it.
                            if (feedbackTopic != null) {
                                taggedHolder.writeInt32Field(2, feedbackTopic.code);
                            }
                        }
                        return;
                    }
                    return;
                }
                throw new MissingFieldException("AppFeedbackConfigMessage", "enabled");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(AppFeedbackConfigMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("AppFeedbackConfigMessage{");
        // A ready strategy short-circuits to 'AppFeedbackConfigMessage{..}' without printing
        // fields.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("enabled*", 1, RedactionUtils.redactValue(1, this.enabled));
        // The list goes through redactList, which, unlike the scalar fields, takes no level
        // argument.
        fieldPrinter.printList("topics", RedactionUtils.redactList(this.topics), 2);
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        if (i == 1) {
            this.enabled = Boolean.valueOf(messageReader.readBool());
            return true;
        } else if (i != 2) {
            return false;
        } else {
            // The list is created lazily on the first field 2, so null means no topics were read.
            // Each occurrence adds exactly one element; for example, three field 2 tags yield a
            // list of three.
            if (this.topics == null) {
                this.topics = new ArrayList();
            }
            this.topics.add(FeedbackTopic.fromCode(messageReader.readInt32()));
            return true;
        }
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
