/*
 * Identifier made of a Long time and an EntityId, sent as message id 8. equals and hashCode both
 * use the two fields, and compareTo orders by time first, then by EntityId.compareWith. writeTo
 * writes field 1 = 8, time as int64 field 2 and unique as group field 3, both required, and
 * readField reads them back by tag. appendTo consults the Strategy for each field index, while
 * toString prints both fields directly.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.Objects;
import text.TextBuilder;

public final class TimePuid implements ProtoMessage, Comparable {
  public Long time;
  
  public EntityId unique;
  
  @Override
  public int compareTo(Object $object) {
    // Any argument that is not a TimePuid throws ClassCastException. Only equal times reach
    // compareWith. For example, times 5 and 7 give a negative result without looking at unique.
    TimePuid $t = (TimePuid)$object;
    int $r = this.time.compareTo($t.time);
    if ($r == 0) {
      $r = this.unique.compareWith($t.unique);
    } else {
      return $r;
    } 
    return $r;
  }
  
  @Override
  public boolean isValid() {
    return (this.time != null && this.unique != null);
  }
  
  @Override
  public boolean equals(Object $o) {
    if (this == $o)
      return true; 
    if (!($o instanceof TimePuid))
      return false; 
    TimePuid $t = (TimePuid)$o;
    // Objects.equals treats two null fields as equal, which matches hashCode using 0 for null.
    return !Objects.equals(this.time, $t.time) ? false : 
      (!!Objects.equals(this.unique, $t.unique));
  }
  
  @Override
  public int getId() {
    return 8;
  }
  
  @Override
  public int hashCode() {
    // For example, time 1 with a null unique gives 1 * 31 + 0 = 31, since Long 1 hashes to 1.
    return ((this.time != null) ? this.time.hashCode() : 0) * 31 + ((this.unique != null) ? 
      this.unique.hashCode() : 
      0);
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    if ($retainedType == null || $retainedType.equals(TimePuid.class)) {
      $out.writeUInt32Field(1, 8);
      $retainedType = (($retainedType != null && $retainedType.equals(TimePuid.class)) 
          ? null : $retainedType);
      if ($retainedType == null) {
        // time is checked and written before unique, so a missing unique throws only after fields
        // 1 and 2 are out.
        if (this.time != null) {
          $out.writeInt64Field(2, this.time);
        } else {
          throw new MissingFieldException("TimePUID", "time");
        } 
        if (this.unique != null) {
          $out.writeGroupField(3, $mto, $mto ? EntityId.class : null, this.unique);
        } else {
          throw new MissingFieldException("TimePUID", "unique");
        } 
      } 
    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(TimePuid.class), 
          " does not extends ", 
          String.valueOf($retainedType)));
    } 
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("TimePUID{");
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    } 
    // A field is printed only when its Decision's isAllowed() is false. An undecided Decision
    // prints {..} in place of the value.
    Decision $fieldDecision = $strategy.forIndex(2);
    if (!$fieldDecision.isAllowed()) {
      $b.appendString("time=");
      if ($fieldDecision.isUndecided()) {
        $b.appendString("{..}");
      } else {
        $b.appendValue(this.time);
      } 
    } 
    $fieldDecision = $strategy.forIndex(3);
    if (!$fieldDecision.isAllowed()) {
      $b.appendString(", unique=");
      if ($fieldDecision.isUndecided()) {
        $b.appendString("{..}");
      } else if (this.unique == null) {
        $b.appendValue(this.unique);
      } else {
        // A non-null unique prints itself using the Decision returned by fromCode(5).
        this.unique.appendTo($b, $fieldDecision.fromCode(5));
      } 
    } 
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $fs, int $tag) throws ProtoException {
    switch ($tag) {
      default:
        return false;
      case 2:
        this.time = $in.readLong();
        break;
      case 3:
        this.unique = (EntityId)$in.readMessage($fs);
        break;
    } 
    return true;
  }
  
  @Override
  public String toString() {
    TextBuilder $b = new TextBuilder();
    // Writes straight to the buffer without the Strategy or redaction, so both fields appear even
    // when null.
    $b.buffer.append("TimePUID{").append("time*=");
    $b.appendValue(this.time);
    $b.buffer.append(", unique*=");
    $b.appendValue(this.unique);
    $b.appendString("}");
    return $b.toString();
  }

  public TimePuid() {}
}
