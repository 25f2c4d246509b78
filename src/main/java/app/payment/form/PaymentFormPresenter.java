/*
 * Drives the card payment form screen: createBinder builds a TopUpScreen holding one binder per
 * view, createEvents turns that screen's clicks, focus changes and text edits into CardFormEvent
 * values merged into one stream, and handle applies incoming results back onto the same binders.
 * The binder field, cast to TopUpScreen in every method, is the shared state, so all other methods
 * depend on the fields createBinder assigns. Card values shown on screen pass through
 * CardFormatter in setCardFields, and bindRegion fills the region views either from a PhoneCode or
 * from a repository default.
 */
package app.payment.form;

import alerts.AlertButton;
import app.account.DependencyFactory;
import app.base.BaseScreen;
import app.config.CommonCallbacks;
import app.events.CardFormEvent;
import app.imaging.PhoneCode;
import app.multi.ActionFactory;
import app.presenter3.ScreenNavigator;
import app.ui.events.CardFormUpdate;
import app.ui.events.CardScanAction;
import app.ui.events.FilterEvent;
import app.ui.events.FormState;
import app.ui.events.ScanResult;
import app.ui.events.TextBundle;
import app.ui.fields.FieldUpdate;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ObservableValue;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;
import app.ui.list.ToggleBinder;
import app.ui.search.ResultFieldExtractor;
import binding.EventsBuilder;
import buttons.ButtonModel;
import buttons.ButtonStyle;
import callbacks.ActionConsumer;
import common.EventsConfig;
import constants.StringTable;
import dialogs.SecondaryDialogBuilder;
import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ScreenContext;
import formatting.FormatUtil;
import functions.Callbacks;
import hooks.StreamHooks;
import messages.MessageSupplier;
import operators.MapStream;
import operators.PeekStream;
import org.conscrypt.AlertDialogs;
import reactive.Stream;
import ride.RideViewModel;
import session.OptionApplier;
import views.ViewCallback;

public final class PaymentFormPresenter extends BaseScreen {

  public int counter;

