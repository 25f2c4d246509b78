/*
 * Carries a profile update: a required User and an optional ProfileRestriction, written after
 * message id 144 and read back tag by tag. appendFields yields the redacted text that toString
 * returns, and isValid checks only that user is set.
 */
package app.messages;

import bindings.MinimizableView;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import java.io.IOException;

public final class UpdateProfileMessage implements ProtoMessage {

   public User user;
   public ProfileRestriction restriction;


   @Override
   public final boolean isValid() {
      return this.user != null;
   }

   @Override
   public final int getId() {
      return 144;
   }


   /**
    * Accepts only null or this class as asField; any other class throws. user is written with no
    * type class even when writeTags is true, while restriction gets ProfileRestriction.class in
    * that case.
    */
   @Override
   public final void writeTo(TaggedHolder output, boolean writeTags, Class asField) throws IOException {
      if (asField == null || asField.equals(UpdateProfileMessage.class)) {
         output.writeUInt32Field(1, 144);
         asField = (asField == null || asField.equals(UpdateProfileMessage.class)) ? null : asField;
         if (asField == null) {
            if (this.user == null)
               throw new MissingFieldException("UpdateProfileMessage", "user");
            output.writeGroupField(2, writeTags, null, this.user);
            if (this.restriction != null) {
               output.writeGroupField(3, writeTags, writeTags ? ProfileRestriction.class : null, this.restriction);
            }
         }
      } else {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateProfileMessage.class), " does not extends ", String.valueOf(asField)));
      }
   }


   @Override
   public final void appendFields(TextBuilder msg, Strategy strategy) {
      msg.appendString("UpdateProfileMessage{");
      if (strategy.isReady()) {
         msg.appendString("..}");
         return;
      }
      FieldPrinter printer = new FieldPrinter(5, msg, strategy);
      printer.printMessage(2, "user*", RedactionUtils.redactMessage(this.user));
      printer.printMessage(3, "restriction", RedactionUtils.redactMessage(this.restriction));

      msg.appendString("}");
   }


   /**
    * Only tags 2 and 3 are consumed; tag 1 and every other tag return false without reading
    * anything. A repeated tag keeps the last message read.
    */
   @Override
   public final boolean readField(MessageReader input, MinimizableView context, int tag) {
      switch (tag) {
         default:
            return false;
         case 2: {
            this.user = (User) input.readMessage(context);
            return true;
         }
         case 3: {
            this.restriction = (ProfileRestriction) input.readMessage(context);
            return true;
         }

      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
