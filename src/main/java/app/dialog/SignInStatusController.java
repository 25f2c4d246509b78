/*
 * Drives the sign-in status screen from the session's connection state. applyConnectionState maps
 * each state to a title, message and action list, then emits them either as inline texts or as a
 * dialog. handleAction turns button and switch events into navigation, update, download, logout or
 * reconnect work. A ConnectionTrackerListener is registered only in the timeout state, so server
 * time sync feeds retryAt and the CountdownTimer; it is removed once connected or when disposables
 * are cleared. Flags set in applyConnectionState are read later by handleAction and
 * StatusSupplier.
 */
package app.dialog;

import app.messages.DriverStatus2;

import app.ui.events.NamedItem;

import app.ui.events.SearchResult;

import app.ui.events.HomeAction;

import app.image.TypedHolder;

import app.events.MainAction;

import app.events.MainEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import operators.FilteredTask;
import operators.SupplierTask;
import operators.ThenTask;

import app.callback2.CommunicationClient;

import app.permission.ExtendedScreenController;

import app.permission.ScreenActions;

import app.events3.RxFactory;

import app.connection2.ConnectionState;

import app.animation.EnterAnimation;

import constants.StringTable;

import format.FormatUtil;

import observers.Subscriber;

import internal.Functions;

import app.route.ClearTask;

import app.presenter.CombinerFactory;

import app.form.FormViewModel;

import session.BaseClient;

import enumvalue.wrapper.ActionCode;

import reactive.MaybeSource;
import reactive.Task;

import sources.SupplierSource;

import callbacks.IndexedCallback;

import functions.Consumer2;

/**
 * Controller for the sign in status screen.
 */
public final class SignInStatusController extends ExtendedScreenController {

    /**
     * True when the last shown actions contain SKIP. It gates skipping both in handleAction and in
     * the update result consumer.
     */
    public boolean skipAvailable;
    /**
     * Set once a logout or profile switch starts, so repeated clicks do not start another.
     */
    public boolean logoutInProgress;
    public ConnectionState connectionState;
    /**
     * Set to the inverse of the update switch's visibility. StatusSupplier reads it to ask for a
     * required rather than a recommended update.
     */
    public boolean actionEnabled;
    /**
     * Set only by the download state, so the download and update buttons start a download instead
     * of an update.
     */
    public boolean downloadRequested;
    /**
     * Read once from settings at construction, so changing the switch affects only later
     * instances.
     */
    public final boolean doNotShowAgain;

    /**
     * Subscription on session connection state
     */
    public final ConnectionTrackerListener connectionListener = new ConnectionTrackerListener(this,0);

    public final ScreenActions navigator;
    /**
     * Timer that keeps the shown retry time up to date
     */
    public final CountdownTimer retryTimer;
    /**
     * Absolute retry time in milliseconds. The connection listener sets it from the server offset,
     * and it is cleared once connected.
     */
    public Long retryAt;
    /**
     * Used by UI to pick animation direction correctly
     */
    public EnterAnimation navDirection = EnterAnimation.LEFT_TO_RIGHT;
    /**
     * Passed to the update manager and the downloader by StatusSupplier.
     */
    public String accountId;

    public SignInStatusController(TypedHolder props, ScreenActions navigator) {
        super(props);
        eventFactory = new CombinerFactory(4);

        this.navigator = navigator;
        // Variant 0 makes the timer format whole seconds and push them to this controller as
        // UPDATE_TIME events.
        this.retryTimer = new CountdownTimer(this, session.handler(),0);
        this.doNotShowAgain = Boolean.parseBoolean(session.settings.getString("app_update_available_do_not_show_more"));
    }

