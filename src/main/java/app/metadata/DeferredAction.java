/*
 * Performs one deferred operation, chosen by the integer kind given at construction, and casts
 * target and argument to the types that kind expects. Kinds 0–7 act on a metadata context's
 * extension map, an address port, a repository's record buffer and enabled flag, UI state nodes,
 * or a completion observer. Any other kind pushes a message onto an event bus queue. Target and
 * argument must match the kind, or run fails with ClassCastException.
 */
package app.metadata;

import buffers.RecordBuffer;
import bus.EventBus;
import events.Event;
import events.EventQueue;
import h90.a_2;
import net.selberex.ParsedAddress;
import app.order.stream.CreateOrderStream;
import app.ui6.PickupTimeNode;
import proto.ProtoMessage;
import serialization.Serializer;
import settings.PortSettings;
import app.sync2.Repository;
import app.ui6.StateStreamNode;
import wallet.WalletRecord;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Обработчик действий Выполнения
 */
public final class DeferredAction implements a_2
{
	/**
	 * Код выполнения
	 */
	public final int kind;

	/**
	 * Параметр 1
	 */
	public final Object target;

	/**
	 * Параметр 2
	 */
	public final Object argument;

	public DeferredAction(int kind, Object target, Object argument)
	{
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
			{
				MetadataContext context = (MetadataContext) this.target;
				((HashMap) context.contextExtensions).remove((DnsRequestKey) this.argument);
				break;
			}
			case 1:
			{
				PortSettings settings = (PortSettings) this.target;
				ParsedAddress address = (ParsedAddress) this.argument;
				// The override port wins, and the default applies only when no override is set.
				// When both are null, the address keeps its current port.
				if (settings.override.port == null)
				{
					if (settings.defaultPort != null)
					{
						address.port = settings.defaultPort;
					}
				}
				else
				{
					address.port = settings.override.port;
				}
				break;
			}
			case 2:
			{
				Repository repository = (Repository) this.target;
				Boolean complete = (Boolean) this.argument;
				repository.getClass();
				// Switching off (false) empties the buffer before the flag is cleared, while
				// switching on keeps the existing records.
				if (complete == false)
				{
					((RecordBuffer) ((Serializer) repository.serializer).buffer).records.clear();
				}

				((AtomicBoolean) repository.enabled).set(complete);
				break;
			}
			case 3:
			{
				Repository repository = (Repository) this.target;
				List records = (List) this.argument;
				ArrayDeque original = ((RecordBuffer) ((Serializer) repository.serializer).buffer).records;
				ArrayDeque snapshot = new ArrayDeque(records);
				// Restored records go in front until the buffer holds 1000
				while (original.size() < 1000 && !snapshot.isEmpty())
				{
					// Taking from the tail and pushing onto the head keeps the list's order. For
					// example, buffer [c] with records [a, b] becomes [a, b, c]. If the limit
					// stops the loop early, the list's leading records are the ones left out.
					original.addFirst((WalletRecord) snapshot.removeLast());
				}
				break;
			}
			case 4:
			{
				PickupTimeNode pickupTimeNode = (PickupTimeNode) this.target;
				String error = (String) this.argument;
				pickupTimeNode.emitState(error);
				break;
			}
			case 5:
			{
				AtomicBoolean flag = (AtomicBoolean) this.target;
				da0.d_2 observer = (da0.d_2) this.argument;
				// The observer completes only while the flag is still false.
				if (flag.get() == false)
				{
					observer.onComplete();
				}
				break;
			}
			case 6:
			{
				CreateOrderStream stream = (CreateOrderStream) this.target;
				stream.emitState((String) this.argument);
				break;
			}
			case 7:
			{
				StateStreamNode node = (StateStreamNode) this.target;
				Throwable error = (Throwable) this.argument;
				node.getClass();
				Throwable exception = StateStreamNode.ABORT_ERROR;
				// This is an identity comparison, so only the exact ABORT_ERROR instance yields
				// the no-drivers state.
				String message = error == exception
								 ? "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"
								 : "STATE_ETA_WITH_DRIVERS_FAILED";
				node.emitState(message);
				break;
			}
			default:
			{
				// Every kind outside 0–7 lands here, so its target must be an EventBus and its
				// argument a ProtoMessage.
				EventBus eventBus = (EventBus) this.target;
				ProtoMessage protoMessage = (ProtoMessage) this.argument;
				EventQueue subject = eventBus.queue;
				subject.getClass();
				subject.push(new Event(protoMessage, null, null));
			}
		}
	}
}
