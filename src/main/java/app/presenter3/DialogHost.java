/*
 * Binds a DialogController to one pending dialog request at a time. present stores the request in
 * pendingRequest, dismissing any current one first. attach installs two DialogEventConsumer
 * listeners that report results and visibility changes back through this host's event lists.
 * Dismissing a shown request is queued on the shared animation queue instead of being done at
 * once.
 */
package app.presenter3;

import app.core.ActionConsumer;
import app.util.CallbackList;
import ia.RunQueue;
import lp.Logger2;
import dialogs.TitledOption;
import app.payment5.ViewAction;
import app.ui.list.BaseBinder;
import app.ui.list.ExtendedBinder;
import app.ui.list.ObservableValue;
import app.presentation2.BinderFactory;
import session.BaseSession;
import app.dialogs.DialogController;

public abstract class DialogHost extends BaseBinder {

    public static final Logger2 LOG;
    static {
        LOG = Logger2.forClass(DialogHost.class);
    }

    public final RunQueue animationQueue;
    public final CallbackList resultEvents;
    public final CallbackList visibilityEvents;
    public final ObservableValue pendingRequest;
    /**
     * Set by attach and present, cleared by detach.
     */
    public boolean attached;

    public DialogHost(final BaseSession baseSession, final BinderFactory factory, final RunQueue animationQueue) {
        super(baseSession, factory);
        this.resultEvents = new CallbackList();
        this.visibilityEvents = new CallbackList();
        this.pendingRequest = this.createProperty(new ActionConsumer((ExtendedBinder) this, 12));
        this.animationQueue = animationQueue;
    }

    @Override
    public final void attach(final Object o) {
        final DialogController dialogController = (DialogController) o;
        super.attach(dialogController);
        this.attached = true;
        dialogController.resultListener = new DialogEventConsumer(this, 0);
        dialogController.visibilityListener = new DialogEventConsumer(this, 1);
    }

    @Override
    public final void detach(final Object o) {
        final DialogController dialog = (DialogController) o;
        dialog.visibilityListener = null;
        dialog.dismiss();
        dialog.resultListener = null;
        super.detach(dialog);
        this.attached = false;
    }

	public final void dismissCurrent() {
		final DialogController controller = (DialogController) this.view;
		final ObservableValue pendingRequest = this.pendingRequest;
		final TitledOption request = (TitledOption) pendingRequest.value;
		// The request is cleared before dismissing, so a result that arrives for it later no
		// longer matches and DialogEventConsumer ignores it.
		pendingRequest.update(null);
		if (controller != null) {
			if (request != null) {
				// let the queued animation dismiss the dialog
				this.animationQueue.enqueue(new ViewAction(controller, 26));
				return;
			}
			// With no pending request the dialog is dismissed immediately.
			controller.dismiss();
		}
	}

	public final void present(final TitledOption titledOption) {
		this.attached = true;
		// A new request replaces the old one only after the old one is dismissed.
		if (this.pendingRequest.value != null) {
			this.dismissCurrent();
		}
		this.pendingRequest.update(titledOption);
	}
}
