/*
 * Carries the data for a login: a required permit id and resend flag, plus optional company,
 * profile and session ids and a user location. serialize writes the message id and then each set
 * field in ascending tag order 1, 2, 3, 4, 10, 20, throwing MissingFieldException for a null
 * required field. readField restores one field per tag, and appendTo prints a redacted view that
 * toString reuses with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment.Location;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class LoginRequest implements ProtoMessage {
    public EntityId authPermitId;
    public EntityId companyId;
    /**
     * Boxed so that null means unset; false is a real value and is still written under tag 10.
     */
    public Boolean resendAllData;
    public EntityId profileId;
    public EntityId sessionId;
    public Location userLocation;

    /**
     * Only the two required fields are checked; the three optional ids and the location may all be
     * null.
     */
    @Override
    public final boolean isInitialized() {
        return this.authPermitId != null && this.resendAllData != null;
    }

    @Override
    public final int getId() {
        return 146;
    }

    @Override
    public final void serialize(final TaggedHolder taggedHolder, final boolean typed, final Class cls) throws IOException {
        if (cls != null && !cls.equals(this.getClass())) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(this.getClass()), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 146);
        // A null or matching cls continues past this point; a mismatched one has already thrown,
        // so writing does not stop here.
        if (((cls == null) ? null : (cls.equals(this.getClass()) ? null : cls)) != null) {
            return;
        }
        // A null authPermitId throws right after the id is written, while a null resendAllData
        // throws only after any set optional ids have been written.
        if (this.authPermitId != null) {
            taggedHolder.writeGroupField(1, typed, typed ? EntityId.class : null, this.authPermitId);
        }
        else {
            throw new MissingFieldException("LoginRequest", "authPermitId");
        }
        // The optional ids are skipped silently when null, so they are absent on the wire rather
        // than encoded as empty.
        if (this.companyId != null) {
            taggedHolder.writeGroupField(2, typed, typed ? EntityId.class : null, this.companyId);
        }
        if (this.profileId != null) {
            taggedHolder.writeGroupField(3, typed, typed ? EntityId.class : null, this.profileId);
        }
        if (this.sessionId != null) {
            taggedHolder.writeGroupField(4, typed, typed ? EntityId.class : null, this.sessionId);
        }
        if (this.resendAllData != null) {
            taggedHolder.writeBoolField(10, this.resendAllData);
        }
        else {
            throw new MissingFieldException("LoginRequest", "resendAllData");
        }
        if (this.userLocation != null) {
            taggedHolder.writeGroupField(20, typed, typed ? Location.class : null, this.userLocation);
        }
    }

    @Override
    public final void appendTo(final TextBuilder textBuilder, final Strategy strategy) {
        textBuilder.appendString("LoginRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // authPermitId is hashed with argument 2 and the other ids with 1, while userLocation goes
        // through redactMessage instead of hashing.
        fieldPrinter.printMessage(1, "authPermitId*", RedactionUtils.hashObject(this.authPermitId, 2));
        fieldPrinter.printMessage(2, "companyId", RedactionUtils.hashObject(this.companyId, 1));
        fieldPrinter.printMessage(3, "profileId", RedactionUtils.hashObject(this.profileId, 1));
        fieldPrinter.printMessage(4, "sessionId", RedactionUtils.hashObject(this.sessionId, 1));
        fieldPrinter.printValue("resendAllData*", 10, RedactionUtils.redactValue(1, this.resendAllData));
        fieldPrinter.printMessage(20, "userLocation", RedactionUtils.redactMessage(this.userLocation));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader messageReader, final MinimizableView view, final int n) throws ProtoException {
        // Each known tag assigns its field and returns true at once; any other tag returns false
        // without touching the reader, and a repeated tag overwrites the earlier value.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                this.authPermitId = (EntityId) messageReader.readMessage(view);
                return true;
            }
            case 2: {
                this.companyId = (EntityId) messageReader.readMessage(view);
                return true;
            }
            case 3: {
                this.profileId = (EntityId) messageReader.readMessage(view);
                return true;
            }
            case 4: {
                this.sessionId = (EntityId) messageReader.readMessage(view);
                return true;
            }
            case 10: {
                this.resendAllData = messageReader.readBool();
                return true;
            }
            case 20: {
                // The result is cast to Location, so a nested message of another type at tag 20
                // throws ClassCastException.
                this.userLocation = (Location) messageReader.readMessage(view);
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
