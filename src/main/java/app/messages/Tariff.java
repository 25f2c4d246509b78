/*
 * Holds a tariff's settings as a message that layers its own numbered fields on top of those
 * handled by TariffFare. Writing goes through writeTo, which emits message id 255 and then calls
 * writeFields. writeFields lets the superclass write first, then writes this class's fields, and
 * throws MissingFieldException when any of the six required fields is null; isValid checks the
 * same six. readField sets one field per call, appends to lazily created lists for repeated tags,
 * and hands any tag it does not know to TariffFare. appendFields builds a redacted text form that
 * toString reuses with the default strategy.
 */
package app.messages;

import bindings.MinimizableView;
import format.MessageFormatter;
import app.payment6.ChargeTiming;
import app.payment6.EntityId;
import app.payment6.FareType;
import app.payment6.FixedCostMode;
import app.payment6.ImageContainer;
import app.payment6.PaymentMethod;
import app.payment6.PricingMode;
import app.payment6.ThemeColor;
import app.payment6.TravelMode;
import app.payment6.VehicleType;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import log.redact.RedactionUtils;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A field round-trips only while its number agrees across writeFields, readField and appendFields.
 */
public class Tariff extends TariffFare {

   public boolean fixedPriceFaresAvailable;
   public String name;
   public boolean disabled;
   public boolean driverCanSetCost;
   public boolean autoCreditCardCharge;
   public boolean supportPrepaidOrder;
   /**
    * Raw list of TariffPeriodFare elements for repeated field 37; it stays null until the first
    * element is read.
    */
   public List periodFares;
   public ThemeColor color;
   public SpecialTripPrice specialTripPrice;
   public ChargeTiming showCost;
   public boolean tipsAllowed;
   public long minimumPreBookingDelay;
   public String iconColor;
   public boolean showDropoffForInstantOffers;
   public CancellationFeePolicy cancellationFeePolicy;
   public boolean showPassengerDetailsInScheduledOrder;
   public SpecialTripDiscount specialTripDiscount;
   /**
    * ProfileDocument elements, repeated field 48.
    */
   public List tariffDocuments;
   public List passengerFees;
   public List driverFees;
   /**
    * Set to true by the no-arg constructor, which is why writeFields emits field 52 only when it
    * is false.
    */
   public boolean shareCancellationFeeWithDriver;
   public String logo;
   public ImageContainer logoImageContainer;
   public float speedLimit;
   /**
    * EntityId elements, repeated field 55.
    */
   public List workingZoneIds;
   public VehicleType vehicleType;
   public boolean invisibleForCustomers;
   /**
    * VehicleType elements, repeated field 15; null elements are skipped on write.
    */
   public List compatibleVehicleTypes;
   public TravelMode travelMode;
   public double maxPriceMultiplier;
   /**
    * Long elements for repeated field 61; null entries are skipped on write.
    */
   public List biddingSteps;
   public boolean limitVisibleArriveTime;
   public boolean enableCallMasking;
   /**
    * BusinessVertical elements, repeated field 65.
    */
   public List availableBusinessVerticals;
   /**
    * Required: writeFields throws and isValid fails while this is null.
    */
   public EntityId tariffId;
   public long timeIncluded;
   public long distanceIncluded;
   public FareType taximeterMode;
   public PricingMode tariffType;
   public boolean asapBooking;
   /**
    * PaymentMethod elements, repeated field 19; null entries are skipped on write.
    */
   public List paymentMethodTypes;
   public int numberOfPassengers;
   public FixedCostMode calculation;
   /**
    * Boxed so that an unset value (null) is distinct from false.
    */
   public Boolean futureBooking;
   public long futureBookingTime;

   /**
    * Sets the one default that differs from the Java zero value; every other field starts at
    * false, 0 or null.
    */
   public Tariff() {
      this.shareCancellationFeeWithDriver = true;
   }

