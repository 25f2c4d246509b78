/*
 * Describes a feature query, message id 2598, holding a required feature name plus an optional
 * unit type, order id and location. writeTo checks the class argument, writes the id and then the
 * fields in number order, throwing MissingFieldException when featureName is absent. readField
 * restores one field per call by number and maps the integer unit-type code back to a MapItemType.
 * appendFields renders a redacted text form, which toString uses with the default strategy.
 * isInitialized reports whether featureName is set, and that is the field marked with an asterisk
 * in the text.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Point2;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class FeatureEnabledRequest extends Object implements ProtoMessage {
   /**
    * Required: isInitialized depends only on this field, and writeTo throws if it is null.
    */
   public String featureName;

   /**
    * Becomes null when the code read is not one of the three mapped values; writeTo then leaves
    * out field 2.
    */
   public MapItemType randomizationUnitType;

   public EntityId orderId;

   public Point2 location;

   @Override
   public boolean isInitialized() {
      boolean isInited = this.featureName != null;
      return isInited;
   }

   @Override
   public int getId() {
      return 2598;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(FeatureEnabledRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(FeatureEnabledRequest.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 2598
      taggedHolder.writeUInt32Field(1, 2598);
      // Passing this class itself is treated like passing null, so both cases write the field
      // values below.
      if (thisClass != null) {
         if (thisClass.equals(FeatureEnabledRequest.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // featureName :: String :: 1
         String localFeatureName = this.featureName;
         if (localFeatureName == null) {
            // The id has already been written to the holder by the time this is thrown.
            throw new MissingFieldException("FeatureEnabledRequest", "featureName");
         }
         taggedHolder.writeStringField(1, localFeatureName);
         // randomizationUnitType :: MapItemType :: 2
         MapItemType localRandomizationUnitType = this.randomizationUnitType;
         if (localRandomizationUnitType != null) {
            // Only the enum's code goes on the wire; readField turns a code back into a constant
            // with its own switch.
            taggedHolder.writeInt32Field(2, localRandomizationUnitType.code);
         }
         // orderId :: EntityId :: 3
         EntityId localOrderId = this.orderId;
         if (localOrderId != null) {
            taggedHolder.writeGroupField(3, isReadReplicaPayload, isReadReplicaPayload ? EntityId.class : null, localOrderId);
         }
         // location :: Point2 :: 4
         Point2 localLocation = this.location;
         if (localLocation != null) {
            taggedHolder.writeGroupField(4, isReadReplicaPayload, isReadReplicaPayload ? Point2.class : null, localLocation);
         }
      }
   }

   @Override
   public void appendFields(TextBuilder textBuilder, Strategy strategy) {
      textBuilder.appendString("FeatureEnabledRequest{");
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printString(1, "featureName*", RedactionUtils.redactString(1, this.featureName));
      fieldPrinter.printValue("randomizationUnitType", 2, RedactionUtils.redactValue(1, this.randomizationUnitType));
      // orderId is passed through hashObject, while location goes through redactMessage.
      fieldPrinter.printMessage(3, "orderId", RedactionUtils.hashObject(this.orderId, 1));
      fieldPrinter.printMessage(4, "location", RedactionUtils.redactMessage(this.location));
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws IOException {
      switch (part) {
         case 1:
            // featureName :: String :: 1
            this.featureName = r.readString();
            return true;
         case 2:
            // randomizationUnitType :: MapItemType :: 2
            int randomizationUnitTypeCode = r.readInt();
            MapItemType map_randomizationUnitType_value;
            // Codes 1, 2 and 3 map to PROFILE, ORDER and CLUSTER. Any other code, including 0,
            // yields null, so reading code 5 clears any earlier value.
            switch (randomizationUnitTypeCode) {
               case 1:
                  map_randomizationUnitType_value = MapItemType.PROFILE;
                  break;
               case 2:
                  map_randomizationUnitType_value = MapItemType.ORDER;
                  break;
               case 3:
                  map_randomizationUnitType_value = MapItemType.CLUSTER;
                  break;
               default:
                  map_randomizationUnitType_value = null;
            }
            this.randomizationUnitType = map_randomizationUnitType_value;
            return true;
         case 3:
            // orderId :: EntityId :: 3
            Object s_orderId = r.readMessage(m);
            EntityId propMsg_orderId = (EntityId)s_orderId;
            this.orderId = propMsg_orderId;
            return true;
         case 4:
            // location :: Point2 :: 4
            Object s_location = r.readMessage(m);
            Point2 propMsg_location = (Point2)s_location;
            this.location = propMsg_location;
            return true;
      }
      // Field numbers other than 1 to 4 are not read here and return false.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      appendFields(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
