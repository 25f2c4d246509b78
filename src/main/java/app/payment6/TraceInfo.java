/*
 * Wraps one required EntityId trace id as message id 2815. writeTo writes field 1 = 2815, then the
 * id as group field 2, and readField reads tag 2 back as an EntityId. appendTo prints the result
 * of RedactionUtils.hashObject(traceId, 1) rather than traceId itself, under the Decision for
 * field index 2.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class TraceInfo implements ProtoMessage {
  public EntityId traceId;
  
  @Override
  public boolean isValid() {
    return traceId != null;
  } 
  
  @Override
  public int getId() {
    return 2815;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // Any retained class other than null or TraceInfo throws, since TraceInfo extends no message
    // class.
    if ($retainedType == null || $retainedType.equals(TraceInfo.class)) {
      $out.writeUInt32Field(1, 2815);
      $retainedType = (($retainedType != null && $retainedType.equals(TraceInfo.class)) ? null : $retainedType);
      if ($retainedType == null) {
        // A null traceId throws after field 1 has already been written.
        if (traceId != null) {
          $out.writeGroupField(2, $mto, $mto ? EntityId.class : null, traceId);
        } else {
          throw new MissingFieldException("TraceInfo", "traceId");
        }
      } 
    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(TraceInfo.class), " does not extends ", String.valueOf($retainedType)));
    }
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("TraceInfo{");
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    } 
    ProtoMessage hashedTraceId = RedactionUtils.hashObject(traceId, 1);
    Decision $fieldDecision = $strategy.forIndex(2);
    // The field is printed only when the Decision is not allowed and either a hashed value exists
    // or the Decision is denied. So traceId*=null appears only under a denied Decision.
    if (!$fieldDecision.isAllowed() && (hashedTraceId != null || $fieldDecision.isDenied())) {
      $b.buffer.append("traceId*");
      $b.appendString("=");
      if (hashedTraceId == null) {
        $b.appendString("null");
      } else if ($fieldDecision.isUndecided()) {
        $b.appendString("{..}");
      } else {
        MessageFormatter.appendMessage(hashedTraceId, $fieldDecision, $b);
      } 
    } 
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $ignored, int $tag) {
    // Tag 2 breaks to the read below, whose result is cast to EntityId. Other tags return false.
    switch ($tag) {
      default:
        return false;
      case 2:
        break;
    } 
    traceId = (EntityId)$in.readMessage($ignored);
    return true;
  }
  
  @Override
  public String toString() {
    TextBuilder $b = new TextBuilder();
    appendTo($b, Strategy.DEFAULT);
    return $b.toString();
  }

  public TraceInfo() { }
}
