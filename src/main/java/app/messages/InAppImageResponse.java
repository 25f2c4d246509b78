/*
 * A response that carries a list of InAppImage messages at repeated tag 2, with message id 2004.
 * It has no required fields, so isInitialized always returns true and writeTo never throws
 * MissingFieldException. parseField appends each tag-2 message to a list it creates on demand.
 * writeTo emits the id and then one field per list element. appendFieldsTo prints the list after
 * redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class InAppImageResponse implements ProtoMessage {
   /**
    * Stays null until the first tag-2 message is parsed; a null list writes no image fields.
    */
   public ArrayList images;

   @Override
   public int getId() {
      return 2004;
   }

   @Override
   public boolean isInitialized() {
      // With no required fields, any instance, including one with a null list, counts as
      // initialized.
      return true;
   }

   @Override
   public void appendFieldsTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("InAppImageResponse{");
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         printer.printMessages("images", RedactionUtils.redactMessages(this.images), 2);
         builder.appendString("}");
      }
   }

   @Override
   public boolean parseField(MessageReader reader, MinimizableView context, int tag) {
      boolean handled = true;
      switch(tag) {
      case 2:
         // The list is created lazily; each tag-2 occurrence appends one image, keeping the order
         // they arrive in.
         if (this.images == null) {
            this.images = new ArrayList();
         }

         this.images.add((InAppImage)reader.readMessage(context));
         break;
      default:
         // Tags other than 2 return false.
         handled = false;
      }

      return handled;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean typed, Class expected) throws IOException {
      if (expected != null && !expected.equals(InAppImageResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(InAppImageResponse.class), " does not extends ", String.valueOf(expected)));
      } else {
         // The message id 2004 is written as field 1 before the images.
         out.writeUInt32Field(1, 2004);
         Class subtype = expected != null && expected.equals(InAppImageResponse.class) ? null : expected;
         if (subtype == null) {
            // When the list is null only the id is written; an empty list gives the same result.
            if (this.images != null) {
               Iterator imageIt = this.images.iterator();

               while(imageIt.hasNext()) {
                  InAppImage image = (InAppImage)imageIt.next();
                  out.writeGroupField(2, typed, typed ? InAppImage.class : null, image);
               }
            }

         }
      }
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      this.appendFieldsTo(builder, Strategy.DEFAULT);
      return builder.toString();
   }
}