   /**
    * asField is reduced to null when it names Tariff, so the block below runs for a plain Tariff
    * write; for any other asField only the superclass call runs. Required fields are checked in
    * write order, so a Tariff missing both tariffId and calculation fails on tariffId. Optional
    * scalars are skipped at their zero value: timeIncluded 0 writes nothing, while 30 writes field
    * 7.
    */
   @Override
   public void writeFields(TaggedHolder output, boolean writeTags, Class asField) throws IOException {
      asField = (asField == null || asField.equals(Tariff.class)) ? null : asField;
      super.writeFields(output, writeTags, asField);
      if (asField == null) {
         if (this.tariffId == null)
            throw new MissingFieldException("Tariff", "tariffId");
         // The type class is passed only when writeTags is true; every message-valued field below
         // follows the same pattern.
         output.writeGroupField(1, writeTags, writeTags ? EntityId.class : null, this.tariffId);
         if (this.timeIncluded != 0L) {
            output.writeInt64Field(7, this.timeIncluded);
         }
         if (this.distanceIncluded != 0L) {
            output.writeInt64Field(8, this.distanceIncluded);
         }
         if (this.taximeterMode == null)
            throw new MissingFieldException("Tariff", "taximeterMode");
         // Written from taximeterMode.value; readField rebuilds a FareType only from the numbers
         // 1, 2 and 3 and sets null for any other.
         output.writeInt32Field(10, this.taximeterMode.value);
         if (this.speedLimit != 0.0F) {
            output.writeFloatField(11, this.speedLimit);
         }
         if (this.vehicleType == null)
            throw new MissingFieldException("Tariff", "vehicleType");
         output.writeInt32Field(14, this.vehicleType.code);
         if (this.compatibleVehicleTypes != null) {
            // Each element becomes its own occurrence of field 15, so a list holding [null, X]
            // writes one entry.
            for (Object item : this.compatibleVehicleTypes) {
               VehicleType codeValue = (VehicleType) item;
               if (codeValue != null) {
                  output.writeInt32Field(15, codeValue.code);

               }
            }
         }
         if (this.tariffType == null)
            throw new MissingFieldException("Tariff", "tariffType");
         output.writeInt32Field(16, this.tariffType.value);
         // Primitive flags are written only when true, so a false flag is absent from the output
         // and reads back as the default false.
         if (this.asapBooking) {
            output.writeBoolField(17, this.asapBooking);
         }
         if (this.paymentMethodTypes != null) {
            for (Object item : this.paymentMethodTypes) {
               PaymentMethod codeValue = (PaymentMethod) item;
               if (codeValue != null) {
                  output.writeInt32Field(19, codeValue.code);

               }
            }
         }
         if (this.numberOfPassengers != 0) {
            output.writeUInt32Field(22, this.numberOfPassengers);
         }
         if (this.calculation == null)
            throw new MissingFieldException("Tariff", "calculation");
         output.writeInt32Field(23, this.calculation.code);
         // Required: a null value throws, and a false value is still written as field 24, unlike
         // the primitive flags, which are skipped when false.
         if (this.futureBooking == null)
            throw new MissingFieldException("Tariff", "futureBooking");
         output.writeBoolField(24, this.futureBooking);
         if (this.futureBookingTime != 0L) {
            output.writeInt64Field(25, this.futureBookingTime);
         }
         if (this.fixedPriceFaresAvailable) {
            output.writeBoolField(26, this.fixedPriceFaresAvailable);
         }
         // Strings are checked only for null, so an empty name is still written.
         if (this.name != null) {
            output.writeStringField(27, this.name);
         }
         if (this.disabled) {
            output.writeBoolField(30, this.disabled);
         }
         if (this.driverCanSetCost) {
            output.writeBoolField(31, this.driverCanSetCost);
         }
         if (this.autoCreditCardCharge) {
            output.writeBoolField(32, this.autoCreditCardCharge);
         }
         if (this.supportPrepaidOrder) {
            output.writeBoolField(36, this.supportPrepaidOrder);
         }
         if (this.periodFares != null) {
            for (Object item : this.periodFares) {
               // Each element becomes one occurrence of field 37, in list order.
               TariffPeriodFare element = (TariffPeriodFare) item;
               output.writeGroupField(37, writeTags, writeTags ? TariffPeriodFare.class : null, element);
            }
         }
         if (this.color != null) {
            // readField turns only the numbers 1 to 4 back into a ThemeColor; any other number
            // gives null.
            output.writeInt32Field(38, this.color.code);
         }
         if (this.specialTripPrice != null) {
            output.writeGroupField(39, writeTags, writeTags ? SpecialTripPrice.class : null, this.specialTripPrice);
         }
         if (this.showCost != null) {
            // Written from timingCode; readField accepts 0 to 3 for this field, so 0 carries a
            // value here.
            output.writeInt32Field(40, this.showCost.timingCode);
         }
         if (this.tipsAllowed) {
            output.writeBoolField(41, this.tipsAllowed);
         }
         if (this.minimumPreBookingDelay != 0L) {
            output.writeInt64Field(42, this.minimumPreBookingDelay);
         }
         if (this.iconColor != null) {
            output.writeStringField(43, this.iconColor);
         }
         if (this.showDropoffForInstantOffers) {
            output.writeBoolField(44, this.showDropoffForInstantOffers);
         }
         if (this.cancellationFeePolicy != null) {
            output.writeGroupField(45, writeTags, writeTags ? CancellationFeePolicy.class : null, this.cancellationFeePolicy);
         }
         if (this.showPassengerDetailsInScheduledOrder) {
            output.writeBoolField(46, this.showPassengerDetailsInScheduledOrder);
         }
         if (this.specialTripDiscount != null) {
            output.writeGroupField(47, writeTags, writeTags ? SpecialTripDiscount.class : null, this.specialTripDiscount);
         }
         if (this.tariffDocuments != null) {
            for (Object item : this.tariffDocuments) {
               ProfileDocument element = (ProfileDocument) item;
               output.writeGroupField(48, writeTags, writeTags ? ProfileDocument.class : null, element);
            }
         }
         if (this.passengerFees != null) {
            for (Object item : this.passengerFees) {
               Fee element = (Fee) item;
               output.writeGroupField(49, writeTags, writeTags ? Fee.class : null, element);
            }
         }
         if (this.driverFees != null) {
            for (Object item : this.driverFees) {
               Fee element = (Fee) item;
               // driverFees reuses the Fee type under number 51, so passenger and driver fees are
               // told apart only by field number.
               output.writeGroupField(51, writeTags, writeTags ? Fee.class : null, element);
            }
         }
         // Only the non-default value is written
         if (!this.shareCancellationFeeWithDriver) {
            output.writeBoolField(52, this.shareCancellationFeeWithDriver);
         }
         if (this.logo != null) {
            output.writeStringField(53, this.logo);
         }
         if (this.logoImageContainer != null) {
            output.writeGroupField(54, writeTags, writeTags ? ImageContainer.class : null, this.logoImageContainer);
         }
         if (this.workingZoneIds != null) {
            for (Object item : this.workingZoneIds) {
               EntityId element = (EntityId) item;
               output.writeGroupField(55, writeTags, writeTags ? EntityId.class : null, element);
            }
         }
         if (this.invisibleForCustomers) {
            output.writeBoolField(56, this.invisibleForCustomers);
         }
         if (this.travelMode != null) {
            output.writeInt32Field(57, this.travelMode.code);
         }
         // Zero is not written, so a zero multiplier reads back the same as an unset one.
         if (this.maxPriceMultiplier != 0.0D) {
            output.writeDoubleField(60, this.maxPriceMultiplier);
         }
         if (this.biddingSteps != null) {
            for (Object item : this.biddingSteps) {
               Long codeValue = (Long) item;
               if (codeValue != null) {
                  output.writeInt64Field(61, codeValue);

               }
            }
         }
         if (this.limitVisibleArriveTime) {
            output.writeBoolField(62, this.limitVisibleArriveTime);
         }
         if (this.enableCallMasking) {
            output.writeBoolField(63, this.enableCallMasking);
         }
         if (this.availableBusinessVerticals != null) {
            for (Object item : this.availableBusinessVerticals) {
               BusinessVertical element = (BusinessVertical) item;
               output.writeGroupField(65, writeTags, writeTags ? BusinessVertical.class : null, element);
            }
         }

      }
   }

