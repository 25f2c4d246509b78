/*
 * Routes the two callbacks of a DialogController back into its DialogHost: mode 0 handles a result
 * and any other mode a visibility change. A result only counts when its request equals the host's
 * pending request; the host then dismisses the dialog and forwards any non-null action on
 * visibilityEvents. A visibility change pops the finished entry from the host's animation queue,
 * runs the next one if present, and publishes the request with its visibility on resultEvents.
 */
package app.presenter3;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.BiConsumer;

import app.core2.KeyValueEntry;
import dialogs.TitledOption;
import enumvalue.wrapper.ActionCode;

public final class DialogEventConsumer implements BiConsumer {

    public final int mode;
    public final DialogHost owner;

    public DialogEventConsumer(final DialogHost owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object a, final Object b) {
        switch (mode) {
            case 0: {
                onResult((TitledOption) a, (ActionCode) b);
                return;
            }
            default: {
                onVisibilityChanged((TitledOption) a, (Boolean) b);
                return;
            }
        }
    }

	private void onResult(final TitledOption request, final ActionCode action) {
		// Results for a request that is no longer pending are dropped.
		if (Objects.equals(request, this.owner.pendingRequest.value)) {
			this.owner.dismissCurrent();
			if (action != null) {
				this.owner.visibilityEvents.onNext(action);
			}
		}
	}

    private void onVisibilityChanged(final TitledOption request, final Boolean isVisible) {
        try {
            final ArrayDeque queue = this.owner.animationQueue.queue;
            // remove throws NoSuchElementException on an empty queue; that case is logged, and the
            // event is still published below.
            queue.remove();
            final Runnable peek = (Runnable) queue.peek();
            if (peek != null) {
                peek.run();
            }
        }
        catch (final NoSuchElementException ex) {
            DialogHost.LOG.error("Error on finishing an animation in the host " + String.valueOf(this.owner.host) + " when visibility changed to " + isVisible + " for dialog with request " + String.valueOf(request), ex);
        }
        this.owner.resultEvents.onNext(new KeyValueEntry(request, isVisible));
    }
}