  /**
   * The three card text fields get multi-stage pipelines so their text is observed and transformed
   * before being tagged, while every other input uses the builder's onChange, onFocused and
   * onClick shortcuts.
   */
  @Override
  public final Stream createEvents() {
    EventsBuilder builder = new EventsBuilder(this, new EventsConfig(21));
    TopUpScreen screen = (TopUpScreen) binder;
    builder.onClick(screen.backButton, CardFormEvent.EXIT);
    builder.onClick(screen.expiryHint, CardFormEvent.SKIP);

    // Card number: listen, transform, listen again, then emit as form event
    Stream cardNumberChanges = StreamHooks.wrap(new PeekStream(screen.amountField.textChanges, new FieldListener(this, 4), Callbacks.NO_OP_CONSUMER, Callbacks.NO_OP_ACTION));
    cardNumberChanges = StreamHooks.wrap(new MapStream(cardNumberChanges, new CommonCallbacks(1), 3));
    cardNumberChanges = StreamHooks.wrap(new PeekStream(cardNumberChanges, new FieldListener(this, 0), Callbacks.NO_OP_CONSUMER, Callbacks.NO_OP_ACTION));
    builder.addStream(StreamHooks.wrap(new MapStream(cardNumberChanges, new OptionApplier(builder, CardFormEvent.CARD_NUMBER_CHANGED, 6), 3)));
    builder.onFocused(screen.amountField, CardFormEvent.CARD_NUMBER_FOCUS_CHANGED);
    builder.onClick(screen.amountLabel, CardFormEvent.SCAN_CARD);

    // The expiry pipeline, fed by nameField, has one peek before its mapping and none after,
    // unlike the card number pipeline above.
    Stream expireDateChanges = StreamHooks.wrap(new PeekStream(screen.nameField.textChanges, new FieldListener(this, 1), Callbacks.NO_OP_CONSUMER, Callbacks.NO_OP_ACTION));
    expireDateChanges = StreamHooks.wrap(new MapStream(expireDateChanges, new CommonCallbacks(2), 3));
    builder.addStream(StreamHooks.wrap(new MapStream(expireDateChanges, new OptionApplier(builder, CardFormEvent.CARD_EXPIRE_DATE_CHANGED, 6), 3)));
    builder.onFocused(screen.nameField, CardFormEvent.CARD_EXPIRE_DATE_FOCUS_CHANGED);

    // The CVV pipeline, fed by cardNumberField, starts by mapping through FieldListener 2 instead
    // of peeking, then peeks with FieldListener 3 before the value is tagged CARD_CVV_CHANGED.
    Stream cvvChanges = StreamHooks.wrap(new MapStream(screen.cardNumberField.textChanges, new FieldListener(this, 2), 3));
    cvvChanges = StreamHooks.wrap(new PeekStream(cvvChanges, new FieldListener(this, 3), Callbacks.NO_OP_CONSUMER, Callbacks.NO_OP_ACTION));
    builder.addStream(StreamHooks.wrap(new MapStream(cvvChanges, new OptionApplier(builder, CardFormEvent.CARD_CVV_CHANGED, 6), 3)));
    builder.onFocused(screen.cardNumberField, CardFormEvent.CARD_CVV_FOCUS_CHANGED);

    // Plain text fields skip the pipelines: each onChange tags edits directly and carries a
    // ResetRunnable whose index, 0 to 7, is different for each field.
    builder.onChange(screen.submitButton, CardFormEvent.NAME_CHANGED, new ResetRunnable(this, 0));
    builder.onFocused(screen.submitButton, CardFormEvent.NAME_FOCUS_CHANGED);
    builder.onChange(screen.cvvField, CardFormEvent.POSTAL_CODE_CHANGED, new ResetRunnable(this, 1));
    builder.onFocused(screen.cvvField, CardFormEvent.POSTAL_CODE_FOCUS_CHANGED);
    builder.onChange(screen.expiryField, CardFormEvent.EMAIL_CHANGED, new ResetRunnable(this, 2));
    builder.onFocused(screen.expiryField, CardFormEvent.EMAIL_FOCUS_CHANGED);
    builder.onChange(screen.couponField, CardFormEvent.DNI_CHANGED, new ResetRunnable(this, 3));
    builder.onFocused(screen.couponField, CardFormEvent.DNI_FOCUS_CHANGED);
    builder.onClick(screen.couponHint, CardFormEvent.CHANGE_COUNTRY);
    builder.onChange(screen.phoneField, CardFormEvent.CITY_CHANGED, new ResetRunnable(this, 4));
    builder.onFocused(screen.phoneField, CardFormEvent.CITY_FOCUS_CHANGED);
    builder.onChange(screen.countryField, CardFormEvent.STREET_ADDRESS_1_CHANGED, new ResetRunnable(this, 5));
    builder.onFocused(screen.countryField, CardFormEvent.STREET_ADDRESS_1_FOCUS_CHANGED);
    builder.onChange(screen.postcodeField, CardFormEvent.PAYER_NAME_CHANGED, new ResetRunnable(this, 6));
    builder.onFocused(screen.postcodeField, CardFormEvent.PAYER_NAME_FOCUS_CHANGED);
    builder.onClick(screen.addressHint, CardFormEvent.SELECT_REGION);
    builder.onChange(screen.clearButton, CardFormEvent.NATIONAL_NUMBER_CHANGED, new ResetRunnable(this, 7));
    // clearButton's focus is read from its focusChanges stream and passed through
    // MappingFunction(11) before becoming NATIONAL_NUMBER_FOCUSED, unlike the other fields'
    // onFocused calls.
    builder.onFocusedWith(screen.clearButton.focusChanges, CardFormEvent.NATIONAL_NUMBER_FOCUSED, new MappingFunction(11));
    builder.onClick(screen.cvvHint, CardFormEvent.ADD_CARD);
    // The navigator's visibility events join the merged stream as they are, without being tagged
    // with a CardFormEvent.
    builder.addStream(screen.navigator.visibilityEvents);
    return builder.build();
  }

