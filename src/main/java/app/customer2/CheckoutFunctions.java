/*
 * Builds the wallet screen's data and reacts to wallet and payment events for a
 * CustomerWalletPresenter, with one class serving many callback roles picked by the kind number
 * given at construction. The four-argument a method combines a show-transactions flag, the payment
 * method list, a force flag and a tip amount into ordered WalletItem rows, and stores the list on
 * the presenter. The accept method handles wallet collections, payment status events, action
 * lists, service collections and plain wallet ids, mostly by sending WalletAction values through
 * the presenter. The apply_2 method maps a PaymentMethodInfo, an Optional selection or a wallet id
 * to a new stream value. It often checks the method's status and gateway routes before it starts a
 * payment flow. Every instance shares its presenter's fields, such as pendingWalletId,
 * paymentMethods and selectedWallet, and the value passed in must match the type the chosen kind
 * casts to.
 */
package app.customer2;

import app.core.DeferredAction;
import app.payment4.PaymentCard;
import app.core2.DispatchingCallback;
import app.status.DispatchConsumer;
import app.flow.PaymentFlowRunner;
import app.address.AccountStreamFactory;
import app.address.EntryLookup;
import app.address.RecordLoader;
import app.address.SingleValueLookup;
import app.mapping.Mapping;
import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;
import app.messages.PaymentStatusEvent;
import app.payment3.PaymentMethodMap;

import app.order.ui.WalletAction;
import app.order.ui.WalletItem;
import app.order.ui.WalletSection;
import app.order.ui.ServiceCollections;

import app.payment.PaymentMethodInfo;
import app.payment.WalletEntry;
import app.selection.WalletIdMapper;
import app.config.DispatchTask;
import app.factory2.AnimatorSupplier;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ToBottomTransitionSupplier;
import app.factory2.ValueMapper;
import app.cards.CardRuleMapper;
import app.wallet.ResultMapper;
import app.cards.SelectedAccountHandler;
import app.cards.WalletLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.payment6.EntityId;

/**
 * One kind value drives both switches, so a kind listed in only one of them takes the other
 * method's default branch; for example kind 7 selects wallets in accept but reaches the
 * payment-type default in apply_2, and kinds 11 and 18 reach the default in both.
 */
public final class CheckoutFunctions implements h90.j_2, h90.f_2, h90.h_2 {

   /**
    * Fixed for the object's lifetime; the caller picks the kind that matches the callback role and
    * the argument type it will deliver.
    */
   public final int kind;
   /**
    * Shared presenter whose fields every branch reads or writes, so several instances built over
    * one presenter see each other's changes.
    */
   public final CustomerWalletPresenter viewModel;

