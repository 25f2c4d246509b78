/*
 * Carries a required flag saying whether a new verification started, plus an optional current
 * state and error. writeTo writes the type id 2793 as field 1, then the required flag, also as
 * field 1, then the state and error codes when they are set. A null flag throws
 * MissingFieldException. readField maps the state and error codes back to enum constants through
 * explicit switches and turns codes it does not list into null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import decoding.ReadContext;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class VerifyDriverIdentityResponse implements ProtoMessage
{
    /**
     * Boxed so that an unset flag is null; this is the only member isInitialized checks and the
     * only label marked with an asterisk.
     */
    public Boolean newVerificationStarted;
    public VerificationStatus currentState;
    public ImageVerificationError error;

    @Override
    public final boolean isInitialized()
    {
        return this.newVerificationStarted != null;
    }

    @Override
    public final int getId()
    {
        return 2793;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean typed, Class expectedClass) throws IOException
    {
        if ((expectedClass != null) && (!expectedClass.equals(VerifyDriverIdentityResponse.class)))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(VerifyDriverIdentityResponse.class), " does not extends ", String.valueOf(expectedClass)));
        // The type id is written before the flag is checked, so a missing flag leaves field 1 with
        // the id already in out.
        out.writeUInt32Field(1, 2793);
        if ((expectedClass == null) || (expectedClass.equals(VerifyDriverIdentityResponse.class)))
            expectedClass = null;
        if (expectedClass != null)
            return;
        if (this.newVerificationStarted == null)
            throw new MissingFieldException("VerifyDriverIdentityResponse", "newVerificationStarted");
        out.writeBoolField(1, this.newVerificationStarted.booleanValue());
        // Enums are written by their code field, and readField must list the same codes for a
        // value to survive a round trip.
        if (this.currentState != null)
            out.writeInt32Field(2, this.currentState.code);
        if (this.error == null)
            return;
        out.writeInt32Field(3, this.error.code);
    }

    @Override
    public final void appendFields(TextBuilder builder, Strategy strategy)
    {
        builder.appendString("VerifyDriverIdentityResponse{");
        if (strategy.isReady())
        {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("newVerificationStarted*", 1, RedactionUtils.redactValue(1, this.newVerificationStarted));
        printer.printValue("currentState", 2, RedactionUtils.redactValue(1, this.currentState));
        printer.printValue("error", 3, RedactionUtils.redactValue(1, this.error));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, ReadContext context, int fieldNumber)
            throws ProtoException
    {
        // Numbers other than 1 to 3 return false without consuming input.
        switch (fieldNumber)
        {
            default:
                return false;
            case 1:
                this.newVerificationStarted = Boolean.valueOf(reader.readBool());
                return true;
            case 2:
                // State codes map 1 to VERIFIED, 2 to NOT_VERIFIED and 3 to
                // VERIFICATION_IN_PROGRESS; for example, 3 falls out of the inner switch to the
                // assignment below.
                switch (reader.readInt())
                {
                    default:
                        // unknown state codes are read as null
                        this.currentState = null;
                        return true;
                    case 2:
                        this.currentState = VerificationStatus.NOT_VERIFIED;
                        return true;
                    case 1:
                        this.currentState = VerificationStatus.VERIFIED;
                        return true;
                    case 3:
                }
                this.currentState = VerificationStatus.VERIFICATION_IN_PROGRESS;
                return true;
            case 3:
        }
        // Only field 3 reaches this switch. Codes 0 to 5 select an ImageVerificationError: for
        // example, 4 gives NO_ATTEMPTS_LEFT, and 5 falls out to VERIFICATION_DISABLED.
        switch (reader.readInt())
        {
            default:
                // unknown error codes are read as null
                this.error = null;
                return true;
            case 0:
                this.error = ImageVerificationError.UNKNOWN_ERROR;
                return true;
            case 1:
                this.error = ImageVerificationError.IMAGES_ARE_NOT_BASE64;
                return true;
            case 2:
                this.error = ImageVerificationError.IMAGES_ARE_TOO_BIG;
                return true;
            case 3:
                this.error = ImageVerificationError.INVALID_IMAGES;
                return true;
            case 4:
                this.error = ImageVerificationError.NO_ATTEMPTS_LEFT;
                return true;
            case 5:
        }
        // A later field 3 replaces the earlier error, so the last code read wins.
        this.error = ImageVerificationError.VERIFICATION_DISABLED;
        return true;
    }

    @Override
    public final String toString()
    {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
