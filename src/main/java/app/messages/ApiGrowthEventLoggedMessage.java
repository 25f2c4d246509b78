/*
 * Holds a record with a required text value and a required 64-bit number, and moves it between the
 * tagged wire form, redacted text and field-by-field decoding. writeTo emits the value getId
 * returns and then both fields; mergeField fills the public fields one tag at a time;
 * isInitialized reports whether both have been set.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApiGrowthEventLoggedMessage implements ProtoMessage {
  /**
   * Both public fields must be non-null, so a decode that never saw tag 1 or tag 2 leaves this
   * false.
   */
  @Override public final boolean isInitialized() {
    if (this.eventName == null) return false;
    if (this.eventTime == null) return false;
    return true;
  }

  @Override public final int getId() {
    return 2027;
  }

  /**
   * A mismatched implClass throws before anything reaches the holder.
   */
  @Override public final void writeTo(TaggedHolder _holder, boolean seal, Class implClass) throws
      IOException {
    if (implClass != null && !implClass.equals(ApiGrowthEventLoggedMessage.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiGrowthEventLoggedMessage.class), " does not extends ", String.valueOf(implClass)));
    }
    _holder.writeUInt32Field(1, 2027);
    // Own fields are written when no other implementation class is requested.
    if ((implClass != null && implClass.equals(ApiGrowthEventLoggedMessage.class) ? null : implClass) == null) {
      // Each required field is checked just before it is written, so a missing eventTime throws
      // only after the id and eventName have already gone to the holder.
      if (eventName == null) {
        throw new MissingFieldException("ApiGrowthEventLoggedMessage", "eventName");
      }
      _holder.writeStringField(1, eventName);
      if (eventTime == null) {
        throw new MissingFieldException("ApiGrowthEventLoggedMessage", "eventTime");
      }
      _holder.writeInt64Field(2, eventTime);
    }
  }

  @Override public final void appendTo(TextBuilder _b, Strategy _strategy) {
    _b.appendString("ApiGrowthEventLoggedMessage{");
    // When the strategy reports ready, the body collapses to "..}" and no field is read.
    if (_strategy.isReady()) {
      _b.appendString("..}");
      return;
    }
    FieldPrinter _fp = new FieldPrinter(5, _b, _strategy);
    // The asterisk in a label marks a field that isInitialized requires.
    _fp.printString(1, "eventName*", RedactionUtils.redactString(1, this.eventName));
    _fp.printValue("eventTime*", 2, RedactionUtils.redactValue(1, this.eventTime));
    _b.appendString("}");
  }

  /**
   * Returns true when the tag was consumed; a repeated tag overwrites the earlier value, and any
   * other number returns false without touching the reader.
   */
  @Override public final boolean mergeField(MessageReader reader, MinimizableView _view, int fieldNumber) throws
      IOException {
    switch (fieldNumber) {
      case 1: {
        eventName = reader.readString();
        return true;
      }
      case 2: {
        eventTime = reader.readInt64();
        return true;
      }
      default: break;
    }
    return false;
  }

  public String eventName;

  public Long eventTime;

  @Override public final String toString() {
    var _b = new TextBuilder();
    appendTo(_b, Strategy.DEFAULT);
    return _b.toString();
  }
}
