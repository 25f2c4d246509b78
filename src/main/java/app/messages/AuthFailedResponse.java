/*
 * Describes a failed authentication as message 132. It holds a required error result, and
 * optionally a nested profilesAndCompanies message, an update URL and a profile state. Both enums
 * are written as their int code and read back through explicit switch tables in mergeField. An
 * unread or unknown result code leaves result null, which makes isInitialized false and writeTo
 * throw.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class AuthFailedResponse implements ProtoMessage {

    /**
     * Required. It is null both when field 2 was never read and when field 2 carried a code the
     * switch does not know.
     */
    public RegistrationError result;

    public ProfilesAndCompanies profilesAndCompanies;

    /**
     * Optional; written as field 6 only when non-null.
     */
    public String updateUrl;

    /**
     * Optional; written as its code in field 7 only when non-null.
     */
    public DriverStatus2 profileState;

    public AuthFailedResponse() {
    }

    @Override
    public final boolean isInitialized() {
        return (result != null);
    }

    @Override
    public final int getId() {
        return 132;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // Any protocol other than null or this class is rejected, since no supertype form of this
        // message exists.
        if ((protocol != null) && (!protocol.equals(AuthFailedResponse.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(AuthFailedResponse.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        output.writeUInt32Field(1, 132);

        // this overrides the passed protocol
        protocol = null;

        // When this throws, the id has already been passed to output.
        RegistrationError tmp0 = this.result;
        if (tmp0 == null) {
            throw new MissingFieldException("AuthFailedResponse", "result");
        }

        // The enum is sent as its numeric code, which mergeField maps back through its case table.
        output.writeInt32Field(2, tmp0.code);

        ProfilesAndCompanies tmp1 = this.profilesAndCompanies;
        if (tmp1 != null) {
            // In mini mode the nested group is told its own class as protocol; otherwise it gets
            // protocol, which is null at this point.
            output.writeGroupField(
                4,
                mini,
                (mini ? ProfilesAndCompanies.class : protocol),
                tmp1
            );
        }

        // Absent optional fields produce no output at all, so null and "never set" look the same
        // to a reader.
        String tmp2 = this.updateUrl;
        if (tmp2 != null) {
            output.writeStringField(6, tmp2);
        }

        DriverStatus2 tmp3 = this.profileState;
        if (tmp3 != null) {
            output.writeInt32Field(7, tmp3.code);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("AuthFailedResponse{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // Every value passes through a RedactionUtils call before printing. The trailing * marks
        // the required field's label.
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("result*", 2, RedactionUtils.redactValue(1, this.result));
        printer.printMessage(4, "profilesAndCompanies", RedactionUtils.redactMessage(this.profilesAndCompanies));
        printer.printText(6, "updateUrl", RedactionUtils.redactString(1, this.updateUrl));
        printer.printValue("profileState", 7, RedactionUtils.redactValue(1, this.profileState));

        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                // Only codes 1 to 5, 7 and 500 are known. For example, a code of 6 sets result to
                // null rather than throwing, and that null later makes writeTo fail.
                switch (reader.readInt()) {
                    case 1:
                        this.result = RegistrationError.NO_REGISTRATION;
                        break;
                    case 2:
                        this.result = RegistrationError.ALREADY_REGISTERED;
                        break;
                    case 3:
                        this.result = RegistrationError.AUTH_ACCESS_DENIED;
                        break;
                    case 4:
                        this.result = RegistrationError.PUBLIC_REGISTRATION_IS_NOT_ALLOWED;
                        break;
                    case +5:
                        this.result = RegistrationError.PROFILE_ACCESS_DENIED;
                        break;
                    case +7:
                        this.result = RegistrationError.REDIRECT_TO_ANOTHER_APP;
                        break;
                    case +500:
                        this.result = RegistrationError.SERVER_ERROR;
                        break;
                    default:
                        this.result = null;
                        break;
                }
                break;
            case 4:
                // The cast assumes the reader returns a ProfilesAndCompanies for field 4.
                this.profilesAndCompanies = ((ProfilesAndCompanies) reader.readMessage(view));
                break;
            case 6:
                this.updateUrl = reader.readString();
                break;
            case 7:
                // Known codes run from -4 to 2; for example -1 gives SUSPENDED. Any other value
                // sets profileState to null, which writeTo then skips.
                switch (reader.readInt()) {
                    case +2:
                        this.profileState = DriverStatus2.ACTIVE;
                        break;
                    case +1:
                        this.profileState = DriverStatus2.NOT_ACTIVATED;
                        break;
                    case +0:
                        this.profileState = DriverStatus2.INVITED;
                        break;
                    case -1:
                        this.profileState = DriverStatus2.SUSPENDED;
                        break;
                    case -2:
                        this.profileState = DriverStatus2.CLOSED;
                        break;
                    case -3:
                        this.profileState = DriverStatus2.MIGRATED;
                        break;
                    case -4:
                        this.profileState = DriverStatus2.CLOSE_REQUESTED;
                        break;
                    default:
                        this.profileState = null;
                        break;
                }
                break;
            default:
                // Unhandled field numbers are reported with false.
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
