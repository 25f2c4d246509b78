/*
 * Shows an SOS screen with a main and a secondary number, and calls the main number automatically
 * unless the user acts within 5 seconds. The constructor starts a 5000 ms timer in the view and
 * posts timeoutTask to the handler with the same delay. Cancelling, calling, or disposing the
 * screen removes that callback, so the automatic call does not fire afterwards. Calls are
 * debounced to one per 2 seconds.
 */
package app.flow2;

import app.analytics.AppActions;
import app.analytics.EventBase;
import app.animation.EnterAnimation;
import session.BaseClient;
import app.core.DispatchConsumer;
import app.core.SessionState;
import app.countdown.PaymentCodePresenter;
import app.customer2.EnumPairFactory;
import app.telemetry.ActionDispatcher;
import app.events.CallPhoneEvent;
import app.events.CommentEvent;
import app.image.TypedHolder;
import app.phone.PhoneNumbers;
import app.permission.ExtendedScreenController;
import app.ui.events.NumberAction;
import app.view.HandlerView;
import enumvalue.wrapper.EnumAndPayload;

public final class EmergencyPresenter extends ExtendedScreenController {
  /**
   * 0 means no SOS call has been made yet from this screen.
   */
  public long lastSosTime;
  public final PhoneNumbers sosSender;
  public final ActionDispatcher timeoutTask;
  public final HandlerView handler;

  public EmergencyPresenter(
      TypedHolder storage, String mainNumber, String secondaryNumber) {
    super(storage);
    SessionState authHelperX =
        session.graph.sessionComponent.appComponent.getSessionState();
    jd.a_2.l(authHelperX);

    this.sessionState = authHelperX;
    this.eventFactory = new EnumPairFactory(21);
    this.emitEventWithData(NumberAction.SET_MAIN_NUMBER, mainNumber);
    this.emitEventWithData(NumberAction.SET_SECONDARY_NUMBER, secondaryNumber);
    // The view timer and the postDelayed delay below are separate values, so both must change
    // together to stay in step.
    Long timeout = 5000L;
    this.emitEventWithData(NumberAction.START_TIMER, timeout);
    this.sosSender = session.emergencyCaller();
    // ActionDispatcher(24) is bound to mainNumber, so the delayed task targets the main number.
    this.timeoutTask = new ActionDispatcher(24, this, mainNumber);
    this.handler = session.handler();
    this.handler.postDelayed(timeoutTask, 5_000L);
  }

  @Override
  public final void handleEvent(EnumAndPayload event) {
    CommentEvent toolbarEvent = (CommentEvent) event;
    int ordinal = ((CallPhoneEvent) toolbarEvent.action).ordinal();
    switch (ordinal) {
      case 0:
        EventBase.logEvent("Trip_SOSCancel");
        handler.removeCallbacks(timeoutTask);
        finish2();
        return;
      case 1:
        // Debounce to avoid multiple SOS calls
        long now = System.currentTimeMillis();
        // The first call (lastSosTime 0) passes. After that, only calls more than 2000 ms later
        // pass. For example, a last call at 10,000 and now 11,500 gives 1,500, which is ignored;
        // 12,001 gives 2,001, which proceeds. Exactly 2000 is ignored.
        if ((!(0
            == lastSosTime
            ? true
            : (now - lastSosTime) > 2000L))) {
          return;
        }
        lastSosTime = now;
        EventBase.logEventWith(
            "Trip_SOSCalled",
            new DispatchConsumer(AppActions.CLICK, 21));
        // The payload carries whichever number the user chose to call.
        String emergencyNumber = (String) toolbarEvent.payload;
        // Actively cancel the timeout/auto-call
        handler.removeCallbacks(timeoutTask);
        // The number is handed to sosSender before the screen finishes.
        sosSender.reset(emergencyNumber);
        finish2();
        return;
      default:
        return;
    }
  }

  @Override
  public final BaseClient createViewModel() {
    return new PaymentCodePresenter(
        this.createActionProcessor(),
        this.session.handler(),
        this.session.emergencyCaller());
  }

  @Override
  public final String getTag() {
    return "Emergency";
  }

  @Override
  public final EnterAnimation getLayoutDirection() {
    return EnterAnimation.FADE;
  }

  @Override
  public final void initialize() {}

  @Override
  public final void clearDisposables() {
    super.clearDisposables();
    // Also removes the pending task here, so a screen disposed without a cancel or call never
    // fires the delayed call.
    handler.removeCallbacks(timeoutTask);
  }
}