   /**
    * Checks the same six fields that writeFields rejects when null, on top of the superclass's own
    * check.
    */
   @Override
   public boolean isValid() {
      return super.isValid()
              && this.tariffId != null
              && this.taximeterMode != null
              && this.vehicleType != null
              && this.tariffType != null
              && this.calculation != null
              && this.futureBooking != null;
   }

   /**
    * The same id that writeTo writes as field 1 ahead of the fields.
    */
   @Override
   public int getId() {
      return 255;
   }


   /**
    * When asField is null or Tariff, emits id 255 as field 1 and then the fields via writeFields;
    * for any other class the call goes to TariffFare.writeTo, and this branch does not write id
    * 255.
    */
   @Override
   public void writeTo(TaggedHolder output, boolean writeTags, Class asField) throws IOException {
      if (asField == null || asField.equals(Tariff.class)) {
         output.writeUInt32Field(1, 255);
         // asField is passed as given; writeFields itself reduces Tariff.class to null.
         this.writeFields(output, writeTags, asField);
      } else {
         super.writeTo(output, writeTags, asField);
      }
   }

   /**
    * When strategy.isReady() is true, only Tariff{..} is appended. Otherwise the superclass fields
    * come first, then this class's fields in ascending field-number order, then the closing brace.
    * Labels ending in * mark the six required fields.
    */
   @Override
   public void appendFields(TextBuilder msg, Strategy strategy) {
      msg.appendString("Tariff{");
      if (strategy.isReady()) {
         msg.appendString("..}");
         return;
      }
      super.appendFields(msg, strategy);
      FieldPrinter printer = MessageFormatter.createPrinter(msg, ", ", msg, strategy);
      // Only tariffId goes through RedactionUtils.hashObject; every other field uses a different
      // RedactionUtils or MessageFormatter helper.
      printer.printMessage(1, "tariffId*", RedactionUtils.hashObject(this.tariffId, 1));
      printer.printValue("timeIncluded", 7, RedactionUtils.redactValue(1, this.timeIncluded));
      printer.printValue("distanceIncluded", 8, RedactionUtils.redactValue(1, this.distanceIncluded));
      printer.printValue("taximeterMode*", 10, RedactionUtils.redactValue(1, this.taximeterMode));
      printer.printValue("speedLimit", 11, RedactionUtils.redactValue(1, this.speedLimit));
      printer.printValue("vehicleType*", 14, RedactionUtils.redactValue(1, this.vehicleType));
      printer.printList("compatibleVehicleTypes", RedactionUtils.redactList(this.compatibleVehicleTypes), 15);
      printer.printValue("tariffType*", 16, RedactionUtils.redactValue(1, this.tariffType));
      MessageFormatter.printBoolean(this.asapBooking, 1, printer, 17, "asapBooking");
      printer.printList("paymentMethodTypes", RedactionUtils.redactList(this.paymentMethodTypes), 19);
      MessageFormatter.printInt(this.numberOfPassengers, 1, printer, 22, "numberOfPassengers");
      printer.printValue("calculation*", 23, RedactionUtils.redactValue(1, this.calculation));
      printer.printValue("futureBooking*", 24, RedactionUtils.redactValue(1, this.futureBooking));
      printer.printValue("futureBookingTime", 25, RedactionUtils.redactValue(1, this.futureBookingTime));
      MessageFormatter.printBoolean(this.fixedPriceFaresAvailable, 1, printer, 26, "fixedPriceFaresAvailable");
      printer.printString(27, "name", RedactionUtils.redactString(1, this.name));
      MessageFormatter.printBoolean(this.disabled, 1, printer, 30, "disabled");
      MessageFormatter.printBoolean(this.driverCanSetCost, 1, printer, 31, "driverCanSetCost");
      MessageFormatter.printBoolean(this.autoCreditCardCharge, 1, printer, 32, "autoCreditCardCharge");
      MessageFormatter.printBoolean(this.supportPrepaidOrder, 1, printer, 36, "supportPrepaidOrder");
      printer.printMessages("periodFares", RedactionUtils.redactMessages(this.periodFares), 37);
      printer.printValue("color", 38, RedactionUtils.redactValue(1, this.color));
      printer.printMessage(39, "specialTripPrice", RedactionUtils.redactMessage(this.specialTripPrice));
      printer.printValue("showCost", 40, RedactionUtils.redactValue(1, this.showCost));
      MessageFormatter.printBoolean(this.tipsAllowed, 1, printer, 41, "tipsAllowed");
      printer.printValue("minimumPreBookingDelay", 42, RedactionUtils.redactValue(1, this.minimumPreBookingDelay));
      printer.printString(43, "iconColor", RedactionUtils.redactString(1, this.iconColor));
      MessageFormatter.printBoolean(this.showDropoffForInstantOffers, 1, printer, 44, "showDropoffForInstantOffers");
      printer.printMessage(45, "cancellationFeePolicy", RedactionUtils.redactMessage(this.cancellationFeePolicy));
      MessageFormatter.printBoolean(this.showPassengerDetailsInScheduledOrder, 1, printer, 46, "showPassengerDetailsInScheduledOrder");
      printer.printMessage(47, "specialTripDiscount", RedactionUtils.redactMessage(this.specialTripDiscount));
      printer.printMessages("tariffDocuments", RedactionUtils.redactMessages(this.tariffDocuments), 48);
      printer.printMessages("passengerFees", RedactionUtils.redactMessages(this.passengerFees), 49);
      printer.printMessages("driverFees", RedactionUtils.redactMessages(this.driverFees), 51);
      MessageFormatter.printBoolean(this.shareCancellationFeeWithDriver, 1, printer, 52, "shareCancellationFeeWithDriver");
      printer.printString(53, "logo", RedactionUtils.redactString(1, this.logo));
      printer.printMessage(54, "logoImageContainer", RedactionUtils.redactMessage(this.logoImageContainer));
      printer.printMessages("workingZoneIds", RedactionUtils.redactMessages(this.workingZoneIds), 55);
      // The label here is isInvisibleForCustomers, so the text output and the field name differ.
      MessageFormatter.printBoolean(this.invisibleForCustomers, 1, printer, 56, "isInvisibleForCustomers");
      printer.printValue("travelMode", 57, RedactionUtils.redactValue(1, this.travelMode));
      printer.printValue("maxPriceMultiplier", 60, RedactionUtils.redactValue(1, this.maxPriceMultiplier));
      printer.printList("biddingSteps", RedactionUtils.redactList(this.biddingSteps), 61);
      MessageFormatter.printBoolean(this.limitVisibleArriveTime, 1, printer, 62, "limitVisibleArriveTime");
      MessageFormatter.printBoolean(this.enableCallMasking, 1, printer, 63, "enableCallMasking");
      printer.printMessages("availableBusinessVerticals", RedactionUtils.redactMessages(this.availableBusinessVerticals), 65);

      msg.appendString("}");
   }

