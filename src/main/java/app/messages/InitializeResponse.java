/*
 * A reply message carrying the app update status, an optional update URL, brand contact,
 * installation and server identifiers, optional themes, an idle-connection flag and an optional
 * reCAPTCHA Enterprise key. readField decodes each tag into its field, writeTo emits them after
 * the message id in tag order, and describe builds a redacted text form that toString uses.
 * status, brandContact and serverId are required: isInitialized checks exactly these three, and
 * writeTo throws MissingFieldException for each one that is null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class InitializeResponse implements ProtoMessage {
    public AppUpdateStatus status;

    public String updateUrl;

    public BrandContact brandContact;

    public EntityId installationId;

    public EntityId serverId;

    public AppThemes appThemes;

    public boolean keepIdleConnection;

    public String reCaptchaEnterpriseApplicationKey;

    @Override
    public final boolean isInitialized() {
        return status != null && brandContact != null && serverId != null;
    }

    @Override
    public final int getId() {
        return 11;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // Any fx other than this class is rejected before the id is written.
        if (fx != null && !fx.equals(InitializeResponse.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(InitializeResponse.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 11);
        // After the check above, fx can only be null or this class, so it always ends up null and
        // the field block always runs.
        if (fx == null || fx.equals(InitializeResponse.class)) fx = null;

        if (fx == null) {
            // Each required field is checked just before it is written. A null brandContact or
            // serverId therefore throws after earlier tags are already in output; calling
            // isInitialized first avoids a partial write.
            if (status == null) throw new MissingFieldException("InitializeResponse", "status");
            output.writeInt32Field(2, status.code);
            // Tags 3 and 8 are neither written nor read by this class.
            if (updateUrl != null) {
                output.writeStringField(4, updateUrl);
            }
            if (brandContact == null) throw new MissingFieldException("InitializeResponse", "brandContact");
            output.writeGroupField(5, includeId, includeId ? BrandContact.class : null, brandContact);
            if (installationId != null) {
                output.writeGroupField(6, includeId, includeId ? EntityId.class : null, installationId);
            }
            if (serverId == null) throw new MissingFieldException("InitializeResponse", "serverId");
            output.writeGroupField(7, includeId, includeId ? EntityId.class : null, serverId);
            if (appThemes != null) {
                output.writeGroupField(9, includeId, includeId ? AppThemes.class : null, appThemes);
            }
            // Only true is written. A false flag produces no tag, and readField then leaves the
            // field at its default of false, so both values round-trip the same.
            if (keepIdleConnection) {
                output.writeBoolField(10, keepIdleConnection);
            }
            if (reCaptchaEnterpriseApplicationKey != null) {
                output.writeStringField(11, reCaptchaEnterpriseApplicationKey);
            }
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("InitializeResponse{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, options);
        // The asterisked labels match the three fields isInitialized requires. The identifiers at
        // tags 6 and 7 go through hashObject instead of redactMessage.
        fieldPrinter.printEnum("status*", 2, RedactionUtils.redactValue(1, status));
        fieldPrinter.printString(4, "updateUrl", RedactionUtils.redactString(1, updateUrl));
        fieldPrinter.printMessage(5, "brandContact*", RedactionUtils.redactMessage(brandContact));
        fieldPrinter.printMessage(6, "installationId", RedactionUtils.hashObject(installationId, 1));
        fieldPrinter.printMessage(7, "serverId*", RedactionUtils.hashObject(serverId, 1));
        fieldPrinter.printMessage(9, "appThemes", RedactionUtils.redactMessage(appThemes));
        MessageFormatter.formatBoolean(keepIdleConnection, 1, fieldPrinter, 10, "keepIdleConnection");
        // The reCAPTCHA key passes 3 to redactString, where the other strings here pass 1.
        fieldPrinter.printString(11, "reCaptchaEnterpriseApplicationKey", RedactionUtils.redactString(3, reCaptchaEnterpriseApplicationKey));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) throws IOException {
        switch (tag) {
            case 2:
                // Codes 0 to 5 map to the six statuses. Any other value sets status to null, which
                // leaves the message uninitialized.
                status = switch (genericReader.readInt()) {
                    case 0 -> AppUpdateStatus.LATEST;
                    case 1 -> AppUpdateStatus.OUTDATED;
                    case 2 -> AppUpdateStatus.UPDATE_AVAILABLE;
                    case 3 -> AppUpdateStatus.JUST_UPDATED;
                    case 4 -> AppUpdateStatus.UNKNOWN;
                    case 5 -> AppUpdateStatus.DISABLED;
                    default -> null;
                };
                return true;
            case 4:
                updateUrl = genericReader.readString();
                return true;
            case 5:
                brandContact = (BrandContact) genericReader.readMessage(ctx);
                return true;
            case 6:
                installationId = (EntityId) genericReader.readMessage(ctx);
                return true;
            case 7:
                serverId = (EntityId) genericReader.readMessage(ctx);
                return true;
            case 9:
                appThemes = (AppThemes) genericReader.readMessage(ctx);
                return true;
            case 10:
                keepIdleConnection = genericReader.readBool();
                return true;
            case 11:
                reCaptchaEnterpriseApplicationKey = genericReader.readString();
                return true;
        }
        // Unhandled tags, including 1, 3 and 8, return false to report that they were not
        // consumed.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
