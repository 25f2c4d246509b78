/*
 * EstimationTripRouteRequest is message 295, naming an order with an optional offer and an
 * optional proposal, all as entity ids. writeTo requires orderId and writes the three ids as
 * groups under tags 2 to 4. readField reads them back from the same tags, and describeTo prints
 * each one after hashObject.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class EstimationTripRouteRequest implements ProtoMessage {

  public EntityId orderId;
  public EntityId offerId;
  public EntityId proposalId;

  @Override
  public boolean isComplete() {
    // Only orderId is required; offerId and proposalId may be null.
    return true && orderId != null;
  }

  @Override
  public int getId() {
    return 295;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    // A target class other than this one throws, since nothing here delegates to a superclass.
    if (cutToSuper != null && !cutToSuper.equals(EstimationTripRouteRequest.class)) {
      throw new RuntimeException(""+EstimationTripRouteRequest.class+" does not extends "+cutToSuper);
    }
    // Tag 1 holds the message id 295, and the fields use tags 2 to 4.
    fieldHolder.writeUInt32Field(1, 295);
    final Class<EntityId> entityIdClass = EntityId.class;
    if (cutToSuper != null && cutToSuper.equals(EstimationTripRouteRequest.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      if (orderId == null) {
        // A missing orderId aborts the write with MissingFieldException after the id has already
        // been written.
        throw new MissingFieldException("EstimationTripRouteRequest", "orderId");
      }
      fieldHolder.writeGroupField(2, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, orderId);
      // Optional ids are written only when present, so a request holding only orderId produces
      // tags 1 and 2.
      if (offerId != null) {
        fieldHolder.writeGroupField(3, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, offerId);
      }
      if (proposalId != null) {
        fieldHolder.writeGroupField(4, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, proposalId);
      }
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("EstimationTripRouteRequest{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    p.printMessage(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
    p.printMessage(3, "offerId", RedactionUtils.hashObject(this.offerId, 1));
    p.printMessage(4, "proposalId", RedactionUtils.hashObject(this.proposalId, 1));
    bs.appendString("}");
  }

  /**
   * Each id tag replaces any earlier value, so a repeated tag 3 keeps the last offerId read.
   */
  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag) {
    switch (tag) {
      case 2: {
        orderId = (EntityId) reader.readMessage(pool);
        break;
      }
      case 3: {
        offerId = (EntityId) reader.readMessage(pool);
        break;
      }
      case 4: {
        proposalId = (EntityId) reader.readMessage(pool);
        break;
      }
      default: {
        // Tag 1 also falls here and returns false, like any tag outside 2 to 4.
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    final TextBuilder formatter = new TextBuilder();
    describeTo(formatter, Strategy.DEFAULT);
    return formatter.toString();
  }

}
