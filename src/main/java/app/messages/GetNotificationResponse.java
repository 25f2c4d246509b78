/*
 * Returns a notification lookup result, message id 2632, made of an optional notification message
 * and an optional error status. writeTo writes the id, then field 1 as a nested message and field
 * 2 as the status code, skipping whichever field is null. readField reverses this one field at a
 * time. Neither field is required, so isInitialized is always true and writeTo has no
 * required-field check.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class GetNotificationResponse extends Object implements ProtoMessage {
   public NotificationMessage notification;

   /**
    * Set from the wire code by readField; it is null when the code is neither 0 nor 1.
    */
   public NotificationStatus error;

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public int getId() {
      return 2632;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(GetNotificationResponse.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(GetNotificationResponse.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 2632
      taggedHolder.writeUInt32Field(1, 2632);
      // A class argument equal to this class is reset to null so that the fields below are
      // written.
      if (thisClass != null) {
         if (thisClass.equals(GetNotificationResponse.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // notification :: NotificationMessage :: 1
         NotificationMessage localNotification = this.notification;
         if (localNotification != null) {
            // The nested class is handed over only for a read-replica payload; otherwise null is
            // passed.
            taggedHolder.writeGroupField(1, isReadReplicaPayload, isReadReplicaPayload ? NotificationMessage.class : null, localNotification);
         }
         // error :: NotificationStatus :: 2
         NotificationStatus localError = this.error;
         if (localError != null) {
            taggedHolder.writeInt32Field(2, localError.code);
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("GetNotificationResponse{");
      // A ready strategy prints just "GetNotificationResponse{..}" and no fields.
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printMessage(1, "notification", RedactionUtils.redactMessage(this.notification));
      fieldPrinter.printValue("error", 2, RedactionUtils.redactValue(1, this.error));
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws ProtoException {
      switch (part) {
         case 1:
            // notification :: NotificationMessage :: 1
            Object s_notification = r.readMessage(m);
            NotificationMessage propMsg_notification = (NotificationMessage)s_notification;
            this.notification = propMsg_notification;
            return true;
         case 2:
            // error :: NotificationStatus :: 2
            int errorCode = r.readInt();
            NotificationStatus map_error_value;
            // Code 0 maps to NOTIFICATION_NOT_FOUND and 1 to NOTIFICATION_ARCHIVED. Code 2, or any
            // other code, stores null and replaces an earlier error.
            switch (errorCode) {
               case 0:
                  map_error_value = NotificationStatus.NOTIFICATION_NOT_FOUND;
                  break;
               case 1:
                  map_error_value = NotificationStatus.NOTIFICATION_ARCHIVED;
                  break;
               default:
                  map_error_value = null;
            }
            this.error = map_error_value;
            return true;
      }
      // Field numbers other than 1 and 2 return false without reading.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      appendFields(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
