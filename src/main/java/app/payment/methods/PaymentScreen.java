/*
 * Declares the widgets a payment screen exposes, each through its own getter; PersonalInfoSelector
 * indexes 6 and above call these getters to pick one widget.
 */
package app.payment.methods;

import ui.widget.BaseControl;
import ui.widget.Dispatcher;
import ui.widget.RunnableDispatcher;
import ui.widget.Slidable;
import ui.widget.SliderView;

import app.map.overlay.AttachListener;

import app.ui.binding.PinViewBinding;

import screens.BaseScreen;

public interface PaymentScreen extends BaseScreen, AttachListener {
  Slidable getAuthorizationOptions();

  Slidable getRefundOptions();

  SliderView getPaymentMethods();

  RunnableDispatcher getPaymentStatus();

  PinViewBinding getCurrencyRates();

  BaseControl getPaymentLimits();

  Dispatcher getPaymentHistory();

  Slidable getFineOptions();

  Slidable getTopUpOptions();
}
