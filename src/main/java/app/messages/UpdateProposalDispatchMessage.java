/*
 * A message wrapping one required OrderProposal. writeTo emits type id 527 and then the proposal
 * as a nested message under tag 2, throwing MissingFieldException when it is null. readField fills
 * the proposal back from tag 2, and isComplete reports whether it is set. describe prints the
 * proposal according to the strategy's decision for tag 2.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import app.policy.Decision;
import bindings.MinimizableView;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class UpdateProposalDispatchMessage implements ProtoMessage {

	public OrderProposal proposal;

	@Override public final boolean isComplete() {
		return this.proposal != null;
	}

	@Override
	public final int getId() {
		return 527;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(UpdateProposalDispatchMessage.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(UpdateProposalDispatchMessage.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 527);
		Class<UpdateProposalDispatchMessage> clazz = targetClass != null && targetClass.equals(UpdateProposalDispatchMessage.class) ? null : targetClass;
		// clazz is null for both accepted targets, null and this class, so the proposal is written
		// in every case that passes the check.
		if (clazz == null) {
			if (this.proposal != null) {
				writer.writeGroupField(2,
						typed, typed ? OrderProposal.class : null,
						this.proposal);
				return;
			}

			throw new MissingFieldException("UpdateProposalDispatchMessage", "proposal");
		} else {
			return;
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("UpdateProposalDispatchMessage{");
		if (!strategy.isReady()) {
			// The proposal goes through redactMessage, not hashing; the decision for tag 2 then
			// picks between hiding it, showing null, collapsing it to {..} or printing it nested.
			ProtoMessage redacted = RedactionUtils.redactMessage(this.proposal);
			Decision decision = strategy.forField(2);
			// A null proposal prints as proposal*=null only if the decision shows nulls; otherwise
			// the field is omitted, giving UpdateProposalDispatchMessage{}.
			if (!decision.isHidden() && (redacted != null || decision.showsNull())) {
				builder.buffer.append("proposal*");
				builder.appendString("=");
				if (redacted == null) {
					builder.appendString("null");
				} else if (decision.isCollapsed()) {
					builder.appendString("{..}");
				} else {
					MessageFormatter.printNested(redacted, decision, builder);
				}
			}
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) {
		switch (tag) {
			case 2 :
				// The read message is cast to OrderProposal, and a later tag 2 replaces the
				// earlier proposal.
				this.proposal = (OrderProposal) reader.readMessage(context);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final String toString() {
		TextBuilder builder = new TextBuilder();
		this.describe(builder, Strategy.DEFAULT);
		return builder.toString();
	}

}
