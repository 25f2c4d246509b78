/*
 * Latitude and longitude pair with message id 20, both required. copy returns a new Point2 holding
 * the same two Double values. writeTo writes field 1 = 20, then latitude as double field 2 and
 * longitude as field 3, failing on whichever is null first. readField restores both by tag, and
 * appendTo prints them through redactValue under the given Strategy.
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

public final class Point2 implements ProtoMessage {
  public Double latitude;
  
  public Double longitude;
  
  /**
   * Double is immutable, so sharing the boxed values keeps the copy unaffected when either object
   * later reassigns its fields.
   */
  public Point2 copy() {
    Point2 $u = new Point2();
    $u.latitude = this.latitude;
    $u.longitude = this.longitude;
    return $u;
  }
  
  @Override
  public boolean isValid() {
    return (this.latitude != null && this.longitude != null);
  }
  
  @Override
  public int getId() {
    return 20;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // Point2 extends no message class, so any other retained class throws a RuntimeException.
    if ($retainedType == null || $retainedType.equals(Point2.class)) {
      $out.writeUInt32Field(1, 20);
      $retainedType = (($retainedType != null && $retainedType.equals(Point2.class)) 
          ? null : $retainedType);
      if ($retainedType == null) {
        // Latitude is checked first, so with both fields null the exception names latitude. Field
        // 1 has already been written by then.
        if (this.latitude != null) {
          $out.writeDoubleField(2, this.latitude);
        } else {
          throw new MissingFieldException("Point", "latitude");
        } 
        if (this.longitude != null) {
          $out.writeDoubleField(3, this.longitude);
        } else {
          throw new MissingFieldException("Point", "longitude");
        } 
      } 
    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(Point2.class), 
          " does not extends ", 
          String.valueOf($retainedType)));
    } 
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("Point{");
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    } 
    FieldPrinter $p = new FieldPrinter(5, $b, $strategy);
    $p.printValue("latitude*", 2, RedactionUtils.redactValue(1, this.latitude));
    $p.printValue("longitude*", 3, RedactionUtils.redactValue(1, this.longitude));
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $fs, int $tag)
      throws ProtoException {
    switch ($tag) {
      default:
        return false;
      case 2:
        // A tag that appears twice keeps the last value read. Unknown tags return false and change
        // nothing.
        this.latitude = $in.readDouble();
        break;
      case 3:
        this.longitude = $in.readDouble();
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

  public Point2() {}

  /**
   * No null checks are made here. A Point2 built with a null coordinate fails isValid and throws
   * in writeTo.
   */
  public Point2(Double latitude, Double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
