/*
 * Carries a list of WalletTripAvailabilityParam messages under repeated tag 2, and converts it to
 * and from tagged fields and a redactable debug string. The list is optional, so isValid always
 * returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class WalletTripAvailabilityRequest
  implements ProtoMessage
{
  public ArrayList params;
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy)
  {
    paramTextBuilder.appendString("WalletTripAvailabilityRequest{");
    if (paramStrategy.isReady())
    {
      paramTextBuilder.appendString("..}");
      return;
    }
    // Printed with tag 2, the same tag that readField and writeTo use for the list.
    new FieldPrinter(5, paramTextBuilder, paramStrategy).printMessages("params", RedactionUtils.redactMessages(this.params), 2);
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final int getId()
  {
    return 1009;
  }
  
  @Override
  public final boolean isValid()
  {
    return true;
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt)
  {
    if (paramInt != 2) {
      return false;
    }

    // The list is created on the first tag 2, so a message that never saw one keeps params null,
    // and writeTo then writes no params.
    if (this.params == null) {
      this.params = new ArrayList();
    }
    this.params.add((WalletTripAvailabilityParam)paramMessageReader.readMessage(paramMinimizableView));
    return true;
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
    // There is no superclass to take another class, so any other class argument is an error.
    if ((paramClass != null) && (!paramClass.equals(WalletTripAvailabilityRequest.class))) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletTripAvailabilityRequest.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramTaggedHolder.writeUInt32Field(1, getId());
    if (paramClass != null)
    {
        if (paramClass.equals(WalletTripAvailabilityRequest.class)) {
            paramClass = null;
        }

    }   if (paramClass == null) {
        // Each element is cast to WalletTripAvailabilityParam and written as its own tag 2 group,
        // so list order is kept on the wire.
        if (this.params != null)
      {
        Iterator localIterator = this.params.iterator();
        while (localIterator.hasNext()) {
          paramTaggedHolder.writeGroupField(2, paramBoolean, paramBoolean ? WalletTripAvailabilityParam.class : null, (WalletTripAvailabilityParam)localIterator.next());
        }
      }

    }
  }
}
