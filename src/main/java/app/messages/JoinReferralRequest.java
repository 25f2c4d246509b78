/*
 * Carries a single required referral code and converts it to and from a tagged field holder.
 * writeTo writes the message id 311 as field 1 and the code as string field 2, throwing
 * MissingFieldException when the code is null. readField restores field 2, and toString prints the
 * code through string redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class JoinReferralRequest implements ProtoMessage {

    public String referralCode;

    @Override
    public boolean isInitialized() {
        // A null code fails here, and writeTo throws for the same case. An empty string counts as
        // present.
        return this.referralCode != null;
    }

    @Override
    public int getId() {
        return 311;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // Only a null target class or this class is accepted; any other class throws the
        // RuntimeException at the end.
        if (cls == null || cls.equals(JoinReferralRequest.class)) {
            n.writeUInt32Field(1, 311);
            if (cls == null || cls.equals(JoinReferralRequest.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // cls2 is always null at this point, so the code is always checked and written.
            if (cls2 == null) {
                String str = this.referralCode;
                if (str != null) {
                    n.writeStringField(2, str);
                    return;
                }
                throw new MissingFieldException("JoinReferralRequest", "referralCode");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(JoinReferralRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("JoinReferralRequest{");
        // A ready strategy prints "JoinReferralRequest{..}" instead of the code.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // The code is redacted at level 1 before printing, and the asterisk marks it as required.
        new FieldPrinter(5, builder, strategy).printStringField(2, "referralCode*", RedactionUtils.redactString(1, this.referralCode));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // Any field other than 2 is reported as unknown by returning false. A repeated field 2
        // replaces the earlier code.
        if (i != 2) {
            return false;
        }
        this.referralCode = messageReader.readString();
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
