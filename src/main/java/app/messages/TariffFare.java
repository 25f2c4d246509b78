/*
 * Holds a tariff's fare amounts as five 64-bit fields on tags 2, 4, 6, 12 and 21, under message id
 * 279. The three boxed amounts are required, and the two primitive ones are optional and omitted
 * when zero. writeTo emits the id and delegates to writeFields, and readField restores each tag.
 * isValid checks the same three fields that writeFields insists on.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public class TariffFare implements ProtoMessage {

   // Fields

   public Long minimumAmount;
   public Long perKilometerAmount;
   public Long flagDownAmount;
   /**
    * maximumAmount and perHourAmount are primitive, so 0 doubles as unset. A value of 0 is not
    * written, and a message lacking tag 12 or 21 reads back as 0.
    */
   public long maximumAmount;
   public long perHourAmount;

   // Methods

   public void writeFields(TaggedHolder holder, boolean disableNestedWriters, Class schema) throws IOException {
      // This class as the schema counts as no schema; any other schema skips all fields.
      if (schema != null && schema.equals(TariffFare.class)) {
         schema = null;
      }
      if (schema == null) {
         if (this.minimumAmount == null) {
            throw new MissingFieldException("TariffFare", "minimumAmount");
         }
         holder.writeInt64Field(2, this.minimumAmount);
         if (this.perKilometerAmount == null) {
            throw new MissingFieldException("TariffFare", "perKilometerAmount");
         }
         holder.writeInt64Field(4, this.perKilometerAmount);
         if (this.flagDownAmount == null) {
            throw new MissingFieldException("TariffFare", "flagDownAmount");
         }
         holder.writeInt64Field(6, this.flagDownAmount);
         if (this.maximumAmount != 0) {
            holder.writeInt64Field(12, this.maximumAmount);
         }
         if (this.perHourAmount != 0) {
            holder.writeInt64Field(21, this.perHourAmount);
         }
      }
   }

   @Override
   public boolean isValid() {
      return this.minimumAmount != null && this.perKilometerAmount != null
         && this.flagDownAmount != null;
   }

   @Override
   public int getId() {
      return 279;
   }

   @Override
   public void writeTo(TaggedHolder holder, boolean disableNestedWriters, Class schema) throws IOException {
      // TariffFare implements ProtoMessage directly, so a schema naming a different class fails
      // with a RuntimeException before the id is written.
      if (schema != null && !schema.equals(TariffFare.class)) {
         throw new RuntimeException(util.FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(schema)));
      }
      holder.writeUInt32Field(1, 279);
      this.writeFields(holder, disableNestedWriters, schema);
   }

   @Override
   public void describe(TextBuilder buffer, Strategy policy) {
      buffer.appendString("TariffFare{");
      if (policy.isReady()) {
         buffer.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, buffer, policy);
         printer.printValue("minimumAmount*", 2, log.redact.RedactionUtils.redactValue(1, this.minimumAmount));
         printer.printValue("perKilometerAmount*", 4, log.redact.RedactionUtils.redactValue(1, this.perKilometerAmount));
         printer.printValue("flagDownAmount*", 6, log.redact.RedactionUtils.redactValue(1, this.flagDownAmount));
         printer.printValue("maximumAmount", 12, log.redact.RedactionUtils.redactValue(1, this.maximumAmount));
         printer.printValue("perHourAmount", 21, log.redact.RedactionUtils.redactValue(1, this.perHourAmount));
         buffer.appendString("}");
      }
   }

   @Override
   public boolean readField(MessageReader reader, MinimizableView view, int tag) throws IOException {
      // Returns false for any tag outside 2, 4, 6, 12 and 21. A repeated tag overwrites the
      // earlier value.
      switch (tag) {
      case 2:
         this.minimumAmount = reader.readInt64();
         break;
      case 4:
         this.perKilometerAmount = reader.readInt64();
         break;
      case 6:
         this.flagDownAmount = reader.readInt64();
         break;
      case 12:
         this.maximumAmount = reader.readInt64();
         break;
      case 21:
         this.perHourAmount = reader.readInt64();
         break;
      default:
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      final TextBuilder buffer = new TextBuilder();
      this.describe(buffer, Strategy.DEFAULT);
      return buffer.toString();
   }
}
