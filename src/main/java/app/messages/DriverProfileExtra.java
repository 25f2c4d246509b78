/*
 * Holds a driver's extra profile data and translates it between Java fields, a tagged wire form
 * and redacted text. writeTo emits type id 405, then each field under its own number in ascending
 * order. It throws MissingFieldException for any of eleven required fields left null and skips
 * null optional ones. mergeField is the reverse: it is called once per incoming field number,
 * fills the matching field, and appends to a list for repeated numbers. appendTo prints every
 * field through a FieldPrinter, marking the required ones with an asterisk, and toString uses it
 * with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Currency2;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.payment6.Location2;
import app.payment6.MapApiType;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * Объект, содержащий дополнительные данные профиля.
 */
public final class DriverProfileExtra implements ProtoMessage {
    /**
     * Название компании.
     */
    public String companyName;

    /**
     * абстрактное имя геокодера
     */
    public String geocodeSource;

    /**
     * определяющее языковые предпочтения (выбор символов, определяемая локаль)
     */
    public String geocodeLanguage;

    /**
     * определяющее region bias
     */
    public String geocodeRegion;

    /**
     * Мера удаленности/расстояния от данной точки.
     */
    public DistanceUnit measurement;

    /**
     * Валюта.
     */
    public Currency2 currency;

    /**
     * Координаты последней известной геопозиции водителя.
     */
    public Location2 lastLocation;

    /**
     * Идентификаторы поддерживаемых шлюзов для выплат.
     */
    public ArrayList paymentGatewayIds;

    /**
     * Может ли водитель редактировать профиль.
     */
    public Boolean canChangeProfile;

    /**
     * смещение таймзоны
     */
    public Long timeZoneOffset;

    /**
     * Документы компании.
     */
    public ArrayList companyDocuments;

    /**
     * Требуется ли загрузить фотографию водителя.
     */
    public Boolean requiredDriverPicture;

    /**
     * Требуется ли загрузить фотографию авто.
     */
    public Boolean requiredCarPicture;

    /**
     * Цены из тарифного плана для данного водителя.
     */
    public ArrayList tariffs;

    /**
     * Окружение сервиса.
     */
    public Environment serviceSpace;

    /**
     * Статус заполнения платежных данных, необходимых для выплат.
     */
    public ApprovalStatus payoutStatus;

    /**
     * Разрешить водителю брать любые заказы
     */
    public boolean alwaysAllowJobs;

    /**
     * Максимальный радиус, в пределах которого могут приходить заказы для водителя.
     */
    public Long maxWorkingRadius;

    /**
     * Включаем ли радар для данного водителя
     */
    public Boolean radarSupport;

    /**
     * Время, пока водитель будет отправлять точки на отладку
     */
    public long debugLocationsUntil;

    /**
     * Может ли водитель отправлять кредиты
     */
    public boolean canSendCredits;

    /**
     * Список фич-флагов для дебага проблем
     */
    public ArrayList debugTraps;

    /**
     * Минимальный баланс для получения заказов.
     */
    public long minimumBalanceAmountForJobs;

    /**
     * Включена ли тепловая карта для водителей
     */
    public Boolean heatmapSupport;

    /**
     * Список гео сервисов карты
     */
    public ArrayList usePlatformGeoServices;

    /**
     * Номер телефона для экстренной связи с поддержкой
     */
    public String emergencyPhone;

    /**
     * Максимальное количество путевых точек в маршруте
     */
    public int maxWaypointsCount;

    /**
     * Стрипе коннект включен
     */
    public boolean stripeConnectEnabled;

    /**
     * Онбординг Стрипе коннект завершен
     */
    public boolean stripeConnectOnboardingCompleted;

    /**
     * Настройка отображения кнопки сообщения о неоплаченном заказе
     */
    public ButtonMode reportUnpaidStatus;

    /**
     * Данные верификации водителя.
     */
    public DriverVerificationDetails verificationDetails;

