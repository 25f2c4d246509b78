/*
 * Holds card details and billing contact data as a tagged message for a payment-account request.
 * writeTo puts the message id 1488 in field 1, then writeFields writes the inherited fields
 * through the superclass, followed by this class's strings at field numbers 2 to 14. readField
 * maps the same numbers back, so field 7 is read into cardNumber. appendTo and toString print the
 * fields through per-field redaction.
 */
package app.payment6;

import format.MessageFormatter;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class CardAccountRequestData extends PaymentAccountRequestData {
  public String cvv;

  public String postalCode;

  public String city;

  public String country;

  public String email;

  public String streetAddress;

  public String identityNumber;

  public String cardNumber;

  public String expireYear;

  public String expireMonth;

  public String payerName;

  public String holderName;

  public String phoneNumber;

  /**
   * Null strings are skipped rather than written empty, so a reader leaves those fields unset. A
   * class equal to this one is cleared to null before the superclass call, so the superclass and
   * this method see the same signal; any other non-null class leaves fields 2 to 14 unwritten.
   */
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // A null class means this class's own fields are written as well
    if (paramClass != null && paramClass.equals(CardAccountRequestData.class))
      paramClass = null; 
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
    if (paramClass == null) {
      if (this.holderName != null)
        paramTaggedHolder.writeStringField(2, this.holderName); 
      if (this.expireYear != null)
        paramTaggedHolder.writeStringField(3, this.expireYear); 
      if (this.expireMonth != null)
        paramTaggedHolder.writeStringField(4, this.expireMonth); 
      if (this.email != null)
        paramTaggedHolder.writeStringField(5, this.email); 
      if (this.cvv != null)
        paramTaggedHolder.writeStringField(6, this.cvv); 
      if (this.cardNumber != null)
        paramTaggedHolder.writeStringField(7, this.cardNumber); 
      if (this.streetAddress != null)
        paramTaggedHolder.writeStringField(8, this.streetAddress); 
      if (this.country != null)
        paramTaggedHolder.writeStringField(9, this.country); 
      if (this.city != null)
        paramTaggedHolder.writeStringField(10, this.city); 
      if (this.postalCode != null)
        paramTaggedHolder.writeStringField(11, this.postalCode); 
      if (this.identityNumber != null)
        paramTaggedHolder.writeStringField(12, this.identityNumber); 
      if (this.payerName != null)
        paramTaggedHolder.writeStringField(13, this.payerName); 
      if (this.phoneNumber != null)
        paramTaggedHolder.writeStringField(14, this.phoneNumber); 
    } 
  }

  /**
   * Returns true without asking the superclass, since none of the fields here is required.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * writeTo writes the literal 1488 rather than calling this method, so a change here must be made
   * there too.
   */
  @Override
  public final int getId() {
    return 1488;
  }

  /**
   * A non-null class other than this one is passed on to the superclass's writeTo and nothing more
   * happens here. Otherwise field 1 carries the id before writeFields adds the data, so the id
   * comes first in the output.
   */
  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    if (paramClass != null && !paramClass.equals(CardAccountRequestData.class)) {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    } 
    paramTaggedHolder.writeUInt32Field(1, 1488);
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }

  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    // When the strategy's isReady is true, only the class name followed by "{..}" is printed.
    // Otherwise the superclass's fields come first, then this class's fields separated by ", ",
    // then the closing brace.
    paramTextBuilder.appendString("CardAccountRequestData{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    }
    super.appendTo(paramTextBuilder, paramStrategy);
    FieldPrinter fieldPrinter = MessageFormatter.startFields(paramTextBuilder, ", ", paramTextBuilder, paramStrategy);
    // Each value goes through RedactionUtils.redactString with a per-field level: expiry, country,
    // city and postal code use 1, cvv alone uses 3, and the other fields use 2.
    fieldPrinter.printField(2, "holderName", RedactionUtils.redactString(2, this.holderName));
    fieldPrinter.printField(3, "expireYear", RedactionUtils.redactString(1, this.expireYear));
    fieldPrinter.printField(4, "expireMonth", RedactionUtils.redactString(1, this.expireMonth));
    fieldPrinter.printField(5, "email", RedactionUtils.redactString(2, this.email));
    fieldPrinter.printField(6, "cvv", RedactionUtils.redactString(3, this.cvv));
    fieldPrinter.printField(7, "cardNumber", RedactionUtils.redactString(2, this.cardNumber));
    fieldPrinter.printField(8, "streetAddress", RedactionUtils.redactString(2, this.streetAddress));
    fieldPrinter.printField(9, "country", RedactionUtils.redactString(1, this.country));
    fieldPrinter.printField(10, "city", RedactionUtils.redactString(1, this.city));
    fieldPrinter.printField(11, "postalCode", RedactionUtils.redactString(1, this.postalCode));
    fieldPrinter.printField(12, "identityNumber", RedactionUtils.redactString(2, this.identityNumber));
    fieldPrinter.printField(13, "payerName", RedactionUtils.redactString(2, this.payerName));
    fieldPrinter.printField(14, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
    paramTextBuilder.appendString("}");
  }

  /**
   * A field number from 2 to 14 reads one string into its field and returns true. Any other number
   * returns false without touching the reader, leaving that field to the caller. Field 2 leaves
   * the switch through break and is stored by the assignment after it.
   */
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException {
    switch (paramInt) {
      default:
        return false;
      case 14:
        this.phoneNumber = paramMessageReader.readString();
        return true;
      case 13:
        this.payerName = paramMessageReader.readString();
        return true;
      case 12:
        this.identityNumber = paramMessageReader.readString();
        return true;
      case 11:
        this.postalCode = paramMessageReader.readString();
        return true;
      case 10:
        this.city = paramMessageReader.readString();
        return true;
      case 9:
        this.country = paramMessageReader.readString();
        return true;
      case 8:
        this.streetAddress = paramMessageReader.readString();
        return true;
      case 7:
        this.cardNumber = paramMessageReader.readString();
        return true;
      case 6:
        this.cvv = paramMessageReader.readString();
        return true;
      case 5:
        this.email = paramMessageReader.readString();
        return true;
      case 4:
        this.expireMonth = paramMessageReader.readString();
        return true;
      case 3:
        this.expireYear = paramMessageReader.readString();
        return true;
      case 2:
        break;
    }
    this.holderName = paramMessageReader.readString();
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