  /**
   * Creates the screen binder and attaches each view binder together with the extractor that
   * selects its data; createEvents and handle read these same fields through binder, so renaming
   * or dropping an assignment here breaks them.
   */
  @Override
  public final BaseBinder createBinder() {
    TopUpScreen binder = new TopUpScreen(this, 0);
    binder.pinField = new FlagTextBinder(binder, new ResultFieldExtractor(16));
    binder.amountField = binder.createSimpleProperty(new ResultFieldExtractor(18));
    binder.amountLabel = new SwitchBinder(binder, new ResultFieldExtractor(23), 0);
    binder.submitButton = binder.createSimpleProperty(new ResultFieldExtractor(24));
    binder.nameField = binder.createSimpleProperty(new ResultFieldExtractor(25));
    binder.cardNumberField = binder.createSimpleProperty(new ResultFieldExtractor(27));
    binder.expiryField = binder.createSimpleProperty(new ResultFieldExtractor(28));
    binder.cvvField = binder.createSimpleProperty(new ResultFieldExtractor(29));
    binder.couponField = binder.createSimpleProperty(new MappingFunction(0));
    binder.couponInput = new FlagTextBinder(binder, new MappingFunction(1));
    binder.couponHint = new DefaultBinder(binder, new ResultFieldExtractor(26));
    binder.errorView = new SwitchBinderVariant(binder, new MappingFunction(2), 1);
    binder.emailInput = new FlagTextBinder(binder, new MappingFunction(3));
    binder.phoneField = binder.createSimpleProperty(new MappingFunction(4));
    binder.countryField = binder.createSimpleProperty(new MappingFunction(5));
    binder.postcodeField = binder.createSimpleProperty(new MappingFunction(6));
    binder.addressHint = new DefaultBinder(binder, new MappingFunction(7));
    binder.cityInput = new FlagTextBinder(binder, new MappingFunction(8));
    binder.stateInput = new FlagTextBinder(binder, new MappingFunction(9));
    binder.progressView = new SwitchBinderVariant(binder, new ResultFieldExtractor(17), 1);
    binder.clearButton = binder.createSimpleProperty(new ResultFieldExtractor(19));
    binder.cardFormState = new ToggleBinder(binder, new ResultFieldExtractor(20));
    binder.expiryHint = new DefaultBinder(binder, new ResultFieldExtractor(21));
    binder.cvvHint = new DefaultBinder(binder, new ResultFieldExtractor(22));
    // The validator starts FALSE and only handle's ordinal 16 branch sets it to TRUE.
    ActionConsumer validatorAction = new ActionConsumer(binder, 3);
    binder.validator = new ObservableValue(binder, Boolean.FALSE, validatorAction);
    return binder;
  }

