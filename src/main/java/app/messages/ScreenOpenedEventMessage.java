/*
 * Extends an analytics event with a required screen id, written as field 100 under message id
 * 2803. writeTo delegates to the parent when asked for another class; otherwise it writes the id
 * and calls writeFields, which emits the parent's fields before screenId. readField and appendTo
 * likewise defer to the parent for the tags and text this class does not own.
 */
package app.messages;

import printer.FieldPrinter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import proto.MessageReader;
import proto.MissingFieldException;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class ScreenOpenedEventMessage extends AnalyticsClientEventMessage {
  public String screenId;     /** 100 */


  @Override
  public final void writeFields(TaggedHolder h, boolean tagged, Class extendsClz) throws IOException {
    // Clearing extendsClz when it names this class means the early return below is not taken and
    // screenId is written.
    if (extendsClz != null && extendsClz.equals(ScreenOpenedEventMessage.class))
      extendsClz = null;
    super.writeFields(h, tagged, extendsClz);
    if (extendsClz != null)
      return;

    if (screenId == null)
      throw new MissingFieldException("ScreenOpenedEventMessage", "screenId");
    h.writeStringField(100, screenId);
  }

  @Override
  public boolean isInitialized() {
    return super.isInitialized() && screenId != null;
  }

  @Override
  public int getId() {
    return 2803;
  }

  @Override
  public void writeTo(TaggedHolder h, boolean tagged, Class extendsClz) throws IOException {
    // Any other class goes straight to the parent's writeTo, so neither 2803 nor screenId is
    // written here.
    if (extendsClz != null && !extendsClz.equals(ScreenOpenedEventMessage.class)) {
      super.writeTo(h, tagged, extendsClz);
      return;
    }
    h.writeUInt32Field(1, 2803);
    writeFields(h, tagged, extendsClz);
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy s) {
    textBuilder.append("ScreenOpenedEventMessage{");
    if (s.isReady()) {
      textBuilder.append("..}");
      return;
    }
    // Parent fields are printed first, then continueFields appends after a ", " separator.
    super.appendTo(textBuilder, s);
    FieldPrinter printer = MessageFormatter.continueFields(textBuilder, ", ", textBuilder, s);
    printer.appendText(FieldIds.screenId, "screenId*", RedactionUtils.stringField(1, screenId));
    textBuilder.append("}");
  }

  @Override
  public boolean readField(MessageReader reader, MinimizableView view, int tag) throws IOException {
    switch (tag) {
      default:
        // Unknown tags go to the parent, whose result becomes this method's result.
        return super.readField(reader, view, tag);
      case FieldIds.screenId:
        this.screenId = reader.readString();
        break;

    }

    return true;
  }

  private static final class FieldIds {
    static final int screenId = 100;
  }
}
