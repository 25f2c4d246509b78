/*
 * Launches three screens through a ScreenLauncher and maps the stream that each launch returns.
 * combine, combineList and combineWith each build a provider or supplier and a consumer, both
 * bound to this factory and an integer kind. They pass both to launcher.launch and wrap the
 * returned stream, ending with a ValueMapper. combineList adds a ResultMapper step before its
 * final mapping. The kind numbers only choose branches inside those helper classes.
 */
package app.factory2;

import app.args.ScreenArgs;
import app.cards.LinkOpener;
import app.base3.OrderBaseScreen;
import app.customer2.CustomerMainScreen;
import app.customer2.CustomerWalletPresenter;
import app.factory.MultiScreenProvider;
import app.image.TypedHolder;
import app.mappers.ResultMapper;
import app.messages.PaymentMethodType;
import app.navigation.ScreenLauncher;
import app.order.stream.CreateOrderStream2;
import jy.PaymentScreen;
import app.payment6.EntityId;
import e90.g_2;
import p90.v_2;

import java.util.List;

public final class ObservableFactory extends LinkOpener {
   /** The typed holder new screens are built from (the same as holder); the transition suppliers read it. */
   public final TypedHolder owner;

   public ObservableFactory(ScreenLauncher launcher, TypedHolder holder, PaymentScreen paymentScreen) {
      super(launcher, holder, paymentScreen);
      this.owner = holder;
   }

   /** The component that opens activities (the paymentScreen passed in, kept as componentRef); ScreenRouteConsumer reads it on each call. */
   public final Object getRef() {
      return this.componentRef;
   }

   public final g_2 combine(OrderBaseScreen screen, CreateOrderStream2 stream, ScreenArgs args) {
      MultiScreenProvider provider = new MultiScreenProvider(this, stream, args, 8);
      ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(this, 2);
      // launcher is cast to ScreenLauncher on every call, so a value of any other type fails here
      // with ClassCastException; ValueMapper(0) maps the launched result.
      return xa.g_2.o(new v_2(((ScreenLauncher)this.launcher).launch(screen, provider, consumer), new ValueMapper(0), 1));
   }

   public final g_2 combineList(CustomerMainScreen screen, List items) {
      ScreenTransitionSupplier supplier = new ScreenTransitionSupplier(this, items, 5);
      ScreenRouteConsumer consumer = new ScreenRouteConsumer(this, 23);
      g_2 launched = ((ScreenLauncher)this.launcher).launch(screen, supplier, consumer);
      ResultMapper mapper = new ResultMapper(27);
      // Two mapping layers: the launched stream goes through ResultMapper(27) first, then through
      // ValueMapper(9).
      return xa.g_2.o(new v_2(xa.g_2.o(new l90.b_2(launched, mapper, 0)), new ValueMapper(9), 1));
   }

   public final g_2 combineWith(CustomerWalletPresenter presenter, EntityId entityId, PaymentMethodType methodType) {
      // The entity id and payment method type reach the screen only through the provider, which
      // holds them with kind 10.
      MultiScreenProvider provider = new MultiScreenProvider(this, entityId, methodType, 10);
      ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(this, 14);
      return xa.g_2.o(new l90.b_2(((ScreenLauncher)this.launcher).launch(presenter, provider, consumer), new ValueMapper(2), 0));
   }
}
