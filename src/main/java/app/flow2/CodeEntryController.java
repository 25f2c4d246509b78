/*
 * Sends an account update carrying a first and last name, and routes the outcome to abstract hooks
 * that subclasses implement, while tracking which way the screen animates when it closes.
 * sendVerificationRequest cancels any earlier request, builds the update only when a name is
 * given, and subscribes three ResultHandler instances. Index 0 runs on start, 1 on the success
 * value and 2 on error. The live subscription is kept in pendingRequest, so a later call or
 * clearDisposables cancels it.
 */
package app.flow2;

import app.async.AsyncOperation;
import app.callbacks.Callbacks;
import app.content.ContentDescriptor;
import app.coroutines.CoroutineUtils;
import app.hooks.OperationHooks;
import app.image.TypedHolder;
import app.location.DispatchRunnable;
import app.mappers.ResponseMapper;
import app.messages.ProfileUpdateResult;
import app.messages.UpdateAccountRequest;
import app.network.ServiceActor;
import app.completables.EmptyResult;
import observers.RequestObserver;
import app.operations.Transformer2;
import app.permission.ExtendedScreenController;
import app.permission.ImageSourceScreen;
import app.animation.EnterAnimation;
import app.screens.ScreenEvent;
import app.session5.SessionHolder;
import app.wrapper.TaggedWrapper;

public abstract class CodeEntryController extends ExtendedScreenController {

    /**
     * Written only by finish, and records whether the last close was right-to-left.
     */
    public boolean rightToLeft = false;

    /**
     * Returned by getLayoutDirection. It starts as LEFT_TO_RIGHT and changes only through finish.
     */
    public EnterAnimation layoutDirection2;

    public TaggedWrapper repository;
    public RequestObserver pendingRequest;

    @Override
    public final EnterAnimation getLayoutDirection() {
        return this.layoutDirection2;
    }

    public CodeEntryController(final TypedHolder session) {
        super(session);
        this.layoutDirection2 = EnterAnimation.LEFT_TO_RIGHT;
    }

    @Override
    public final void onViewAttached(final ScreenEvent view) {
        final ImageSourceScreen screen = (ImageSourceScreen) view;
        final ScreenEvent current = (ScreenEvent) SessionHolder.current;
        if (current != null) {
            final ImageSourceScreen currentScreen = (ImageSourceScreen) current;
        }
        this.onReady();
    }

    /**
     * Empty hook run after the view attaches and when a request starts. Subclasses override it to
     * refresh their screen.
     */
    public void onReady() {
    }

    public void finish(final boolean rightToLeft) {
        // Both fields are set before finish2 runs, so any direction read during the close already
        // reflects the new value.
        this.rightToLeft = rightToLeft;
        this.layoutDirection2 = rightToLeft ? EnterAnimation.RIGHT_TO_LEFT : EnterAnimation.LEFT_TO_RIGHT;
        this.finish2();
    }

    public void enableRightToLeft() {
        // ResultHandler calls this when an update comes back as UPDATED, closing the screen with a
        // right-to-left animation.
        finish(true);
    }

    public abstract void onRequestFailed();

    public abstract void onStatusChanged(final ProfileUpdateResult result);

    public abstract void onPhotoSelected(final ContentDescriptor message);

    public final void sendVerificationRequest(final String firstName, final String lastName) {

        // The previous subscription is disposed first, so only one update is in flight and a stale
        // response cannot reach the handlers.
        CoroutineUtils.dispose(this.pendingRequest);
        final ServiceActor network = this.getServiceActor();

        final AsyncOperation task;

        // Without a service actor, or when both names are null, the task completes with
        // EmptyResult and no network call is made.
        if (network == null) {
            task = OperationHooks.wrap(EmptyResult.INSTANCE);
        } else {
            final UpdateAccountRequest request;

            // One non-null name is enough to send a request. The other name is sent as null.
            if (firstName != null || lastName != null) {
                request = new UpdateAccountRequest();
                request.firstName = firstName;
                request.lastName = lastName;
            } else {
                request = null;
            }

            // The response passes through ResponseMapper before the success handler, which casts
            // the delivered value to ProfileUpdateResult.
            task = request == null ? OperationHooks.wrap(EmptyResult.INSTANCE) : network
                    .updateAccount(request)
                    .map(new ResponseMapper(27));
        }

        // onStart triggers ResultHandler 0 as soon as the task begins. The subscription routes
        // success to handler 1 and errors to handler 2, and ignores completion.
        this.pendingRequest = (RequestObserver) OperationHooks.wrap(
                new Transformer2(
                        CoroutineUtils.prepare(task)
                                .onStart(new ResultHandler(this, 0)),
                        new DispatchRunnable(this, 15),
                        2
                )
        )
                .subscribe(
                        new ResultHandler(this, 1),
                        new ResultHandler(this, 2),
                        Callbacks.NO_OP
                );
    }

    /**
     * Reached through ResultHandler 0 at the start of every request. Like onViewAttached, it ends
     * by calling onReady.
     */
    public void onResultReady(final boolean result) {
        final ScreenEvent current = (ScreenEvent) SessionHolder.current;
        if (current != null) {
            final ImageSourceScreen currentScreen = (ImageSourceScreen) current;
        }
        this.onReady();
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        // Cancelling the pending request on teardown keeps its callbacks from reaching a
        // controller that has already been cleared.
        CoroutineUtils.dispose(this.pendingRequest);
    }
}
