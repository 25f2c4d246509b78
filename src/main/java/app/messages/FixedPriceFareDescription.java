/*
 * Describes a fixed-price fare: a name, a price, the company and tariff ids, a vehicle type and a
 * pricing mode. Every field is required. isInitialized checks all six, and writeTo checks each one
 * in tag order (2 to 7), throwing MissingFieldException at the first null after the earlier fields
 * have already been written. The message id 273 occupies field 1. parseField maps tags 2–7 back
 * onto the fields, and appendFieldsTo prints them in the same order, each marked required with
 * "*".
 */
package app.messages;

import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;

public final class FixedPriceFareDescription implements ProtoMessage {
   /**
    * Required string at tag 2.
    */
   public String name;
   /**
    * Required Money message at tag 3, redacted rather than hashed when printed.
    */
   public Money fixedPrice;
   public EntityId companyId;
   public EntityId tariffId;
   public VehicleType vehicleType;
   /**
    * Decoded with PricingMode.fromValue and written back from its value field, unlike the other
    * enums here, which use fromCode and code.
    */
   public PricingMode tariffType;

   @Override
   public int getId() {
      return 273;
   }

   @Override
   public boolean isInitialized() {
      // All six fields must be non-null, because writeTo throws on any missing one.
      return this.name != null && this.fixedPrice != null && this.companyId != null && this.tariffId != null && this.vehicleType != null && this.tariffType != null;
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("FixedPriceFareDescription{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printString(2, "name*", RedactionUtils.redactString(1, this.name));
         printer.printMessage(3, "fixedPrice*", RedactionUtils.redactMessage(this.fixedPrice));
         // Both ids are hashed before printing, so the raw ids do not appear in the text form.
         printer.printMessage(4, "companyId*", RedactionUtils.hashObject(this.companyId, 1));
         printer.printMessage(5, "tariffId*", RedactionUtils.hashObject(this.tariffId, 1));
         printer.printValue("vehicleType*", 6, RedactionUtils.redactValue(1, this.vehicleType));
         printer.printValue("tariffType*", 7, RedactionUtils.redactValue(1, this.tariffType));
         builder.appendString("}");
      }
   }

   @Override
   public boolean parseField(MessageReader reader, MinimizableView context, int tag) throws IOException {
      boolean handled = true;
      switch(tag) {
      case 2:
         this.name = reader.readString();
         break;
      case 3:
         this.fixedPrice = (Money)reader.readMessage(context);
         break;
      case 4:
         this.companyId = (EntityId)reader.readMessage(context);
         break;
      case 5:
         this.tariffId = (EntityId)reader.readMessage(context);
         break;
      case 6:
         this.vehicleType = VehicleType.fromCode(reader.readInt());
         break;
      case 7:
         this.tariffType = PricingMode.fromValue(reader.readInt());
         break;
      // Tag 1 is not a body field; writeTo uses it for the message id.
      default:
         handled = false;
      }

      return handled;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean typed, Class expected) throws IOException {
      // Any expected class other than null or this one is rejected before anything is written.
      if (expected != null && !expected.equals(FixedPriceFareDescription.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(FixedPriceFareDescription.class), " does not extends ", String.valueOf(expected)));
      } else {
         out.writeUInt32Field(1, 273);
         Class subtype = expected != null && expected.equals(FixedPriceFareDescription.class) ? null : expected;
         if (subtype == null) {
            // Check order follows tag order. For example, a null companyId throws after fields 1,
            // 2 and 3 have been written.
            if (this.name == null) {
               throw new MissingFieldException("FixedPriceFareDescription", "name");
            } else {
               out.writeStringField(2, this.name);
               if (this.fixedPrice == null) {
                  throw new MissingFieldException("FixedPriceFareDescription", "fixedPrice");
               } else {
                  out.writeGroupField(3, typed, typed ? Money.class : null, this.fixedPrice);
                  if (this.companyId == null) {
                     throw new MissingFieldException("FixedPriceFareDescription", "companyId");
                  } else {
                     out.writeGroupField(4, typed, typed ? EntityId.class : null, this.companyId);
                     if (this.tariffId == null) {
                        throw new MissingFieldException("FixedPriceFareDescription", "tariffId");
                     } else {
                        out.writeGroupField(5, typed, typed ? EntityId.class : null, this.tariffId);
                        if (this.vehicleType == null) {
                           throw new MissingFieldException("FixedPriceFareDescription", "vehicleType");
                        } else {
                           // The vehicle type is written as its int code, which parseField maps
                           // back with fromCode.
                           out.writeInt32Field(6, this.vehicleType.code);
                           if (this.tariffType == null) {
                              throw new MissingFieldException("FixedPriceFareDescription", "tariffType");
                           } else {
                              out.writeInt32Field(7, this.tariffType.value);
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
      // Uses the default strategy, so toString output goes through the same redaction as
      // appendFieldsTo.
      this.appendFieldsTo(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
