/*
 * Acts on a deep-link string for `CustomerMainScreen`. Type 0 tracks "Delivery_Open" and runs the
 * food service with progress, passing the screen and payload in a `MergeFunction`. Any other type
 * tracks a promo-code deep link, builds a `mainActions` observable from the payload, subscribes to
 * it and adds that subscription to the screen's `disposables`. `OrderEventHandler` creates the
 * task with type 1 for its kind 0 and type 0 for its kind 9.
 */
package app.base3;

import analytics.events.CarouselAnalytics;
import app.customer2.CustomerMainScreen;
import disposal.Disposable;
import app.factory.ComponentFactory;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.launcher.ActionConsumer;
import guess.MergeFunction;
import app.payment6.ServiceType;
import tracking.EventBase;

public final class PromoDeepLinkTask implements Runnable {
  public final CustomerMainScreen screen;
  public final String payload;
  public final int type;

  public PromoDeepLinkTask(CustomerMainScreen screen, String payload, int type) {
    this.type = type;
    this.screen = screen;
    this.payload = payload;
  }

  @Override
  public final void run() {
    int index = this.type;
    String str = this.payload;
    CustomerMainScreen c = this.screen;
    switch (index) {
      case 0: {
        c.getClass();
        int defaultIndex = CarouselAnalytics.DEFAULT_INDEX;
        EventBase.trackWith("Delivery_Open", new ActionConsumer(8));
        MergeFunction mergeFunction = new MergeFunction(1, c, str);
        c.runWithProgress(ServiceType.FOOD, mergeFunction);
        return;
      }
      default: {
        c.getClass();
        int defaultIndex2 = CarouselAnalytics.DEFAULT_INDEX;
        EventBase.track("DEV_Deep_Link_Promo_Code");
        ObservableFactory observableFactory = c.mainActions;
        observableFactory.getClass();
        Disposable[] subscriptions = {observableFactory.create(c, new ComponentFactory(0x11, observableFactory, str), new ScreenLaunchConsumer(observableFactory, 5)).subscribe()};
        // Adding the subscription to the screen's `disposables` makes its lifetime follow the
        // screen's.
        c.disposables.addAll(subscriptions);
        return;
      }
    }
  }
}
