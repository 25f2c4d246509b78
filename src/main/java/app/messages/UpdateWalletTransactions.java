/*
 * Sends a wallet identifier with a list of WalletTransactionInfo entries. writeTo writes the id
 * 963, the wallet id at field 2 and one field 3 group per transaction in list order. readField
 * reads field 2 into walletId and appends each field 3 message to a list it creates on first use.
 * isComplete needs only walletId, and appendTo prints the hashed id and the redacted list.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class UpdateWalletTransactions implements ProtoMessage {
   public EntityId walletId;
   /**
    * Raw list meant to hold only WalletTransactionInfo; null and empty both produce no field 3
    * entries.
    */
   public ArrayList transactions;

   @Override
   public final boolean isComplete() {
      return this.walletId != null;
   }

   @Override
   public final int getId() {
      return 963;
   }

   @Override
   public final void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      if (expectedClass != null && !expectedClass.equals(UpdateWalletTransactions.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateWalletTransactions.class), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 963);
         // Always true after the class check, so the fields are written whenever the check passes.
         if ((expectedClass != null && expectedClass.equals(UpdateWalletTransactions.class) ? null : expectedClass) == null) {
            EntityId walletId = this.walletId;
            if (walletId == null) {
               throw new MissingFieldException("UpdateWalletTransactions", "walletId");
            }

            writer.writeGroupField(2, typed, typed ? EntityId.class : null, walletId);
            ArrayList transactions = this.transactions;
            if (transactions != null) {
               // The cast is unchecked, so an element of another type throws ClassCastException
               // during this loop.
               for (WalletTransactionInfo transaction : (ArrayList<WalletTransactionInfo>) transactions) {
                  writer.writeGroupField(3, typed, typed ? WalletTransactionInfo.class : null, transaction);
               }
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdateWalletTransactions{");
      // A ready strategy prints only an elided body.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         Object value = RedactionUtils.hashObject(this.walletId, 1);
         printer.appendMessageField(2, "walletId*", value);
         ArrayList transactions = this.transactions;
         // The whole list passes through redactMessages and is printed as one value at field 3.
         value = RedactionUtils.redactMessages(transactions);
         printer.appendListField("transactions", value, 3);
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) {
      switch(fieldNumber) {
      case 2:
         this.walletId = (EntityId)reader.readMessage(context);
         break;
      case 3:
         // Created lazily: two field 3 entries produce a two-element list, and a message with none
         // leaves the field null.
         if (this.transactions == null) {
            this.transactions = new ArrayList();
         }

         this.transactions.add((WalletTransactionInfo)reader.readMessage(context));
         break;
      default:
         // Unrecognized field numbers return false.
         return false;
      }

      return true;
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
