/*
 * Carries a single required generation number, written as int64 field 2 after message id 264 and
 * read back from tag 2. It follows the same write, read and validity pattern as the other
 * messages, but appendFields prints its one field by hand instead of through a FieldPrinter.
 */
package app.messages;

import bindings.MinimizableView;
import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import java.io.IOException;

public final class WalletTransactionsRequestOld implements ProtoMessage {

   public Long generation;


   @Override
   public final boolean isValid() {
      return this.generation != null;
   }

   @Override
   public final int getId() {
      return 264;
   }


   @Override
   public final void writeTo(TaggedHolder output, boolean writeTags, Class asField) throws IOException {
      if (asField == null || asField.equals(WalletTransactionsRequestOld.class)) {
         output.writeUInt32Field(1, 264);
         asField = (asField == null || asField.equals(WalletTransactionsRequestOld.class)) ? null : asField;
         if (asField == null) {
            if (this.generation == null)
               throw new MissingFieldException("WalletTransactionsRequestOld", "generation");
            output.writeInt64Field(2, this.generation);
         }
      } else {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletTransactionsRequestOld.class), " does not extends ", String.valueOf(asField)));
      }
   }


   /**
    * The generation entry is appended only when strategy.forIndex(2) is not allowed. In that case
    * a true result from printIfFiltered appends {..}, and a false result appends the redacted
    * value.
    */
   @Override
   public final void appendFields(TextBuilder msg, Strategy strategy) {
      msg.appendString("WalletTransactionsRequestOld{");
      if (strategy.isReady()) {
         msg.appendString("..}");
         return;
      }

      Object value = RedactionUtils.redactValue(1, this.generation);
      Decision decision = strategy.forIndex(2);
      if (!decision.isAllowed()) {
         if (MessageFormatter.printIfFiltered(msg.buffer, "generation*", msg, "=", decision))
            msg.appendString("{..}");
         else
            msg.appendValue(value);
      }

      msg.appendString("}");
   }


   /**
    * Reads only tag 2, as int64; a repeated tag 2 keeps the last value, and every other tag
    * returns false.
    */
   @Override
   public final boolean readField(MessageReader input, MinimizableView context, int tag) throws ProtoException {
      switch (tag) {
         default:
            return false;
         case 2: {
            this.generation = input.readInt64();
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
