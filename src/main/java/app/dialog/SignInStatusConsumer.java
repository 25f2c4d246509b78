package app.dialog;

import functions.Consumer2;

import app.animation.EnterAnimation;

import app.update.UpdateStatus;

/**
 * Serves two callback roles for SignInStatusController, chosen by kind. Kind 0 logs an error
 * thrown by the logout chain, and any other kind reacts to an update result by moving on from the
 * screen when skipping is allowed.
 */
public final class SignInStatusConsumer implements Consumer2 {
    public final int kind;

    public final SignInStatusController controller;

    public SignInStatusConsumer(SignInStatusController controller, int kind) {
        this.kind=kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {
        switch (kind){
            case 0:{
                Throwable error = (Throwable) object;
                controller.logger.error("Error in SignInStatusController.", error);
            }break;
            default:{
                UpdateStatus status = (UpdateStatus) object;
                // Only updated or updating states proceed, and only while the current actions
                // offer a skip.
                if ((status == UpdateStatus.UPDATED || status == UpdateStatus.UPDATING) && controller.skipAvailable) {
                    controller.navDirection = EnterAnimation.RIGHT_TO_LEFT;
                    controller.navigator.proceed();
                }
            }
        }
    }
}
