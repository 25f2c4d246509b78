/*
 * An empty message with id 1356. It has no fields, is always valid, writes only its id in field 1,
 * consumes no tag when read, and prints as its bare name with braces.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import util.FormatUtil;
import java.io.IOException;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;

public final class ApiStripeConnectLinkRequest implements ProtoMessage {

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1356;
    }

    @Override
    public final void writeTo(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // A non-null cam naming any other class is rejected with a RuntimeException before
        // anything is written. The exception message names both classes.
        if (cam != null) {
            if (!cam.equals(ApiStripeConnectLinkRequest.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiStripeConnectLinkRequest.class), " does not extends ", String.valueOf(cam)));
            }
        }
        protoHolder.writeUInt32Field(1, 1356);
        if (cam != null) {
            cam.equals(ApiStripeConnectLinkRequest.class);
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy x0) {
        sb.appendString("ApiStripeConnectLinkRequest{");
        // A ready strategy prints "{..}" instead of "{}"; otherwise there are no fields to list
        // between the braces.
        if (x0.isReady()) {
            sb.appendString("..}");
            return;
        }
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView reader, int entityId) {
        // Returning false leaves every tag to the caller, since there is no field to fill.
        return false;
    }

    @Override
    public final String toString() {
        // Builds the fixed text "ApiStripeConnectLinkRequest{}" directly rather than going through
        // appendTo, so a strategy never affects it.
        StringBuilder sb = new StringBuilder();
        sb.append("ApiStripeConnectLinkRequest");
        sb.append("{");
        sb.append("}");
        return sb.substring(0);
    }
}