   public CheckoutFunctions(CustomerWalletPresenter viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   // Multi-source combine used to build the wallet item list.
   @Override
   public Object a(Object data, Object data2, Object data3, Object data4) {
      // Arguments arrive by position: show-transactions flag, payment method list, force flag, tip
      // amount. A different order fails the casts with ClassCastException, and a null Boolean
      // throws NullPointerException on unboxing.
      boolean showTransactions = ((Boolean)data).booleanValue();
      List paymentMethods = (List)data2;
      boolean forcePayments = ((Boolean)data3).booleanValue();
      Double tipAmount = (Double)data4;
      CustomerWalletPresenter vm = this.viewModel;
      // The presenter's list is overwritten on every combine, whatever the flags say.
      vm.paymentMethods = paymentMethods;
      ArrayList items = new ArrayList();
      // The XOR with true negates isEmpty, so the payments row appears when the list has entries
      // or when forcePayments is set. For example, an empty list with forcePayments true still
      // adds a PAYMENTS row, and its description is null when findCard returns null.
      if(((List)paymentMethods).isEmpty() ^ true || forcePayments) {
         PaymentCard card = vm.paymentMethodsSource.findCard(paymentMethods);
         String cardDescription;
         if(card != null) {
            cardDescription = card.getCardDescription();
         } else {
            cardDescription = null;
         }

         items.add(new WalletItem(WalletSection.PAYMENTS, cardDescription));
      }

      // The tips row is always added, even with a null tip, so the result holds one to three rows
      // in the order PAYMENTS, TIPS, TRANSACTIONS.
      items.add(new WalletItem(WalletSection.TIPS, tipAmount));
      if(showTransactions) {
         // The row carries no data, and the String cast chooses which WalletItem constructor is
         // called for the null.
         items.add(new WalletItem(WalletSection.TRANSACTIONS, (String)null));
      }

      return items;
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
      case 7: {
         Collection wallets = (Collection)value;
         CustomerWalletPresenter vm = this.viewModel;
         EntityId walletId;
         if(vm.pendingWalletId != null) {
            // The search runs only when a pending id is set: wallets pass through
            // PresenterFilter(vm, 0), the first match is mapped by WalletIdMapper(10), and no
            // match gives null.
            walletId = (EntityId)wallets.stream().filter(new PresenterFilter(vm, 0)).findFirst().map(new WalletIdMapper(10)).orElse(null);
         } else {
            walletId = null;
         }
         // A pending wallet was found and consumed; otherwise fall back to the first wallet.
         if(walletId != null) {
            // The pending id is cleared once it is matched, so the next wallet collection falls
            // through to its first entry instead of matching again.
            vm.pendingWalletId = null;
         } else {
            // An empty wallet collection selects no wallet. It is reached
            // whenever no pending wallet is set or none of the wallets matches it.
            walletId = wallets.isEmpty() ? null : ((WalletEntry)wallets.iterator().next()).walletId;
         }
         // The action is sent before selectedWallet is updated, the reverse of the default branch;
         // Optional.ofNullable turns a null id into an empty Optional.
         vm.sendActionWithData(WalletAction.SELECT_WALLET, walletId);
         vm.selectedWallet.onNext(Optional.ofNullable(walletId));
         return;
      }
      case 8: {
         PaymentStatusEvent event = (PaymentStatusEvent)value;
         CustomerWalletPresenter vm = this.viewModel;
         // The payment state's ordinal picks the outcome: 0 leads to the success dialog with
         // vm.paymentResult, 2 leads to the error dialog, and any other ordinal sends no action.
         // Both outcomes send the hide action twice before the result.
         int ordinal = event.payment.state.ordinal();
         WalletAction hideDialog = WalletAction.HIDE_PAYMENT_PROCESSING_DIALOG;
         if(ordinal != 0) {
            if(ordinal == 2) {
               vm.sendAction(hideDialog);
               vm.sendAction(hideDialog);
               vm.sendAction(WalletAction.SHOW_PAYMENT_ERROR);
            }
         } else {
            vm.sendAction(hideDialog);
            vm.sendAction(hideDialog);
            vm.sendActionWithData(WalletAction.SHOW_PAYMENT_SUCCESS, vm.paymentResult);
         }
         return;
      }
      case 9: {
         CustomerWalletPresenter vm = this.viewModel;
         // The value is ignored here; this error path sends the hide action once, while the
         // ordinal 2 path in kind 8 sends it twice.
         vm.sendAction(WalletAction.HIDE_PAYMENT_PROCESSING_DIALOG);
         vm.sendAction(WalletAction.SHOW_PAYMENT_ERROR);
         return;
      }
      case 12: {
         List actions = (List)value;
         // The list goes to the presenter unchanged as the SET_ACTIONS payload.
         this.viewModel.sendActionWithData(WalletAction.SET_ACTIONS, actions);
         return;
      }
      case 13: {
         ServiceCollections collections = (ServiceCollections)value;
         // The service collections go to the presenter unchanged as the SET_WALLETS payload.
         this.viewModel.sendActionWithData(WalletAction.SET_WALLETS, collections);
         return;
      }
      default: {
         // A null id still updates selectedWallet, as an empty Optional, and is sent as the
         // SELECT_WALLET payload.
         EntityId walletId = (EntityId)value;
         CustomerWalletPresenter vm = this.viewModel;
         vm.selectedWallet.onNext(Optional.ofNullable(walletId));
         vm.sendActionWithData(WalletAction.SELECT_WALLET, walletId);
         return;
      }
      }
   }

