/*
 * Builds a logout step for the owner. It uses the profile id when kind is 0 and the auth permit id
 * for any other kind; when that id is null, no LogoutRequest is built or sent.
 */
package app.connection2;

import app.messages.LogoutRequest;

import h90.l;

import n90.k_2;

import xa.g_2;

public final class SignalSupplier implements l {
	public final int kind;
	public final BaseCardInfo owner;
	public SignalSupplier(BaseCardInfo owner, int kind) { this.kind = kind; this.owner = owner; }

	@Override
	public final Object get() {
		switch (kind) {
			case 0: {
				BaseCardInfo owner = this.owner;
				e90.a_2 result;
				if (owner.profileId == null) {
					result = g_2.n(k_2.a);
				} else {
					LogoutRequest request = new LogoutRequest();
					request.sessionId = owner.profileId;
					// The session and state are reset before send is called, so the owner is
					// already cleared when the request goes out.
					owner.resetSession();
					owner.clearState();
					result = owner.send(request);
				}
				return result;
			}
			default: {
				BaseCardInfo owner = this.owner;
				e90.a_2 result;
				if (owner.authPermitId == null) {
					result = g_2.n(k_2.a);
				} else {
					LogoutRequest request = new LogoutRequest();
					request.authPermitId = owner.authPermitId;
					owner.resetSession();
					owner.clearState();
					result = owner.send(request);
				}
				return result;
			}
		}
	}
}
