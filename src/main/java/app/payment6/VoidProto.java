/*
 * An empty message: type id 0 is written as field 1, followed by no fields at all. writeTo accepts
 * only a null stop class or this class, and readField never consumes an id. toString returns the
 * same "VoidProto{}" text that appendTo produces for a strategy that is not ready, but without
 * going through a TextBuilder.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import util.FormatUtil;
import java.io.IOException;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;

public final class VoidProto implements ProtoMessage {
   public VoidProto() {
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final int getId() {
      return 0;
   }

   @Override
   public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
      // A stop class other than null or this class throws before the id is written.
      if ((stopAfterMessageType == null || stopAfterMessageType.equals(VoidProto.class)) == false) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(VoidProto.class), " does not extends ", String.valueOf(stopAfterMessageType)));
      } else {
         output.writeUInt32Field(1, 0);

         if (stopAfterMessageType != null) {
            stopAfterMessageType.equals(VoidProto.class);
         }

      }
   }

   @Override
   public final void appendTo(TextBuilder dst, Strategy strategy) {
      dst.appendString("VoidProto{");
      if (strategy.isReady()) {
         dst.appendString("..}");
      } else {
         dst.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) {
      // Always false, since there is no field to fill.
      return false;
   }

   @Override
   public final String toString() {
      return new StringBuilder().append("VoidProto{").append("}").substring(0);
   }
}
