/*
 * Reacts to ConnectionState changes in one of three ways, chosen by kind. Kind 0 republishes each
 * state on the subject held in target. Kind 1 drives a SignInController's dismissal, state
 * handling and retry. Any other kind shows, hides and animates a CustomerLauncher's steps. The
 * no-argument constructor builds the kind-0 form with a fresh subject, which
 * ConnectionTraceFeature registers with the order tracker and then subscribes to. target is cast
 * to whatever type the kind needs, so a mismatched pair throws ClassCastException on the first
 * handle call.
 */
package app.connection.trace;

import app.connection.LazyFactory;
import app.connection2.ConnectionState;
import app.core7.StepManager;
import app.dialog.SignInStatusController;
import app.launcher.ActionConsumer;
import app.messages.DriverStatus2;
import app.messages.ProfilesAndCompanies;
import passenger.creditcard.CustomerLauncher;
import app.permission.ScreenController;
import app.signin.CardEntryStep;
import app.signin.SignInController;
import app.signin.SignInHandler;
import app.signin.SignInStep;
import app.signin.SignInTrigger;
import app.steps.Step;
import app.ui.EnterAnimation;

import java.util.Optional;

public final class ConnectionEventHandler {
    /**
     * Selects the branch of handle. 0 and 1 have their own branches, and every other value takes
     * the launcher branch.
     */
    public final int kind;
    public final Object target;

