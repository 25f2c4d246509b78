/*
 * Carries a list of waypoints plus two long values, and converts them to and from tagged fields 1
 * to 3 and a redactable debug string. Every field is optional: isValid always returns true, and
 * writeTo leaves out a null list and any zero long.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Waypoint;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class PrimaryCustomerOrderDetails
  implements ProtoMessage
{
  public long pickupTime;
  public long timezoneOffset;
  /**
   * Stays null until readField sees the first tag 1; each tag 1 then appends one Waypoint, so the
   * order on the wire is the list order.
   */
  public List waypoints;
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy)
  {
    paramTextBuilder.appendString("PrimaryCustomerOrderDetails{");
    if (paramStrategy.isReady())
    {
      paramTextBuilder.appendString("..}");
      return;
    }
    FieldPrinter localFieldPrinter = new FieldPrinter(5, paramTextBuilder, paramStrategy);
    localFieldPrinter.printMessages("waypoints", RedactionUtils.redactMessages(this.waypoints), 1);
    localFieldPrinter.printValue("pickupTime", 2, RedactionUtils.redactValue(1, this.pickupTime));
    localFieldPrinter.printValue("timezoneOffset", 3, RedactionUtils.redactValue(1, this.timezoneOffset));
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final int getId()
  {
    return 1504;
  }
  
  @Override
  public final boolean isValid()
  {
    return true;
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws ProtoException
  {
    switch (paramInt)
    {
    default: 
      // Unknown tags return false and leave the fields untouched.
      return false;
    case 1: 
      if (this.waypoints == null) {
        this.waypoints = new ArrayList();
      }
      this.waypoints.add((Waypoint)paramMessageReader.readMessage(paramMinimizableView));
      return true;
    case 2: 
      this.pickupTime = paramMessageReader.readLong();
      return true;
    case 3: 
      this.timezoneOffset = paramMessageReader.readLong();
      return true;
    }
  }
  
  @Override
  public final String toString()
  {
    TextBuilder localTextBuilder = new TextBuilder();
    appendTo(localTextBuilder, Strategy.DEFAULT);
    return localTextBuilder.toString();
  }
  
  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException
  {
    // There is no message superclass, so any class argument other than this one is an error rather
    // than a hand-off.
    if ((paramClass != null) && (!paramClass.equals(PrimaryCustomerOrderDetails.class))) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(PrimaryCustomerOrderDetails.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramTaggedHolder.writeUInt32Field(1, getId());
    // After the check above the argument is either null or this class, and both end up null, so
    // the field block below always runs.
    if (paramClass != null)
    {
        if (paramClass.equals(PrimaryCustomerOrderDetails.class)) {
            paramClass = null;
        }

    }
    if (paramClass == null)
    {
      if (this.waypoints != null)
      {
        Iterator localIterator = this.waypoints.iterator();
        while (localIterator.hasNext()) {
          // Each element is cast to Waypoint; a non-Waypoint element would throw
          // ClassCastException after the earlier elements were written.
          paramTaggedHolder.writeGroupField(1, paramBoolean, paramBoolean ? Waypoint.class : null, (Waypoint)localIterator.next());
        }
      }
      // Zero is treated as unset: a pickupTime of 0 writes no tag 2, and reading back leaves the
      // field at its default 0, so the round trip still matches.
      if (this.pickupTime != 0L) {
        paramTaggedHolder.writeInt64Field(2, this.pickupTime);
      }
      if (this.timezoneOffset != 0L) {
        paramTaggedHolder.writeInt64Field(3, this.timezoneOffset);
      }
    }
  }
}
