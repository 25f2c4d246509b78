package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.payment6.TripRouteType;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import app.payment6.FeeType;
import util.FormatUtil;

/**
 * Message with id 907. type and amount are required. Exceptions and printed output name it
 * TripFee, not Fee.
 */
public final class TripFee extends Object implements ProtoMessage {
   public FeeType type;

   public Money amount;

   public FeeValue value;

   public String name;

   public TripRouteType settlementFlow;

   @Override
   public boolean isInitialized() {
      // Matches the two fields that writeTo insists on.
      boolean isInited = this.type != null && this.amount != null;
      return isInited;
   }

   @Override
   public int getId() {
      return 907;
   }

   @Override
   public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
      if (thisClass != null) {
         if (!thisClass.equals(TripFee.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(TripFee.class), " does not extends ", String.valueOf(thisClass)));
         }
      }

      // 907
      taggedHolder.writeUInt32Field(1, 907);
      // thisClass is null or this class at this point, so the fields are always written.
      if (thisClass != null) {
         if (thisClass.equals(TripFee.class)) {
            thisClass = null;
         }
      }

      if (thisClass == null) {
         // type :: FeeType :: 1
         FeeType localtype = this.type;
         // The exception names the message "TripFee", and the id is already written when it is
         // thrown.
         if (localtype == null) {
            throw new MissingFieldException("TripFee", "type");
         }
         // type is written as its code and read back through FeeType.fromCode.
         taggedHolder.writeInt32Field(1, localtype.code);
         // amount :: Money :: 2
         Money localamount = this.amount;
         if (localamount == null) {
            throw new MissingFieldException("TripFee", "amount");
         }
         taggedHolder.writeGroupField(2, isReadReplicaPayload, isReadReplicaPayload ? Money.class : null, localamount);
         // value :: FeeValue :: 3
         FeeValue localvalue = this.value;
         // Optional fields that are null write nothing.
         if (localvalue != null) {
            taggedHolder.writeGroupField(3, isReadReplicaPayload, isReadReplicaPayload ? FeeValue.class : null, localvalue);
         }
         // name :: String :: 4
         String localname = this.name;
         if (localname != null) {
            taggedHolder.writeStringField(4, localname);
         }
         // settlementFlow :: TripRouteType :: 5
         TripRouteType localsettlementFlow = this.settlementFlow;
         if (localsettlementFlow != null) {
            taggedHolder.writeInt32Field(5, localsettlementFlow.routeCode);
         }
      }
   }

   @Override
   public void appendTo(TextBuilder textBuilder, Strategy strategy) {
      // Printed as TripFee, matching the name used in the exceptions.
      textBuilder.appendString("TripFee{");
      if (strategy.isReady()) {
         textBuilder.appendString("..}");
         return;
      }

      FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printValue("type*", 1, RedactionUtils.redactValue(1, this.type));
      fieldPrinter.printMessage(2, "amount*", RedactionUtils.redactMessage(this.amount));
      fieldPrinter.printMessage(3, "value", RedactionUtils.redactMessage(this.value));
      fieldPrinter.printString(4, "name", RedactionUtils.redactString(1, this.name));
      fieldPrinter.printValue("settlementFlow", 5, RedactionUtils.redactValue(1, this.settlementFlow));
      textBuilder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader r, MinimizableView m, int part) throws IOException {
      switch (part) {
         case 1:
            // type :: FeeType :: 1
            FeeType propFee_type = FeeType.fromCode(r.readInt());
            this.type = propFee_type;
            return true;
         case 2:
            // amount :: Money :: 2
            Object s_amount = r.readMessage(m);
            this.amount = ((Money)s_amount);
            return true;
         case 3:
            // value :: FeeValue :: 3
            Object s_value = r.readMessage(m);
            this.value = ((FeeValue)s_value);
            return true;
         case 4:
            // name :: String :: 4
            this.name = r.readString();
            return true;
         case 5:
            // settlementFlow :: TripRouteType :: 5
            int routeCode = r.readInt();
            TripRouteType map_settlementFlow_value;
            // Codes 1 to 3 map to constants. Anything else, 0 included, becomes null, so the
            // settlement flow is dropped on the next writeTo.
            switch (routeCode) {
               case 1:
                  map_settlementFlow_value = TripRouteType.PASSENGER_TO_COMPANY;
                  break;
               case 2:
                  map_settlementFlow_value = TripRouteType.PASSENGER_TO_DRIVER;
                  break;
               case 3:
                  map_settlementFlow_value = TripRouteType.PASSENGER_VIA_DRIVER_TO_COMPANY;
                  break;
               default:
                  map_settlementFlow_value = null;
            }
            this.settlementFlow = map_settlementFlow_value;
            return true;
      }
      // False marks the tag as not belonging to this message.
      return false;
   }

   @Override
   public String toString() {
      TextBuilder textBuilder = new TextBuilder();
      appendTo(textBuilder, Strategy.DEFAULT);
      return textBuilder.toString();
   }
}
