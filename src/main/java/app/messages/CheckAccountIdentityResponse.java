/*
 * Carries the outcome of an account identity check, a password-auth flag and a list of conflicts,
 * encoded under type id 177. result is the one required field: isInitialized reports on it,
 * writeTo throws without it, and readField sets it from an integer code. passwordAuthEnabled and
 * conflicts are written only when they are true or non-null. conflicts grows by one entry for each
 * field 4 read.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.VerificationResult;
import app.policy.Strategy;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

import java.io.IOException;
import java.util.ArrayList;

public final class CheckAccountIdentityResponse implements ProtoMessage {
    public ArrayList<Conflict> conflicts;
    public boolean passwordAuthEnabled;
    public VerificationResult result;

    @Override
    public final boolean isInitialized() {
        // False until field 2 has been read with a known code, because readField stores null for
        // unknown codes.
        return this.result != null;
    }

    @Override
    public final int getId() {
        return 177;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean i, Class messageFieldClass) throws IOException {
        if (messageFieldClass != null && !messageFieldClass.equals(CheckAccountIdentityResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(CheckAccountIdentityResponse.class), " does not extends ", String.valueOf(messageFieldClass)));
        }
        // Field 1 carries the message type id.
        writer.writeUInt32Field(1, 177);
        // cls is null in both cases that pass the check above, so the field block always runs.
        Class cls = (messageFieldClass == null || !messageFieldClass.equals(CheckAccountIdentityResponse.class)) ? messageFieldClass : null;
        if (cls == null) {
            VerificationResult result = this.result;
            // When this throws, the type id has already been passed to the writer.
            if (result == null) {
                throw new MissingFieldException("CheckAccountIdentityResponse", "result");
            }
            writer.writeInt32Field(2, result.code);
            boolean z = this.passwordAuthEnabled;
            // false is the default and is not written, so a missing field 3 leaves readField's
            // target at false.
            if (z) {
                writer.writeBoolField(3, z);
            }
            ArrayList<Conflict> conflicts = this.conflicts;
            if (conflicts != null) {
                for (Conflict conflict : conflicts) {
                    Class cls2;
                    // As in the other group writes, the element class is named only when i is
                    // true.
                    if (i) {
                        cls2 = Conflict.class;
                    } else {
                        cls2 = null;
                    }
                    writer.writeGroupField(4, i, cls2, conflict);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder message, Strategy strategy) {
        message.appendString("CheckAccountIdentityResponse{");
        if (strategy.isReady()) {
            message.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, message, strategy);
        // The asterisk marks the field that isInitialized requires. The same mark appears on
        // orderId, orderStatus and success in the other messages.
        printer.printValue("result*", 2, RedactionUtils.redactValue(1, this.result));
        MessageFormatter.printBool(this.passwordAuthEnabled, 1, printer, 3, "passwordAuthEnabled");
        printer.printList("conflicts", RedactionUtils.redactMessages(this.conflicts), 4);
        message.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView view, int fieldNumber) throws ProtoException {
        VerificationResult verificationResult = null;
        if (fieldNumber == 2) {
            // Codes 1 to 7 map to results. Any other value, such as 0, stores null and makes
            // isInitialized false again, even after an earlier successful field 2.
            switch (messageReader.readInt32()) {
                case 1:
                    verificationResult = VerificationResult.SUCCEEDED;
                    break;
                case 2:
                    verificationResult = VerificationResult.CODE_DOES_NOT_MATCH;
                    break;
                case 3:
                    verificationResult = VerificationResult.CODE_IS_EXPIRED;
                    break;
                case 4:
                    verificationResult = VerificationResult.TOO_MANY_ATTEMPTS;
                    break;
                case 5:
                    verificationResult = VerificationResult.CODE_NOT_FOUND;
                    break;
                case 6:
                    verificationResult = VerificationResult.INVALID_IDENTITY;
                    break;
                case 7:
                    verificationResult = VerificationResult.MESSAGING_BLOCKED;
                    break;
            }
            this.result = verificationResult;
        } else if (fieldNumber == 3) {
            this.passwordAuthEnabled = messageReader.readBool();
        } else if (fieldNumber != 4) {
            // Field 1, where writeTo puts the type id, is not claimed here and returns false like
            // any unknown number.
            return false;
        } else {
            // Created on the first conflict, so an absent list stays null.
            if (this.conflicts == null) {
                this.conflicts = new ArrayList<>();
            }
            this.conflicts.add((Conflict) messageReader.readMessage(view));
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder message = new TextBuilder();
        appendTo(message, Strategy.DEFAULT);
        return message.toString();
    }
}
