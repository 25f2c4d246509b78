/*
 * A response listing phone verification methods as OtpDeliveryMethod values at repeated tag 2,
 * with message id 1004. parseField maps each int code through an explicit switch and stores null
 * for 0 and for any code it does not recognize. writeTo emits the id and then one field per
 * non-null entry. There are no required fields, so isInitialized always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.OtpDeliveryMethod;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ObsoletePhoneVerificationTypesResponse implements ProtoMessage {
   /**
    * May hold null entries for codes that were not recognized; null until the first tag-2 value is
    * read.
    */
   public ArrayList phoneVerificationTypes;

   @Override
   public int getId() {
      return 1004;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("ObsoletePhoneVerificationTypesResponse{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printValues("phoneVerificationTypes", RedactionUtils.redactList(this.phoneVerificationTypes), 2);
         builder.appendString("}");
      }
   }

   @Override
   public boolean parseField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
      boolean handled = true;
      switch(tag) {
      case 2:
         if (this.phoneVerificationTypes == null) {
            this.phoneVerificationTypes = new ArrayList();
         }

         // Codes are mapped by an explicit switch instead of a fromCode lookup: 1, 2 and 3 map to
         // constants, and everything else maps to null.
         int code = reader.readInt();
         OtpDeliveryMethod method;
         // Unknown codes are stored as null.
         switch(code) {
         case 0:
            method = null;
            break;
         case 1:
            method = OtpDeliveryMethod.FIREBASE_SMS;
            break;
         case 2:
            method = OtpDeliveryMethod.SERVER_SMS;
            break;
         case 3:
            method = OtpDeliveryMethod.SERVER_MISSED_CALL;
            break;
         default:
            method = null;
         }

         // Null is still appended, so the list length equals the number of tag-2 values read.
         this.phoneVerificationTypes.add(method);
         break;
      default:
         // Tags other than 2 return false.
         handled = false;
      }

      return handled;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean typed, Class expected) throws IOException {
      if (expected != null && !expected.equals(ObsoletePhoneVerificationTypesResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ObsoletePhoneVerificationTypesResponse.class), " does not extends ", String.valueOf(expected)));
      } else {
         // The message id 1004 is written as field 1 first.
         out.writeUInt32Field(1, 1004);
         Class subtype = expected != null && expected.equals(ObsoletePhoneVerificationTypesResponse.class) ? null : expected;
         if (subtype == null) {
            if (this.phoneVerificationTypes != null) {
               Iterator methodIt = this.phoneVerificationTypes.iterator();

               while(methodIt.hasNext()) {
                  OtpDeliveryMethod method = (OtpDeliveryMethod)methodIt.next();
                  // Null entries are dropped on write. Example: reading codes [1, 7] gives
                  // [FIREBASE_SMS, null], and writing that list emits a single field 2.
                  if (method != null) {
                     // Writes the method's smsCode field as the tag-2 value.
                     out.writeInt32Field(2, method.smsCode);
                  }
               }
            }

         }
      }
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
