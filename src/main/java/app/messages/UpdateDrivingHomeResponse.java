/*
 * Carries the result of a driving-home update: a required success flag, an optional
 * DrivingHomeEvent state and an optional error reason. writeTo emits id 2556 as field 1 and then
 * fields 1 to 3. readField fills the fields back one tag at a time, and appendFields produces the
 * redacted text that toString returns.
 */
package app.messages;

import bindings.MinimizableView;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import java.io.IOException;

public final class UpdateDrivingHomeResponse implements ProtoMessage {

   /**
    * Boxed so that unset is null; both isValid and writeTo require it.
    */
   public Boolean success;
   public DrivingHomeEvent state;
   public ErrorReason error;


   @Override
   public final boolean isValid() {
      return this.success != null;
   }

   @Override
   public final int getId() {
      return 2556;
   }


   /**
    * Only null or this class is accepted as asField, since the class extends no message type; any
    * other class throws RuntimeException. Inside the accepted branch asField always becomes null,
    * so the fields are always written after the id.
    */
   @Override
   public final void writeTo(TaggedHolder output, boolean writeTags, Class asField) throws IOException {
      if (asField == null || asField.equals(UpdateDrivingHomeResponse.class)) {
         output.writeUInt32Field(1, 2556);
         asField = (asField == null || asField.equals(UpdateDrivingHomeResponse.class)) ? null : asField;
         if (asField == null) {
            if (this.success == null)
               throw new MissingFieldException("UpdateDrivingHomeResponse", "success");
            output.writeBoolField(1, this.success);
            if (this.state != null) {
               output.writeGroupField(2, writeTags, writeTags ? DrivingHomeEvent.class : null, this.state);
            }
            if (this.error != null) {
               // Written from error.code; readField rebuilds an ErrorReason only from the numbers
               // 0 to 3.
               output.writeInt32Field(3, this.error.code);
            }
         }
      } else {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateDrivingHomeResponse.class), " does not extends ", String.valueOf(asField)));
      }
   }


   @Override
   public final void appendFields(TextBuilder msg, Strategy strategy) {
      msg.appendString("UpdateDrivingHomeResponse{");
      if (strategy.isReady()) {
         msg.appendString("..}");
         return;
      }
      FieldPrinter printer = new FieldPrinter(5, msg, strategy);
      printer.printValue("success*", 1, RedactionUtils.redactValue(1, this.success));
      printer.printMessage(2, "state", RedactionUtils.redactMessage(this.state));
      printer.printValue("error", 3, RedactionUtils.redactValue(1, this.error));

      msg.appendString("}");
   }


   /**
    * Unknown tags return false, since there is no superclass to defer to. An error number outside
    * 0 to 3 clears error to null, so field 3 is then omitted on write.
    */
   @Override
   public final boolean readField(MessageReader input, MinimizableView context, int tag) throws ProtoException {
      switch (tag) {
         default:
            return false;
         case 1: {
            this.success = input.readBool();
            return true;
         }
         case 2: {
            this.state = (DrivingHomeEvent) input.readMessage(context);
            return true;
         }
         case 3:
            switch (input.readInt32()) {
               default:
                  this.error = null;
                  break;
               case 0: {
                  this.error = ErrorReason.GENERAL;
                  break;
               }
               case 1: {
                  this.error = ErrorReason.HOME_ADDRESS_MISSING;
                  break;
               }
               case 2: {
                  this.error = ErrorReason.LIMIT_EXCEEDED;
                  break;
               }
               case 3: {
                  this.error = ErrorReason.FEATURE_DISABLED;
                  break;
               }
            }
            return true;

      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
