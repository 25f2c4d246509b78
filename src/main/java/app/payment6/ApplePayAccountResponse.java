/*
 * Carries the two card-network lists of an account response and converts them to and from tagged
 * fields and text. writeTo emits type id 1491 under tag 1. It then calls writeFields, which lets
 * the base class write first and appends each list element as an int32: chargeable networks under
 * tag 100, authorizable networks under tag 101. mergeFrom is called once per incoming tag and
 * grows the lists one element at a time, creating each list on first use. appendTo prints both
 * lists through redaction, and toString reuses it with the default strategy.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ApplePayAccountResponse extends PaymentAccountResponse {
   public ArrayList<CardBrand2> chargeableNetworks;
   public ArrayList<CardBrand2> authorizableNetworks;

   @Override
   public final void writeFields(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      // Naming this class as the excluded base means write everything, so it is reset to null; any
      // other non-null class stays set and the lists below are skipped.
      if (excludedBase != null && excludedBase.equals(ApplePayAccountResponse.class)) {
         excludedBase = null;
      }

      super.writeFields(out, topLevel, excludedBase);
      if (excludedBase == null) {
         if (this.chargeableNetworks != null) {
            Iterator<CardBrand2> iterator = this.chargeableNetworks.iterator();

            while(iterator.hasNext()) {
               CardBrand2 it = iterator.next();
               // Null elements are skipped, so a three-entry list holding one null writes only two
               // tag-100 fields and reads back with two entries.
               if (it != null) {
                  out.writeInt32Field(100, it.code);
               }
            }
         }

         if (this.authorizableNetworks != null) {
            Iterator<CardBrand2> iterator = this.authorizableNetworks.iterator();

            while(iterator.hasNext()) {
               CardBrand2 it = iterator.next();
               if (it != null) {
                  out.writeInt32Field(101, it.code);
               }
            }
         }
      }
   }

   @Override
   public final boolean isComplete() {
      return true;
   }

   @Override
   public final int getId() {
      return 1491;
   }

   @Override
   public final void writeTo(TaggedHolder out, boolean topLevel, Class excludedBase) throws IOException {
      // Only an excluded class other than this one goes to the superclass; null or this class
      // writes this type's own id.
      if (excludedBase != null && !excludedBase.equals(ApplePayAccountResponse.class)) {
         super.writeTo(out, topLevel, excludedBase);
      } else {
         out.writeUInt32Field(1, 1491);
         this.writeFields(out, topLevel, excludedBase);
      }
   }

   @Override
   public final void appendTo(TextBuilder sb, Strategy strategy) {
      sb.appendString("ApplePayAccountResponseData{");
      if (strategy.isReady()) {
         sb.appendString("..}");
      } else {
         super.appendTo(sb, strategy);
         FieldPrinter printer = MessageFormatter.appendSeparator(sb, ", ", sb, strategy);
         printer.printList(
            "chargableNetworks", RedactionUtils.redactList(this.chargeableNetworks), 100
         );
         printer.printList(
            "authorizableNetworks", RedactionUtils.redactList(this.authorizableNetworks), 101
         );
         sb.appendString("}");
      }
   }

   @Override
   public final boolean mergeFrom(MessageReader in, MinimizableView unknownsView, int tag) throws ProtoException {
      switch(tag) {
      case 100:
         if (this.chargeableNetworks == null) {
            this.chargeableNetworks = new ArrayList<>();
         }

         // Each tag-100 field appends one element, so repeated fields accumulate in wire order
         // rather than replace earlier ones.
         this.chargeableNetworks.add(CardBrand2.fromCode(in.readInt()));
         return true;
      case 101:
         if (this.authorizableNetworks == null) {
            this.authorizableNetworks = new ArrayList<>();
         }

         this.authorizableNetworks.add(CardBrand2.fromCode(in.readInt()));
         return true;
      // False tells the reader that this tag is not one of this class's fields.
      default:
         return false;
      }
   }

   @Override
   public final String toString() {
      TextBuilder out = new TextBuilder();
      this.appendTo(out, Strategy.DEFAULT);
      return out.toString();
   }
}
