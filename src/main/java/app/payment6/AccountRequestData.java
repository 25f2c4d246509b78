/*
 * Carries a phone number on top of the fields of BaseAccountRequest. writeTo either writes field 1
 * with id 1950 and then the fields, or hands the whole write to the parent when $retainedType
 * names another class. writeFields runs the parent's writeFields first, so parent fields always
 * come before phoneNumber as string field 2. readField restores tag 2, and appendTo prints it
 * through redactString.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class AccountRequestData extends BaseAccountRequest {
  public String phoneNumber;
  
  @Override
  public void writeFields(TaggedHolder $out, boolean $mto, Class $retainedType)
      throws IOException {
    // A $retainedType equal to this class is turned to null before the parent sees it, so the
    // parent writes all its own fields. Any other class is passed on unchanged.
    super.writeFields($out, $mto, ($retainedType == null 
        || $retainedType.equals(AccountRequestData.class)) ? null : $retainedType);
    $retainedType = ($retainedType != null && $retainedType.equals(AccountRequestData.class))
        ? null : $retainedType;
    // phoneNumber is required, matching isValid. When it is null, MissingFieldException is thrown
    // after the parent's fields have already gone to $out.
    if ($retainedType == null) {
      if (phoneNumber != null) {
        $out.writeStringField(2, phoneNumber);
      } else {
        throw new MissingFieldException("AcmeAccountRequestData", "phoneNumber");
      }
    }
  }
  
  @Override
  public boolean isValid() {
    return phoneNumber != null;
  }
  
  @Override
  public int getId() {
    return 1950;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // For example, writeTo(out, false, null) emits field 1 = 1950, then the parent's fields, then
    // field 2.
    if ($retainedType == null || $retainedType.equals(AccountRequestData.class)) {
      $out.writeUInt32Field(1, 1950);
      writeFields($out, $mto, $retainedType);
    } else {
      super.writeTo($out, $mto, $retainedType);
    }
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("AcmeAccountRequestData{");
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    }
    super.appendTo($b, $strategy);
    MessageFormatter.appendSeparator($b, ", ", $b, $strategy).
        printString(2, "phoneNumber*", RedactionUtils.redactString(2, phoneNumber));
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $fs, int $tag)
      throws IOException {
    // Tag 2 falls through the empty case to the read below. Any other tag returns false and leaves
    // phoneNumber untouched.
    switch ($tag) {
      default:
        return false;
      case 2:
    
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

  public AccountRequestData() {}
}
