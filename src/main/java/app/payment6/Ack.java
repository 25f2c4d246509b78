/*
 * Protocol message with type id 3 that carries a single 64-bit ack id. writeTo puts the type id in
 * field 1 and ackId in field 2. mergeFrom reads back only field 2.
 */
package app.payment6;

import app.holder2.TaggedHolder;

import app.policy.Strategy;

import bindings.MinimizableView;

import util.FormatUtil;

import java.io.IOException;

import proto.MessageReader;

import proto.ProtoException;

import proto.ProtoMessage;

import text.TextBuilder;

public final class Ack implements ProtoMessage {
   public long ackId;

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final int getId() {
      return 3;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      // A non-null parentClass other than Ack is rejected with an exception. Ack itself and null
      // both go on to write.
      if (parentClass != null && !parentClass.equals(Ack.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(Ack.class), " does not extends ", String.valueOf(parentClass)));
      } else {
         output.writeUInt32Field(1, 3);
         // The ternary maps Ack to null, and other classes were already rejected above, so this
         // branch runs whenever it is reached.
         if ((parentClass != null && parentClass.equals(Ack.class) ? null : parentClass) == null) {
            output.writeInt64Field(2, this.ackId);
         }

      }
   }

   @Override
   public final void appendTo(TextBuilder tb, Strategy strategy) {
      tb.buffer.append("ack#");
      tb.buffer.append(this.ackId);
   }

   @Override
   public final boolean mergeFrom(MessageReader input, MinimizableView holder, int field) throws ProtoException {
      // Any field number other than 2 is left unread and reported as not handled by returning
      // false.
      if (field != 2) {
         return false;
      } else {
         this.ackId = input.readInt64();
         return true;
      }
   }

   @Override
   public final String toString() {
      TextBuilder tb = new TextBuilder();
      // Gives the same ack#<id> text as appendTo, built without a Strategy.
      tb.buffer.append("ack#").append(this.ackId);
      return tb.toString();
   }
}
