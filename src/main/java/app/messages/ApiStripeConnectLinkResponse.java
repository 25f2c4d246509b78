/*
 * Carries a single optional link string. writeTo emits the id 1378 as field 1, then the
 * stripeConnectUrl string at field 1 when it is non-null. readField stores a field 1 read as that
 * string. isComplete is always true because nothing is required, and appendTo prints the link
 * through redactString.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApiStripeConnectLinkResponse implements ProtoMessage {
   public String stripeConnectUrl;

   @Override
   public final boolean isComplete() {
      return true;
   }

   @Override
   public final int getId() {
      return 1378;
   }

   @Override
   public final void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      if (expectedClass != null && !expectedClass.equals(ApiStripeConnectLinkResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiStripeConnectLinkResponse.class), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 1378);
         // Always true after the class check, so the URL is written whenever it is set, and a null
         // URL writes only the id.
         if ((expectedClass != null && expectedClass.equals(ApiStripeConnectLinkResponse.class) ? null : expectedClass) == null) {
            String url = this.stripeConnectUrl;
            if (url != null) {
               writer.writeStringField(1, url);
            }
         }
      }
   }

   @Override
   public final void appendTo(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApiStripeConnectLinkResponse{");
      // A ready strategy prints only an elided body.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         String url = this.stripeConnectUrl;
         // The URL is passed through redactString before printing, not shown as it is.
         String value = RedactionUtils.redactString(1, url);
         printer.appendStringField(1, "stripeConnectUrl", value);
         builder.appendString("}");
      }

   }

   @Override
   public final boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
      // Only field number 1 is consumed; every other number returns false.
      if (fieldNumber != 1) {
         return false;
      } else {
         this.stripeConnectUrl = reader.readString();
         return true;
      }
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
