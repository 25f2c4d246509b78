/*
 * Carries a payer's first name, last name, email and phone number as a tagged message extending
 * PaymentAccountResponse, with message id 1930. writeTo writes the id as field 1 and then calls
 * writeFields, which writes the inherited fields before the four strings at numbers 2 to 5.
 * readField reads the same four numbers back, and appendTo prints them after the superclass's
 * fields with each value redacted.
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

public final class OrangeMoneyAccountResponseData extends PaymentAccountResponse {
  public String lastName;

  public String firstName;

  public String email;

  public String phoneNumber;

  /**
   * Each string is written only when non-null, in the order 2 to 5. A non-null class other than
   * this one reaches the superclass but skips these four fields.
   */
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // A null class means this class's own fields are written as well
    if (paramClass != null && paramClass.equals(OrangeMoneyAccountResponseData.class))
      paramClass = null; 
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
    if (paramClass == null) {
      if (this.firstName != null)
        paramTaggedHolder.writeStringField(2, this.firstName); 
      if (this.lastName != null)
        paramTaggedHolder.writeStringField(3, this.lastName); 
      if (this.email != null)
        paramTaggedHolder.writeStringField(4, this.email); 
      if (this.phoneNumber != null)
        paramTaggedHolder.writeStringField(5, this.phoneNumber); 
    } 
  }

  /**
   * None of the four fields is required, so this returns true whatever they hold.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 1930;
  }

  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // Only a non-null class other than this one goes to the superclass's writeTo; null or this
    // class writes the id and the fields here.
    if (paramClass != null && !paramClass.equals(OrangeMoneyAccountResponseData.class)) {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    } 
    paramTaggedHolder.writeUInt32Field(1, 1930);
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }

  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("OrangeMoneyAccountResponseData{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    super.appendTo(paramTextBuilder, paramStrategy);
    FieldPrinter fieldPrinter = MessageFormatter.startFields(paramTextBuilder, ", ", paramTextBuilder, paramStrategy);
    // All four fields use redaction level 2.
    fieldPrinter.printField(2, "firstName", RedactionUtils.redactString(2, this.firstName));
    fieldPrinter.printField(3, "lastName", RedactionUtils.redactString(2, this.lastName));
    fieldPrinter.printField(4, "email", RedactionUtils.redactString(2, this.email));
    fieldPrinter.printField(5, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
    paramTextBuilder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException {
    // Numbers 3 to 5 assign and return true at once, number 2 reaches the assignment after the
    // switch, and any other number returns false with the reader untouched.
    switch (paramInt) {
      default:
        return false;
      case 5:
        this.phoneNumber = paramMessageReader.readString();
        return true;
      case 4:
        this.email = paramMessageReader.readString();
        return true;
      case 3:
        this.lastName = paramMessageReader.readString();
        return true;
      case 2:
        break;
    } 
    this.firstName = paramMessageReader.readString();
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
