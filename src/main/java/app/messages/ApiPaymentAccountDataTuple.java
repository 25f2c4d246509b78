/*
 * Encodes a pair made of a PaymentField kind and its string value. writeTo writes the message id
 * 1107, then the enum's code under tag 2 and the value under tag 3. Both fields are required.
 * readField maps the incoming int back to a PaymentField through a fixed table. appendDebugString
 * prints both fields after redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApiPaymentAccountDataTuple implements ProtoMessage {

   /**
    * readField sets this to null when the wire code is outside the table.
    */
   public PaymentField dataType;
   public String value;

   public ApiPaymentAccountDataTuple() {
   }

   @Override
   public boolean isComplete() {
      return this.dataType != null && this.value != null;
   }

   @Override
   public int getId() {
      return 1107;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(ApiPaymentAccountDataTuple.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiPaymentAccountDataTuple.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         // After the guard above, selectedClass is either null or this class, and both cases give
         // null here. The field block therefore runs on every call that gets past the guard.
         Class detectedClass = selectedClass != null && selectedClass.equals(ApiPaymentAccountDataTuple.class)?null:selectedClass;
         out.writeUInt32Field(1, 1107);
         if(detectedClass == null) {
            // A missing dataType throws before anything but the id is written. A missing value
            // throws after tag 2 is already in out.
            if(this.dataType == null) {
               throw new MissingFieldException("ApiPaymentAccountDataTuple", "dataType");
            } else {
               // The enum goes on the wire as its code field, which readField reads back through
               // its int table.
               out.writeInt32Field(2, this.dataType.code);
               if(this.value == null) {
                  throw new MissingFieldException("ApiPaymentAccountDataTuple", "value");
               } else {
                  out.writeStringField(3, this.value);
               }
            }
         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApiPaymentAccountDataTuple{");
      if(!strategy.isReady()) {
         FieldPrinter p = new FieldPrinter(5, builder, strategy);
         // dataType and value pass through different RedactionUtils calls, redactValue and
         // redactString, before they are printed.
         p.printValue("dataType*", 2, RedactionUtils.redactValue(1, this.dataType));
         p.printString(3, "value*", RedactionUtils.redactString(2, this.value));
      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) throws IOException {
      switch(id) {
      case 2: {
         PaymentField field;
         // Ints 1 to 22 each select one PaymentField constant. Any other value, for example 0 or
         // 23, leaves dataType null, so isComplete becomes false and writeTo throws
         // MissingFieldException for dataType.
         switch(in.readInt()) {
         case 1:
            field = PaymentField.NUMBER;
            break;
         case 2:
            field = PaymentField.EXPIRE_MONTH;
            break;
         case 3:
            field = PaymentField.EXPIRE_YEAR;
            break;
         case 4:
            field = PaymentField.CVV;
            break;
         case 5:
            field = PaymentField.POSTAL_CODE;
            break;
         case 6:
            field = PaymentField.CARD_HOLDER_NAME;
            break;
         case 7:
            field = PaymentField.EMAIL;
            break;
         case 8:
            field = PaymentField.DNI;
            break;
         case 9:
            field = PaymentField.IP_ADDRESS;
            break;
         case 10:
            field = PaymentField.CARD_3DS_COMPLETE_URL;
            break;
         case 11:
            field = PaymentField.CARD_3DS_CALLBACK_URL;
            break;
         case 12:
            field = PaymentField.CARD_3DS_RESULT_PARAMS;
            break;
         case 13:
            field = PaymentField.CARD_3DS_RESULT_BODY;
            break;
         case 14:
            field = PaymentField.COUNTRY;
            break;
         case 15:
            field = PaymentField.CITY;
            break;
         case 16:
            field = PaymentField.STREET_ADDRESS_1;
            break;
         case 17:
            field = PaymentField.SUPPORTS_3DS_PAYMENTS;
            break;
         case 18:
            field = PaymentField.DNI_TYPE;
            break;
         case 19:
            field = PaymentField.PHONE_NUMBER;
            break;
         case 20:
            field = PaymentField.PAYER_NAME;
            break;
         case 21:
            field = PaymentField.FIRST_NAME;
            break;
         case 22:
            field = PaymentField.LAST_NAME;
            break;
         default:
            field = null;
            break;
         }
         this.dataType = field;
         return true;
      }
      case 3:
         this.value = in.readString();
         return true;
      default:
         return false;
      }
   }

   @Override
   public String toString() {
      TextBuilder tb = new TextBuilder();
      this.appendDebugString(tb, Strategy.DEFAULT);
      return tb.toString();
   }
}
