/*
 * Wire message with id 787, holding a required Point2 and an optional place id string. writeTo
 * emits field 1 = 787, then point as group field 2 and placeId as string field 3. readField fills
 * the same tags back, and appendTo prints both values through redaction.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class Place implements ProtoMessage {
  public Point2 point;
  
  public String placeId;
  
  @Override
  public boolean isValid() {
    return point != null;
  }
  
  @Override
  public int getId() {
    return 787;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // Place has no parent message, so any $retainedType other than null or Place throws a
    // RuntimeException naming both classes.
    if ($retainedType == null || $retainedType.equals(Place.class)) {
      $out.writeUInt32Field(1, 787);
      // After this line $retainedType is always null, because the outer test admits only null or
      // Place, so the block below always runs.
      $retainedType = (($retainedType != null && $retainedType.equals(Place.class)) 
          ? null : $retainedType);
      if ($retainedType == null) {
        if (point != null) {
          // When $mto is set, Point2.class is passed as the class argument; otherwise null is
          // passed. A null point throws only after field 1 is out.
          $out.writeGroupField(2, $mto, $mto ? Point2.class : null, point);
        } else {
          throw new MissingFieldException("Place", "point");
        }
        // placeId is optional: null writes nothing and raises no error.
        if (placeId != null)
          $out.writeStringField(3, placeId); 
      } 
    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(Place.class), 
          " does not extends ", 
          String.valueOf($retainedType)));
    } 
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("Place{");
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    } 
    FieldPrinter $p = new FieldPrinter(5, $b, $strategy);
    $p.printMessage(2, "point*", RedactionUtils.redactMessage(point));
    $p.printString(3, "placeId", RedactionUtils.redactString(1, placeId));
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $ignored, int $tag) throws IOException {
    switch ($tag) {
      default:
        return false;
      case 2:
        // The result of readMessage is cast to Point2, so any other message at tag 2 throws
        // ClassCastException.
        point = (Point2)$in.readMessage($ignored);
        break;
      case 3:
        placeId = $in.readString();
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

  public Place() { }
}
