/*
 * One screen class that serves three screens, selected by kind: 0, 1, and any other value. Kind 0
 * handles URLs from the platform and closes, kind 1 reports dialog actions through checkCallback,
 * and other kinds ignore events. kind also selects the view model, the tag and the enter
 * animation. Only kind 0 loads the session state in initialize.
 */
package app.flow2;

import app.animation.EnterAnimation;
import session.BaseClient;
import app.core.SessionState;
import app.core2.CollectionUtils;
import app.dialog.DialogAction;
import app.events.CustomerEvent;
import app.events.MainAction;
import app.events.MainEvent;
import app.events.WebLinkEvent;
import app.form.FormViewModel;
import app.image.TypedHolder;
import app.icon.IconMapper;
import app.permission.ExtendedScreenController;
import ride.RideViewModel;
import screens.NamedBytes;
import screens.ScreenComponent;
import app.ui.events.HomeAction;
import app.ui.events.UrlAction;
import app.flow.ScreenHandler;
import app.web.IdGenerator;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;

import java.util.Objects;

@SuppressWarnings({"DuplicatedCode", "unchecked",})
public final class FeatureScreen extends ExtendedScreenController {

    // 0 and 1 have their own branches; every other value takes the shared fallback branch in each
    // method.
    public final int kind;

    public FeatureScreen(TypedHolder tagStorage, int i) {
        this.kind = i;
        super(tagStorage);
    }

    private final void clearState() {
    }

    private final void resetState() {
    }

    @Override
    public void handleEvent(EnumAndPayload event) {
        switch (this.kind) {
            case 0: {
                CustomerEvent toolbarEvent = (CustomerEvent) event;
                int ordinal2 = ((WebLinkEvent) toolbarEvent.action).ordinal();
                // For kind 0, action 0 closes the screen and action 1 handles a URL; other actions
                // do nothing.
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        String url = (String) toolbarEvent.payload;
                        UrlAction action = UrlAction.POST_URL;
                        try {
                            // The externalBrowser query parameter is compared in lower case with
                            // "true". For example, "?externalBrowser=TRUE" opens externally, while
                            // "=yes" or no parameter posts the URL in-app.
                            String externalBrowser = (String) IdGenerator.parseQueryParameters(url).get("externalBrowser");
                            if (CollectionUtils.isNotEmpty(externalBrowser)
                                    && Objects.equals(
                                    externalBrowser.toLowerCase(),
                                    "true")) {
                                emitEventWithData(
                                        UrlAction.OPEN_URL_EXTERNAL,
                                        url);
                            } else {
                                emitEventWithData(
                                        action,
                                        new NamedBytes(
                                                url, null));
                            }
                        } catch (Exception exception) {
                            this.logger
                                    .warn(
                                            "Error on handle url from platform.",
                                            exception);
                            emitEventWithData(
                                    action,
                                    new NamedBytes(
                                            url, null));
                        }
                    }
                } else {
                    finish2();
                }
                return;
            }
            case 1: {
                MainEvent toolbarEvent2 = (MainEvent) event;
                Object action2 = toolbarEvent2.action;
                Object payload2 = toolbarEvent2.payload;
                switch (((MainAction) action2).ordinal()) {
                    case 0:
                        // Back is reported without a payload, and the screen stays open.
                        checkCallback(
                                true,
                                "backClicked");
                        return;
                    case 1: {
                        // The chosen DialogAction is reported first; then progress is shown and
                        // the screen closes.
                        checkCallback(
                                true,
                                "buttonClicked", (DialogAction) payload2);
                        emitEventWithData(
                                HomeAction.SHOW_PROGRESS,
                                Boolean.TRUE);
                        finish2();
                        return;
                    }
                    case 2:
                        // The update-available flag is passed through as the payload, with false
                        // as the first argument, unlike the two cases above.
                        checkCallback(
                                false,
                                "showAppUpdateAvailable",
                                (Boolean) payload2);
                        return;
                    default:
                        return;
                }
            }
            default:
                return;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        int ordinal = this.kind;
        // Kind 1 and the fallback kinds build an identical FormViewModel from the environment, the
        // session scheduler and the icon mapper.
        if (ordinal != 0) {
            if (ordinal != 1) {
                reactive.Scheduler eventExecutor = this.session.scheduler();
                IconMapper iconRepository = this.session.iconMapper;
                RideViewModel statesRepository = this.environment;
                return new FormViewModel(
                        statesRepository,
                        eventExecutor,
                        iconRepository);
            }
            reactive.Scheduler eventExecutor2 = this.session.scheduler();
            IconMapper iconRepository2 = this.session.iconMapper;
            RideViewModel statesRepository2 = this.environment;
            return new FormViewModel(
                    statesRepository2,
                    eventExecutor2,
                    iconRepository2);
        }
        ResultBundle actionProcessor = this.createActionProcessor();
        // Kind 0 uses ScreenHandler mode 6 and hides its component before returning it.
        BaseClient screenHandler = new ScreenHandler(actionProcessor, 6);
        ((ScreenComponent) screenHandler.delegate).component.setVisible(false);
        return screenHandler;
    }

    @Override
    public final String getTag() {
        int ordinal = this.kind;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return "MobileGettingThingsDone";
            }
            return "DemoModeEnabled";
        }
        return "CustomIntegration";
    }

    @Override
    public EnterAnimation getLayoutDirection() {
        // Kinds 1 and 2 slide right to left; kind 0 and any other values use the parent's
        // animation.
        switch (this.kind) {
            case 1:
                return EnterAnimation.RIGHT_TO_LEFT;
            case 2:
                return EnterAnimation.RIGHT_TO_LEFT;
            default:
                return super.getLayoutDirection();
        }
    }

    @Override
    public final void initialize() {
        // Other kinds return at once, so their sessionState is not set here.
        int ordinal = this.kind;
        if (ordinal != 0) {
            return;
        }
        final SessionState currentState = this.session.graph.sessionComponent.appComponent.getSessionState();
        jd.a_2.l(currentState);
        this.sessionState = currentState;

    }
}
