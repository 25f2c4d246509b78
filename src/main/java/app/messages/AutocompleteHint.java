/*
 * Carries one place suggestion and converts it to and from the tagged wire format under type id
 * 669. The suggestion has an id, a display name, an optional address line, a point-of-interest
 * flag and an optional structured Address2. writeFields writes the type id in field 1, then fields
 * 2 to 6 in order, and throws MissingFieldException on the first required value that is absent.
 * readField fills the same tags one at a time, and isInitialized reports whether the three
 * required values have arrived. appendTo builds the redacted text that toString returns.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class AutocompleteHint implements ProtoMessage {

  public String placeId;
  public String displayName;
  public String addressString;
  public Boolean isPoi;
  public Address2 address;

  public AutocompleteHint() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == AutocompleteHint.class) {
      classToWrite = null;
    }
    // A target other than this final class cannot name a part of this message, so the write is
    // refused with a RuntimeException.
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(AutocompleteHint.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 669);
    // Required fields are checked in tag order as they are written. With placeId set and
    // displayName null, field 2 is already written when the exception for displayName is thrown.
    if (placeId == null) {
      throw new MissingFieldException("AutocompleteHint", "placeId");
    }
    output.writeStringField(2, placeId);
    if (displayName == null) {
      throw new MissingFieldException("AutocompleteHint", "displayName");
    }
    output.writeStringField(3, displayName);
    if (addressString != null) {
      output.writeStringField(4, addressString);
    }
    if (isPoi == null) {
      throw new MissingFieldException("AutocompleteHint", "isPoi");
    }
    output.writeBoolField(5, isPoi);
    if (address != null) {
      // The nested class is passed only when schemeAsProtoMessage is true; otherwise null goes in
      // its place.
      output.writeGroupField(6, schemeAsProtoMessage, schemeAsProtoMessage ? Address2.class : null, address);
    }
  }

  @Override
  public int getId() {
    return 669;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws IOException {
    switch (fieldTag) {
      case 2 -> placeId = input.readString();
      case 3 -> displayName = input.readString();
      case 4 -> addressString = input.readString();
      case 5 -> isPoi = input.readBool();
      // The reader builds the nested message itself, and the cast expects tag 6 to hold an
      // Address2.
      case 6 -> address = (Address2) input.readMessage(minimizableView);
      // Unknown tags return false and leave every field untouched. A tag seen twice overwrites the
      // earlier value.
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    // addressString and address are optional, so only the three fields whose absence makes
    // writeFields throw are checked.
    return placeId != null && displayName != null && isPoi != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("AutocompleteHint{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    // An asterisk in a label marks a required field, and each value passes through RedactionUtils
    // before it is printed.
    printer.printString(2, "placeId*", RedactionUtils.redactString(1, this.placeId));
    printer.printString(3, "displayName*", RedactionUtils.redactString(1, this.displayName));
    printer.printString(4, "addressString", RedactionUtils.redactString(1, this.addressString));
    printer.printPrimitive("isPoi*", 5, RedactionUtils.redactValue(1, this.isPoi));
    printer.printMessage(6, "address", RedactionUtils.redactMessage(this.address));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
