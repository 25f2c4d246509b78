/*
 * Protocol message with type id 40 for an amount in a currency, with an optional formatted name.
 * writeTo puts the type id in field 1 and hands off to writeFields. writeFields writes amount in
 * field 2, the currency code in field 3 and formattedName in field 4. mergeFrom reads the same
 * numbers back, and appendTo and toString print a redacted form.
 */
package app.payment6;

import app.holder2.TaggedHolder;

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

public class Money implements ProtoMessage {
   /**
    * Required together with currency: writeFields throws MissingFieldException if either is null,
    * and isValid is true only when both are set.
    */
   public Long amount;
   public Currency2 currency;
   public String formattedName;

   public Money(Long amount, Currency2 currency) {
      this.amount = amount;
      this.currency = currency;
   }

   /**
    * Copies the three field values. The Currency2 object itself is shared with the source.
    */
   public Money(Money copy) {
      this.amount = copy.amount;
      this.currency = copy.currency;
      this.formattedName = copy.formattedName;
   }

   public Money() {
   }

   /**
    * Gives the same result as the copy constructor. Because it builds with new Money(), it returns
    * a plain Money even when called on a subclass instance.
    */
   public Money copy() {
      Money copy = new Money();
      copy.amount = this.amount;
      copy.currency = this.currency;
      copy.formattedName = this.formattedName;
      return copy;
   }

   public void writeFields(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      // Fields are written only when parentClass is null or Money; any other parentClass skips all
      // three.
      if ((parentClass != null && parentClass.equals(Money.class) ? null : parentClass) == null) {
         Long amount = this.amount;
         if (amount == null) {
            throw new MissingFieldException("Money", "amount");
         }

         output.writeInt64Field(2, amount);
         Currency2 currency = this.currency;
         if (currency == null) {
            throw new MissingFieldException("Money", "currency");
         }

         // The enum's code goes on the wire, not its ordinal, and mergeFrom maps it back with
         // Currency2.fromCode.
         output.writeInt32Field(3, currency.code);
         String formattedName = this.formattedName;
         if (formattedName != null) {
            output.writeStringField(4, formattedName);
         }
      }
   }

   @Override
   public boolean isValid() {
      return this.amount != null && this.currency != null;
   }

   @Override
   public int getId() {
      return 40;
   }

   @Override
   public void writeTo(TaggedHolder output, boolean writeTag, Class parentClass) throws IOException {
      if (parentClass != null && !parentClass.equals(Money.class)) {
         // The error text names the runtime class, so a subclass instance reports its own name.
         throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(parentClass)));
      } else {
         output.writeUInt32Field(1, 40);
         this.writeFields(output, writeTag, parentClass);
      }
   }

   @Override
   public void appendTo(TextBuilder tb, Strategy strategy) {
      tb.appendString("Money{");
      // When the strategy reports ready, the body is cut short to Money{..}.
      if (strategy.isReady()) {
         tb.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, tb, strategy);
         // The names marked with an asterisk are the two fields that writeFields requires.
         printer.appendValueField("amount*", 2, RedactionUtils.redactValue(1, this.amount));
         printer.appendValueField("currency*", 3, RedactionUtils.redactValue(1, this.currency));
         printer.appendStringField(4, "formattedName", RedactionUtils.redactString(1, this.formattedName));
         tb.appendString("}");
      }
   }

   @Override
   public boolean mergeFrom(MessageReader input, MinimizableView holder, int field) throws IOException {
      switch (field) {
         case 2:
            this.amount = input.readInt64();
            return true;
         case 3:
            this.currency = Currency2.fromCode(input.readInt32());
            return true;
         case 4:
            this.formattedName = input.readString();
            return true;
         default:
            return false;
      }
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      this.appendTo(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
