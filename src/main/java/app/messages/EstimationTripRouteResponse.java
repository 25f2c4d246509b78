/*
 * Carries an optional Route. writeTo writes the message id 296 and, only when route is set, the
 * route under tag 2. readField restores route from tag 2. appendDebugString runs the route through
 * RedactionUtils.redactMessage and prints it according to the strategy's decision for tag 2.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.Route;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class EstimationTripRouteResponse implements ProtoMessage {

   public Route route;

   public EstimationTripRouteResponse() {
   }

   @Override
   public boolean isComplete() {
      // route is optional, so an empty response still counts as complete.
      return true;
   }

   @Override
   public int getId() {
      return 296;
   }

   @Override
   public void writeTo(TaggedHolder out, boolean writeClass, Class selectedClass) throws IOException {
      if (selectedClass != null && !selectedClass.equals(EstimationTripRouteResponse.class)) {
         throw new RuntimeException(FormatUtil.concat(String.valueOf(EstimationTripRouteResponse.class), " does not extends ", String.valueOf(selectedClass)));
      } else {
         Class detectedClass = selectedClass != null && selectedClass.equals(EstimationTripRouteResponse.class)?null:selectedClass;
         out.writeUInt32Field(1, 296);
         if(detectedClass == null) {
            detectedClass = null;
            // A null route is simply omitted, and no exception is thrown.
            if(this.route != null) {
               out.writeGroupField(2, writeClass, writeClass?Route.class:detectedClass, this.route);
            }

         }
      }
   }

   @Override
   public void appendDebugString(TextBuilder builder, Strategy strategy) {
      builder.appendString("EstimationTripRouteResponse{");
      if(!strategy.isReady()) {
         // The route goes through redactMessage, not through hashObject as the id fields in this
         // package do.
         ProtoMessage redacted = RedactionUtils.redactMessage(this.route);
         Decision decision = strategy.forIndex(2);
         // Nothing is printed when the decision is allowed. A null route is printed as
         // "route=null" only under a denied decision. An undecided decision prints "{..}".
         if(!decision.isAllowed() && (redacted != null || decision.isDenied())) {
            builder.buffer.append("route");
            builder.appendString("=");
            if(redacted == null) {
               builder.appendString("null");
            } else if(decision.isUndecided()) {
               builder.appendString("{..}");
            } else {
               MessageFormatter.appendMessage(redacted, decision, builder);
            }
         }

      } else {
         builder.appendString("..}");
         return;
      }

      builder.appendString("}");
   }

   @Override
   public boolean readField(MessageReader in, MinimizableView view, int id) {
      switch(id) {
      case 2:
         // A repeated tag 2 replaces the earlier route.
         this.route = (Route)in.readMessage(view);
         return true;
      default:
         return false;
      }
   }

   @Override
   public String toString() {
      TextBuilder tb = new TextBuilder();
      this.appendDebugString(tb, Strategy.DEFAULT);
      return tb.toString();
   }
}
