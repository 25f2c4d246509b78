/*
 * One Action class that runs many small completion callbacks, chosen by kind at construction.
 * target is cast to the type that kind expects, so a mismatch fails with ClassCastException only
 * when run is called. Most branches clear a flag or listener, complete a subject, or close a
 * screen. Kind 1 finishes a documents screen and reports which documents are still outstanding.
 */
package app.signin;

import app.core2.CollectionUtils;
import da0.CompletionSubject;
import dl.DocumentType;
import app.messages.ProfileDocument;
import app.ui.events.ScreenAction;
import functions.Action;
import analytics.events.StringEventWriter;
import app.dispatch5.PinListLoader;
import kk.EventBase;
import app.lookup.DocumentSource;
import lk.EnterAnimation;
import ln.Scheme;
import app.order.confirm.CustomerOrderDocumentsPresenter;
import app.metadata.MetadataContext;
import app.order.stream.OrderStreamProcessor;
import app.contact.ContactUsScreen;
import app.customer.waypoint.CustomerEditWaypointsScreen;
import app.sync2.DocumentTypeRegistry;
import app.sync2.Repository;
import app.ui6.PickupTimeNode;
import passenger.creditcard.CreditCardStep;
import app.core9.PaymentCoordinator;
import app.wallet.topup.NotEnoughFundsPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Action {
	public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				schedule((SignInStep) target);
				return;
			}
			case 1: {
				fetchPendingDocuments((CustomerOrderDocumentsPresenter) target);
				return;
			}
			case 2: {
				logAppReviewRequestEvent((String) target);
				return;
			}
			case 3: {
				finish((ContactUsScreen) target);
				return;
			}
			case 4: {
				finish((CustomerEditWaypointsScreen) target);
				return;
			}
			case 5: {
				finish((Repository) target);
				return;
			}
			case 6: {
				stop((PickupTimeNode) target);
				return;
			}
			case 7: {
				stop((OrderStreamProcessor) target);
				return;
			}
			case 8: {
				finish((MetadataContext) target);
				return;
			}
			case 9: {
				cancel((CreditCardStep) target);
				return;
			}
			case 10: {
				finish((PendingTask) target);
				return;
			}
			case 11: {
				resume((PaymentCoordinator) target);
				return;
			}
			case 12: {
				onComplete((CompletionSubject) target);
				return;
			}
			default: {
				finish((NotEnoughFundsPresenter) target);
				return;
			}
		}
	}

	/**
	 * Clears the pending sign-in so SignInStep.requestSignIn can start another one.
	 */
	private static void schedule(final SignInStep step) {
		step.pendingSignIn = null;
	}

	@SuppressWarnings("unchecked")
	private static void fetchPendingDocuments(final CustomerOrderDocumentsPresenter presenter) {
		// Saving is re-enabled and progress hidden before the check, so both happen whether or not
		// documents are missing.
		presenter.updateState(ScreenAction.ENABLE_SAVE, Boolean.TRUE);
		presenter.updateState(ScreenAction.SHOW_PROGRESS, Boolean.FALSE);
		// When all required documents are complete, the done callback runs and no errors are set;
		// otherwise the outstanding document ids go to SHOW_ERRORS.
		if (((PinListLoader) presenter.documentChecker).isComplete(presenter.requiredDocuments)) {
			presenter.doneCallback.call();
		} else {
			final PinListLoader loader = (PinListLoader) presenter.documentChecker;
			final Optional optional = ((DocumentSource) loader.documentSource).getDocuments();
			List list;
			if (!optional.isPresent()) {
				// With no documents available, an empty error list is still published.
				list = Collections.EMPTY_LIST;
			} else {
				final ArrayList<Object> pending = new ArrayList<>();
				final Collection<ProfileDocument> collection = (Collection<ProfileDocument>) optional.get();
				for (ProfileDocument document : collection == null ? Collections.<ProfileDocument>emptyList() : collection) {
					if (document.completed) {
						continue;
					}
					// documents whose type carries a non-empty text are not reported
					final DocumentType type = ((DocumentTypeRegistry) loader.documentTypes).find(document.id);
					if (type != null && !CollectionUtils.isNullOrEmpty(type.details.text)) {
						continue;
					}
					// Example: documents A (completed), B (a type with non-empty text) and C (no
					// registered type) leave only C's id in the list.
					pending.add(document.id);
				}
				list = pending;
			}
			presenter.updateState(ScreenAction.SHOW_ERRORS, list);
		}
	}

	private static void stop(final PickupTimeNode pickupTimeNode) {
		pickupTimeNode.setListener(null);
	}

	private static void logAppReviewRequestEvent(final String type) {
		EventBase.log("Trip_AppReviewRequest", new StringEventWriter(type, 4));
	}

	private static void close(final ContactUsScreen contactUsScreen) {
		contactUsScreen.setBusy(false);
	}

	private static void stop(final OrderStreamProcessor orderStreamProcessor) {
		orderStreamProcessor.setListener(null);
	}

	private static void finish(final Repository repository) {
		((AtomicBoolean) repository.busy).set(false);
	}

	private static void finish(final MetadataContext metadataContext) {
		metadataContext.scheme = Scheme.HTTPS;
	}

	private static void cancel(final CreditCardStep creditCardStep) {
		// The enter animation is set before refresh, so it is already in place when the navigator
		// refreshes.
		creditCardStep.launcher.enterAnimation = EnterAnimation.LEFT_TO_RIGHT;
		creditCardStep.navigator().refresh();
	}

	private static void finish(final PendingTask task) {
		task.complete();
	}

	private static void resume(final PaymentCoordinator paymentCoordinator) {
		paymentCoordinator.active = false;
	}

	private static void onComplete(final CompletionSubject subject) {
		subject.onComplete();
	}

	private static void finish(final NotEnoughFundsPresenter notEnoughFundsPresenter) {
		notEnoughFundsPresenter.close();
	}

	/**
	 * Kind 3 goes through close, which only clears the screen's busy flag.
	 */
	private static void finish(final ContactUsScreen contactUsScreen) {
		close(contactUsScreen);
	}

	private static void finish(final CustomerEditWaypointsScreen customerEditWaypointsScreen) {
		customerEditWaypointsScreen.inProgress = false;
	}
}
