/*
 * Holds a payment account record and converts it to and from tagged fields. writeTo rejects a
 * mismatched expectedClass, emits the id 1111 as field 1 and hands off to writeFields. writeFields
 * writes each set field under its own field number and throws MissingFieldException for the six
 * required ones that isComplete also checks. readField restores one field per call, turning enum
 * codes back into constants and collecting repeated errors into a list. appendDebugString produces
 * a redacted text form.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import format.MessageFormatter;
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

/**
 * Unlike the other messages in this package, the class is not final. writeTo names this.getClass()
 * in its error, so a subclass is reported under its own name.
 */
public class ApiPaymentAccount implements ProtoMessage {
   public EntityId paymentAccountId;
   /**
    * Boxed so that an unset value is null; it is required, so writeFields throws while it is null.
    */
   public Long createdAt;
   public PaymentValidationStatus status;
   public EntityId paymentGatewayId;
   /**
    * Raw list of ApiPaymentError elements. Null and empty both write nothing, and readField
    * creates the list only on the first field 7 it reads.
    */
   public ArrayList errors;
   public ApiMoney minimumPaymentAmount;
   public ApiFee transactionalFee;
   public String paymentGatewayName;
   public PaymentMethodType paymentType;
   public String displayName;
   public CardBrand accountType;
   /**
    * Primitive, so false and unset are the same: writeFields emits field 28 only when true, and
    * reading a message without it leaves false.
    */
   public boolean cvvRequired;
   public String expireYear;
   public String expireMonth;
   /**
    * Boxed, unlike cvvRequired, so a missing value can be told apart from false; both isComplete
    * and writeFields require it.
    */
   public Boolean isDefault;
   public byte[] responseData;

   public void writeFields(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      // Writes the fields unless a different class was requested
      if ((expectedClass != null && expectedClass.equals(ApiPaymentAccount.class) ? null : expectedClass) == null) {
         EntityId paymentAccountId = this.paymentAccountId;
         if (paymentAccountId == null) {
            throw new MissingFieldException("ApiPaymentAccount", "paymentAccountId");
         }

         // typed decides whether the nested message's class is passed along with it; when it is
         // not set, null is passed instead.
         writer.writeGroupField(2, typed, typed ? EntityId.class : null, paymentAccountId);
         Long createdAt = this.createdAt;
         if (createdAt == null) {
            throw new MissingFieldException("ApiPaymentAccount", "createdAt");
         }

         writer.writeInt64Field(3, createdAt);
         PaymentValidationStatus status = this.status;
         if (status == null) {
            throw new MissingFieldException("ApiPaymentAccount", "status");
         }

         // Enums go out as their code value, and readField turns incoming codes back into
         // constants.
         writer.writeInt32Field(4, status.code);
         EntityId paymentGatewayId = this.paymentGatewayId;
         if (paymentGatewayId == null) {
            throw new MissingFieldException("ApiPaymentAccount", "paymentGatewayId");
         }

         writer.writeGroupField(5, typed, typed ? EntityId.class : null, paymentGatewayId);
         ArrayList errors = this.errors;
         if (errors != null) {
            // Every element of errors must be an ApiPaymentError, or this cast throws
            // ClassCastException.
            for (ApiPaymentError error : (ArrayList<ApiPaymentError>) errors) {
               // Each element becomes its own field 7 entry in list order, and readField appends
               // them back in the same order.
               writer.writeGroupField(7, typed, typed ? ApiPaymentError.class : null, error);
            }
         }

         ApiMoney minimumPaymentAmount = this.minimumPaymentAmount;
         if (minimumPaymentAmount != null) {
            writer.writeGroupField(9, typed, typed ? ApiMoney.class : null, minimumPaymentAmount);
         }

         ApiFee transactionalFee = this.transactionalFee;
         if (transactionalFee != null) {
            writer.writeGroupField(10, typed, typed ? ApiFee.class : null, transactionalFee);
         }

         String paymentGatewayName = this.paymentGatewayName;
         if (paymentGatewayName != null) {
            writer.writeStringField(13, paymentGatewayName);
         }

         PaymentMethodType paymentType = this.paymentType;
         // paymentType is checked only after the optional fields before it were written, so a null
         // here fails with part of the message already emitted.
         if (paymentType == null) {
            throw new MissingFieldException("ApiPaymentAccount", "paymentType");
         }

         writer.writeInt32Field(20, paymentType.code);
         String displayName = this.displayName;
         if (displayName != null) {
            writer.writeStringField(26, displayName);
         }

         CardBrand accountType = this.accountType;
         if (accountType != null) {
            writer.writeInt32Field(27, accountType.code);
         }

         boolean cvvRequired = this.cvvRequired;
         if (cvvRequired) {
            writer.writeBoolField(28, cvvRequired);
         }

         String expireYear = this.expireYear;
         if (expireYear != null) {
            writer.writeStringField(29, expireYear);
         }

         String expireMonth = this.expireMonth;
         if (expireMonth != null) {
            writer.writeStringField(30, expireMonth);
         }

         Boolean isDefault = this.isDefault;
         if (isDefault == null) {
            throw new MissingFieldException("ApiPaymentAccount", "isDefault");
         }

         writer.writeBoolField(31, isDefault);
         byte[] responseData = this.responseData;
         if (responseData != null) {
            writer.writeBytesField(100, responseData);
         }
      }

   }

