/*
 * Extends TopUpRequest with one extra field, cvv (field 4). writeTo writes type id 1187 and then
 * calls writeFields, which lets the superclass write its fields first and appends cvv after them.
 * readField handles field 4 itself and hands every other id to the superclass. A filter naming any
 * class other than this one is passed straight to the superclass writeTo.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;

public final class CardTopUpRequest extends TopUpRequest {
  @Override
  public final void writeFields(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    if (filter != null && filter.equals(CardTopUpRequest.class)) {
      // Clearing a filter that names this class lets both the superclass fields and cvv be
      // written.
      filter = null;
    }
    super.writeFields(taggedHolder, isPlain, filter);
    if (filter == null) {
      if (cvv != null) {
        taggedHolder.writeStringField(4, cvv);
      }
    }
  }

  @Override
  public final int getId() {
    return 1187;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    if (filter == null || filter.equals(CardTopUpRequest.class)) {
      // write type id
      taggedHolder.writeUInt32Field(1, 1187);
      // write fields
      writeFields(taggedHolder, isPlain, filter);
    } else {
      // Here cvv and type id 1187 are not written by this class; the superclass decides what to
      // emit.
      super.writeTo(taggedHolder, isPlain, filter);
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("ApiCardTopUpRequest{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    super.toDebugString(builder, strategy);
    // appendSeparator adds ", " after the superclass output and returns the printer used for cvv.
    MessageFormatter.appendSeparator(builder, ", ", builder, strategy).printString(4, "cvv", RedactionUtils.redactString(3, cvv));
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) throws IOException {
    switch (fieldId) {
      case 4: {
        cvv = reader.readString();
        return true;
      }
      default: {
        // Ids other than 4 fall through to TopUpRequest, which returns whether it handled them.
        return super.readField(reader, object, fieldId);
      }
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    toDebugString(builder, Strategy.DEFAULT);
    return builder.toString();
  }

  public String cvv;
}
