/*
 * Presenter for the customer onboarding screen. showScreen builds an OnboardingModel from the
 * checked result bundle and handler view. subscribeEvents sends onboarding info listing only the
 * SAFETY option. onEvent closes the screen on an EXIT selection and ignores everything else.
 */
package app.customer2;

import app.base3.OrderBaseScreen;
import app.image.TypedHolder;
import app.core5.ComposeUtils;
import app.di.AppComponent;
import app.di4.CoreComponent;
import app.mode.WrapperFactory;
import app.onboarding.OnboardingModel;
import app.order.ui.ItemsInfo;
import app.order.ui.OnboardingAction;
import app.order.ui.ProfileOption;
import app.core.SessionState;
import app.ui.HandlerView;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.ResultBundle;
import app.ui.actions.ExitOnlyAction;
import app.ui.actions.SelectionEvent;

import java.util.LinkedList;
import java.util.List;

public final class OnboardingPresenter extends OrderBaseScreen {
  @Override
  public final void subscribeEvents() {
    super.subscribeEvents();
    LinkedList options2 = new LinkedList();
    options2.add(ProfileOption.SAFETY);
    var onboardingInfo = new ItemsInfo(options2);
    this.sendCommand(OnboardingAction.SET_ONBOARDING_INFO, onboardingInfo);
  }

  @Override
  public final void showScreen(AppComponent screen) {
    CoreComponent component = screen.core;
    SessionState sessionState = component.sessionState();
    ComposeUtils.checkComponentNonNull(sessionState);
    this.sessionState = sessionState;
    ResultBundle cart = component.resultBundle();
    ComposeUtils.checkComponentNonNull(cart);
    HandlerView handlerView2 = component.handlerView();
    ComposeUtils.checkComponentNonNull(handlerView2);
    this.screenModel = new OnboardingModel(cart, handlerView2);
  }

  @Override
  public final void onEvent(ActionCode action) {
    // Every event reaching this method must be a SelectionEvent, or the cast fails.
    if (((SelectionEvent) action).action == ExitOnlyAction.EXIT) close();
  }

  @Override
  public final String getTag() {
    return "CustomerOnboarding";
  }

  public OnboardingPresenter(TypedHolder view) {
    super(view);
    this.eventFactory = new WrapperFactory(23);
  }
}