   @Override
   public Object apply_2(Object info) {
      switch(this.kind) {
      case 0: {
         EntityId walletId = (EntityId)info;
         CustomerWalletPresenter vm = this.viewModel;
         ObservableFactory factory = vm.transactionsRepository;
         // Starts the transactions screen for the given wallet through the presenter's
         // ObservableFactory, with supplier mode 1 and launch code 12.
         return factory.create(vm, new AnimatorSupplier(factory, walletId, 1), new ScreenLaunchConsumer(factory, 12));
      }
      case 1: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // The filter and mapper both hold the presenter, so the lookup can read its current state
         // when the method info is checked.
         return WalletLookup.loadIfMatches(methodInfo, new PresenterFilter(vm, 1), new PlacesMapper(vm, 1));
      }
      case 2: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // A flow is started only when the status is BY_PIX, the gateway returns at least one
         // route for that type and payment type, and the flag read for the first route is false.
         // Only the first route is used, and it is read twice.
         if(methodInfo.status == PaymentMethod3.BY_PIX) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_PIX, methodInfo.paymentType);
            if(routes != null && routes.size() > 0) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)((SingleValueLookup)vm.paymentRequestFactory.repository).find(walletId).k(new CardRuleMapper(21)).c(Boolean.FALSE).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  ObservableFactory factory = vm.transactionsRepository;
                  AnimatorSupplier supplier = new AnimatorSupplier(factory, selectedId, 0);
                  ScreenRouteConsumer consumer = new ScreenRouteConsumer(factory, 18);
                  e90.g_2 flow = ((PaymentFlowRunner)factory.runner).run(vm, supplier, consumer);
                  e90.g_2 mapped = xa.g_2.o(new l90.b_2(flow, new Mapping(26), 0));
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(mapped, new ResultMapper(10), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         // Reached when the status differs, the routes are null or empty, or the route's flag is
         // true.
         return e90.g_2.j(methodInfo);
      }
      case 3: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // Same gate as the BY_PIX case, but the flag comes from merchantSource.isLinked and the
         // flow is created directly for BY_MTN with ResultMapper(9).
         if(methodInfo.status == PaymentMethod3.BY_MTN) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_MTN, methodInfo.paymentType);
            if(routes != null && routes.size() > 0) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)vm.merchantSource.isLinked(walletId).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  e90.g_2 flow = vm.transactionsRepository.createForMethod(vm, selectedId, PaymentMethodType.BY_MTN);
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(flow, new ResultMapper(9), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         return e90.g_2.j(methodInfo);
      }
      case 4: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // Same as the BY_MTN case, with BY_MPESA as the type and ResultMapper(6).
         if(methodInfo.status == PaymentMethod3.BY_MPESA) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_MPESA, methodInfo.paymentType);
            if(routes != null && routes.size() > 0) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)vm.merchantSource.isLinked(walletId).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  e90.g_2 flow = vm.transactionsRepository.createForMethod(vm, selectedId, PaymentMethodType.BY_MPESA);
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(flow, new ResultMapper(6), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         return e90.g_2.j(methodInfo);
      }
      case 5: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // Same as the BY_MTN case, with BY_ORANGE_MONEY as the type and ResultMapper(5).
         if(methodInfo.status == PaymentMethod3.BY_ORANGE_MONEY) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_ORANGE_MONEY, methodInfo.paymentType);
            if(routes != null && routes.size() > 0) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)vm.merchantSource.isLinked(walletId).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  e90.g_2 flow = vm.transactionsRepository.createForMethod(vm, selectedId, PaymentMethodType.BY_ORANGE_MONEY);
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(flow, new ResultMapper(5), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         return e90.g_2.j(methodInfo);
      }
      case 6: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // The flag comes from cardSource; the flow uses supplier mode 2, launch code 21,
         // ValueMapper(7) and ResultMapper(2).
         if(methodInfo.status == PaymentMethod3.BY_ZALTEVEX) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_ZALTEVEX, methodInfo.paymentType);
            if(routes != null && routes.size() > 0) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)((RecordLoader)vm.cardSource.repository).find(walletId).k(new CardRuleMapper(10)).c(Boolean.FALSE).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  ObservableFactory factory = vm.transactionsRepository;
                  AnimatorSupplier supplier = new AnimatorSupplier(factory, selectedId, 2);
                  ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(factory, 21);
                  e90.g_2 flow = ((PaymentFlowRunner)factory.runner).run(vm, supplier, consumer);
                  e90.g_2 mapped = xa.g_2.o(new l90.b_2(flow, new ValueMapper(7), 0));
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(mapped, new ResultMapper(2), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         return e90.g_2.j(methodInfo);
      }
      case 10: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         WalletLookup lookup = vm.tipSource;
         // The deferred action is built on every call but is only handed on when the wallets are
         // read.
         DeferredAction action = new DeferredAction(3, vm, methodInfo);
         e90.g_2 result;
         // Wallets are observed only when both merchant and provider are null; if either is set,
         // the method info goes straight to the single-value result.
         if(methodInfo.merchant == null && methodInfo.provider == null) {
            e90.g_2 wallets = lookup.walletStore.observeWallets().r();
            DispatchingCallback callback = new DispatchingCallback(lookup, methodInfo, action, 13);
            result = xa.g_2.o(new p90.v_2(wallets, callback, 0));
         } else {
            result = e90.g_2.j(methodInfo);
         }
         return result;
      }
      case 14: {
         Optional selection = (Optional)info;
         // An empty Optional passes null to loadWallet.
         return this.viewModel.walletState.loadWallet((EntityId)selection.orElse((Object)null));
      }
      case 15: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // Same gate for BY_RAHAL, with the flag read from bankSource and the flow built with
         // supplier mode 4, launch code 23, ValueMapper(10) and ResultMapper(8).
         if(methodInfo.status == PaymentMethod3.BY_RAHAL) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_RAHAL, methodInfo.paymentType);
            if(routes != null && routes.size() > 0) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)((EntryLookup)vm.bankSource.repository).find(walletId).k(new CardRuleMapper(24)).c(Boolean.FALSE).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  ObservableFactory factory = vm.transactionsRepository;
                  AnimatorSupplier supplier = new AnimatorSupplier(factory, selectedId, 4);
                  ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(factory, 23);
                  e90.g_2 flow = ((PaymentFlowRunner)factory.runner).run(vm, supplier, consumer);
                  e90.g_2 mapped = xa.g_2.o(new l90.b_2(flow, new ValueMapper(10), 0));
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(mapped, new ResultMapper(8), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         return e90.g_2.j(methodInfo);
      }
      case 16: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // Same gate for BY_IDEAL, with the flag read from walletSource; the isEmpty check is
         // equivalent to the size test in the other cases.
         if(methodInfo.status == PaymentMethod3.BY_IDEAL) {
            ArrayList routes = methodInfo.gateway.findRoutes(PaymentMethodType.BY_IDEAL, methodInfo.paymentType);
            if(routes != null && !routes.isEmpty()) {
               EntityId walletId = (EntityId)routes.get(0);
               if(!((Boolean)((AccountStreamFactory)vm.walletSource.repository).find(walletId).k(new CardRuleMapper(18)).c(Boolean.FALSE).c()).booleanValue()) {
                  EntityId selectedId = (EntityId)routes.get(0);
                  ObservableFactory factory = vm.transactionsRepository;
                  AnimatorSupplier supplier = new AnimatorSupplier(factory, selectedId, 3);
                  ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(factory, 22);
                  e90.g_2 flow = ((PaymentFlowRunner)factory.runner).run(vm, supplier, consumer);
                  e90.g_2 mapped = xa.g_2.o(new l90.b_2(flow, new ValueMapper(8), 0));
                  e90.g_2 checked = xa.g_2.o(new p90.q_2(mapped, new ResultMapper(7), 0));
                  return xa.g_2.o(new p90.v_2(checked, new SelectedAccountHandler(methodInfo, 1), 1));
               }
            }
         }

         return e90.g_2.j(methodInfo);
      }
      case 17: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         // Calling equals on the status means a null status throws NullPointerException here,
         // unlike the == checks in the other cases.
         boolean isCoupon = methodInfo.status.equals(PaymentMethod3.BY_COUPON);
         CustomerWalletPresenter vm = this.viewModel;
         e90.g_2 result;
         if(isCoupon) {
            ObservableFactory factory = vm.transactionsRepository;
            // For a coupon the flow uses supplier mode 4, launch code 0 and Mapping(28); any other
            // status uses mode 5, launch code 1 and Mapping(29).
            ToBottomTransitionSupplier supplier = new ToBottomTransitionSupplier(factory, methodInfo, 4);
            ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(factory, 0);
            e90.g_2 flow = ((PaymentFlowRunner)factory.runner).run(vm, supplier, consumer);
            result = xa.g_2.o(new l90.b_2(flow, new Mapping(28), 0));
         } else {
            ObservableFactory other = vm.transactionsRepository;
            ToBottomTransitionSupplier supplier = new ToBottomTransitionSupplier(other, methodInfo, 5);
            ScreenLaunchConsumer consumer = new ScreenLaunchConsumer(other, 1);
            e90.g_2 flow = ((PaymentFlowRunner)other.runner).run(vm, supplier, consumer);
            result = xa.g_2.o(new l90.b_2(flow, new Mapping(29), 0));
         }
         return result;
      }
      case 19: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         // Delegated to tipSource.ensureCardLoaded, which builds the whole result.
         return this.viewModel.tipSource.ensureCardLoaded(methodInfo);
      }
      case 20: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         // The PlacesMapper holds the presenter, so loading can map results against its current
         // state.
         return vm.tipSource.loadPaymentMethods(methodInfo, new PlacesMapper(vm, 0));
      }
      default: {
         PaymentMethodInfo methodInfo = (PaymentMethodInfo)info;
         CustomerWalletPresenter vm = this.viewModel;
         DispatchConsumer dispatch = new DispatchConsumer(5, vm, methodInfo);
         PaymentMethod3 status = methodInfo.status;
         // Maps the status to a PaymentMethodType; currencies are looked up only when no payment
         // type is set yet and the status has a mapping, so a status missing from methodMap goes
         // straight to the single-value result.
         PaymentMethodType methodType = (PaymentMethodType)PaymentMethodMap.methodMap.get(status);
         e90.g_2 result;
         if(methodInfo.paymentType == null && methodType != null) {
            Map routesByType = methodInfo.gateway.routesByType;
            Map currencies;
            ArrayList currencyList;
            // The gateway's nested map is keyed first by method type and then by currency; a
            // missing map at either level leaves currencyList null.
            if(routesByType != null && (currencies = (Map)routesByType.get(methodType)) != null) {
               currencyList = new ArrayList<>(currencies.keySet());
            } else {
               currencyList = null;
            }

            if(currencyList == null) {
               // Only a missing currency map produces this error; an empty map gives an empty list
               // and still goes through the task.
               result = e90.g_2.h(new IllegalArgumentException("Currency not defined."));
            } else {
               e90.g_2 source = e90.g_2.j(currencyList);
               // The dispatch consumer built above travels inside the task with code 16, together
               // with the method info.
               DispatchTask task = new DispatchTask(16, methodInfo, dispatch);
               result = xa.g_2.o(new p90.v_2(source, task, 0));
            }
         } else {
            result = e90.g_2.j(methodInfo);
         }
         return result;
      }
      }
   }
}
