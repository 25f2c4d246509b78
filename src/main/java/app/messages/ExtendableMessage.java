package app.messages;

import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import java.io.IOException;
import policy.PrintStrategy;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * The message base that CreditCard extends. CreditCard calls it for the base part of each step:
 * its writeFields writes the base fields first, a write cut to another class goes to its writeTo,
 * its appendFields prints it first and its mergeField hands it the tags it does not take. No
 * caller shows a field or an id of its own, so it writes and takes no field, has no required
 * field, prints an empty body and refuses to write as a class of its own.
 */
public abstract class ExtendableMessage implements ProtoMessage {

  /** Writes the base fields; no caller shows one, so nothing is written. */
  public void writeFields(TaggedHolder writer, boolean oneType, Class type) throws IOException {
  }

  /** A subclass hands a cut to another class here; no caller shows the base's own id. */
  @Override
  public void writeTo(TaggedHolder writer, boolean oneType, Class type) throws IOException {
    throw new UnsupportedOperationException(
        "ExtendableMessage: " + getClass().getName() + " cannot be written as " + type);
  }

  /** No base field is required, so the base never holds a read back. */
  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public void appendFields(TextBuilder sb, PrintStrategy policy) {
    sb.appendString("ExtendableMessage{");
    if (policy.isReady()) {
      sb.appendString("..}");
      return;
    }
    sb.appendString("}");
  }

  /** Takes no tag, so the reader skips any field a subclass does not take. */
  @Override
  public boolean mergeField(MessageReader reader, MinimizableView context, int tag) throws IOException {
    return false;
  }
}
