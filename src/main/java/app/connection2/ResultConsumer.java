/*
 * Forwards one result to the held callback. Kind 0 passes a password response to onSuccess, kind 1
 * passes a Throwable to onError, and any other kind passes an authenticate response to onSuccess.
 */
package app.connection2;

import app.messages.AuthenticateResponse;
import app.messages.AuthenticationPasswordResponse;

public final class ResultConsumer implements h90.f_2 {
	public final int kind;
	public final da0.f_2 callback;
	public ResultConsumer(da0.f_2 callback, int kind) { this.kind = kind; this.callback = callback; }

	@Override
	public final void accept(Object object) {
		switch (this.kind) {
			case 0: {
				AuthenticationPasswordResponse response = (AuthenticationPasswordResponse) object;
				this.callback.onSuccess(response);
				return;
			}
			case 1: {
				Throwable throwable = (Throwable) object;
				this.callback.onError(throwable);
				return;
			}
			default: {
				AuthenticateResponse response = (AuthenticateResponse) object;
				this.callback.onSuccess(response);
				return;
			}
		}
	}
}
