/*
 * Extends ProfileProperties with one optional string, lineId, and adds it to the parent's
 * encoding, copying, reading and text form. writeTo writes type id 526 when this class or no class
 * is the target. writeFields then lets the superclass write its part before adding lineId in field
 * 2. When another class is the target, only the superclass part is written. readField claims tag 2
 * and passes every other tag to the parent.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class DispatcherProperties extends ProfileProperties {

  public String lineId;

  public DispatcherProperties() {
    super();
  }

  public DispatcherProperties(ProfileProperties argument) {
    super(argument);
  }

  @Override
  public ProfileProperties copy() {
    DispatcherProperties result;
    // The parent's copy is wrapped through the copying constructor, and then lineId is set. A
    // String is immutable, so sharing the reference is enough.
    result = new DispatcherProperties(super.copy());
    result.lineId = lineId;
    return result;
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == DispatcherProperties.class) {
      classToWrite = null;
    }
    // After this class has been cleared as the target, a non-null target means another class was
    // requested. In that case only the superclass fields are written and lineId is left out.
    super.writeFields(output, schemeAsProtoMessage, classToWrite);
    if (classToWrite != null) {
      return;
    }
    if (lineId != null) {
      output.writeStringField(2, lineId);
    }
  }

  @Override
  public boolean isInitialized() {
    // lineId is optional, so this returns true without consulting the parent's state.
    return true;
  }

  @Override
  public int getId() {
    return 526;
  }

  @Override
  public void writeTo(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    // any other target class is written by the superclass
    if (classToWrite != null && classToWrite != DispatcherProperties.class) {
      super.writeTo(output, schemeAsProtoMessage, classToWrite);
      return;
    }
    output.writeTypeId(1, 526);
    writeFields(output, schemeAsProtoMessage, classToWrite);
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("DispatcherProperties{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    super.appendTo(stringBuilder, redaction);
    // The parent's fields are printed first, then lineId after a ", " separator, all inside this
    // class's own braces.
    MessageFormatter.beginFields(stringBuilder, ", ", stringBuilder, redaction).printString(2, "lineId", RedactionUtils.redactString(1, this.lineId));
    stringBuilder.appendString("}");
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws IOException {
    switch (fieldTag) {
      case 2 -> lineId = input.readString();
      default -> {
        // Tags this class does not own go to the parent, which decides whether they are
        // recognized.
        return super.readField(input, minimizableView, fieldTag);
      }
    }
    return true;
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
