/*
 * Encodes and decodes wallet top-up request 964. The request carries a wallet id, a card id, an
 * amount as Money, and an optional cvv string. walletId, cardId and money are required: isValid
 * checks them, and writeTo throws MissingFieldException in that order for the first null. Both the
 * exception text and the debug output use the name "WalletTopUpRequest", not the class name.
 * readField fills tags 2 to 5 and returns false for any other tag.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class WalletTopUpRequest2 implements ProtoMessage {
   public EntityId cardId;
   public EntityId walletId;
   public Money money;
   public String cvv;

   @Override
   public final boolean isValid() {
      // Checks fields in the same order writeTo does, so the first null here is the one the
      // exception would name.
      return this.walletId != null && this.cardId != null && this.money != null;
   }

   @Override
   public final int getId() {
      return 964;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
      // A target type of any other class is rejected with a RuntimeException, because there is no
      // superclass to delegate to.
      if (type != null && !type.equals(WalletTopUpRequest2.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletTopUpRequest2.class), " does not extends ", String.valueOf(type)));
      } else {
         out.writeUInt32Field(1, 964);
         if ((type == null || !type.equals(WalletTopUpRequest2.class)) ? type == null : true) {
            if (this.walletId != null) {
               out.writeGroupField(2, typed, typed ? EntityId.class : null, this.walletId);
            } else {
               // The message name in these exceptions leaves off the "2" of the class name.
               throw new MissingFieldException("WalletTopUpRequest", "walletId");
            }

            if (this.cardId != null) {
               out.writeGroupField(3, typed, typed ? EntityId.class : null, this.cardId);
            } else {
               throw new MissingFieldException("WalletTopUpRequest", "cardId");
            }

            if (this.money != null) {
               out.writeGroupField(4, typed, typed ? Money.class : null, this.money);
            } else {
               throw new MissingFieldException("WalletTopUpRequest", "money");
            }

            // cvv is the only optional field; a null cvv simply omits tag 5.
            if (this.cvv != null) {
               out.writeStringField(5, this.cvv);
            }

         }
      }
   }

   @Override
   public final void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("WalletTopUpRequest{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // Ids are hashed, and money is passed through redactMessage. The asterisks mark the three
         // fields isValid requires.
         printer.printMessage(2, "walletId*", RedactionUtils.hashObject(this.walletId, 1));
         printer.printMessage(3, "cardId*", RedactionUtils.hashObject(this.cardId, 1));
         printer.printMessage(4, "money*", RedactionUtils.redactMessage(this.money));
         // cvv is redacted with level 3, while the other fields here go through hashObject or
         // redactMessage.
         printer.printString(5, "cvv", RedactionUtils.redactString(3, this.cvv));
         builder.appendString("}");
      }
   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws IOException {
      switch(tag) {
      case 2:
         this.walletId = (EntityId)reader.readMessage(context);
         return true;
      case 3:
         this.cardId = (EntityId)reader.readMessage(context);
         return true;
      case 4:
         this.money = (Money)reader.readMessage(context);
         return true;
      case 5:
         this.cvv = reader.readString();
         return true;
      default:
         // False tells the caller this message did not consume the tag.
         return false;
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendDebugString(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
