/*
 * Describes a service category with an optional link: a required ServiceType and a url string.
 * writeTo emits the id 2344 as field 1, then the type's code at field 1 and the url at field 2.
 * readField maps incoming field 1 codes back to ServiceType and stores field 2 as the url.
 * isComplete needs only the type, and appendTo prints the type and a redacted url.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.ServiceType;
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

public final class BusinessVertical implements ProtoMessage {
   /**
    * Required. A null after reading means either field 1 never arrived or its code was not
    * recognized.
    */
   public ServiceType type;
   public String url;

   @Override
   public final boolean isComplete() {
      return this.type != null;
   }

   @Override
   public final int getId() {
      return 2344;
   }

   @Override
   public final void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      if (expectedClass != null && !expectedClass.equals(BusinessVertical.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(BusinessVertical.class), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 2344);
         // Always true after the class check, so the fields are written whenever the check passes.
         if ((expectedClass != null && expectedClass.equals(BusinessVertical.class) ? null : expectedClass) == null) {
            ServiceType type = this.type;
            // A null type throws before the url is looked at, so only the id has been written at
            // that point.
            if (type == null) {
               throw new MissingFieldException("BusinessVertical", "type");
            }

            writer.writeInt32Field(1, type.code);
            String url = this.url;
            // The url is optional; null writes nothing for field 2.
            if (url != null) {
               writer.writeStringField(2, url);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("BusinessVertical{");
      // A ready strategy prints only an elided body.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // The type is starred as required, and the url is passed through redactString.
         Object value = RedactionUtils.redactValue(1, this.type);
         printer.appendValueField("type*", 1, value);
         String url = this.url;
         String redacted = RedactionUtils.redactString(1, url);
         printer.appendStringField(2, "url", redacted);
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 1:
         ServiceType serviceType;
         // Codes 1 through 21 each map to one ServiceType, while 0, negatives and anything above
         // 21 give null. For example 14 yields DELIVERY_15_MIN, while 22 leaves type null and
         // makes isComplete false.
         switch(reader.readInt()) {
         case 1:
            serviceType = ServiceType.RIDE;
            break;
         case 2:
            serviceType = ServiceType.FOOD;
            break;
         case 3:
            serviceType = ServiceType.GROCERY;
            break;
         case 4:
            serviceType = ServiceType.FOOD_AND_GROCERY;
            break;
         case 5:
            serviceType = ServiceType.EATS;
            break;
         case 6:
            serviceType = ServiceType.SHOP;
            break;
         case 7:
            serviceType = ServiceType.STORE;
            break;
         case 8:
            serviceType = ServiceType.PET_STORE;
            break;
         case 9:
            serviceType = ServiceType.CONVENIENCE_STORE;
            break;
         case 10:
            serviceType = ServiceType.EXPRESS;
            break;
         case 11:
            serviceType = ServiceType.DELIVERY;
            break;
         case 12:
            serviceType = ServiceType.DELIVERY_EXPRESS;
            break;
         case 13:
            serviceType = ServiceType.DELIVERY_FAST;
            break;
         case 14:
            serviceType = ServiceType.DELIVERY_15_MIN;
            break;
         case 15:
            serviceType = ServiceType.DELIVERY_30_MIN;
            break;
         case 16:
            serviceType = ServiceType.MARKET;
            break;
         case 17:
            serviceType = ServiceType.MARKETPLACE;
            break;
         case 18:
            serviceType = ServiceType.HYPER_MARKET;
            break;
         case 19:
            serviceType = ServiceType.SUPER_MARKET;
            break;
         case 20:
            serviceType = ServiceType.MINI_MARKET;
            break;
         case 21:
            serviceType = ServiceType.PHARMACY;
            break;
         default:
            serviceType = null;
            break;
         }

         this.type = serviceType;
         // Each handled case returns true at once, so no shared tail follows the switch.
         return true;
      case 2:
         this.url = reader.readString();
         return true;
      default:
         // Unrecognized field numbers return false.
         return false;
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      // Renders with the default strategy.
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
