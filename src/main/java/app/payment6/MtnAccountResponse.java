/*
 * An account response with type id 1497 that carries four optional contact strings on top of
 * PaymentAccountResponse. writeFields lets the superclass write its part, then writes firstName,
 * lastName, email and phoneNumber as fields 2 to 5, skipping each one that is null. readField
 * reads the same numbers back, and appendTo prints each value only in redacted form.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;
import format.MessageFormatter;
import printer.FieldPrinter;
import log.redact.RedactionUtils;

public final class MtnAccountResponse extends PaymentAccountResponse {
  public String firstName;
  public String lastName;
  public String email;
  public String phoneNumber;

  @Override
  public final void writeFields(TaggedHolder writer, boolean inline, Class type) throws IOException {
    // The four fields below are written only when type is null or this class; the superclass still
    // gets the call either way.
    if (type != null && type.equals(MtnAccountResponse.class)) type = null;
    super.writeFields(writer, inline, type);
    if (type == null) {
      String val = firstName;
      if (val != null) {
        writer.writeStringField(2, val);
      }
      val = lastName;
      if (val != null) {
        writer.writeStringField(3, val);
      }
      val = email;
      if (val != null) {
        writer.writeStringField(4, val);
      }
      val = phoneNumber;
      if (val != null) {
        writer.writeStringField(5, val);
      }
    }
  }

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 1497;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    // A type naming another class skips the id and fields written here and hands the whole write
    // to the superclass.
    if (type != null && !type.equals(MtnAccountResponse.class)) {
      super.writeTo(writer, inline, type);
      return;
    }
    writer.writeUInt32Field(1, 1497);
    writeFields(writer, inline, type);
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.appendString("MtnAccountResponseData{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendTo(builder, strategy);
      FieldPrinter p = MessageFormatter.startFields(builder, ", ", builder, strategy);
      // All four values go through redactString with argument 2, so the raw strings are never
      // appended to the builder here.
      p.printField(2, "firstName", RedactionUtils.redactString(2, firstName));
      p.printField(3, "lastName", RedactionUtils.redactString(2, lastName));
      p.printField(4, "email", RedactionUtils.redactString(2, email));
      p.printField(5, "phoneNumber", RedactionUtils.redactString(2, phoneNumber));
      builder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView parentView, int fieldId)
      throws IOException {
    // Ids 2 to 5 map one-to-one onto the string fields, and a later occurrence of the same id
    // overwrites the earlier value.
    switch (fieldId) {
      case 0:
        return false;
      case 2:
        firstName = reader.readString();
        return true;
      case 3:
        lastName = reader.readString();
        return true;
      case 4:
        email = reader.readString();
        return true;
      case 5:
        phoneNumber = reader.readString();
        return true;
      default:
        return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, Strategy.DEFAULT);
    return builder.toString();
  }
}