    @Override
    public final boolean isInitialized() {
        // Checks the same eleven boxed fields whose null makes writeTo throw; primitives and lists
        // never count. For example, a profile with every required field set except heatmapSupport
        // reports false.
        return (((((((((((this.companyName != null) && (this.measurement != null)) && (this.currency != null)) && (this.canChangeProfile != null)) && (this.timeZoneOffset != null)) && (this.requiredDriverPicture != null)) && (this.requiredCarPicture != null)) && (this.serviceSpace != null)) && (this.maxWorkingRadius != null)) && (this.radarSupport != null)) && (this.heatmapSupport != null));
    }

    @Override
    public final int getId() {
        return 405;
    }

    @Override
    public final void writeTo(TaggedHolder m, boolean isWithClass, Class additionalClass) throws IOException {
        // Only this class itself may be requested; any other class aborts with a RuntimeException
        // before the type id is written.
        if ((additionalClass != null) && (!additionalClass.equals(DriverProfileExtra.class))) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverProfileExtra.class), " does not extends ", String.valueOf(additionalClass)));
        }
        // Field 1 always carries the type id 405 ahead of the data fields.
        m.writeUInt32Field(1, 405);

        if ((additionalClass != null) && (additionalClass.equals(DriverProfileExtra.class))) additionalClass = null;

        if (additionalClass != null) return;
        // A missing required field throws mid-write, after the type id and any earlier fields have
        // already gone to the holder. For example, a null currency leaves the id, companyName, any
        // set geocode strings and field 14 already written.
        if (companyName == null) throw new MissingFieldException("DriverProfileExtra", "companyName");
        m.writeStringField(2, companyName);

        // Optional strings are written only when non-null; only null is tested, so an empty string
        // is still written.
        if (geocodeSource != null) m.writeStringField(11, geocodeSource);

        if (geocodeLanguage != null) m.writeStringField(12, geocodeLanguage);

        if (geocodeRegion != null) m.writeStringField(13, geocodeRegion);

        if (measurement == null) throw new MissingFieldException("DriverProfileExtra", "measurement");
        // Enums go on the wire as their code, which mergeField turns back through
        // DistanceUnit.fromCode.
        m.writeInt32Field(14, measurement.code);

        if (currency == null) throw new MissingFieldException("DriverProfileExtra", "currency");
        m.writeInt32Field(15, currency.code);

        // With isWithClass set, a nested message is written with its declared class, here
        // Location2.class; otherwise the class argument is null.
        if (lastLocation != null) m.writeMessageField(19, isWithClass, (isWithClass)?Location2.class:null, lastLocation);

        // Repeated fields write one entry per element under the same number, so three ids yield
        // three field-21 entries; a null list writes nothing. Each element is cast to EntityId, so
        // an element of another type fails with ClassCastException during the write.
        if (paymentGatewayIds != null) {
            for (final EntityId v : (ArrayList<EntityId>)paymentGatewayIds) {
                m.writeMessageField(21, isWithClass, (isWithClass)?EntityId.class:null, v);
            }
        }

        // Boxed booleans here are required: a null canChangeProfile throws instead of defaulting
        // to false, while false is written normally.
        if (canChangeProfile == null) throw new MissingFieldException("DriverProfileExtra", "canChangeProfile");
        m.writeBoolField(22, canChangeProfile);

        if (timeZoneOffset == null) throw new MissingFieldException("DriverProfileExtra", "timeZoneOffset");
        // timeZoneOffset, and later maxWorkingRadius, are unboxed into int64 writes only after
        // their null check has passed.
        m.writeInt64Field(24, timeZoneOffset);

        if (companyDocuments != null) {
            for (final ProfileDocument v : (ArrayList<ProfileDocument>)companyDocuments) {
                m.writeMessageField(25, isWithClass, (isWithClass)?ProfileDocument.class:null, v);
            }
        }

        if (requiredDriverPicture == null) throw new MissingFieldException("DriverProfileExtra", "requiredDriverPicture");
        m.writeBoolField(26, requiredDriverPicture);

        if (requiredCarPicture == null) throw new MissingFieldException("DriverProfileExtra", "requiredCarPicture");
        m.writeBoolField(27, requiredCarPicture);

        if (tariffs != null) {
            for (final Tariff v : (ArrayList<Tariff>)tariffs) {
                m.writeMessageField(28, isWithClass, (isWithClass)?Tariff.class:null, v);
            }
        }

        if (serviceSpace == null) throw new MissingFieldException("DriverProfileExtra", "serviceSpace");
        m.writeInt32Field(29, serviceSpace.code);

        // payoutStatus is optional, unlike serviceSpace just above, so a null value writes nothing
        // for field 30.
        if (payoutStatus != null) m.writeInt32Field(30, payoutStatus.code);

        // Primitive fields are written only when they differ from false or zero, so a false
        // alwaysAllowJobs produces no entry, the same as the field's initial value.
        if (alwaysAllowJobs) m.writeBoolField(31, alwaysAllowJobs);

        if (maxWorkingRadius == null) throw new MissingFieldException("DriverProfileExtra", "maxWorkingRadius");
        m.writeInt64Field(32, maxWorkingRadius);

        if (radarSupport == null) throw new MissingFieldException("DriverProfileExtra", "radarSupport");
        m.writeBoolField(33, radarSupport);

        // Zero means unset here: a debugLocationsUntil of 0 is omitted, while any other value,
        // negative included, is written as int64.
        if (debugLocationsUntil != 0) {
            m.writeInt64Field(34, debugLocationsUntil);
        }

        if (canSendCredits) m.writeBoolField(35, canSendCredits);

        if (debugTraps != null) {
            for (final DriverFeatureFlag v : (ArrayList<DriverFeatureFlag>)debugTraps) {
                // Null elements are skipped, which also drops entries that mergeField could not
                // map to a DriverFeatureFlag.
                if (v != null) m.writeInt32Field(36, v.code);
            }
        }

        if (minimumBalanceAmountForJobs != 0) {
            m.writeInt64Field(37, minimumBalanceAmountForJobs);
        }

        if (heatmapSupport == null) throw new MissingFieldException("DriverProfileExtra", "heatmapSupport");
        m.writeBoolField(38, heatmapSupport);

        if (usePlatformGeoServices != null) {
            for (final MapApiType v : (ArrayList<MapApiType>)usePlatformGeoServices) {
                if (v != null) m.writeInt32Field(39, v.code);
            }
        }

        if (emergencyPhone != null) m.writeStringField(40, emergencyPhone);

        if (maxWaypointsCount != 0) {
            // Only a non-zero count is written; 25 goes out as field 41 with the value 25.
            m.writeUInt32Field(41, maxWaypointsCount);
        }

        if (stripeConnectEnabled) m.writeBoolField(42, stripeConnectEnabled);

        if (stripeConnectOnboardingCompleted) m.writeBoolField(43, stripeConnectOnboardingCompleted);

        // Optional enums are written by code only when set. An unknown code read in mergeField
        // leaves this null, so it is not written back.
        if (reportUnpaidStatus != null) m.writeInt32Field(44, reportUnpaidStatus.code);

        // Like lastLocation, this nested message is optional and carries
        // DriverVerificationDetails.class only when isWithClass is set.
        if (verificationDetails != null) m.writeMessageField(45, isWithClass, (isWithClass)?DriverVerificationDetails.class:null, verificationDetails);

    }

    @Override
    public final void appendTo(TextBuilder m, Strategy strategy) {
        m.appendString("DriverProfileExtra{");

        // A ready strategy prints only DriverProfileExtra{..} and skips every field.
        if (strategy.isReady()) {
            m.appendString("..}");
            return;
        }

        // Each print call passes the field's wire number with its label, matching the numbers used
        // in writeTo and mergeField. A trailing asterisk in a label marks a field that writeTo
        // requires.
        FieldPrinter f = new FieldPrinter(5, m, strategy);
        f.printString(2, "companyName*", RedactionUtils.redactString(1, companyName));

        f.printString(11, "geocodeSource", RedactionUtils.redactString(1, geocodeSource));

        f.printString(12, "geocodeLanguage", RedactionUtils.redactString(1, geocodeLanguage));

        f.printString(13, "geocodeRegion", RedactionUtils.redactString(1, geocodeRegion));

        f.printValue("measurement*", 14, RedactionUtils.redactValue(1, measurement));

        f.printValue("currency*", 15, RedactionUtils.redactValue(1, currency));

        // Nested messages go through redactMessage, lists of messages through redactMessages, and
        // enum lists through redactList before printing.
        f.printMessage(19, "lastLocation", RedactionUtils.redactMessage(lastLocation));

        f.printMessages("paymentGatewayIds", RedactionUtils.redactMessages(paymentGatewayIds), 21);

        f.printValue("canChangeProfile*", 22, RedactionUtils.redactValue(1, canChangeProfile));

        f.printValue("timeZoneOffset*", 24, RedactionUtils.redactValue(1, timeZoneOffset));

        f.printMessages("companyDocuments", RedactionUtils.redactMessages(companyDocuments), 25);

        f.printValue("requiredDriverPicture*", 26, RedactionUtils.redactValue(1, requiredDriverPicture));

        f.printValue("requiredCarPicture*", 27, RedactionUtils.redactValue(1, requiredCarPicture));

        f.printMessages("tariffs", RedactionUtils.redactMessages(tariffs), 28);

        f.printValue("serviceSpace*", 29, RedactionUtils.redactValue(1, serviceSpace));

        f.printValue("payoutStatus", 30, RedactionUtils.redactValue(1, payoutStatus));

        // Primitive booleans and ints are printed through MessageFormatter helpers; the primitive
        // long fields are boxed into redactValue like the other scalars.
        MessageFormatter.printBool(alwaysAllowJobs, 1, f, 31, "alwaysAllowJobs");

        f.printValue("maxWorkingRadius*", 32, RedactionUtils.redactValue(1, maxWorkingRadius));

        f.printValue("radarSupport*", 33, RedactionUtils.redactValue(1, radarSupport));

        f.printValue("debugLocationsUntil", 34, RedactionUtils.redactValue(1, debugLocationsUntil));

        MessageFormatter.printBool(canSendCredits, 1, f, 35, "canSendCredits");

        f.printList("debugTraps", RedactionUtils.redactList(debugTraps), 36);

        f.printValue("minimumBalanceAmountForJobs", 37, RedactionUtils.redactValue(1, minimumBalanceAmountForJobs));

        f.printValue("heatmapSupport*", 38, RedactionUtils.redactValue(1, heatmapSupport));

        f.printList("usePlatformGeoServices", RedactionUtils.redactList(usePlatformGeoServices), 39);

        f.printString(40, "emergencyPhone", RedactionUtils.redactString(1, emergencyPhone));

        MessageFormatter.printInt(maxWaypointsCount, 1, f, 41, "maxWaypointsCount");

        MessageFormatter.printBool(stripeConnectEnabled, 1, f, 42, "stripeConnectEnabled");

        MessageFormatter.printBool(stripeConnectOnboardingCompleted, 1, f, 43, "stripeConnectOnboardingCompleted");

        f.printValue("reportUnpaidStatus", 44, RedactionUtils.redactValue(1, reportUnpaidStatus));

        f.printMessage(45, "verificationDetails", RedactionUtils.redactMessage(verificationDetails));

        m.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader r, MinimizableView view, int field) throws IOException {
        switch (field) {
            case 2:
                // Each occurrence overwrites its scalar field, so when a number arrives twice the
                // last value read wins.
                companyName = r.readString();
                return true;
            case 11:
                geocodeSource = r.readString();
                return true;
            case 12:
                geocodeLanguage = r.readString();
                return true;
            case 13:
                geocodeRegion = r.readString();
                return true;
            case 14:
                // Enum codes are converted through fromCode, and what an unknown code yields is
                // decided by that method.
                measurement = DistanceUnit.fromCode(r.readInt());
                return true;
            case 15:
                currency = Currency2.fromCode(r.readInt());
                return true;
            case 19:
                lastLocation = (Location2) r.readMessage(view);
                return true;
            case 21:
                // The list is created on first use and grows by one element per incoming entry, so
                // it stays null when field 21 never arrives.
                if (paymentGatewayIds == null) paymentGatewayIds = new ArrayList();
                paymentGatewayIds.add((EntityId) r.readMessage(view));
                return true;
            case 22:
                canChangeProfile = r.readBool();
                return true;
            case 24:
                // timeZoneOffset, maxWorkingRadius, debugLocationsUntil and
                // minimumBalanceAmountForJobs are all read with readLong, matching their int64
                // writes.
                timeZoneOffset = r.readLong();
                return true;
            case 25:
                if (companyDocuments == null) companyDocuments = new ArrayList();
                // The cast happens on read, so an incoming message of another type fails with
                // ClassCastException instead of entering the list.
                companyDocuments.add((ProfileDocument) r.readMessage(view));
                return true;
            case 26:
                requiredDriverPicture = r.readBool();
                return true;
            case 27:
                requiredCarPicture = r.readBool();
                return true;
            case 28:
                if (tariffs == null) tariffs = new ArrayList();
                tariffs.add((Tariff) r.readMessage(view));
                return true;
            case 29:
                serviceSpace = Environment.fromCode(r.readInt());
                return true;
            case 30:
                // Codes 0 to 3 map to the four approval states; any other code sets payoutStatus
                // to null, overwriting an earlier value.
                int v30 = r.readInt();
                ApprovalStatus value30 = null;
                switch(v30) {
                    case 0 : value30 = ApprovalStatus.INCOMPLETE;
                    break;
                    case 1 : value30 = ApprovalStatus.WAITING_FOR_REVIEW;
                    break;
                    case 2 : value30 = ApprovalStatus.APPROVED;
                    break;
                    case 3 : value30 = ApprovalStatus.REJECTED;
                    break;

                }
                payoutStatus = value30;
                return true;
            case 31:
                alwaysAllowJobs = r.readBool();
                return true;
            case 32:
                maxWorkingRadius = r.readLong();
                return true;
            case 33:
                radarSupport = r.readBool();
                return true;
            case 34:
                debugLocationsUntil = r.readLong();
                return true;
            case 35:
                canSendCredits = r.readBool();
                return true;
            case 36:
                if (debugTraps == null) debugTraps = new ArrayList();
                // The list is created before the code is read, so an unmapped code such as 5 still
                // adds a null element, which writeTo later skips.
                int v36 = r.readInt();
                DriverFeatureFlag value36 = null;
                switch(v36) {
                    case 0 : value36 = DriverFeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP;
                    break;
                    case 1 : value36 = DriverFeatureFlag.OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING;
                    break;

                }
                debugTraps.add(value36);
                return true;
            case 37:
                minimumBalanceAmountForJobs = r.readLong();
                return true;
            case 38:
                heatmapSupport = r.readBool();
                return true;
            case 39:
                if (usePlatformGeoServices == null) usePlatformGeoServices = new ArrayList();
                // Unlike debugTraps, MapApiType codes go through fromCode, and whatever it returns
                // is added; writeTo skips null elements of this list.
                usePlatformGeoServices.add(MapApiType.fromCode(r.readInt()));
                return true;
            case 40:
                emergencyPhone = r.readString();
                return true;
            case 41:
                maxWaypointsCount = r.readInt();
                return true;
            case 42:
                stripeConnectEnabled = r.readBool();
                return true;
            case 43:
                stripeConnectOnboardingCompleted = r.readBool();
                return true;
            case 44:
                int v44 = r.readInt();
                ButtonMode value44 = null;
                // Code 0 has no ButtonMode here, so 0 or any code outside 1 to 3 sets
                // reportUnpaidStatus to null.
                switch(v44) {
                    case 1 : value44 = ButtonMode.DISABLED_BUTTON_HIDDEN;
                    break;
                    case 2 : value44 = ButtonMode.DISABLED_POP_UP;
                    break;
                    case 3 : value44 = ButtonMode.ENABLED;
                    break;

                }
                reportUnpaidStatus = value44;
                return true;
            case 45:
                verificationDetails = (DriverVerificationDetails) r.readMessage(view);
                return true;
            default:
                // Unknown numbers return false and read nothing.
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
