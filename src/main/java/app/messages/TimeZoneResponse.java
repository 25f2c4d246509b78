/*
 * TimeZoneResponse is message 668, extending BaseResponse2 with an optional time zone id and an
 * offset. writeTo writes the id and then calls writeFields, which lets BaseResponse2 write its
 * fields before tags 2 and 3. readField and describeTo also consult the superclass for whatever
 * they do not handle themselves.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;

public final class TimeZoneResponse extends BaseResponse2 {

  public String timeZoneId;
  /**
   * The offset is a primitive long, so a value of 0 cannot be told apart from unset and is not
   * written.
   */
  public long timezoneOffset;

  @Override
  public void writeFields(TaggedHolder holder, boolean fieldTagsWritingEnabled, Class cutToSuper) throws IOException {
    // Reaching this class's own level clears cutToSuper, so the superclass and this class both
    // write their fields.
    if (cutToSuper != null && cutToSuper.equals(TimeZoneResponse.class)) {
      cutToSuper = null;
    }
    super.writeFields(holder, fieldTagsWritingEnabled, cutToSuper);
    if (cutToSuper == null) {
      if (timeZoneId != null) {
        holder.writeStringField(2, timeZoneId);
      }
      if (timezoneOffset != 0L) {
        holder.writeInt64Field(3, timezoneOffset);
      }
    }
  }

  @Override
  public boolean isComplete() {
    return true;
  }

  @Override
  public int getId() {
    return 668;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    // Another target class is delegated to BaseResponse2.writeTo, and the id 668 is not written.
    if (cutToSuper != null && !cutToSuper.equals(TimeZoneResponse.class)) {
      super.writeTo(fieldHolder, fieldTagsWritingEnabled, cutToSuper);
      return;
    }
    fieldHolder.writeUInt32Field(1, 668);
    writeFields(fieldHolder, fieldTagsWritingEnabled, cutToSuper);
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("TimeZoneResponse{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    super.describeTo(bs, strategy);
    // The printer comes from MessageFormatter.printerWithSeparator with ", ", so these fields
    // follow the superclass's output.
    final FieldPrinter p = MessageFormatter.printerWithSeparator(bs, ", ", bs, strategy);
    p.printString(2, "timeZoneId", RedactionUtils.redactString(1, this.timeZoneId));
    p.printValue("timezoneOffset", 3, RedactionUtils.redactValue(1, this.timezoneOffset));
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag) throws IOException {
    switch (tag) {
      case 2: {
        timeZoneId = reader.readString();
        break;
      }
      case 3: {
        timezoneOffset = reader.readLong();
        break;
      }
      default: {
        // Tags other than 2 and 3, including 1, are passed to BaseResponse2.readField, and its
        // answer is returned.
        return super.readField(reader, pool, tag);
      }
    }
    return true;
  }

  @Override
  public String toString() {
    final TextBuilder formatter = new TextBuilder();
    describeTo(formatter, Strategy.DEFAULT);
    return formatter.toString();
  }

}
