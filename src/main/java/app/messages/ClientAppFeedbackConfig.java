/*
 * Carries a required enabled flag and an optional list of feedback topics, and converts them to
 * and from a tagged field holder. writeTo writes the id 1210 as field 1, the flag as bool field 1
 * and each topic's numeric id as int32 field 2. readField turns those ints back into topics
 * through FeedbackTopic.forId. Only the flag is required; an absent or null list writes no topics.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class ClientAppFeedbackConfig implements ProtoMessage {

    public Boolean isEnabled;
    public ArrayList<FeedbackTopic> topics;

    @Override
    public boolean isInitialized() {
        // Only isEnabled is required, so a config with no topics still counts as initialized.
        return this.isEnabled != null;
    }

    @Override
    public int getId() {
        return 1210;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // A null or exactly matching target class proceeds; any other class reaches the
        // RuntimeException at the end.
        if (cls == null || cls.equals(ClientAppFeedbackConfig.class)) {
            n.writeUInt32Field(1, 1210);
            if (cls == null || cls.equals(ClientAppFeedbackConfig.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // cls2 is always null once the outer check has passed, so the fields below are
            // written.
            if (cls2 == null) {
                Boolean bool = this.isEnabled;
                if (bool != null) {
                    n.writeBoolField(1, bool.booleanValue());
                    ArrayList<FeedbackTopic> arrayList = this.topics;
                    if (arrayList != null) {
                        Iterator<FeedbackTopic> it = arrayList.iterator();
                        while (it.hasNext()) {
                            FeedbackTopic next = it.next();
                            // Null entries are skipped, so a list of [A, null, B] writes two
                            // field-2 values. Topics travel as their id number, not as nested
                            // messages.
                            if (next != null) {
                                n.writeInt32Field(2, next.id);
                            }
                        }
                        return;
                    }
                    return;
                }
                throw new MissingFieldException("ClientAppFeedbackConfigMessage", "isEnabled");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(ClientAppFeedbackConfig.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ClientAppFeedbackConfigMessage{");
        // A ready strategy collapses the output to "ClientAppFeedbackConfigMessage{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, builder, strategy);
        // The flag is printed through redactValue with level 1. The asterisk marks it as required.
        fp.printValueField("isEnabled*", 1, RedactionUtils.redactValue(1, this.isEnabled));
        fp.printList("topics", RedactionUtils.redactList(this.topics), 2);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        // Bool field 1 sets the flag and overwrites any earlier value. Each int32 field 2 appends
        // one topic.
        if (i == 1) {
            this.isEnabled = Boolean.valueOf(messageReader.readBool());
            return true;
        } else if (i != 2) {
            return false;
        } else {
            // The list is created lazily, so it stays null when no topics were read.
            if (this.topics == null) {
                this.topics = new ArrayList<>();
            }
            this.topics.add(FeedbackTopic.forId(messageReader.readInt32()));
            return true;
        }
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
