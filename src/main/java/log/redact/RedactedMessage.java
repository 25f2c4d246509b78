/*
 * Wraps one string as a proto-style message for log output only. appendTo writes the string,
 * equals and hashCode compare it, and toString renders the class name together with the content.
 * getId returns Integer.MIN_VALUE, and serialize, isValid and readField all throw
 * UnsupportedOperationException, so the object cannot be written or read as a real message.
 */
package log.redact;

import format.MessageFormatter;

import java.util.Objects;

import app.holder2.TaggedHolder;

import bindings.MinimizableView;

import proto.MessageReader;
import proto.ProtoMessage;

import app.policy.Strategy;

import text.TextBuilder;

import util.FormatUtil;

/**
 * Message that wraps arbitrary string content to be used in logging.
 */
public final class RedactedMessage extends MessageFormatter implements ProtoMessage {

  public final String content;

  public RedactedMessage(String firebaseToken) {
    super(0);
    this.content = firebaseToken;
  }

  @Override public int getId() {
    return Integer.MIN_VALUE;
  }

  @Override public void serialize(TaggedHolder holder, boolean flag, Class cls) {
    throw new UnsupportedOperationException("Message created for logging purpose only");
  }

  @Override public void appendTo(TextBuilder sb, Strategy strategy) {
    sb.appendString(content);
  }

  @Override public boolean isValid() {
    throw new UnsupportedOperationException("Message created for logging purpose only");
  }

  @Override public boolean readField(MessageReader reader, MinimizableView view, int i) {
    throw new UnsupportedOperationException("Message created for logging purpose only");
  }

  @Override public boolean equals(Object o) {
    // instanceof also rejects null; equality rests on content alone, compared null-safely, which
    // keeps it consistent with hashCode.
    if (!(o instanceof RedactedMessage)) return false;
    RedactedMessage other = (RedactedMessage) o;
    return Objects.equals(content, other.content);
  }

  @Override public int hashCode() {
    return Objects.hashCode(content);
  }

  @Override public String toString() {
    Object[] values = new Object[] {content};
    String[] names;
    // "a" has length 1, so split yields the single name "a", paired by index with the single
    // value; the loop then appends a=content once. names and values must stay the same length.
    if ("a".length() == 0) {
      names = new String[0];
    } else {
      names = "a".split(";");
    }
    StringBuilder builder = new StringBuilder();
    FormatUtil.appendClassName(RedactedMessage.class, builder, "[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
