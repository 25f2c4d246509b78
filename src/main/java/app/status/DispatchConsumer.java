/*
 * One Consumer type serves eight unrelated callbacks, chosen by classId. Each case casts target,
 * extra and the incoming value to the types that callback needs, then performs one small action.
 * Any id outside 0 to 7 takes the default view-action branch. A wrong pairing of id and objects
 * fails with ClassCastException at the first cast.
 */
package app.status;

import android.view.View;

import com.google.android.gms.internal.measurement.d4_2;

import app.events.DocumentContainer;
import app.events.DocumentScreenEvent;
import app.events.DocumentUploadEvent;

import app.cards.TaggedHolder;

import app.order.ui.WalletAction;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import app.customer2.CustomerWalletPresenter;
import app.customer2.TipAmountEvent;
import app.customer2.OrderAmount;

import app.payment6.CancelReason;

import camera.StringFormatter;

import app.settings4.AppPropertiesStore;
import app.manager.LifecycleDispatcher;
import app.manager.LogCountAction;
import app.manager.LogCounter;
import app.log.Logger;
import app.utils.LogHolder;
import http.HttpMethod;
import http.HttpRequestBuilder;
import app.throttle.LibraryThrottler;
import app.tracking.EventParams;
import app.payment.PaymentMethodInfo;
import app.editor.CustomerProfilePresenter;
import app.editor.FieldState;
import app.list.ItemPosition;
import app.plugin.Event;
import app.plugin.ViewAction;
import app.views.DefaultViewController;
import app.views.ViewController;

public final class DispatchConsumer implements Consumer {
   public final int classId;
   public final Object target;
   public final Object extra;

   public DispatchConsumer(int classId, Object target, Object extra) {
      this.classId = classId;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void accept(Object value) {
      int id = this.classId;
      Object extra = this.extra;
      Object target = this.target;
      switch(id) {
      case 0:
         AnalyticsPropertiesInit init = (AnalyticsPropertiesInit)target;
         AppPropertiesStore store = (AppPropertiesStore)extra;
         List operators = (List)value;
         init.getClass();
         // Case 0, used by AnalyticsPropertiesInit: the operator list from the network monitor is
         // passed through d4_2.r and stored as the operator property.
         store.setProperty("operator", d4_2.r(operators));
         break;
      case 1:
         LogCounter counter = (LogCounter)target;
         String logName = (String)extra;
         Integer count = (Integer)value;
         Optional parsedCount;
         try {
            // For "app_Q12", the first split gives "Q12" and the second gives "12", so the count
            // is 12. Integer.valueOf never returns null, so a successful parse always yields a
            // present Optional.
            Logger logger = LogHolder.LOGGER;
            // the count follows the "Q" in the second "_"-separated part of the name
            parsedCount = Optional.ofNullable(Integer.valueOf(logName.split("_")[1].split("Q")[1]));
         } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            // A name without an underscore or a Q part throws ArrayIndexOutOfBoundsException, and
            // a non-numeric tail throws NumberFormatException. Both are logged and give an empty
            // Optional, so LogCountAction is skipped.
            RuntimeException error = e;
            LogHolder.LOGGER.warn(error, "LogManagementUtils getCountAsIntOptional({}): {}", logName, error.getClass().getSimpleName());
            parsedCount = Optional.empty();
         }
         parsedCount.ifPresent(new LogCountAction(counter, count, logName, 0));
         break;
      case 2:
         LifecycleDispatcher dispatcher = (LifecycleDispatcher)target;
         String body = (String)extra;
         HttpRequestBuilder request = (HttpRequestBuilder)value;
         dispatcher.getClass();
         // Case 2 turns the builder into a POST. The body is the string's bytes in the platform
         // default charset, and the path is /api/log/ followed by the dispatcher's logPath.
         request.method = HttpMethod.POST;
         request.payload = body.getBytes();
         request.query = StringFormatter.concat("/api/log/", dispatcher.logPath);
         break;
      case 3:
         LibraryThrottler throttler = (LibraryThrottler)target;
         Consumer consumer = (Consumer)extra;
         Boolean flag = (Boolean)value;
         // The enabled flag is read on every value, so toggling it affects the next flag without
         // resubscribing.
         if (throttler.enabled) {
            consumer.accept(flag);
         }
         break;
      case 4:
         CancelReason reason = (CancelReason)target;
         String comment = (String)extra;
         EventParams params = (EventParams)value;
         params.putObject(reason, "reason");
         params.putString("comment", comment);
         break;
      case 5:
         CustomerWalletPresenter walletPresenter = (CustomerWalletPresenter)target;
         PaymentMethodInfo paymentMethod = (PaymentMethodInfo)extra;
         List currencies = (List)value;
         // The payment method is set first so that REQUEST_CURRENCY handling sees it together with
         // the currency list.
         walletPresenter.paymentMethod = paymentMethod;
         walletPresenter.handleAction(WalletAction.REQUEST_CURRENCY, currencies);
         break;
      case 6:
         CustomerProfilePresenter profilePresenter = (CustomerProfilePresenter)target;
         FieldState field = (FieldState)extra;
         String documentText = (String)value;
         // The field is deselected before the SET_DOCUMENT_TEXT event is emitted with the field
         // name, text and label.
         profilePresenter.selectedIds.remove(field.name);
         DocumentContainer document = new DocumentContainer(field.name, documentText, field.label);
         profilePresenter.resultChannel.onNext(new DocumentUploadEvent(DocumentScreenEvent.SET_DOCUMENT_TEXT, document));
         break;
      case 7:
         TaggedHolder holder = (TaggedHolder)target;
         // holder.second must be a list of OrderAmount. The entry at the item's position supplies
         // the tip amount, and a position outside the list throws IndexOutOfBoundsException.
         ItemPosition itemPosition = (ItemPosition)extra;
         ((Event)value).emit(new TipAmountEvent(((OrderAmount)((List)holder.second).get(itemPosition.position)).amount));
         break;
      default:
         ViewController controller = (DefaultViewController)target;
         ViewAction action = (ViewAction)extra;
         View view = (View)value;
         controller.perform(action);
      }

   }
}
