/*
 * Pair of Long values, timestamp and offset, sent as message id 50, with both required by isValid
 * and writeTo. writeTo writes field 1 = 50, then timestamp as int64 field 2 and offset as int64
 * field 3. readField fills the same tags, and appendTo prints both through redactValue under the
 * given Strategy.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class TimeStamp implements ProtoMessage {
  public Long timestamp;

  public Long offset;
  
  @Override
  public boolean isValid() {
    return timestamp != null && offset != null;
  }
  
  @Override
  public int getId() {
    return 50;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // TimeStamp has no parent message, so a retained class other than null or TimeStamp throws a
    // RuntimeException naming both classes.
    if ($retainedType == null || $retainedType.equals(TimeStamp.class)) {
      $out.writeUInt32Field(1, 50);
      $retainedType = (($retainedType != null && $retainedType.equals(TimeStamp.class)) 
          ? null : $retainedType);
      if ($retainedType == null) {
        // timestamp is checked first, so with both fields null the exception names timestamp.
        // Field 1 has already been written by then.
        if (timestamp != null) {
          $out.writeInt64Field(2, timestamp);
        } else {
          throw new MissingFieldException("Time", "timestamp");
        }
        if (offset != null) {
          $out.writeInt64Field(3, offset);
        } else {
          throw new MissingFieldException("Time", "offset");
        }
      }
    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(TimeStamp.class), 
          " does not extends ", 
          String.valueOf($retainedType)));
    }
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("Time{");
    // isReady() prints only the label and ..}, skipping both values.
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    }
    FieldPrinter $p = new FieldPrinter(5, $b, $strategy);
    $p.printValue("timestamp*", 2, RedactionUtils.redactValue(1, timestamp));
    $p.printValue("offset*", 3, RedactionUtils.redactValue(1, offset));
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $fs, int $tag)
      throws ProtoException {
    // Unknown tags return false and leave both fields untouched. A repeated tag overwrites the
    // earlier value.
    switch ($tag) {
      default:
        return false;
      case 2:
        timestamp = $in.readLong();
        break;
      case 3:
        offset = $in.readLong();
        break;
    }
    return true;
  }
  
  @Override
  public String toString() {
    TextBuilder $b = new TextBuilder();
    appendTo($b, Strategy.DEFAULT);
    return $b.toString();
  }

  public TimeStamp() {}
}
