/*
 * Carries three optional EntityId references under tags 1 to 3, and converts them to and from
 * tagged fields and a debug string that prints each id through hashObject. Nothing is required, so
 * isValid always returns true and writeTo simply skips null ids.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class RequestProposalAssignmentMessage
  implements ProtoMessage
{
  public EntityId orderId;
  public EntityId proposalId;
  public EntityId requesterDispatcherId;
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy)
  {
    paramTextBuilder.appendString("RequestProposalAssignmentMessage{");
    if (paramStrategy.isReady())
    {
      paramTextBuilder.appendString("..}");
      return;
    }
    FieldPrinter localFieldPrinter = new FieldPrinter(5, paramTextBuilder, paramStrategy);
    localFieldPrinter.printObject(1, "orderId", RedactionUtils.hashObject(this.orderId, 1));
    localFieldPrinter.printObject(2, "proposalId", RedactionUtils.hashObject(this.proposalId, 1));
    localFieldPrinter.printObject(3, "requesterDispatcherId", RedactionUtils.hashObject(this.requesterDispatcherId, 1));
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final int getId()
  {
    return 523;
  }
  
  @Override
  public final boolean isValid()
  {
    // No field is checked, so a message with all three ids null is valid and writes only the
    // message id.
    return true;
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt)
  {
    switch (paramInt)
    {
    default: 
      // Tags other than 1 to 3 return false and change nothing.
      return false;
    case 1: 
      // A repeated tag replaces the earlier id; nothing is merged.
      this.orderId = ((EntityId)paramMessageReader.readMessage(paramMinimizableView));
      return true;
    case 2: 
      this.proposalId = ((EntityId)paramMessageReader.readMessage(paramMinimizableView));
      return true;
    case 3: 
      this.requesterDispatcherId = ((EntityId)paramMessageReader.readMessage(paramMinimizableView));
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
    // Any class argument other than null or this class throws, because this message extends no
    // other message type.
    if ((paramClass != null) && (!paramClass.equals(RequestProposalAssignmentMessage.class))) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(RequestProposalAssignmentMessage.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramTaggedHolder.writeUInt32Field(1, getId());
    if (paramClass != null)
    {
        // Clearing the class here means the field block always runs once the check above has
        // passed.
        if (paramClass.equals(RequestProposalAssignmentMessage.class)) {
            paramClass = null;
        }

    }
    if (paramClass == null)
    {
      if (this.orderId != null) {
        // Each present id is written as a nested group, with EntityId.class passed as the class
        // argument only when the flag is true; the tags follow field order 1, 2, 3.
        paramTaggedHolder.writeGroupField(1, paramBoolean, paramBoolean ? EntityId.class : null, this.orderId);
      }
      if (this.proposalId != null) {
        paramTaggedHolder.writeGroupField(2, paramBoolean, paramBoolean ? EntityId.class : null, this.proposalId);
      }
      if (this.requesterDispatcherId != null) {
        paramTaggedHolder.writeGroupField(3, paramBoolean, paramBoolean ? EntityId.class : null, this.requesterDispatcherId);
      }
    }
  }
}
