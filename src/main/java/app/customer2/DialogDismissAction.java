/*
 * Action on a CustomerUserInfoPresenter whose effect is chosen by kind: 0 hides loading, 1 also
 * clears saveDisposable, and any other kind clears loadDisposable and emits SHOW_PROGRESS with
 * false.
 */
package app.customer2;

import app.ui.events.ProfileAction;

public final class DialogDismissAction implements h90.a_2 {
	public final int kind;

	public final CustomerUserInfoPresenter host;

	public DialogDismissAction(CustomerUserInfoPresenter host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				this.host.showLoading(false);
				break;
			}
			case 1: {
				CustomerUserInfoPresenter owner = this.host;
				owner.showLoading(false);
				owner.saveDisposable = null;
				break;
			}

			default: {
				CustomerUserInfoPresenter owner = this.host;
				owner.loadDisposable = null;
				owner.emitEventWithData(
						ProfileAction.SHOW_PROGRESS, Boolean.FALSE
				);
				break;
			}
		}
	}
}
