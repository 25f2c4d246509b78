/*
 * Wraps an optional list of WalletTransactionInfo entries. Nothing is required, so isComplete is
 * always true. writeTo writes the message id 265 and then each transaction under tag 2 in list
 * order. readField appends the tag 2 entries in the order they arrive. The debug output prints the
 * list after RedactionUtils.redactMessages.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class UpdateWalletTransactionsOld implements ProtoMessage {

   public ArrayList transactions;

   public UpdateWalletTransactionsOld() {
   }

   @Override
   public boolean isComplete() {
      return true;
   }

   @Override
   public int getId() {
      return 265;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(UpdateWalletTransactionsOld.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateWalletTransactionsOld.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         Class detectedClass = selectedClass != null && selectedClass.equals(UpdateWalletTransactionsOld.class)?null:selectedClass;
         out.writeUInt32Field(1, 265);
         if(detectedClass == null) {
            // A null list writes only the message id. A non-WalletTransactionInfo element throws
            // ClassCastException after the earlier entries have been written.
            if(this.transactions != null) {
               Iterator iterator = this.transactions.iterator();

               while(iterator.hasNext()) {
                  WalletTransactionInfo ch = (WalletTransactionInfo)iterator.next();
                  // The element class is passed only when writeClass is set.
                  out.writeGroupField(2, writeClass, writeClass?WalletTransactionInfo.class:null, ch);
               }
            }

         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("UpdateWalletTransactionsOld{");
      if(!strategy.isReady()) {
         FieldPrinter p = new FieldPrinter(5, builder, strategy);
         p.printList("transactions", RedactionUtils.redactMessages(this.transactions), 2);
      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) {
      switch(id) {
      case 2:
         // The list is created on the first tag 2 entry. A message with no transactions reads back
         // with a null list, not an empty one.
         if(this.transactions == null) {
            this.transactions = new ArrayList();
         }

         // Entries accumulate and are never replaced, so reading the same input twice into one
         // instance doubles the list.
         this.transactions.add((WalletTransactionInfo)in.readMessage(view));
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