    public ConnectionEventHandler(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    public final void handle(ConnectionState connectionState) {
        switch (this.kind) {
            case 0:
                ((da0.b_2) this.target).onNext(connectionState);
                return;
            case 1:
                SignInController signInController = (SignInController) this.target;
                // This check runs before the ordinal tests, so AppVersionActual always dismisses
                // and never reaches handleState.
                if (connectionState == ConnectionState.AppVersionActual) {
                    signInController.dismiss();
                    return;
                }
                int ordinal = connectionState.ordinal();
                // Only ordinals 1, 3, 4, 5, 6, 7 and 9 are acted on. Every other ordinal reaches
                // the bare return at the end of this block.
                if (ordinal != 1) {
                    if (ordinal != 9 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        if (ordinal != 6) {
                            if (ordinal == 7) {
                                // The current screen, if there is one, is finished before any
                                // retry chain is built.
                                ScreenController screenController = signInController.screen;
                                if (screenController != null) {
                                    screenController.finish2();
                                }
                                if (signInController.canRetry()) {
                                    // This chain is built only when canRetry allows. retry gets a
                                    // LazyFactory and a SignInHandler over this controller. Its
                                    // result is wrapped first with the predicate j90.f_2.f and
                                    // then with a SignInTrigger, and the final k() starts it.
                                    e90.a_2 first = signInController.retry(new LazyFactory(signInController, 27), new SignInHandler(signInController, 1));
                                    i80.c_2 predicate = j90.f_2.f;
                                    first.getClass();
                                    e90.a_2 second = xa.g_2.n(new n90.a_2(3, first, predicate));
                                    SignInTrigger signInTrigger = new SignInTrigger(signInController, 2);
                                    second.getClass();
                                    xa.g_2.n(new n90.j_2(second, signInTrigger, 0)).k();
                                }
                                // This is cleared whether or not a retry was started.
                                signInController.launcher.creditCardEnabled = false;
                            }
                            return;
                        } else if (Boolean.parseBoolean(signInController.settings.get("app_update_available_do_not_show_more"))) {
                            signInController.dismiss();
                            return;
                        } else {
                            signInController.handleState(connectionState);
                            return;
                        }
                    } else {
                        signInController.handleState(connectionState);
                        return;
                    }
                } else if (signInController.active) {
                    signInController.handleState(connectionState);
                    return;
                } else {
                    return;
                }
            default:
                CustomerLauncher customerLauncher = (CustomerLauncher) this.target;
                Step step = customerLauncher.ruleStep;
                Step step2 = customerLauncher.confirmStep;
                Step step3 = customerLauncher.formStep;
                Step step4 = customerLauncher.paymentStep;
                Step step5 = customerLauncher.addressStep;
                CardEntryStep cardEntryStep = customerLauncher.cardEntryStep;
                Optional optional = customerLauncher.pendingAction;
                SignInStep signInStep = customerLauncher.summaryStep;
                StepManager stepManager = customerLauncher.stepManager;
                // This is set on every event before any step changes. refresh runs only on some of
                // the paths below.
                stepManager.updating = true;
                // For any state outside these eight, the success, retry, review and credit card
                // views are hidden before the per-ordinal handling.
                if (!(connectionState == ConnectionState.SignedIn || connectionState == ConnectionState.SigningIn || connectionState == ConnectionState.NoConnection || connectionState == ConnectionState.Connected || connectionState == ConnectionState.InitializingApp || connectionState == ConnectionState.NewVersionAvailable || connectionState == ConnectionState.AppVersionActual || connectionState == ConnectionState.NotActivated)) {
                    customerLauncher.successStep.hide();
                    customerLauncher.retryStep.hide();
                    customerLauncher.reviewStep.hide();
                    customerLauncher.creditCardStepView.hide();
                }
                int ordinal2 = connectionState.ordinal();
                EnterAnimation enterAnimation = EnterAnimation.DEFAULT_SYSTEM;
                EnterAnimation enterAnimation2 = EnterAnimation.RIGHT_TO_LEFT;
                // The cases fall through. Ordinals 2, 3, 10, 14, 17 and 18 run every block down to
                // case 19. Ordinals 11 and 13 start at clearing creditCardEnabled, 20 starts at
                // the payment-step check, and 19 runs only its own block. E.g. ordinal 11 leaves
                // the confirm, rule and summary steps as they are, clears the flag, shows the form
                // step if the payment step is visible, then shows card entry and address and
                // refreshes.
                switch (ordinal2) {
                    case 0:
                    case 1: {
                        String str = customerLauncher.session.account.accountName;
                        signInStep.signInState = connectionState;
                        signInStep.accountName = str;
                        SignInStatusController signInStatusController = signInStep.pendingSignIn;
                        if (signInStatusController != null) {
                            signInStatusController.accountId = str;
                            signInStatusController.applyConnectionState(connectionState);
                        }
                        break;
                    }
                    case 2:
                    case 3:
                    case 10:
                    case 14:
                    case 17:
                    case 18:
                        step2.hide();
                        step.hide();
                        signInStep.hide();
                        // falls through
                    case 11:
                    case 13:
                        customerLauncher.creditCardEnabled = false;
                        // falls through
                    case 20:
                        // The form step is shown only when the payment step is already visible.
                        if (step4.visible) {
                            customerLauncher.layoutDirection3 = enterAnimation2;
                            step3.show();
                        }
                        // falls through
                    case 19: {
                        // This is set again unconditionally, so every path into this block ends
                        // with a right-to-left animation.
                        customerLauncher.layoutDirection3 = enterAnimation2;
                        cardEntryStep.show();
                        optional.ifPresent(new ActionConsumer(26));
                        step5.show();
                        // The account name and the state are copied into the summary step, and
                        // into its pending sign-in controller when one exists. Cases 0, 1 and 12
                        // make the same update.
                        String str3 = customerLauncher.session.account.accountName;
                        signInStep.signInState = connectionState;
                        signInStep.accountName = str3;
                        SignInStatusController signInStatusController3 = signInStep.pendingSignIn;
                        if (signInStatusController3 != null) {
                            signInStatusController3.accountId = str3;
                            signInStatusController3.applyConnectionState(connectionState);
                        }
                        stepManager.refresh();
                        break;
                    }
                    // Ordinals 4, 5, 7 and 9 hide all eight steps without touching the animation,
                    // unlike 15, which also sets LEFT_TO_RIGHT.
                    case 4:
                    case 5:
                    case 7:
                    case 9:
                        step4.hide();
                        step3.hide();
                        cardEntryStep.hide();
                        optional.ifPresent(new ActionConsumer(26));
                        step5.hide();
                        signInStep.hide();
                        step2.hide();
                        step.hide();
                        break;
                    // Ordinals 6 and 21 change no step here, but the check at the top and
                    // setEnabled below still apply.
                    case 6:
                    case 21:
                        break;
                    case 8:
                        step4.show();
                        break;
                    case 12: {
                        // With creditCardEnabled set, the default system animation is used;
                        // otherwise right-to-left. The flag is then cleared at the end of this
                        // case.
                        customerLauncher.layoutDirection3 = customerLauncher.creditCardEnabled ? enterAnimation : enterAnimation2;
                        ProfilesAndCompanies profilesAndCompanies = customerLauncher.session.account.profiles;
                        // Card entry and address are shown only for an account that has no
                        // profiles and also lacks public sign-up; otherwise both are hidden.
                        if (profilesAndCompanies.profileCount() == 0 && !profilesAndCompanies.publicSignUp) {
                            cardEntryStep.show();
                            optional.ifPresent(new ActionConsumer(26));
                            step5.show();
                        } else {
                            if (optional.isPresent()) {
                                optional.get().getClass();
                                throw new ClassCastException();
                            }
                            cardEntryStep.hide();
                            optional.ifPresent(new ActionConsumer(26));
                            step5.hide();
                        }
                        step4.show();
                        step3.show();
                        String str2 = customerLauncher.session.account.accountName;
                        signInStep.signInState = connectionState;
                        signInStep.accountName = str2;
                        SignInStatusController signInStatusController2 = signInStep.pendingSignIn;
                        if (signInStatusController2 != null) {
                            signInStatusController2.accountId = str2;
                            signInStatusController2.applyConnectionState(connectionState);
                        }
                        // The summary step still receives the new state above before it is hidden
                        // here.
                        signInStep.hide();
                        stepManager.refresh();
                        customerLauncher.creditCardEnabled = false;
                        break;
                    }
                    case 15:
                        customerLauncher.layoutDirection3 = EnterAnimation.LEFT_TO_RIGHT;
                        step4.hide();
                        step3.hide();
                        cardEntryStep.hide();
                        optional.ifPresent(new ActionConsumer(26));
                        step5.hide();
                        signInStep.hide();
                        step2.hide();
                        step.hide();
                        break;
                    case 16:
                        step4.hide();
                        customerLauncher.creditCardEnabled = true;
                        // Card entry is disabled for any driver status other than MIGRATED.
                        // creditCardEnabled is set, so later cases 12 and 22 pick the default
                        // system animation.
                        if (customerLauncher.session.account.driverStatus != DriverStatus2.MIGRATED) {
                            cardEntryStep.enabled = false;
                        }
                        cardEntryStep.hide();
                        optional.ifPresent(new ActionConsumer(26));
                        step5.hide();
                        signInStep.hide();
                        step2.hide();
                        step.hide();
                        break;
                    case 22:
                        customerLauncher.layoutDirection3 = customerLauncher.creditCardEnabled ? enterAnimation : enterAnimation2;
                        step3.show();
                        cardEntryStep.show();
                        optional.ifPresent(new ActionConsumer(26));
                        step5.show();
                        signInStep.show();
                        // Sign-in is requested only when credit card mode is off and the error
                        // step isn't visible.
                        if (!customerLauncher.creditCardEnabled && !customerLauncher.errorStep.visible) {
                            signInStep.requestSignIn(connectionState);
                        }
                        break;
                    default:
                        customerLauncher.logger.warn("Unhandled auth event!");
                        break;
                }
                // The step manager is disabled only when the child resolver returns something for
                // this launcher and no sign-in is pending. Every other case, including unhandled
                // states, enables it.
                boolean z = true;
                if (customerLauncher.childResolver.resolve(customerLauncher) != null && signInStep.pendingSignIn == null) {
                    z = false;
                }
                stepManager.setEnabled(z);
                return;
        }
    }

    public ConnectionEventHandler() {
        this.kind = 0;
        this.target = da0.b_2.M();
    }
}
