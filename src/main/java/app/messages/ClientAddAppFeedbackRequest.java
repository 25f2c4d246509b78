/*
 * Holds an app feedback submission, made of a topic and free text, and converts it to and from the
 * tagged wire format under type id 1211. writeFields writes the type id and then the topic's int
 * code and the text, throwing MissingFieldException if either value is null. readField maps the
 * same tags back. isInitialized repeats the two null checks so that a decoded message can be
 * tested before use.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class ClientAddAppFeedbackRequest implements ProtoMessage {

  public FeedbackTopic topic;
  public String text;

  public ClientAddAppFeedbackRequest() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == ClientAddAppFeedbackRequest.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(ClientAddAppFeedbackRequest.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 1211);
    if (topic == null) {
      throw new MissingFieldException("ClientAddAppFeedbackRequest", "topic");
    }
    // The topic travels as its int code, not as its name, and readField turns the code back into a
    // constant with FeedbackTopic.fromCode.
    output.writeInt32Field(1, topic.code);
    if (text == null) {
      throw new MissingFieldException("ClientAddAppFeedbackRequest", "text");
    }
    output.writeStringField(2, text);
  }

  @Override
  public int getId() {
    return 1211;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws IOException {
    switch (fieldTag) {
      // Whatever FeedbackTopic.fromCode returns for an unrecognized code becomes the topic. If
      // that result is null, isInitialized reports false.
      case 1 -> topic = FeedbackTopic.fromCode(input.readInt32());
      case 2 -> text = input.readString();
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return topic != null && text != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("ClientAddAppFeedbackRequest{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    // The topic is printed as an enum value through printPrimitive, while the text goes through
    // string redaction.
    printer.printPrimitive("topic*", 1, RedactionUtils.redactValue(1, this.topic));
    printer.printString(2, "text*", RedactionUtils.redactString(1, this.text));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