  /**
   * Dispatches on the ordinal of the event's CardScanAction code and casts the payload to the type
   * each branch expects, so reordering CardScanAction constants reroutes events and a payload of
   * another type throws ClassCastException. Unknown ordinals reach default and are ignored.
   */
  @Override
  public final void handle(ErrorCode rawEvent) {
    EnumAndValue event = (FilterEvent) rawEvent;
    RideViewModel viewModel = rideViewModel;
    StringTable repo = viewModel.getPaymentRepository();
    Object payload = event.payload;
    switch (((CardScanAction) event.code).ordinal()) {
      case 0:
        ((TopUpScreen) binder).loadingView.flag.update((Boolean) payload);
        return;
      case 1:
        // A null payload throws NullPointerException on unboxing; true shows the loading dialog
        // with text from the repository, false hides it.
        if ((Boolean) payload) {
          ((TopUpScreen) binder).loadingDialog.show(new LoadingTextProvider(repo, 0), null);
          return;
        }
        ((TopUpScreen) binder).loadingDialog.hide();
        return;
      case 2: {
        ScanResult result = (ScanResult) payload;
        // A successful scan shows a confirmation for 3000 ms and a failed one shows its error for
        // 5000 ms; a failure that carries no error shows nothing.
        if (result.success) {
          ((TopUpScreen) binder).snackbar.show(new MessageSupplier(this, 6), true, 3000L);
          return;
        }
        if (result.error != null) {
          ((TopUpScreen) binder).snackbar.show(new MessageSupplier(result, 7), false, 5000L);
        }
        return;
      }
      case 3:
        // A nested switch on the FieldUpdate ordinal: 0 to 4 and 15 only set a hint from the view
        // model, while 5 to 14 and 16 hand a binder to FormatUtil.bindField. Other ordinals are
        // ignored, so this mapping is tied to FieldUpdate's constant order.
        switch (((FieldUpdate) payload).ordinal()) {
          case 0:
            ((TopUpScreen) binder).amountField.setHint(viewModel.getRideUseCase().getAmount());
            return;
          case 1:
            ((TopUpScreen) binder).nameField.setHint(viewModel.getRideUseCase().getName());
            return;
          case 2:
            ((TopUpScreen) binder).cardNumberField.setHint(viewModel.getRideUseCase().getCardNumber());
            return;
          case 3:
            ((TopUpScreen) binder).expiryField.setHint(viewModel.getPaymentRepository().getExpiryDate());
            return;
          case 4:
            ((TopUpScreen) binder).cvvField.setHint(viewModel.getRideUseCase().getCvv());
            return;
          case 5:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).amountField);
            return;
          case 6:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).nameField);
            return;
          case 7:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).cardNumberField);
            return;
          case 8:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).cvvField);
            return;
          case 9:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).submitButton);
            return;
          case 10:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).expiryField);
            return;
          case 11:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).couponField);
            return;
          case 12:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).phoneField);
            return;
          case 13:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).countryField);
            return;
          case 14:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).postcodeField);
            return;
          case 15:
            ((TopUpScreen) binder).clearButton.setHint(viewModel.getPaymentRepository().getPhoneNumber());
            return;
          case 16:
            FormatUtil.bindField(viewModel, ((TopUpScreen) binder).clearButton);
            return;
          default:
            return;
        }
      case 4:
        ((TopUpScreen) binder).expiryHint.flag.update((Boolean) payload);
        return;
      case 5:
        // Replaces only the three card fields, with the same formatting that the full FormState
        // branch applies.
        setCardFields((TextBundle) payload);
        return;
      case 6: {
        // Only cvvField is touched; its visibility, error and data are all taken from one
        // CardFormUpdate, in that order.
        CardFormUpdate card = (CardFormUpdate) payload;
        TextBinder textBinder = ((TopUpScreen) binder).cvvField;
        textBinder.setVisible(card.visible);
        textBinder.setError(card.error);
        textBinder.setData(card.data);
        return;
      }
      case 7: {
        // Applies a whole FormState in one pass: card fields first through setCardFields, then
        // each remaining field's data and visibility. amountField and amountLabel share
        // cardNumberVisible, and clearButton gets new data but keeps its current visibility.
        FormState state = (FormState) payload;
        TextBundle cardData = state.cardData;
        // These two flags are read up front because each is used twice, once for its own field and
        // once for the address section.
        boolean streetAddressVisible = state.streetAddressVisible;
        boolean cityVisible = state.cityVisible;
        setCardFields(cardData);
        TopUpScreen screen = (TopUpScreen) binder;
        boolean cardNumberVisible = state.cardNumberVisible;
        screen.amountField.setVisible(cardNumberVisible);
        screen.amountLabel.setVisible(cardNumberVisible);
        screen.nameField.setVisible(state.expireDateVisible);
        screen.cardNumberField.setVisible(state.cvvVisible);
        screen.submitButton.setData(state.name);
        screen.submitButton.setVisible(state.nameVisible);
        screen.expiryField.setData(state.email);
        screen.expiryField.setVisible(state.emailVisible);
        screen.couponField.setData(state.dni);
        screen.couponField.setVisible(state.dniVisible);
        boolean countryVisible = state.countryVisible;
        // The address section shows when any of its parts is shown
        screen.couponInput.setVisible(countryVisible || cityVisible || streetAddressVisible);
        // bindRegion runs even when the country is null, which puts the repository's default
        // region in place and hides errorView.
        bindRegion(state.country);
        screen.couponHint.setVisible(countryVisible);
        screen.phoneField.setData(state.city);
        screen.phoneField.setVisible(cityVisible);
        screen.countryField.setData(state.streetAddress);
        screen.countryField.setVisible(streetAddressVisible);
        screen.postcodeField.setData(state.payerName);
        screen.postcodeField.setVisible(state.payerNameVisible);
        screen.clearButton.setData(state.nationalNumber);
        screen.addressHint.setVisible(state.regionVisible);
        return;
      }
      case 8:
        ((TopUpScreen) binder).cvvHint.progressFlag.update((Boolean) payload);
        return;
      case 9: {
        // True disables the eleven editable binders listed below and false re-enables them; a null
        // payload throws NullPointerException when unboxed.
        boolean visible = (Boolean) payload;
        TopUpScreen screen = (TopUpScreen) binder;
        screen.amountField.setEnabled(!visible);
        screen.nameField.setEnabled(!visible);
        screen.cardNumberField.setEnabled(!visible);
        screen.cvvField.setEnabled(!visible);
        screen.submitButton.setEnabled(!visible);
        screen.expiryField.setEnabled(!visible);
        screen.couponField.setEnabled(!visible);
        screen.couponHint.setEnabled(!visible);
        screen.phoneField.setEnabled(!visible);
        screen.countryField.setEnabled(!visible);
        screen.postcodeField.setEnabled(!visible);
        return;
      }
      case 10:
        // When no view is present, the ViewCallback is not run and nothing else happens.
        findView().ifPresent(new ViewCallback(7));
        return;
      case 11: {
        ScreenNavigator navigator = ((TopUpScreen) binder).navigator;
        // Builds a secondary dialog from the repository's header text, with one action carrying
        // the ride use case email and one labelled action, then presents it through the screen's
        // navigator.
        SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
        builder.title = repo.getHeaderTitle();
        builder.hint = repo.getHeaderHint();
        builder.addAction(new DependencyFactory(18), viewModel.getRideUseCase().getEmail());
        builder.setAction(new ActionFactory(19), repo.getActionLabel());
        navigator.present(builder.build());
        return;
      }
      case 12: {
        ScreenNavigator navigator = ((TopUpScreen) binder).navigator;
        // Same single-button alert as ordinal 15, but with the general title and description and
        // DependencyFactory(19) as the button action; both buttons are labelled with the region
        // code.
        DependencyFactory action = new DependencyFactory(19);
        String label = viewModel.getPaymentRepository().getRegionCode();
        AlertButton button = new AlertButton(action, new ButtonModel(label, ButtonStyle.SECONDARY));
        AlertDialogs.show(viewModel.getPaymentRepository().getTitle(), viewModel.getPaymentRepository().getDescription(), button, navigator);
        return;
      }
      case 13: {
        PhoneCode country = (PhoneCode) payload;
        TopUpScreen screen = (TopUpScreen) binder;
        // A null PhoneCode clears all three value texts instead of throwing; otherwise calling
        // code info, country name and calling code go to progressView, cityInput and stateInput.
        screen.progressView.setValueText(country != null ? country.callingCodeInfo : null);
        screen.cityInput.setValueText(country != null ? country.getCountryName() : null);
        screen.stateInput.setValueText(country != null ? country.getCallingCode() : null);
        return;
      }
      case 14:
        ((TopUpScreen) binder).clearButton.setData((String) payload);
        return;
      case 15: {
        ScreenNavigator navigator = ((TopUpScreen) binder).navigator;
        DependencyFactory action = new DependencyFactory(20);
        String label = repo.getRegionCode();
        AlertButton button = new AlertButton(action, new ButtonModel(label, ButtonStyle.SECONDARY));
        AlertDialogs.show(viewModel.getPaymentRepository().getErrorTitle(), viewModel.getPaymentRepository().getErrorDescription(), button, navigator);
        return;
      }
      case 16:
        ((TopUpScreen) binder).validator.set(Boolean.TRUE);
        return;
      default:
        break;
    }
  }

  /**
   * With a country, its name goes to emailInput and its calling code info to a visible errorView;
   * with null, emailInput shows the repository's default region and errorView is cleared and
   * hidden. Called from the FormState branch of handle.
   */
  public final void bindRegion(PhoneCode country) {
    TopUpScreen screen = (TopUpScreen) binder;
    if (country != null) {
      screen.emailInput.setValueText(country.getCountryName());
      screen.errorView.setValueText(country.callingCodeInfo);
      screen.errorView.setVisible(true);
      return;
    }
    screen.emailInput.setValueText(rideViewModel.getPaymentRepository().getDefaultRegion());
    screen.errorView.setValueText(null);
    screen.errorView.setVisible(false);
  }

  /**
   * Title is grouped by formatCardNumber into amountField, so "4111111111111111" shows as "4111
   * 1111 1111 1111"; subtitle is shaped by formatExpiryDate into nameField, and hint goes to
   * cardNumberField unformatted. A null bundle throws NullPointerException, and a null subtitle
   * gives null data.
   */
  public final void setCardFields(TextBundle bundle) {
    TopUpScreen screen = (TopUpScreen) binder;
    screen.amountField.setData(CardFormatter.formatCardNumber(bundle.title));
    screen.nameField.setData(CardFormatter.formatExpiryDate(bundle.subtitle));
    screen.cardNumberField.setData(bundle.hint);
  }

  /**
   * Only passes the context to BaseScreen; all binding and event wiring is done in createBinder
   * and createEvents.
   */
  public PaymentFormPresenter(ScreenContext context) {
    super(context);
  }
}
