/*
 * Encodes and decodes message 259, which describes a company's service setup: ids, currency, name,
 * and lists of tariffs, zones, payment methods, gateways, vehicle types and business verticals.
 * companyId, currency and companyName are required: isValid checks all three, and writeTo throws
 * MissingFieldException at the first one it finds null. Each repeated field is a raw ArrayList.
 * Every element is written as its own occurrence of the same tag, and on read each occurrence is
 * appended to a list created on first use. readField returns false for tags it does not know,
 * leaving them to the caller.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.VehicleType;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CompanyServiceInfo implements ProtoMessage {
   public Currency2 currency;
   public String addonUrl;
   public ArrayList tariffs;
   public ArrayList paymentGatewayIds;
   public String companyName;
   public ArrayList availableBusinessVerticals;
   public ArrayList workingZones;
   public ArrayList paymentGatewayInfos;
   public ArrayList paymentMethods;
   public EntityId companyId;
   public ArrayList pinnedVehicleTypes;
   public EntityId merchantId;

   @Override
   public final boolean isValid() {
      // These three are exactly the fields writeTo refuses to write without.
      return this.companyId != null && this.currency != null && this.companyName != null;
   }

   @Override
   public final int getId() {
      return 259;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // The class has no message superclass to delegate to, so any other target type is rejected
      // with a RuntimeException instead of being forwarded.
      if (type != null && !type.equals(CompanyServiceInfo.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(CompanyServiceInfo.class), " does not extends ", String.valueOf(type)));
      } else {
         out.writeUInt32Field(1, 259);
         // After the check above, type is either null or this class, and both cases make this
         // condition true, so the fields are always written.
         if ((type == null || !type.equals(CompanyServiceInfo.class)) ? type == null : true) {
            if (this.paymentGatewayIds != null) {
               // Ids are written in list order, each as a separate tag-5 group. An empty list
               // writes nothing.
               Iterator iterator = this.paymentGatewayIds.iterator();

               while(iterator.hasNext()) {
                  EntityId gatewayId = (EntityId)iterator.next();
                  // When typed, the element's class is passed to the holder; otherwise null is
                  // passed.
                  out.writeGroupField(5, typed, typed ? EntityId.class : null, gatewayId);
               }
            }

            // Fields go out in tag order, so when companyId is missing, the message id and any
            // gateway ids are already in out when the exception is thrown.
            if (this.companyId != null) {
               out.writeGroupField(6, typed, typed ? EntityId.class : null, this.companyId);
            } else {
               throw new MissingFieldException("CompanyServiceInfo", "companyId");
            }

            if (this.currency != null) {
               out.writeInt32Field(7, this.currency.code);
            } else {
               throw new MissingFieldException("CompanyServiceInfo", "currency");
            }

            if (this.tariffs != null) {
               Iterator iterator = this.tariffs.iterator();

               while(iterator.hasNext()) {
                  Tariff tariff = (Tariff)iterator.next();
                  out.writeGroupField(8, typed, typed ? Tariff.class : null, tariff);
               }
            }

            if (this.companyName != null) {
               out.writeStringField(9, this.companyName);
            } else {
               throw new MissingFieldException("CompanyServiceInfo", "companyName");
            }

            if (this.workingZones != null) {
               Iterator iterator = this.workingZones.iterator();

               while(iterator.hasNext()) {
                  WorkingZone zone = (WorkingZone)iterator.next();
                  out.writeGroupField(10, typed, typed ? WorkingZone.class : null, zone);
               }
            }

            if (this.merchantId != null) {
               out.writeGroupField(11, typed, typed ? EntityId.class : null, this.merchantId);
            }

            if (this.paymentMethods != null) {
               Iterator iterator = this.paymentMethods.iterator();

               while(iterator.hasNext()) {
                  PaymentMethod2 method = (PaymentMethod2)iterator.next();
                  // Unlike the other groups, payment methods always pass null as the class, even
                  // when typed is true.
                  out.writeGroupField(12, typed, null, method);
               }
            }

            if (this.addonUrl != null) {
               out.writeStringField(100, this.addonUrl);
            }

            // Each vehicle type becomes one int32 code under tag 101. Null entries are skipped, so
            // a list [A, null, B] writes two values.
            if (this.pinnedVehicleTypes != null) {
               Iterator iterator = this.pinnedVehicleTypes.iterator();

               while(iterator.hasNext()) {
                  VehicleType vehicleType = (VehicleType)iterator.next();
                  if (vehicleType != null) {
                     out.writeInt32Field(101, vehicleType.code);
                  }
               }
            }

            if (this.paymentGatewayInfos != null) {
               Iterator iterator = this.paymentGatewayInfos.iterator();

               while(iterator.hasNext()) {
                  PaymentGatewayInfo gatewayInfo = (PaymentGatewayInfo)iterator.next();
                  out.writeGroupField(102, typed, typed ? PaymentGatewayInfo.class : null, gatewayInfo);
               }
            }

            if (this.availableBusinessVerticals != null) {
               Iterator iterator = this.availableBusinessVerticals.iterator();

               while(iterator.hasNext()) {
                  BusinessVertical vertical = (BusinessVertical)iterator.next();
                  out.writeGroupField(103, typed, typed ? BusinessVertical.class : null, vertical);
               }
            }

         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("CompanyServiceInfo{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printMessageList("paymentGatewayIds", RedactionUtils.redactMessages(this.paymentGatewayIds), 5);
         // Entity ids are shown only as hashes from hashObject, never as raw values.
         printer.printMessage(6, "companyId*", RedactionUtils.hashObject(this.companyId, 1));
         printer.printValue("currency*", 7, RedactionUtils.redactValue(1, this.currency));
         printer.printMessageList("tariffs", RedactionUtils.redactMessages(this.tariffs), 8);
         printer.printString(9, "companyName*", RedactionUtils.redactString(1, this.companyName));
         printer.printMessageList("workingZones", RedactionUtils.redactMessages(this.workingZones), 10);
         printer.printMessage(11, "merchantId", RedactionUtils.hashObject(this.merchantId, 1));
         printer.printMessageList("paymentMethods", RedactionUtils.redactMessages(this.paymentMethods), 12);
         printer.printString(100, "addonUrl", RedactionUtils.redactString(1, this.addonUrl));
         // Vehicle types are plain enum values, so they use printValueList rather than
         // printMessageList.
         printer.printValueList("pinnedVehicleTypes", RedactionUtils.redactList(this.pinnedVehicleTypes), 101);
         printer.printMessageList("paymentGatewayInfos", RedactionUtils.redactMessages(this.paymentGatewayInfos), 102);
         printer.printMessageList("availableBusinessVerticals", RedactionUtils.redactMessages(this.availableBusinessVerticals), 103);
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws IOException {
      // Tags 5 to 12 break out to the final return true. Tags 100 to 103 are handled in the nested
      // switch and return directly. Any other tag returns false.
      switch(tag) {
      case 5:
         if (this.paymentGatewayIds == null) {
            this.paymentGatewayIds = new ArrayList();
         }

         // Entries are appended, so reading into an object that already holds a list keeps the old
         // entries and adds the new ones after them.
         this.paymentGatewayIds.add((EntityId)reader.readMessage(context));
         break;
      case 6:
         this.companyId = (EntityId)reader.readMessage(context);
         break;
      case 7:
         // Currency arrives as an int code and is mapped back with Currency2.fromInt, matching
         // currency.code on write.
         this.currency = Currency2.fromInt(reader.readInt32());
         break;
      case 8:
         if (this.tariffs == null) {
            this.tariffs = new ArrayList();
         }

         this.tariffs.add((Tariff)reader.readMessage(context));
         break;
      case 9:
         this.companyName = reader.readString();
         break;
      case 10:
         if (this.workingZones == null) {
            this.workingZones = new ArrayList();
         }

         this.workingZones.add((WorkingZone)reader.readMessage(context));
         break;
      case 11:
         this.merchantId = (EntityId)reader.readMessage(context);
         break;
      case 12:
         if (this.paymentMethods == null) {
            this.paymentMethods = new ArrayList();
         }

         this.paymentMethods.add((PaymentMethod2)reader.readMessage(context));
         break;
      default:
         switch(tag) {
         case 100:
            this.addonUrl = reader.readString();
            return true;
         case 101:
            if (this.pinnedVehicleTypes == null) {
               this.pinnedVehicleTypes = new ArrayList();
            }

            // Whatever VehicleType.fromInt returns is appended as is; on write, a null entry would
            // be skipped.
            this.pinnedVehicleTypes.add(VehicleType.fromInt(reader.readInt32()));
            return true;
         case 102:
            if (this.paymentGatewayInfos == null) {
               this.paymentGatewayInfos = new ArrayList();
            }

            this.paymentGatewayInfos.add((PaymentGatewayInfo)reader.readMessage(context));
            return true;
         case 103:
            if (this.availableBusinessVerticals == null) {
               this.availableBusinessVerticals = new ArrayList();
            }

            this.availableBusinessVerticals.add((BusinessVertical)reader.readMessage(context));
            return true;
         default:
            // Returning false tells the caller this message did not consume the tag.
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      // Uses Strategy.DEFAULT, so toString shows the same redacted view as logging.
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
