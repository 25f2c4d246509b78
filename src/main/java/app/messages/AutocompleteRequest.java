/*
 * Holds an autocomplete query (text, optional point and radius, locale, session token and a list
 * of place types) and converts it to and from a tagged field stream. writeTo puts type id 670 in
 * field 1 and then writes fields 2 to 8. The reader calls readField once for each incoming field
 * id. It fills the matching public field and returns false for ids it does not handle.
 * toDebugString and toString print a redacted summary. input is the only required field:
 * isInitialized checks it, and writeTo throws when it is null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.PlaceType;
import app.payment6.Point2;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class AutocompleteRequest implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    return input != null;
  }

  @Override
  public final int getId() {
    return 670;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    // A non-null filter must name this exact class. Any other class raises a RuntimeException
    // before anything is written.
    if (filter != null && !filter.equals(AutocompleteRequest.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(AutocompleteRequest.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 670);
    // write fields
    if (filter != null && filter.equals(AutocompleteRequest.class)) {
      // After the check above, filter is either null or this class, so clearing it here means the
      // field block below always runs.
      filter = null;
    }
    if (filter == null) {
      if (input == null) {
        throw new MissingFieldException("AutocompleteRequest", "input");
      }
      taggedHolder.writeStringField(2, input);
      if (point != null) {
        // When isPlain is set, the nested class is passed on as the filter for the group;
        // otherwise null is passed.
        taggedHolder.writeGroupField(3, isPlain, isPlain ? Point2.class : null, point);
      }
      // A radius of 0 is not written, so reading it back leaves radius at its default 0, which
      // gives the same value.
      if (radius != 0d) {
        taggedHolder.writeDoubleField(4, radius);
      }
      if (locale != null) {
        taggedHolder.writeStringField(6, locale);
      }
      if (sessionToken != null) {
        taggedHolder.writeStringField(7, sessionToken);
      }
      if (types != null) {
        for (int i = 0; i < types.size(); i++) {
          PlaceType type = (PlaceType) types.get(i);
          // Unknown codes are read as null entries, and those entries are skipped here. For
          // example, incoming codes 1, 9, 3 become GEOCODE, null, ESTABLISHMENT and are written
          // back as only two field-8 values.
          if (type != null) {
            taggedHolder.writeInt32Field(8, type.code);
          }
        }
      }
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("AutocompleteRequest{");
    // When the strategy reports ready, the output stops at "AutocompleteRequest{..}" and no field
    // is printed.
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    // The asterisk in "input*" marks the field that isInitialized requires.
    printer.printString(2, "input*", RedactionUtils.redactString(1, input));
    printer.printMessage(3, "point", RedactionUtils.redactMessage(point));
    printer.printValue("radius", 4, RedactionUtils.redactValue(1, radius));
    printer.printString(6, "locale", RedactionUtils.redactString(1, locale));
    printer.printString(7, "sessionToken", RedactionUtils.redactString(2, sessionToken));
    printer.printEnumList("types", RedactionUtils.redactList(types), 8);
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) throws IOException {
    // Returning false tells the caller that this message does not handle the field id.
    switch (fieldId) {
      case 2: {
        input = reader.readString();
        return true;
      }
      case 3: {
        // The nested message is cast to Point2, so a different type would raise a
        // ClassCastException.
        point = (Point2) reader.readMessage(object);
        return true;
      }
      case 4: {
        radius = reader.readDouble();
        return true;
      }
      case 6: {
        locale = reader.readString();
        return true;
      }
      case 7: {
        sessionToken = reader.readString();
        return true;
      }
      case 8: {
        // The list is created on the first field 8 only, so types stays null when no type arrives.
        // Each repeated field 8 adds one entry.
        if (types == null) {
          types = new ArrayList();
        }
        PlaceType placeType;
        // Codes 1 to 5 map to place types. Any other code yields null, which is still added, so
        // the list length matches the number of fields read.
        switch (reader.readInt()) {
          case 1: placeType = PlaceType.GEOCODE; break;
          case 2: placeType = PlaceType.ADDRESS; break;
          case 3: placeType = PlaceType.ESTABLISHMENT; break;
          case 4: placeType = PlaceType.REGIONS; break;
          case 5: placeType = PlaceType.CITIES; break;
          default: placeType = null; break;
        }
        types.add(placeType);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final String toString() {
    // toString always uses Strategy.DEFAULT, so it follows the same ready check as toDebugString.
    TextBuilder builder = new TextBuilder();
    toDebugString(builder, Strategy.DEFAULT);
    return builder.toString();
  }

  /**
   * Текст для автодополнения
   */
  public String input;
  /**
   * Точка для задания приоритетной области
   */
  public Point2 point;
  /**
   * Радиус приоритетной области
   */
  public double radius;
  /**
   * Локаль (язык) в ответе
   */
  public String locale;
  /**
   * Токен, по которому можно оценить к какой сессии относятся запросы
   */
  public String sessionToken;
  /**
   * Типы объектов для автодополнения
   */
  public ArrayList types;
}
