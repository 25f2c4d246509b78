/*
 * Holds a user's profile flags: whether first sign-in is done, an emergency phone and the first
 * sign-in timestamp, none of them required. Unlike the final messages, this class can be
 * subclassed and writes its fields through a separate writeFields. It also offers a copy
 * constructor and copy(), which both copy all three fields. writeFields leaves out default values,
 * so false, null and 0 are not written and come back as the same defaults on a fresh object.
 * describe renders text, and mergeField reads fields 1, 5 and 6.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public class ProfileProperties implements ProtoMessage
{
    public boolean firstSignInCompleted;
    public String emergencyPhone;
    public long firstSignInCompletedAt;

    /**
     * Copies each field from the given object, and the String reference is shared since Strings
     * are immutable; a null argument throws NullPointerException.
     */
    public ProfileProperties(ProfileProperties profileProperties) {
        this.firstSignInCompleted = profileProperties.firstSignInCompleted;
        this.emergencyPhone = profileProperties.emergencyPhone;
        this.firstSignInCompletedAt = profileProperties.firstSignInCompletedAt;
    }

    /**
     * Builds the copy through the no-argument constructor and assigns the same three fields as the
     * copy constructor.
     */
    public ProfileProperties copy() {
        final ProfileProperties profileProperties = new ProfileProperties();
        profileProperties.firstSignInCompleted = this.firstSignInCompleted;
        profileProperties.emergencyPhone = this.emergencyPhone;
        profileProperties.firstSignInCompletedAt = this.firstSignInCompletedAt;
        return profileProperties;
    }

    public void writeFields(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        if (cls != null && cls.equals(ProfileProperties.class)) {
            cls = null;
        }
        if (cls == null) {
            // Only true is written; a false flag is omitted, as are a null phone and a zero
            // timestamp.
            if (this.firstSignInCompleted) {
                holder.writeBoolField(1, this.firstSignInCompleted);
            }
            if (this.emergencyPhone != null) {
                holder.writeStringField(5, this.emergencyPhone);
            }
            if (this.firstSignInCompletedAt != 0L) {
                holder.writeInt64Field(6, this.firstSignInCompletedAt);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 162;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // getClass() puts the runtime class in the message, so a subclass's name appears there.
        if (cls != null && !cls.equals(ProfileProperties.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 162);
        // cls is passed on as given; writeFields itself maps ProfileProperties to null before
        // writing.
        writeFields(holder, detailed, cls);
    }

    @Override
    public void describe(TextBuilder out, Strategy strategy) {
        out.appendString("ProfileProperties{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        final FieldPrinter printer = new FieldPrinter(5, out, strategy);
        MessageFormatter.printBoolean(this.firstSignInCompleted, 1, printer, 1, "firstSingInCompleted");
        // The phone goes through redactString with level 3 before the printer sees it.
        printer.printString(5, "emergencyPhone", RedactionUtils.redactString(3, this.emergencyPhone));
        printer.printValue("firstSignInCompletedAt", 6, RedactionUtils.redactValue(1, this.firstSignInCompletedAt));
        out.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader reader, MinimizableView view, int n) throws IOException {
        switch (n) {
            case 1:
                this.firstSignInCompleted = reader.readBool();
                return true;
            case 5:
                this.emergencyPhone = reader.readString();
                return true;
            case 6:
                this.firstSignInCompletedAt = reader.readLong();
                return true;

        }
        // Other numbers return false.
        return false;
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        // Renders through appendTo with the default strategy.
        this.appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    /**
     * Leaves false, null and 0 in the fields; copy() starts from this state.
     */
    public ProfileProperties() {}
}