   @Override
   public boolean isComplete() {
      boolean complete;
      // All six required fields must be non-null; optional ones such as errors or displayName do
      // not affect the result.
      if (this.paymentAccountId != null && this.createdAt != null && this.status != null && this.paymentGatewayId != null && this.paymentType != null && this.isDefault != null) {
         complete = true;
      } else {
         complete = false;
      }

      return complete;
   }

   @Override
   public int getId() {
      return 1111;
   }

   @Override
   public void writeTo(TaggedHolder writer, boolean typed, Class expectedClass) throws IOException {
      // Only null or exactly ApiPaymentAccount passes, so passing a subclass as expectedClass
      // throws.
      if (expectedClass != null && !expectedClass.equals(ApiPaymentAccount.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(expectedClass)));
      } else {
         writer.writeUInt32Field(1, 1111);
         // Here expectedClass is null or this class, so writeFields always writes every field when
         // reached through writeTo.
         this.writeFields(writer, typed, expectedClass);
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("ApiPaymentAccount{");
      // A ready strategy prints only an elided body.
      if (strategy.isReady()) {
         builder.appendString("..}");
      } else {
         FieldPrinter printer = new FieldPrinter(5, builder, strategy);
         // Identifiers are hashed, and lists and nested messages go through redactMessages and
         // redactMessage. Scalars go through redactValue or redactString, and starred labels mark
         // the required fields.
         Object text = RedactionUtils.hashObject(this.paymentAccountId, 1);
         printer.appendMessageField(2, "paymentAccountId*", text);
         Object value = RedactionUtils.redactValue(1, this.createdAt);
         printer.appendValueField("createdAt*", 3, value);
         value = RedactionUtils.redactValue(1, this.status);
         printer.appendValueField("status*", 4, value);
         text = RedactionUtils.hashObject(this.paymentGatewayId, 1);
         printer.appendMessageField(5, "paymentGatewayId*", text);
         text = RedactionUtils.redactMessages(this.errors);
         printer.appendListField("errors", text, 7);
         text = RedactionUtils.redactMessage(this.minimumPaymentAmount);
         printer.appendMessageField(9, "minimumPaymentAmount", text);
         text = RedactionUtils.redactMessage(this.transactionalFee);
         printer.appendMessageField(10, "transactionalFee", text);
         text = RedactionUtils.redactString(1, this.paymentGatewayName);
         printer.appendStringField(13, "paymentGatewayName", text);
         value = RedactionUtils.redactValue(1, this.paymentType);
         printer.appendValueField("paymentType*", 20, value);
         text = RedactionUtils.redactString(1, this.displayName);
         printer.appendStringField(26, "displayName", text);
         value = RedactionUtils.redactValue(1, this.accountType);
         // accountType is printed under the label type at field 27.
         printer.appendValueField("type", 27, value);
         MessageFormatter.appendBooleanField(this.cvvRequired, 1, printer, 28, "cvvRequired");
         text = RedactionUtils.redactString(1, this.expireYear);
         printer.appendStringField(29, "expireYear", text);
         text = RedactionUtils.redactString(1, this.expireMonth);
         printer.appendStringField(30, "expireMonth", text);
         value = RedactionUtils.redactValue(1, this.isDefault);
         printer.appendValueField("isDefault*", 31, value);
         value = RedactionUtils.redactValue(3, this.responseData);
         printer.appendValueField("responseData", 100, value);
         builder.appendString("}");
      }

   }