    public final void applyConnectionState(ConnectionState connectionState) {
        // Connected stops listening for time sync and clears the timer. setTargetTime(null) still
        // refreshes once and emits a null time, which clears the shown value.
        if (connectionState == ConnectionState.Connected) {
            session.removeConnectionListener(connectionListener);
            retryAt = null;
            retryTimer.setTargetTime(null);
        } else {
            this.connectionState = connectionState;
            // A null state is stored but emits nothing, so the screen stays as it was.
            if (connectionState != null) {
                StringTable strings = environment.strings();
                String title = null;
                String message = null;
                List<DialogAction> actions = null;
                boolean loggedOut = false;
                boolean inProgress = false;
                boolean updateVisible = false;
                // Reset on each state so that only the download state leaves it set.
                downloadRequested = false;
                // Cases follow the enum's declaration order, so reordering ConnectionState changes
                // which screen each state gets. Ordinals not listed leave title, message and
                // actions null, and render inline with no actions.
                switch (this.connectionState.ordinal()) {
                    case 1:
                        title = strings.reconnectingTitle();
                        inProgress = true;
                        break;
                    case 2:
                        // A profile whose status ordinal is 5 gets the migrated message with only
                        // the logout-or-switch action, and the product image is shown.
                        if (session.profile.status.ordinal() != 5) {
                            title = strings.profileAccessTitle();
                            message = strings.profileAccessDeniedMessage();
                            actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogAction.TRY_AGAIN);
                        } else {
                            title = null;
                            message = strings.profileMigratedMessage();
                            actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE);
                            emitEvent(HomeAction.SHOW_PROD_IMAGE);
                        }
                        // Forces inline display even though actions are present.
                        loggedOut = true;
                        break;
                    case 3:
                        title = strings.profileAccessTitle();
                        message = strings.profileAccessBlockedMessage();
                        actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE);
                        break;
                    case 4:
                        title = strings.expiredVersionTitle();
                        message = strings.expiredVersionMessage();
                        actions = Arrays.asList(DialogAction.APP_UPDATE);
                        break;
                    case 5:
                        title = strings.rateLimitedTitle();
                        message = strings.rateLimitedMessage();
                        actions = Arrays.asList(DialogAction.TRY_AGAIN);
                        break;
                    case 6:
                        title = strings.updateAvailableTitle();
                        message = strings.updateAvailableMessage();
                        actions = Arrays.asList(DialogAction.SKIP, DialogAction.APP_UPDATE);
                        // The update switch shows unless the user earlier chose not to see it
                        // again.
                        updateVisible = !doNotShowAgain;
                        break;
                    case 9:
                        title = strings.profileAccessTitle();
                        message = strings.profileUnavailableMessage();
                        actions = Collections.emptyList();
                        break;
                    case 10:
                        title = strings.profileAccessTitle();
                        message = strings.profileAccessPendingMessage();
                        actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogAction.TRY_AGAIN);
                        break;
                    case 11:
                        title = strings.needLoginTitle();
                        message = strings.needLoginMessage();
                        actions = Arrays.asList(DialogAction.LOGIN);
                        break;
                    case 12:
                        title = strings.anotherAppTitle();
                        message = strings.anotherAppMessage();
                        actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE);
                        break;
                    case 13:
                        title = strings.profileAccessTitle();
                        message = strings.sessionExpiredMessage();
                        actions = Arrays.asList(DialogAction.LOGIN);
                        break;
                    case 14:
                        title = strings.downloadTitle();
                        message = strings.downloadMessage();
                        actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogAction.DOWNLOAD);
                        downloadRequested = true;
                        break;
                    case 15:
                    case 16:
                        title = strings.authenticatingTitle();
                        inProgress = true;
                        break;
                    case 17:
                        title = strings.errorTitle();
                        message = strings.errorMessage();
                        if (connectionState.label != null) {
                            // A trace label, when present, is appended after a blank line.
                            message = FormatUtil.concat(message, "\r\n\r\nTrace: ", connectionState.label);
                        }
                        actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogAction.RELOGIN);
                        break;
                    case 18:
                        title = strings.serverErrorTitle();
                        message = strings.serverErrorMessage();
                        if (connectionState.label != null) {
                            message = FormatUtil.concat(message, "\r\n\r\nTrace: ", connectionState.label);
                        }
                        actions = Arrays.asList(DialogAction.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE, DialogAction.RELOGIN);
                        break;
                    case 19:
                    case 22:
                        title = strings.connectingTitle();
                        inProgress = true;
                        break;
                    case 20:
                        title = strings.connectionTimeoutTitle();
                        actions = Arrays.asList(DialogAction.RECONNECT_NOW);
                        // Only the timeout state listens for time sync, which sets retryAt and
                        // starts the retry countdown.
                        session.addConnectionListener(connectionListener);
                        break;
                    default:
                        break;
                }
                skipAvailable = actions != null && actions.contains(DialogAction.SKIP);
                actionEnabled = !updateVisible;
                NamedItem resources = new NamedItem(1, title, message);
                // Progress states, states without actions, logged-out states and the visible
                // update switch render inline; every other state opens a dialog. For example, rate
                // limited, with one TRY_AGAIN action, shows a dialog, while update available with
                // the switch visible renders inline.
                if (inProgress || actions == null || actions.isEmpty() || loggedOut || updateVisible) {
                    emitEventWithData(HomeAction.SET_TEXTS, resources);
                    emitEventWithData(HomeAction.SHOW_PROGRESS, inProgress);
                    emitEventWithData(HomeAction.SHOW_OPERATIONS, actions);
                    emitEventWithData(HomeAction.SHOW_UPDATE_AVAILABLE_SWITCH, updateVisible);
                } else {
                    emitEventWithData(HomeAction.SHOW_DIALOG, new SearchResult(
                            resources, actions, skipAvailable));
                }
            }
        }
    }

    @Override
    public final void handleAction(ActionCode object) {
        // The casts assume the event is a MainEvent carrying a MainAction. Action ordinal 0 is
        // skip, 1 is a dialog button and 2 is the update switch.
        MainEvent event = (MainEvent) object;
        MainAction action = (MainAction) event.action;
        Object eventData = event.payload;
        int value = action.ordinal();
        switch (value) {
            case 0:
                if (skipAvailable) {
                    navDirection = EnterAnimation.RIGHT_TO_LEFT;
                    navigator.proceed();
                }
                break;
            case 2:
                Boolean checked = (Boolean) eventData;
                // The stored flag is the inverse of checked, so a checked switch stores "false"
                // for "do not show more".
                session.settings.putString("app_update_available_do_not_show_more", String.valueOf(!checked));
                break;
            case 1: {
                DialogAction resource = (DialogAction) eventData;
                checkCallback(true, "buttonClicked", new Object[]{resource});
                int dialogAction = resource.ordinal();
                // Button cases also follow DialogAction declaration order, so reordering that enum
                // changes which work each button starts.
                switch (dialogAction) {
                    case 1:
                    case 3:
                        navDirection = EnterAnimation.RIGHT_TO_LEFT;
                        navigator.openLogin();
                        break;
                    case 2:
                        navDirection = EnterAnimation.RIGHT_TO_LEFT;
                        navigator.openRelogin();
                        break;
                    case 9:
                    case 4: {
                        // The download state fetches through the downloader. Otherwise an update
                        // is started, and its status is handled by SignInStatusConsumer kind 1,
                        // which may proceed.
                        if (downloadRequested) {
                            StatusSupplier downloadSupplier = new StatusSupplier(this,1);
                            disposables.add(RxFactory.assemble(new SupplierTask(downloadSupplier, 0)).subscribe());
                        } else {
                            Consumer2 consumer = new SignInStatusConsumer(this, 1);
                            StatusSupplier supplier = new StatusSupplier(this,0);
                            MaybeSource result = RxFactory.assembleSingle(new SupplierSource(supplier, 0));
                            final Subscriber singlecontinue = new Subscriber(1, consumer, Functions.errorConsumer);
                            result.subscribe(singlecontinue);
                            disposables.add(singlecontinue);
                        }
                    }
                    break;
                    case 5:
                        navDirection = EnterAnimation.RIGHT_TO_LEFT;
                        navigator.tryAgain();
                        break;
                    case 7:
                        navDirection = EnterAnimation.RIGHT_TO_LEFT;
                        navigator.proceed();
                        break;
                    case 8:
                       logger.warn("unhandled button 'OK' click");
                        break;
                    case 0:
                        // Migrated profiles with denied access, and redirects to another app,
                        // switch profile; all other states log out.
                        if (!logoutInProgress) {
                            DriverStatus2 status = session.profile.status;
                            Task action3;
                            ConnectionState state;
                            if ((connectionState == ConnectionState.ProfileAccessDenied && status == DriverStatus2.MIGRATED) || connectionState == ConnectionState.RedirectToAnotherApp) {
                                action3 = navigator.switchProfile();
                                state = ConnectionState.SwitchProfile;
                            } else {
                                action3 = navigator.logoutAccount();
                                state = ConnectionState.LogoutAccount;
                            }
                            // A null task means there is nothing to run, so the screen, the flag
                            // and the chain stay untouched.
                            if (action3 != null) {
                                // The transitional state is applied before the flag is set, so its
                                // screen shows while the chain runs. Errors from the chain are
                                // logged by SignInStatusConsumer kind 0.
                                applyConnectionState(state);
                                logoutInProgress = true;
                                ClearTask task = new ClearTask(this,5);
                                Task single2 = RxFactory.assemble(new ThenTask(action3, task, 0));
                                IndexedCallback intercept = new IndexedCallback(9);
                                disposables.add(RxFactory.assemble(new FilteredTask(3, single2, intercept)).doOnError(new SignInStatusConsumer(this,0)).subscribe());
                            }
                        }
                        break;
                    case 6:
                        final CommunicationClient server = session.communication;
                        // Reconnects only when the communication client has started.
                        if (server.started) {
                            server.connectionManager.reconnect();
                        }
                        break;
                }
            }
            break;
        }
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final String getTag() {
        return "MobileSignInStatus";
    }

    @Override
    public final BaseClient createViewModel() {
        return new FormViewModel(environment, session.scheduler(), session.config);
    }

    @Override
    public final EnterAnimation getLayoutDirection() {
        return navDirection;
    }


    @Override
    public final void clearDisposables() {
        // Removing the listener and stopping the timer here means no time sync or tick updates
        // this screen afterwards. Mode 0 makes any later refresh compute no time.
        super.clearDisposables();
        session.removeConnectionListener(connectionListener);
        if (retryTimer != null) {
            if (retryTimer.tickScheduled) {
                retryTimer.handler.removeCallbacks(retryTimer.tickRunnable);
                retryTimer.tickScheduled = false;
            }
            retryTimer.mode = 0;
            retryTimer.targetTime = null;

        }
    }
}
