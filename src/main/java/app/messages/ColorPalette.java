/*
 * Holds two repeated lists of colour numbers and two required single numbers, moving them to and
 * from the tagged wire form and a redacted text form. writeTo emits the id 1821, then every
 * non-null list element under its own tag, then the two required values. mergeField rebuilds each
 * list one element per tag occurrence. Only the two single values decide isInitialized, so the
 * lists may be null or empty.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ColorPalette implements ProtoMessage {
  @Override public final boolean isInitialized() {
    if (this.contentOnPrimary == null) return false;
    if (this.contentOnSecondary == null) return false;
    return true;
  }

  @Override public final int getId() {
    return 1821;
  }

  @Override public final void writeTo(TaggedHolder _holder, boolean seal, Class implClass) throws
      IOException {
    if (implClass != null && !implClass.equals(ColorPalette.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(ColorPalette.class), " does not extends ", String.valueOf(implClass)));
    }
    _holder.writeUInt32Field(1, 1821);
    // Own fields are written when no other implementation class is requested.
    if ((implClass != null && implClass.equals(ColorPalette.class) ? null : implClass) == null) {
      // A null list writes nothing and null elements are skipped, so primaryColors [5, null, 7]
      // produces two tag-2 entries, 5 then 7, in list order.
      if (primaryColors != null) {
        for (var i : primaryColors) {
          if (i == null) continue;
          _holder.writeUInt32Field(2, i);
        }
      }
      if (secondaryColors != null) {
        for (var i : secondaryColors) {
          if (i == null) continue;
          _holder.writeUInt32Field(3, i);
        }
      }
      // The lists are written before this check, so a missing contentOnPrimary throws after the
      // repeated tags are already in the holder.
      if (contentOnPrimary == null) {
        throw new MissingFieldException("ColorPalette", "contentOnPrimary");
      }
      _holder.writeUInt32Field(4, contentOnPrimary);
      if (contentOnSecondary == null) {
        throw new MissingFieldException("ColorPalette", "contentOnSecondary");
      }
      _holder.writeUInt32Field(5, contentOnSecondary);
    }
  }

  @Override public final void appendTo(TextBuilder _b, Strategy _strategy) {
    _b.appendString("ColorPalette{");
    if (_strategy.isReady()) {
      _b.appendString("..}");
      return;
    }
    FieldPrinter _fp = new FieldPrinter(5, _b, _strategy);
    // Lists go through redactList without the leading 1 argument that the single values pass to
    // redactValue.
    _fp.printList("primaryColors", RedactionUtils.redactList(this.primaryColors), 2);
    _fp.printList("secondaryColors", RedactionUtils.redactList(this.secondaryColors), 3);
    _fp.printValue("contentOnPrimary*", 4, RedactionUtils.redactValue(1, this.contentOnPrimary));
    _fp.printValue("contentOnSecondary*", 5, RedactionUtils.redactValue(1, this.contentOnSecondary));
    _b.appendString("}");
  }

  @Override public final boolean mergeField(MessageReader reader, MinimizableView _view, int fieldNumber) throws
      ProtoException {
    switch (fieldNumber) {
      case 2: {
        // The list is created on the first occurrence of the tag, so a message with no tag-2
        // entries keeps primaryColors null rather than empty; each further entry appends in wire
        // order.
        if (primaryColors == null) primaryColors = new ArrayList();
        primaryColors.add(reader.readInt32());
        return true;
      }
      case 3: {
        if (secondaryColors == null) secondaryColors = new ArrayList();
        secondaryColors.add(reader.readInt32());
        return true;
      }
      case 4: {
        // Repeated occurrences of tag 4 or tag 5 leave only the last value read.
        contentOnPrimary = reader.readInt32();
        return true;
      }
      case 5: {
        contentOnSecondary = reader.readInt32();
        return true;
      }
      default: break;
    }
    return false;
  }

  public ArrayList<Integer> primaryColors;

  public ArrayList<Integer> secondaryColors;

  public Integer contentOnPrimary;

  public Integer contentOnSecondary;

  @Override public final String toString() {
    var _b = new TextBuilder();
    appendTo(_b, Strategy.DEFAULT);
    return _b.toString();
  }
}
