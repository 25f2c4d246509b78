/*
 * Holds two repeated lists under message id 989: Route entries at field 2 and TripEstimation
 * entries at field 3. writeTo emits the id, then every route, then every estimation. readField
 * appends each incoming entry to the list for its field number, creating that list on first use.
 * appendTo prints both lists after redaction, and toString runs appendTo with the default
 * strategy; neither list is required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Route;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class EstimateTripResponse implements ProtoMessage {

  /**
   * Both lists stay null until an entry for them is read or they are assigned; a null list is
   * skipped when writing.
   */
  public ArrayList estimationRoutes;
  public ArrayList allTariffsTripEstimations;



  @Override
  public final int getId() {
    return 989;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean groupEncoding, Class clazz)
      throws IOException {
    // A non-null class other than this exact class throws before the message id is written.
    if (clazz != null && !clazz.equals(EstimateTripResponse.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(EstimateTripResponse.class), " does not extends ", String.valueOf(clazz)));
    }
    taggedHolder.writeUInt32Field(1, 989);
    // Reached with clazz either null or this class, since any other class already threw above.
    if ((clazz != null && clazz.equals(EstimateTripResponse.class)) || clazz == null) {
      if (this.estimationRoutes != null) {
        final java.util.Iterator iterator = this.estimationRoutes.iterator();
        while (iterator.hasNext()) {
          Route next = (Route) iterator.next();
          taggedHolder.writeGroupField(2, groupEncoding, (groupEncoding) ? Route.class : null, next);
        }
      }
      // Written after all routes, so every field 2 entry precedes every field 3 entry in the
      // output, whatever order they were read in.
      if (this.allTariffsTripEstimations != null) {
        final java.util.Iterator iterator2 = this.allTariffsTripEstimations.iterator();
        while (iterator2.hasNext()) {
          TripEstimation next2 = (TripEstimation) iterator2.next();
          taggedHolder.writeGroupField(3, groupEncoding, (groupEncoding) ? TripEstimation.class : null, next2);
        }
      }
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }

  @Override
  public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
    textBuilder.appendString("EstimateTripResponse{");
    // When strategy.isReady() holds, neither list is printed.
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
    } else {
      final FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
      fieldPrinter.printList("estimationRoutes", RedactionUtils.redactMessages(this.estimationRoutes), 2);
      fieldPrinter.printList("allTariffsTripEstimations", RedactionUtils.redactMessages(this.allTariffsTripEstimations), 3);
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
    // Known cases break to the final return true, and the default returns false. Example: fields
    // 2, 3, 2 in that order give two routes and one estimation.
    switch (i) {
      default: {
        return false;
      }
      case 2: {
        if (this.estimationRoutes == null) {
          this.estimationRoutes = new ArrayList();
        }
        this.estimationRoutes.add((Route) messageReader.readMessage(minimizableView));
        break;
      }
      case 3: {
        if (this.allTariffsTripEstimations == null) {
          this.allTariffsTripEstimations = new ArrayList();
        }
        this.allTariffsTripEstimations.add((TripEstimation) messageReader.readMessage(minimizableView));
        break;
      }
    }
    return true;
  }
}
