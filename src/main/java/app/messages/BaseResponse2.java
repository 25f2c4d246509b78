package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * The response base that TimeZoneResponse, NearbyPlacesResponse and PlaceDetailsResponse extend.
 * Its subclasses call it for the base part of each step: their writeFields (TimeZoneResponse) or
 * writeFieldsTo (the other two) writes the base fields first, a write cut to another class goes to
 * its writeTo, their describeTo or appendFields prints it first (describeTo hands on to
 * appendFields) and their readField hands it the tags they do not take. No
 * caller shows a field or an id of its own, so it writes and takes no field, prints an empty body
 * and refuses to write as a class of its own.
 */
public abstract class BaseResponse2 implements ProtoMessage {

  /** Writes the base fields; no caller shows one, so nothing is written. */
  public void writeFields(TaggedHolder holder, boolean withTypes, Class cutToSuper) throws IOException {
  }

  /** Writes the base fields for NearbyPlacesResponse and PlaceDetailsResponse; as writeFields. */
  public void writeFieldsTo(TaggedHolder holder, boolean withTypes, Class cutToSuper) throws IOException {
  }

  /** A subclass hands a cut to another class here; no caller shows the base's own id. */
  @Override
  public void writeTo(TaggedHolder holder, boolean withTypes, Class cutToSuper) throws IOException {
    throw new UnsupportedOperationException(
        "BaseResponse2: " + getClass().getName() + " cannot be written as " + cutToSuper);
  }

  @Override
  public void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("BaseResponse2{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    builder.appendString("}");
  }

  /** Takes no tag, so the reader skips any field a subclass does not take. */
  @Override
  public boolean readField(MessageReader reader, MinimizableView pool, int tag) throws IOException {
    return false;
  }
}
