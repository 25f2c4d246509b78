/*
 * Adds an optional phone number to PaymentAccountResponse under message id 1951. It follows the
 * same write path as the request: field 1 = 1951, then the parent's fields, then phoneNumber as
 * string field 2. The difference is that a null phoneNumber is simply skipped, so isValid is
 * always true.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class AccountResponseData extends PaymentAccountResponse {
  public String phoneNumber;
  
  @Override
  public void writeFields(TaggedHolder $out, boolean $mto, Class $retainedType)
      throws IOException {
    // Only a $retainedType equal to this class is cleared for the parent; null or another class
    // goes through unchanged.
    super.writeFields($out, $mto, ($retainedType == null 
        || $retainedType.equals(AccountResponseData.class)) ? null : $retainedType);
    $retainedType = ($retainedType != null && $retainedType.equals(AccountResponseData.class))
        ? null : $retainedType;
    // With no class retained, a null phoneNumber writes nothing and throws nothing.
    if ($retainedType == null)
      if (phoneNumber != null)
        $out.writeStringField(2, phoneNumber);  
  }
  
  @Override
  public boolean isValid() {
    return true;
  }
  
  @Override
  public int getId() {
    return 1951;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // Another retained class skips the 1951 header and lets the parent's writeTo do all the
    // writing.
    if ($retainedType == null || $retainedType.equals(AccountResponseData.class)) {
      $out.writeUInt32Field(1, 1951);
      writeFields($out, $mto, $retainedType);
    } else {
      super.writeTo($out, $mto, $retainedType);
    } 
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("AcmeAccountResponseData{");
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    } 
    super.appendTo($b, $strategy);
    MessageFormatter.appendSeparator($b, ", ", $b, $strategy).
      printString(2, "phoneNumber", RedactionUtils.redactString(2, phoneNumber));
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $fs, int $tag) throws IOException {
    // Tag 2 breaks out to the read below. Other tags return false.
    switch ($tag) {
      default:
        return false;
      case 2:
        break;
    } 
    phoneNumber = $in.readString();
    return true;
  }
  
  @Override
  public String toString() {
    TextBuilder $b = new TextBuilder();
    appendTo($b, Strategy.DEFAULT);
    return $b.toString();
  }

  public AccountResponseData() { }
}
