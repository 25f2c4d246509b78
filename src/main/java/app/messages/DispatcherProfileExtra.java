/*
 * Holds a dispatcher profile's settings: map and geocoding defaults, locale and time zone,
 * currency, tariffs, payment methods, vehicle limits, working zones and feature flags. Five fields
 * are required (name, measurement, timeZoneOffset, serviceSpace, heatmapSupport). isInitialized
 * checks them, and writeTo throws MissingFieldException when it reaches one that is null.
 * parseField sets one field per tag and appends repeated tags to lists it creates on demand.
 * writeTo emits message id 525 as field 1, then fields in ascending tag order, leaving out
 * optional fields that are zero, false or null. appendFieldsTo prints the same fields in the same
 * order through a FieldPrinter, with each value redacted or hashed first.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Circle;
import app.payment6.Currency2;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.payment6.MapApiType;
import app.payment6.PaymentMethod;
import app.payment6.VehicleType;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DispatcherProfileExtra implements ProtoMessage {

   /**
    * Tag 3; written only when non-zero, so 0.0 and absent look the same on the wire.
    */
   public double obsoleteLongitude;
   /**
    * Tag 2; follows the same zero-means-absent rule as obsoleteLongitude.
    */
   public double obsoleteLatitude;
   public int defaultZoom;
   public String geocodeRegion;
   public String geocodeLanguage;
   public String geocodeSource;
   public String countryCode;
   public String locale;
   public Environment serviceSpace;
   /**
    * Boxed so that null can mean unset; required, and written as a 64-bit field at tag 21.
    */
   public Long timeZoneOffset;
   public DistanceUnit measurement;
   public String name;
   public String timeZoneId;
   public boolean extensionLineIdSupport;
   public boolean radarSupport;
   public boolean partnerOperator;
   public boolean disableAnyNearest;
   public boolean limitedOperator;
   public Currency2 currency;
   /**
    * List of Tariff messages from tag 22; stays null until the first tariff is parsed.
    */
   public ArrayList tariffs;
   public EntityId defaultTariffId;
   /**
    * List of MapApiType values from tag 33; null until first parsed.
    */
   public ArrayList usePlatformGeoServices;
   public long autocompleteRequestMinDelay;
   public int autocompleteRequestMinLength;
   /**
    * Boxed so presence can be checked; required even though it is a flag.
    */
   public Boolean heatmapSupport;
   public int maxWaypointsCount;
   /**
    * PaymentMethod values from tag 27; writeTo skips null entries.
    */
   public ArrayList paymentMethods;
   /**
    * VehicleType values from tag 29; writeTo skips null entries.
    */
   public ArrayList limitedVehicleTypes;
   public int obsoleteRadius;
   public Circle obsoleteWorkingArea;
   public WorkingZone obsoleteWorkingZone;
   /**
    * WorkingZone messages from repeated tag 39.
    */
   public ArrayList workingZones;

   @Override
   public int getId() {
      return 525;
   }

   @Override
   public boolean isInitialized() {
      // Checks only the five required fields; every other field may be left at its default.
      return this.name != null && this.measurement != null && this.timeZoneOffset != null && this.serviceSpace != null && this.heatmapSupport != null;
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("DispatcherProfileExtra{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         // One printer handles every field line below. A name ending in "*" marks a required
         // field.
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printString(1, "name*", RedactionUtils.redactString(1, this.name));
         printer.printValue("obsoleteLatitude", 2, RedactionUtils.redactValue(1, this.obsoleteLatitude));
         printer.printValue("obsoleteLongitude", 3, RedactionUtils.redactValue(1, this.obsoleteLongitude));
         MessageFormatter.appendIntField(this.obsoleteRadius, 1, printer, 4, "obsoleteRadius");
         MessageFormatter.appendIntField(this.defaultZoom, 1, printer, 5, "defaultZoom");
         printer.printString(10, "geocodeSource", RedactionUtils.redactString(1, this.geocodeSource));
         printer.printString(11, "geocodeLanguage", RedactionUtils.redactString(1, this.geocodeLanguage));
         printer.printString(12, "geocodeRegion", RedactionUtils.redactString(1, this.geocodeRegion));
         printer.printValue("currency", 15, RedactionUtils.redactValue(1, this.currency));
         printer.printString(16, "timeZoneId", RedactionUtils.redactString(1, this.timeZoneId));
         MessageFormatter.appendBoolField(this.extensionLineIdSupport, 1, printer, 17, "extensionLineIdSupport");
         MessageFormatter.appendBoolField(this.radarSupport, 1, printer, 18, "radarSupport");
         printer.printValue("measurement*", 20, RedactionUtils.redactValue(1, this.measurement));
         printer.printValue("timeZoneOffset*", 21, RedactionUtils.redactValue(1, this.timeZoneOffset));
         printer.printMessages("tariffs", RedactionUtils.redactMessages(this.tariffs), 22);
         printer.printValue("serviceSpace*", 23, RedactionUtils.redactValue(1, this.serviceSpace));
         // The id is hashed rather than printed, like the other EntityId fields in these messages.
         printer.printMessage(24, "defaultTariffId", RedactionUtils.hashObject(this.defaultTariffId, 1));
         printer.printString(25, "countryCode", RedactionUtils.redactString(1, this.countryCode));
         printer.printString(26, "locale", RedactionUtils.redactString(1, this.locale));
         printer.printValues("paymentMethods", RedactionUtils.redactList(this.paymentMethods), 27);
         MessageFormatter.appendBoolField(this.partnerOperator, 1, printer, 28, "partnerOperator");
         printer.printValues("limitedVehicleTypes", RedactionUtils.redactList(this.limitedVehicleTypes), 29);
         MessageFormatter.appendBoolField(this.disableAnyNearest, 1, printer, 30, "disableAnyNearest");
         printer.printValue("heatmapSupport*", 31, RedactionUtils.redactValue(1, this.heatmapSupport));
         printer.printValues("usePlatformGeoServices", RedactionUtils.redactList(this.usePlatformGeoServices), 33);
         MessageFormatter.appendIntField(this.autocompleteRequestMinLength, 1, printer, 34, "autocompleteRequestMinLength");
         printer.printValue("autocompleteRequestMinDelay", 35, RedactionUtils.redactValue(1, this.autocompleteRequestMinDelay));
         printer.printMessage(36, "obsoleteWorkingArea", RedactionUtils.redactMessage(this.obsoleteWorkingArea));
         printer.printMessage(37, "obsoleteWorkingZone", RedactionUtils.redactMessage(this.obsoleteWorkingZone));
         MessageFormatter.appendIntField(this.maxWaypointsCount, 1, printer, 38, "maxWaypointsCount");
         printer.printMessages("workingZones", RedactionUtils.redactMessages(this.workingZones), 39);
         MessageFormatter.appendBoolField(this.limitedOperator, 1, printer, 40, "limitedOperator");
         builder.appendString("}");
      }
   }

   @Override
   public boolean parseField(MessageReader reader, MinimizableView context, int tag) throws IOException {
      boolean handled = true;
      switch(tag) {
      case 1:
         this.name = reader.readString();
         break;
      case 2:
         this.obsoleteLatitude = reader.readDouble();
         break;
      case 3:
         this.obsoleteLongitude = reader.readDouble();
         break;
      case 4:
         this.obsoleteRadius = reader.readInt();
         break;
      case 5:
         this.defaultZoom = reader.readInt();
         break;
      case 10:
         this.geocodeSource = reader.readString();
         break;
      case 11:
         this.geocodeLanguage = reader.readString();
         break;
      case 12:
         this.geocodeRegion = reader.readString();
         break;
      case 15:
         // Enum fields arrive as int codes and are mapped by fromCode; writeTo writes each enum's
         // code back.
         this.currency = Currency2.fromCode(reader.readInt());
         break;
      case 16:
         this.timeZoneId = reader.readString();
         break;
      case 17:
         this.extensionLineIdSupport = reader.readBoolean();
         break;
      case 18:
         this.radarSupport = reader.readBoolean();
         break;
      case 20:
         this.measurement = DistanceUnit.fromCode(reader.readInt());
         break;
      case 21:
         // The long read is autoboxed into the Long field, which marks timeZoneOffset as present.
         this.timeZoneOffset = reader.readLong();
         break;
      case 22:
         // The list is created on first use; each tag 22 appends one Tariff, so repeated tags
         // accumulate rather than replace.
         if (this.tariffs == null) {
            this.tariffs = new ArrayList();
         }

         this.tariffs.add((Tariff)reader.readMessage(context));
         break;
      case 23:
         this.serviceSpace = Environment.fromCode(reader.readInt());
         break;
      case 24:
         this.defaultTariffId = (EntityId)reader.readMessage(context);
         break;
      case 25:
         this.countryCode = reader.readString();
         break;
      case 26:
         this.locale = reader.readString();
         break;
      case 27:
         if (this.paymentMethods == null) {
            this.paymentMethods = new ArrayList();
         }

         this.paymentMethods.add(PaymentMethod.fromCode(reader.readInt()));
         break;
      case 28:
         this.partnerOperator = reader.readBoolean();
         break;
      case 29:
         if (this.limitedVehicleTypes == null) {
            this.limitedVehicleTypes = new ArrayList();
         }

         this.limitedVehicleTypes.add(VehicleType.fromCode(reader.readInt()));
         break;
      case 30:
         this.disableAnyNearest = reader.readBoolean();
         break;
      case 31:
         this.heatmapSupport = reader.readBoolean();
         break;
      case 33:
         if (this.usePlatformGeoServices == null) {
            this.usePlatformGeoServices = new ArrayList();
         }

         this.usePlatformGeoServices.add(MapApiType.fromCode(reader.readInt()));
         break;
      case 34:
         this.autocompleteRequestMinLength = reader.readInt();
         break;
      case 35:
         this.autocompleteRequestMinDelay = reader.readLong();
         break;
      case 36:
         this.obsoleteWorkingArea = (Circle)reader.readMessage(context);
         break;
      case 37:
         this.obsoleteWorkingZone = (WorkingZone)reader.readMessage(context);
         break;
      case 38:
         this.maxWaypointsCount = reader.readInt();
         break;
      case 39:
         if (this.workingZones == null) {
            this.workingZones = new ArrayList();
         }

         this.workingZones.add((WorkingZone)reader.readMessage(context));
         break;
      case 40:
         this.limitedOperator = reader.readBoolean();
         break;
      // Tags not handled here, such as 6–9, 13, 14, 19 and 32, return false.
      default:
         handled = false;
      }

      return handled;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean typed, Class expected) throws IOException {
      // Rejects any expected class other than null or this one before writing anything.
      if (expected != null && !expected.equals(DispatcherProfileExtra.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(DispatcherProfileExtra.class), " does not extends ", String.valueOf(expected)));
      } else {
         // The message id 525 is written first as field 1.
         out.writeUInt32Field(1, 525);
         Class subtype = expected != null && expected.equals(DispatcherProfileExtra.class) ? null : expected;
         if (subtype == null) {
            // Required fields are checked at their tag position, so by the time a later one
            // throws, all earlier fields are already in out.
            if (this.name == null) {
               throw new MissingFieldException("DispatcherProfileExtra", "name");
            } else {
               out.writeStringField(1, this.name);
               // Example: obsoleteLatitude of 0.0 writes no field 2, and a reader that never sees
               // tag 2 leaves the field at 0.0.
               if (this.obsoleteLatitude != 0.0D) {
                  out.writeDoubleField(2, this.obsoleteLatitude);
               }

               if (this.obsoleteLongitude != 0.0D) {
                  out.writeDoubleField(3, this.obsoleteLongitude);
               }

               if (this.obsoleteRadius != 0) {
                  out.writeUInt32Field(4, this.obsoleteRadius);
               }

               if (this.defaultZoom != 0) {
                  out.writeUInt32Field(5, this.defaultZoom);
               }

               if (this.geocodeSource != null) {
                  out.writeStringField(10, this.geocodeSource);
               }

               if (this.geocodeLanguage != null) {
                  out.writeStringField(11, this.geocodeLanguage);
               }

               if (this.geocodeRegion != null) {
                  out.writeStringField(12, this.geocodeRegion);
               }

               if (this.currency != null) {
                  out.writeInt32Field(15, this.currency.code);
               }

               if (this.timeZoneId != null) {
                  out.writeStringField(16, this.timeZoneId);
               }

               // Primitive flags are written only when true, because a missing field reads back as
               // false.
               if (this.extensionLineIdSupport) {
                  out.writeBoolField(17, this.extensionLineIdSupport);
               }

               if (this.radarSupport) {
                  out.writeBoolField(18, this.radarSupport);
               }

               // Throwing here happens after fields 1 through 18 have already been written.
               if (this.measurement == null) {
                  throw new MissingFieldException("DispatcherProfileExtra", "measurement");
               } else {
                  out.writeInt32Field(20, this.measurement.code);
                  if (this.timeZoneOffset == null) {
                     throw new MissingFieldException("DispatcherProfileExtra", "timeZoneOffset");
                  } else {
                     out.writeInt64Field(21, this.timeZoneOffset);
                     if (this.tariffs != null) {
                        Iterator tariffIt = this.tariffs.iterator();

                        // Each tariff becomes its own field-22 entry, in list order.
                        while(tariffIt.hasNext()) {
                           Tariff tariff = (Tariff)tariffIt.next();
                           out.writeGroupField(22, typed, typed ? Tariff.class : null, tariff);
                        }
                     }

                     if (this.serviceSpace == null) {
                        throw new MissingFieldException("DispatcherProfileExtra", "serviceSpace");
                     } else {
                        out.writeInt32Field(23, this.serviceSpace.code);
                        if (this.defaultTariffId != null) {
                           out.writeGroupField(24, typed, typed ? EntityId.class : null, this.defaultTariffId);
                        }

                        if (this.countryCode != null) {
                           out.writeStringField(25, this.countryCode);
                        }

                        if (this.locale != null) {
                           out.writeStringField(26, this.locale);
                        }

                        if (this.paymentMethods != null) {
                           Iterator methodIt = this.paymentMethods.iterator();

                           while(methodIt.hasNext()) {
                              PaymentMethod method = (PaymentMethod)methodIt.next();
                              // Null enum entries are skipped, so the written count can be smaller
                              // than the list size.
                              if (method != null) {
                                 out.writeInt32Field(27, method.code);
                              }
                           }
                        }

                        if (this.partnerOperator) {
                           out.writeBoolField(28, this.partnerOperator);
                        }

                        if (this.limitedVehicleTypes != null) {
                           Iterator vehicleTypeIt = this.limitedVehicleTypes.iterator();

                           while(vehicleTypeIt.hasNext()) {
                              VehicleType vehicleType = (VehicleType)vehicleTypeIt.next();
                              if (vehicleType != null) {
                                 out.writeInt32Field(29, vehicleType.code);
                              }
                           }
                        }

                        if (this.disableAnyNearest) {
                           out.writeBoolField(30, this.disableAnyNearest);
                        }

                        // Unlike the primitive flags, this is written whenever it is non-null,
                        // including when it is false.
                        if (this.heatmapSupport == null) {
                           throw new MissingFieldException("DispatcherProfileExtra", "heatmapSupport");
                        } else {
                           out.writeBoolField(31, this.heatmapSupport);
                           if (this.usePlatformGeoServices != null) {
                              Iterator apiTypeIt = this.usePlatformGeoServices.iterator();

                              while(apiTypeIt.hasNext()) {
                                 MapApiType apiType = (MapApiType)apiTypeIt.next();
                                 if (apiType != null) {
                                    out.writeInt32Field(33, apiType.code);
                                 }
                              }
                           }

                           // Zero length and zero delay are left out, in line with the other
                           // numeric optionals.
                           if (this.autocompleteRequestMinLength != 0) {
                              out.writeUInt32Field(34, this.autocompleteRequestMinLength);
                           }

                           if (this.autocompleteRequestMinDelay != 0L) {
                              out.writeInt64Field(35, this.autocompleteRequestMinDelay);
                           }

                           if (this.obsoleteWorkingArea != null) {
                              out.writeGroupField(36, typed, typed ? Circle.class : null, this.obsoleteWorkingArea);
                           }

                           if (this.obsoleteWorkingZone != null) {
                              out.writeGroupField(37, typed, typed ? WorkingZone.class : null, this.obsoleteWorkingZone);
                           }

                           if (this.maxWaypointsCount != 0) {
                              out.writeUInt32Field(38, this.maxWaypointsCount);
                           }

                           // Each zone is written as a separate field 39, in list order.
                           if (this.workingZones != null) {
                              Iterator zoneIt = this.workingZones.iterator();

                              while(zoneIt.hasNext()) {
                                 WorkingZone zone = (WorkingZone)zoneIt.next();
                                 out.writeGroupField(39, typed, typed ? WorkingZone.class : null, zone);
                              }
                           }

                           if (this.limitedOperator) {
                              out.writeBoolField(40, this.limitedOperator);
                           }

                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      // toString renders with Strategy.DEFAULT, so its output follows the same redaction as
      // appendFieldsTo.
      this.appendFieldsTo(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
