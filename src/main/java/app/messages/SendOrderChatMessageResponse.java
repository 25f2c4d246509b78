/*
 * Returns the id of a sent order chat message as message id 797, with that id as its only field,
 * which is required. writeTo writes the id and then the nested TimePuid as field 1, throwing
 * MissingFieldException when it is null. readField stores the nested message read for field 1.
 * appendFields prints the field by hand from the strategy's decision for field 1 instead of
 * through a FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.TimePuid;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class SendOrderChatMessageResponse extends Object implements ProtoMessage {
  public TimePuid orderChatMessageId;

  @Override
  public boolean isInitialized() {
    // The only required field; writeTo throws under the same condition that makes this return
    // false.
    return this.orderChatMessageId != null;
  }

  @Override
  public int getId() {
    return 797;
  }

  @Override
  public void writeTo(TaggedHolder taggedHolder, boolean isReadReplicaPayload, Class thisClass) throws IOException {
    if (thisClass != null) {
      if (!thisClass.equals(SendOrderChatMessageResponse.class)) {
        throw new RuntimeException(FormatUtil.concat(String.valueOf(SendOrderChatMessageResponse.class), " does not extends ", String.valueOf(thisClass)));
      }
    }

    // 797
    taggedHolder.writeUInt32Field(1, 797);
    if (thisClass != null) {
      if (thisClass.equals(SendOrderChatMessageResponse.class)) {
        thisClass = null;
      }
    }

    if (thisClass == null) {
      // orderChatMessageId :: TimePuid :: 1
      TimePuid localorderChatMessageId = this.orderChatMessageId;
      if (localorderChatMessageId == null) {
        throw new MissingFieldException("SendOrderChatMessageResponse", "orderChatMessageId");
      }
      taggedHolder.writeGroupField(1, isReadReplicaPayload, isReadReplicaPayload ? TimePuid.class : null, localorderChatMessageId);
    }
  }

  @Override
  public void appendFields(TextBuilder textBuilder, Strategy strategy) {
    textBuilder.appendString("SendOrderChatMessageResponse{");
    if (strategy.isReady()) {
      textBuilder.appendString("..}");
      return;
    }

    ProtoMessage orderChatMessageIdMessage = RedactionUtils.redactMessage(this.orderChatMessageId);
    // The decision is looked up by field number 1, which is the field's wire number.
    Decision decision = strategy.getDecision(1);
    // the field is printed unless excluded; a missing value only when nulls are included
    if (!decision.isExcluded() && (orderChatMessageIdMessage != null || decision.includesNulls())) {
      textBuilder.builder.append("orderChatMessageId*");
      textBuilder.appendString("=");
      // For example, with nulls included and no id set the text is
      // "SendOrderChatMessageResponse{orderChatMessageId*=null}"; with the field excluded it is
      // "SendOrderChatMessageResponse{}".
      if (orderChatMessageIdMessage == null) {
        textBuilder.appendString("null");
      } else if (decision.isCollapsed()) {
        // A collapsed decision hides the nested fields behind "{..}".
        textBuilder.appendString("{..}");
      } else {
        MessageFormatter.appendMessage(orderChatMessageIdMessage, decision, textBuilder);
      }
    }
    textBuilder.appendString("}");
  }

  @Override
  public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int field) {
    switch(field) {
      case 1:
        // orderChatMessageId :: TimePuid :: 1
        Object s_orderChatMessageId = messageReader.readMessage(minimizableView);
        TimePuid propMsg_orderChatMessageId = (TimePuid)s_orderChatMessageId;
        this.orderChatMessageId = propMsg_orderChatMessageId;
        return true;
    }
    // Any field number other than 1 returns false.
    return false;
  }

  @Override
  public String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendFields(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
