/*
 * Carries an account holder's full name and email as a tagged message extending
 * PaymentAccountResponse, with message id 2605. Writing puts the id in field 1, then the inherited
 * fields, then fullName at 2 and email at 3. readField reads those two numbers back, and appendTo
 * prints both through redaction.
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

public final class IDealAccountResponseData extends PaymentAccountResponse {
  public String email;

  public String fullName;

  /**
   * Null values are omitted. Any non-null class other than this one leaves both fields unwritten
   * while the superclass still runs.
   */
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // A null class means this class's own fields are written as well
    if (paramClass != null && paramClass.equals(IDealAccountResponseData.class))
      paramClass = null; 
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
    if (paramClass == null) {
      if (this.fullName != null)
        paramTaggedHolder.writeStringField(2, this.fullName); 
      if (this.email != null)
        paramTaggedHolder.writeStringField(3, this.email); 
    } 
  }

  /**
   * No field is required, so this returns true whatever the fields hold.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 2605;
  }

  /**
   * Other classes go to the superclass's writeTo. For this class or null, the id 2605 is written
   * before writeFields, matching getId.
   */
  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    if (paramClass != null && !paramClass.equals(IDealAccountResponseData.class)) {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    } 
    paramTaggedHolder.writeUInt32Field(1, 2605);
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }

  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("IDealAccountResponseData{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    super.appendTo(paramTextBuilder, paramStrategy);
    FieldPrinter fieldPrinter = MessageFormatter.startFields(paramTextBuilder, ", ", paramTextBuilder, paramStrategy);
    // Both fields use redaction level 1.
    fieldPrinter.printField(2, "fullName", RedactionUtils.redactString(1, this.fullName));
    fieldPrinter.printField(3, "email", RedactionUtils.redactString(1, this.email));
    paramTextBuilder.appendString("}");
  }

  /**
   * Number 3 fills email, number 2 falls to the assignment after the switch and fills fullName,
   * and any other number returns false without reading.
   */
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException {
    switch (paramInt) {
      default:
        return false;
      case 3:
        this.email = paramMessageReader.readString();
        return true;
      case 2:
        break;
    } 
    this.fullName = paramMessageReader.readString();
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