   /**
    * Handles one tag per call and returns true once its value is consumed; any tag not listed goes
    * to TariffFare.readField, whose result is returned. A scalar tag seen twice keeps the last
    * value, while a repeated tag appends, so two occurrences of tag 15 yield a two-element
    * compatibleVehicleTypes.
    */
   @Override
   public boolean readField(MessageReader input, MinimizableView context, int tag) throws IOException {
      switch (tag) {
         default:
            return super.readField(input, context, tag);
         case 7: {
            this.timeIncluded = input.readInt64();
            return true;
         }
         case 8: {
            this.distanceIncluded = input.readInt64();
            return true;
         }
         case 10:
            // Numbers outside 1 to 3 leave taximeterMode null, which makes isValid false and makes
            // writeFields throw until the field is set again.
            switch (input.readInt32()) {
               default:
                  this.taximeterMode = null;
                  break;
               case 1: {
                  this.taximeterMode = FareType.TIME_AND_MILEAGE;
                  break;
               }
               case 2: {
                  this.taximeterMode = FareType.TIME_OR_MILEAGE;
                  break;
               }
               case 3: {
                  this.taximeterMode = FareType.TIME_HOURLY;
                  break;
               }
            }
            return true;
         case 11: {
            this.speedLimit = input.readFloat();
            return true;
         }
         case 14: {
            this.vehicleType = VehicleType.fromCode(input.readInt32());
            return true;
         }
         case 15: {
            // Created lazily, so an absent repeated field stays null rather than empty; every list
            // below follows the same rule.
            if (this.compatibleVehicleTypes == null) {
               this.compatibleVehicleTypes = new ArrayList();
            }
            this.compatibleVehicleTypes.add(VehicleType.fromCode(input.readInt32()));
            return true;
         }
         case 16: {
            this.tariffType = PricingMode.fromValue(input.readInt32());
            return true;
         }
         case 17: {
            this.asapBooking = input.readBool();
            return true;
         }
         case 19: {
            if (this.paymentMethodTypes == null) {
               this.paymentMethodTypes = new ArrayList();
            }
            this.paymentMethodTypes.add(PaymentMethod.fromCode(input.readInt32()));
            return true;
         }
         case 22: {
            this.numberOfPassengers = input.readInt32();
            return true;
         }
         case 23:
            // Numbers outside 1 to 3 clear calculation to null, and since it is required the
            // message becomes invalid.
            switch (input.readInt32()) {
               default:
                  this.calculation = null;
                  break;
               case 1: {
                  this.calculation = FixedCostMode.DISABLED;
                  break;
               }
               case 2: {
                  this.calculation = FixedCostMode.AUTO;
                  break;
               }
               case 3: {
                  this.calculation = FixedCostMode.AUTO_FIXED_COST;
                  break;
               }
            }
            return true;
         case 24: {
            // Any occurrence of tag 24, even false, sets futureBooking and satisfies the isValid
            // check for that field.
            this.futureBooking = input.readBool();
            return true;
         }
         case 25: {
            this.futureBookingTime = input.readInt64();
            return true;
         }
         case 26: {
            this.fixedPriceFaresAvailable = input.readBool();
            return true;
         }
         case 27: {
            this.name = input.readString();
            return true;
         }
         case 30: {
            this.disabled = input.readBool();
            return true;
         }
         case 31: {
            this.driverCanSetCost = input.readBool();
            return true;
         }
         case 32: {
            this.autoCreditCardCharge = input.readBool();
            return true;
         }
         case 36: {
            this.supportPrepaidOrder = input.readBool();
            return true;
         }
         case 1: {
            this.tariffId = (EntityId) input.readMessage(context);
            return true;
         }
         case 37: {
            if (this.periodFares == null) {
               this.periodFares = new ArrayList();
            }
            this.periodFares.add((TariffPeriodFare) input.readMessage(context));
            return true;
         }
         case 38:
            // Unknown numbers clear color to null, after which writeFields omits field 38.
            switch (input.readInt32()) {
               default:
                  this.color = null;
                  break;
               case 1: {
                  this.color = ThemeColor.BLACK;
                  break;
               }
               case 2: {
                  this.color = ThemeColor.WHITE;
                  break;
               }
               case 3: {
                  this.color = ThemeColor.RED;
                  break;
               }
               case 4: {
                  this.color = ThemeColor.YELLOW;
                  break;
               }
            }
            return true;
         case 39: {
            this.specialTripPrice = (SpecialTripPrice) input.readMessage(context);
            return true;
         }
         case 40:
            // Unlike the other enum switches, 0 is accepted here and maps to ALWAYS; any number
            // outside 0 to 3 clears showCost, so field 40 is then not written.
            switch (input.readInt32()) {
               default:
                  this.showCost = null;
                  break;
               case 0: {
                  this.showCost = ChargeTiming.ALWAYS;
                  break;
               }
               case 1: {
                  this.showCost = ChargeTiming.AFTER_STARTED;
                  break;
               }
               case 2: {
                  this.showCost = ChargeTiming.AFTER_FINISHED;
                  break;
               }
               case 3: {
                  this.showCost = ChargeTiming.AT_MANUAL_PAYMENT;
                  break;
               }
            }
            return true;
         case 41: {
            this.tipsAllowed = input.readBool();
            return true;
         }
         case 42: {
            this.minimumPreBookingDelay = input.readInt64();
            return true;
         }
         case 43: {
            this.iconColor = input.readString();
            return true;
         }
         case 44: {
            this.showDropoffForInstantOffers = input.readBool();
            return true;
         }
         case 45: {
            this.cancellationFeePolicy = (CancellationFeePolicy) input.readMessage(context);
            return true;
         }
         case 46: {
            this.showPassengerDetailsInScheduledOrder = input.readBool();
            return true;
         }
         case 47: {
            this.specialTripDiscount = (SpecialTripDiscount) input.readMessage(context);
            return true;
         }
         case 48: {
            if (this.tariffDocuments == null) {
               this.tariffDocuments = new ArrayList();
            }
            this.tariffDocuments.add((ProfileDocument) input.readMessage(context));
            return true;
         }
         case 49: {
            if (this.passengerFees == null) {
               this.passengerFees = new ArrayList();
            }
            this.passengerFees.add((Fee) input.readMessage(context));
            return true;
         }
         case 51: {
            if (this.driverFees == null) {
               this.driverFees = new ArrayList();
            }
            this.driverFees.add((Fee) input.readMessage(context));
            return true;
         }
         case 52: {
            // Overwrites the constructor's default of true whenever tag 52 is present.
            this.shareCancellationFeeWithDriver = input.readBool();
            return true;
         }
         case 53: {
            this.logo = input.readString();
            return true;
         }
         case 54: {
            this.logoImageContainer = (ImageContainer) input.readMessage(context);
            return true;
         }
         case 55: {
            if (this.workingZoneIds == null) {
               this.workingZoneIds = new ArrayList();
            }
            this.workingZoneIds.add((EntityId) input.readMessage(context));
            return true;
         }
         case 56: {
            this.invisibleForCustomers = input.readBool();
            return true;
         }
         case 57: {
            this.travelMode = TravelMode.fromCode(input.readInt32());
            return true;
         }
         case 60: {
            this.maxPriceMultiplier = input.readDouble();
            return true;
         }
         case 61: {
            if (this.biddingSteps == null) {
               this.biddingSteps = new ArrayList();
            }
            // Stored as a boxed Long in the raw list.
            this.biddingSteps.add(input.readInt64());
            return true;
         }
         case 62: {
            this.limitVisibleArriveTime = input.readBool();
            return true;
         }
         case 63: {
            this.enableCallMasking = input.readBool();
            return true;
         }
         case 65: {
            if (this.availableBusinessVerticals == null) {
               this.availableBusinessVerticals = new ArrayList();
            }
            this.availableBusinessVerticals.add((BusinessVertical) input.readMessage(context));
            return true;
         }

      }
   }

   /**
    * Uses Strategy.DEFAULT; if that strategy's isReady() returns true, the result is only
    * Tariff{..}.
    */
   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, Strategy.DEFAULT);
      return builder.toString();
   }

   // Unlike the no-arg constructor, leaves shareCancellationFeeWithDriver false
   public Tariff(int ignored) {
   }
}