   @Override
   public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
      switch(fieldNumber) {
      case 2:
         this.paymentAccountId = (EntityId)reader.readMessage(context);
         break;
      case 3:
         this.createdAt = reader.readLong();
         break;
      case 4:
         PaymentValidationStatus validationStatus;
         // Codes 1 to 5 and 10 to 13 map to a status; 6 to 9 and any other value give null. For
         // example, reading 7 leaves status null, so isComplete is false and a later write throws
         // MissingFieldException for status.
         switch(reader.readInt()) {
         case 1:
            validationStatus = PaymentValidationStatus.NOT_VALIDATED;
            break;
         case 2:
            validationStatus = PaymentValidationStatus.ACCEPTED;
            break;
         case 3:
            validationStatus = PaymentValidationStatus.REJECTED;
            break;
         case 4:
            validationStatus = PaymentValidationStatus.DELETED;
            break;
         case 5:
            validationStatus = PaymentValidationStatus.EXPIRED;
            break;
         case 10:
            validationStatus = PaymentValidationStatus.ERROR;
            break;
         case 11:
            validationStatus = PaymentValidationStatus.PROCESSING_3DS;
            break;
         case 12:
            validationStatus = PaymentValidationStatus.VALIDATING_3DS;
            break;
         case 13:
            validationStatus = PaymentValidationStatus.ACCEPTED_PENDING;
            break;
         default:
            validationStatus = null;
            break;
         }

         this.status = validationStatus;
         break;
      case 5:
         this.paymentGatewayId = (EntityId)reader.readMessage(context);
         break;
      case 7:
         if (this.errors == null) {
            this.errors = new ArrayList();
         }

         // Repeated field: each occurrence appends one ApiPaymentError, so three field 7 entries
         // on the wire give a three-element list.
         this.errors.add((ApiPaymentError)reader.readMessage(context));
         break;
      case 9:
         this.minimumPaymentAmount = (ApiMoney)reader.readMessage(context);
         break;
      case 10:
         this.transactionalFee = (ApiFee)reader.readMessage(context);
         break;
      case 13:
         this.paymentGatewayName = reader.readString();
         break;
      case 20:
         // Unlike status, paymentType and accountType use the enum's fromCode lookup instead of an
         // inline switch.
         this.paymentType = PaymentMethodType.fromCode(reader.readInt());
         break;
      case 26:
         this.displayName = reader.readString();
         break;
      case 27:
         this.accountType = CardBrand.fromCode(reader.readInt());
         break;
      case 28:
         this.cvvRequired = reader.readBoolean();
         break;
      case 29:
         this.expireYear = reader.readString();
         break;
      case 30:
         this.expireMonth = reader.readString();
         break;
      case 31:
         this.isDefault = reader.readBoolean();
         break;
      case 100:
         this.responseData = reader.readBytes();
         break;
      default:
         // Unrecognized field numbers return false and change nothing.
         return false;
      }

      return true;
   }

   @Override
   public String toString() {
      TextBuilder builder = new TextBuilder();
      Strategy strategy = Strategy.DEFAULT;
      // Renders with the default strategy.
      this.appendTo(builder, strategy);
      return builder.toString();
   }
}
