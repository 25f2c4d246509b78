/*
 * Carries a single required status under tag 3, converting it between an UpdateStatus, an integer
 * code on the wire and a debug string. readField maps the known codes to constants, and writeTo
 * writes the constant's code.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class UpdateProfileResponse
  implements ProtoMessage
{
  public UpdateStatus result;
  
  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy)
  {
    paramTextBuilder.appendString("UpdateProfileResponse{");
    if (paramStrategy.isReady())
    {
      paramTextBuilder.appendString("..}");
      return;
    }
    Object localObject = RedactionUtils.redactValue(1, this.result);
    Decision localDecision = paramStrategy.forIndex(3);
    if (!localDecision.isAllowed())
    {
      // Only when the decision for index 3 is not allowed is the field printed at all;
      // appendFieldName's result then chooses between the {..} placeholder and the redacted value.
      if (MessageFormatter.appendFieldName(paramTextBuilder.buffer, "result*", paramTextBuilder, "=", localDecision)) {
        paramTextBuilder.appendString("{..}");
      } else {
        paramTextBuilder.appendValue(localObject);
      }
    }
    paramTextBuilder.appendString("}");
  }
  
  @Override
  public final int getId()
  {
    return 139;
  }
  
  @Override
  public final boolean isValid()
  {
    // result is the only field, and writeTo throws MissingFieldException in the same null case.
    return this.result != null;
  }
  
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws ProtoException
  {
    if (paramInt != 3) {
      return false;
    }
    // The tag parameter is reused to hold the code just read, which is then mapped; for example,
    // 100 becomes REQUEST_FAILED.
    paramInt = paramMessageReader.readInt();
    switch (paramInt)
    {
    case 0: 
      this.result = UpdateStatus.UPDATED;
      break;
    case 1: 
      this.result = UpdateStatus.NOT_ALLOWED;
      break;
    case 2: 
      this.result = UpdateStatus.INVALID_CAR_MODEL;
      break;
    case 100: 
      this.result = UpdateStatus.REQUEST_FAILED;
      break;
    default: 
      // Unknown codes still consume the tag and return true, but they leave result null, which
      // makes isValid false and makes writeTo throw.
      this.result = null;
      break;
    }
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
    if ((paramClass != null) && (!paramClass.equals(UpdateProfileResponse.class))) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateProfileResponse.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramTaggedHolder.writeUInt32Field(1, getId());
    if (paramClass != null)
    {
        if (paramClass.equals(UpdateProfileResponse.class)) {
            paramClass = null;
        }

    }
    if (paramClass == null)
    {
      if (this.result == null) {
          throw new MissingFieldException("UpdateProfileResponse", "result");
      }
      // Writes the constant's code field as an int32 under tag 3.
      paramTaggedHolder.writeInt32Field(3, this.result.code);
    }
  }
}
