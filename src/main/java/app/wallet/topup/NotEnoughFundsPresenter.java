/*
 * Drives the screen shown when funds fall short. It takes its services from the screen graph,
 * posts a WalletSummary for display and maps the three action events to outcomes. Reload closes
 * the screen. Cancel runs a transition that carries the amount input. Top-up either runs a
 * four-stage payment chain built from PaymentCallback steps or, when there is no pending payment,
 * launches a separate transition. Each subscription is added to the screen's disposables.
 * initialize must run before the other methods, because they read the fields it fills.
 */
package app.wallet.topup;

import app.cards.WalletLookup;
import app.events3.RxFactory;
import app.factory2.FadeSupplier;
import app.factory2.LeftRightTransitionSupplier;
import app.factory2.ObservableFactory;
import app.factory2.RideScreenLaunchConsumer;
import app.icon.IconMapper;
import app.image.TypedHolder;
import app.order.stream.CreateOrderStream2;
import app.payment.PaymentMethodInfo;
import app.payment.bankaccount.TaggedDelegate;
import app.signin.TaskRunner;
import app.ui.BaseScreen;
import errors.ErrorConsumer;
import checks.ProvisionChecks;
import constants.StringTable;
import defaults.DefaultCallbacks;
import enumvalue.wrapper.ActionCode;
import graph.ScreenGraph;
import injection.CoreComponent;
import observers.CompletionCallback;
import pipelines.MappedObservable;
import profile.UserInfo;
import reactive.Completion;
import reactive.EventStream;
import resources.ResourceProvider;
import services.ScreenService;

public final class NotEnoughFundsPresenter extends BaseScreen {
   public final CreateOrderStream2 amountInput;
   public final PaymentMethodInfo pendingPayment;
   public StringTable pricing;
   public TaggedDelegate wallet;
   public UserInfo userInfo;
   public IconMapper currency;
   public WalletLookup gateway;
   public ResourceProvider resourceProvider;
   public ScreenService screenService;
   public ObservableFactory paymentService;
   /**
    * Set by the chain's result callback; it stays null until a top-up result arrives.
    */
   public Boolean topUpSucceeded;

   /**
    * amountInput and pendingPayment come from the caller and never change; pendingPayment may be
    * null, which selects the other top-up path.
    */
   public NotEnoughFundsPresenter(TypedHolder holder, CreateOrderStream2 amountInput, PaymentMethodInfo pendingPayment) {
      super(holder);
      this.amountInput = amountInput;
      this.pendingPayment = pendingPayment;
   }

   // Pulls the screen's dependencies from the screen graph
   @Override
   public final void initialize() {
      ScreenGraph graph = this.injector.scope.screenGraph;
      CoreComponent core = graph.core;
      ResourceProvider resourceProvider = core.resourceProvider();
      // Each dependency provided by core is checked before it is stored; the gateway, wallet and
      // userInfo taken from the graph are stored without a check.
      ProvisionChecks.checkProvided(resourceProvider);
      this.resourceProvider = resourceProvider;
      ScreenService service = core.screenService();
      ProvisionChecks.checkProvided(service);
      this.screenService = service;
      this.gateway = graph.walletLookup();
      this.wallet = graph.paymentModule.taggedDelegate();
      this.userInfo = (UserInfo)graph.userInfoProvider.get();
      StringTable stringTable = core.stringTable();
      ProvisionChecks.checkProvided(stringTable);
      this.pricing = stringTable;
      IconMapper iconMapper = core.iconMapper();
      ProvisionChecks.checkProvided(iconMapper);
      this.currency = iconMapper;
      ObservableFactory factory = graph.factoryModule.observableFactory();
      ProvisionChecks.checkProvided(factory);
      this.paymentService = factory;
   }

   @Override
   public final void onAction(ActionCode action) {
      ErrorConsumer errorFallback = DefaultCallbacks.ERROR_FALLBACK;
      // Only the three event types are handled; any other action is ignored.
      if (action instanceof ReloadEvent) {
         this.finish2();
      } else if (action instanceof TopUpEvent) {
         if (this.pendingPayment != null) {
            // Clears the status before the payment enters the chain. Read from the inside out, the
            // nesting runs the stages in the order 0, 1, 2, 3.
            this.pendingPayment.status = null;
            EventStream stream = RxFactory.assemble(new MappedObservable(RxFactory.assemble(new MappedObservable(RxFactory.assemble(new MappedObservable(RxFactory.assemble(new MappedObservable(EventStream.of(this.pendingPayment), new PaymentCallback(this, 0), 0)), new PaymentCallback(this, 1), 0)), new PaymentCallback(this, 2), 0)), new PaymentCallback(this, 3), 0));
            // Kind 4 handles the result, kind 5 handles errors and completion does nothing.
            this.disposables.add(stream.subscribe(new PaymentCallback(this, 4), new PaymentCallback(this, 5), DefaultCallbacks.NO_OP_ACTION));
         } else {
            // Without a pending payment, top-up falls back to a plain transition, and its
            // completion callback uses the shared error fallback.
            Completion completion = this.paymentService.execute(this, new LeftRightTransitionSupplier(this.paymentService, 18), new RideScreenLaunchConsumer(this.paymentService, 19));
            CompletionCallback callback = new CompletionCallback(0, errorFallback, new TaskRunner(this, 13));
            completion.observe(callback);
            this.disposables.add(callback);
         }
      } else if (action instanceof CancelEvent) {
         Completion completion = this.paymentService.execute(this, new FadeSupplier(this.paymentService, this.amountInput, 3), new RideScreenLaunchConsumer(this.paymentService, 20));
         CompletionCallback callback = new CompletionCallback(0, errorFallback, new TaskRunner(this, 13));
         completion.observe(callback);
         this.disposables.add(callback);
      }

   }

   @Override
   public final String getTag() {
      return "NotEnoughFunds";
   }

   @Override
   public final void subscribeEvents() {
      super.subscribeEvents();
      // Builds the summary from the left-arrow icon, the pricing reference and four user fields,
      // in the order WalletSummary's constructor expects.
      this.postAction(new WalletSummary(this.currency.resolveIcon("ARROW_LEFT"), this.pricing.getReference(), this.userInfo.getStatus(), this.userInfo.getCurrencyCode(), this.userInfo.getCountry(), this.userInfo.getProvider()));
   }
}
