/*
 * Adds a named time period with optional day strings to the TariffFare data, and moves it between
 * objects, tagged fields and a debug string. writeTo writes id 280 under tag 1 and defers to
 * writeFields. writeFields writes the superclass tags first, then name, days, beginTime and
 * endTime. readField keeps tags 3, 5, 7 and 8 and passes the rest to TariffFare.
 */
package app.messages;

import camera.StringFormatter;
import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class TariffPeriodFare
  extends TariffFare
{
  /**
   * Null until the first tag 5 is read; each tag 5 adds one string, so several days arrive as
   * repeated tags.
   */
  public ArrayList days;
  public String beginTime;
  public String endTime;
  public String name;
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy)
  {
    paramTextBuilder.appendString("TariffPeriodFare{");
    if (paramStrategy.isReady())
    {
      paramTextBuilder.appendString("..}");
      return;
    }
    super.appendTo(paramTextBuilder, paramStrategy);
    FieldPrinter localFieldPrinter = MessageFormatter.startFieldPrinter(paramTextBuilder, ", ", paramTextBuilder, paramStrategy);
    localFieldPrinter.printString(3, "name*", RedactionUtils.redactString(1, this.name));
    // choose between the real day list and the redacted placeholder list
    List localList = this.days;
    // An ordinal of 0 keeps the real days, 1 swaps in RedactionUtils.REDACTED_LIST, and any other
    // value throws IncompatibleClassChangeError.
    int ordinal = StringFormatter.ordinal(1);
    if (ordinal != 0)
    {
      if (ordinal != 1) {
        throw new IncompatibleClassChangeError();
      }
      localList = RedactionUtils.REDACTED_LIST;
    }
    localFieldPrinter.printStrings("days", localList, 5);
    localFieldPrinter.printString(7, "beginTime*", RedactionUtils.redactString(1, this.beginTime));
    localFieldPrinter.printString(8, "endTime*", RedactionUtils.redactString(1, this.endTime));
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException
  {
    // A class argument equal to this class is cleared first, so TariffFare and the block below
    // both see null. Any other class passes through and skips this class's fields.
    if (paramClass != null)
    {
        if (paramClass.equals(TariffPeriodFare.class)) {
            paramClass = null;
        }

    }
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
    if (paramClass == null)
    {
      // name is checked only after the superclass fields are written, so a missing name throws
      // with those tags already in the holder.
      if (this.name == null) {
          throw new MissingFieldException("TariffPeriodFare", "name");
      }
      paramTaggedHolder.writeStringField(3, this.name);
      if (this.days != null)
      {
        Iterator localIterator = this.days.iterator();
        while (localIterator.hasNext())
        {
          String str = (String)localIterator.next();
          // Null entries in days are skipped, so a list of three with one null writes two tag-5
          // strings and reads back as a list of two.
          if (str != null) {
            paramTaggedHolder.writeStringField(5, str);
          }
        }
      }
      if (this.beginTime == null) {
        throw new MissingFieldException("TariffPeriodFare", "beginTime");
      }
      paramTaggedHolder.writeStringField(7, this.beginTime);
      if (this.endTime == null) {
        throw new MissingFieldException("TariffPeriodFare", "endTime");
      }
      paramTaggedHolder.writeStringField(8, this.endTime);
    }
  }
  
  @Override
  public final int getId()
  {
    return 280;
  }
  
  @Override
  public final boolean isValid()
  {
    // days is not checked, so a null or empty list still passes; this matches writeFields, which
    // requires only name, beginTime and endTime.
    return (super.isValid()) && (this.name != null) && (this.beginTime != null) && (this.endTime != null);
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException
  {
    switch (paramInt)
    {
    default: 
      return super.readField(paramMessageReader, paramMinimizableView, paramInt);
    case 3: 
      this.name = paramMessageReader.readString();
      return true;
    case 5: 
      if (this.days == null) {
        this.days = new ArrayList();
      }
      this.days.add(paramMessageReader.readString());
      return true;
    case 7: 
      this.beginTime = paramMessageReader.readString();
      return true;
    case 8: 
      this.endTime = paramMessageReader.readString();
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
    // Any non-null class other than this one hands the whole write to TariffFare.writeTo, and this
    // class writes nothing.
    if ((paramClass != null) && (!paramClass.equals(TariffPeriodFare.class)))
    {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    }
    paramTaggedHolder.writeUInt32Field(1, getId());
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }
}
