package app.connection2;

import app.payment6.EntityId;
import proto.ProtoMessage;

/**
 * What the logout and remote-disconnect signals act on (SignalSupplier, TaskSupplier): the session's
 * profile id and authorization permit, read before the session is dropped, its reset and state
 * clearing, the send of the logout request and the server's disconnect. The session processor hands
 * in its order tracker here.
 */
public abstract class BaseCardInfo {
	public EntityId profileId;
	public EntityId authPermitId;

	public abstract void resetSession();

	public abstract void clearState();

	public abstract e90.a_2 send(ProtoMessage message);

	public abstract void setRemoteDisconnected(boolean remoteDisconnected);

	public abstract void handleDisconnect(String reason, boolean remote);
}
