/*
 * Bundles device identifiers from analytics sources: a required installation id plus four optional
 * strings. writeTo emits type id 169, the installation id under field 2 and each non-null string
 * under fields 3 to 6. mergeField reads the same numbers back, and appendTo renders them with
 * redaction under a Strategy. isInitialized reports whether the one required field is present.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * Информация об устройстве из различных анализаторов, с тегированными параметрами.
 */
public final class ExternalAnalyticDeviceInfo implements ProtoMessage {
    /**
     * Идентификатор установки.
     */
    public EntityId installationId;

    /**
     * Идентификатор рекламодателя.
     */
    public String advertiserId;

    /**
     * Идентификатор устройства AppsFlyer.
     */
    public String appsflyerDeviceId;

    /**
     * Версия операционной системы.
     */
    public String osVersion;

    /**
     * Идентификатор Firebase/GoogleAnalytics.
     */
    public String firebaseAppInstanceId;

    @Override
    public final boolean isInitialized() {
        // Only installationId is checked, because it is the single field whose absence makes
        // writeTo throw MissingFieldException.
        return (this.installationId != null);
    }

    @Override
    public final int getId() {
        return 169;
    }

    @Override
    public final void writeTo(TaggedHolder m, boolean isWithClass, Class additionalClass) throws IOException {
        // Rejects any requested class other than this one before anything reaches the holder.
        if ((additionalClass != null) && (!additionalClass.equals(ExternalAnalyticDeviceInfo.class))) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ExternalAnalyticDeviceInfo.class), " does not extends ", String.valueOf(additionalClass)));
        }
        m.writeUInt32Field(1, 169);

        if ((additionalClass != null) && (additionalClass.equals(ExternalAnalyticDeviceInfo.class))) additionalClass = null;

        if (additionalClass != null) return;
        // The required id is checked before any optional string, so a null id leaves only the type
        // id written.
        if (installationId == null) throw new MissingFieldException("ExternalAnalyticDeviceInfo", "installationId");
        m.writeMessageField(2, isWithClass, (isWithClass)?EntityId.class:null, installationId);

        // Optional strings are written only when non-null; an empty string still produces an
        // entry.
        if (advertiserId != null) m.writeStringField(3, advertiserId);

        if (appsflyerDeviceId != null) m.writeStringField(4, appsflyerDeviceId);

        if (osVersion != null) m.writeStringField(5, osVersion);

        if (firebaseAppInstanceId != null) m.writeStringField(6, firebaseAppInstanceId);

    }

    @Override
    public final void appendTo(TextBuilder m, Strategy strategy) {
        m.appendString("ExternalAnalyticDeviceInfo{");

        if (strategy.isReady()) {
            m.appendString("..}");
            return;
        }

        FieldPrinter f = new FieldPrinter(5, m, strategy);
        // installationId is printed through hashObject, while the plain strings below go through
        // redactString. Its label carries the asterisk of the one required field.
        f.printMessage(2, "installationId*", RedactionUtils.hashObject(installationId, 1));

        f.printString(3, "advertiserId", RedactionUtils.redactString(1, advertiserId));

        f.printString(4, "appsflyerDeviceId", RedactionUtils.redactString(1, appsflyerDeviceId));

        f.printString(5, "osVersion", RedactionUtils.redactString(1, osVersion));

        f.printString(6, "firebaseAppInstanceId", RedactionUtils.redactString(1, firebaseAppInstanceId));

        m.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader r, MinimizableView view, int field) throws IOException {
        switch (field) {
            case 2:
                // Each number overwrites its field, so a repeated number keeps the last value.
                // Numbers outside 2 to 6 return false without being read.
                installationId = (EntityId) r.readMessage(view);
                return true;
            case 3:
                advertiserId = r.readString();
                return true;
            case 4:
                appsflyerDeviceId = r.readString();
                return true;
            case 5:
                osVersion = r.readString();
                return true;
            case 6:
                firebaseAppInstanceId = r.readString();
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
