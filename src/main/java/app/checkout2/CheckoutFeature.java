/*
 * Binds one of five screens, chosen by the integer mode: mode 0 is card selection, 1 is a
 * multi-select options list, 2 is coupon code entry, 3 is order cancellation, and any other value
 * is the booking time screen. createDelegate builds the screen's component and fills its child
 * binders. createSession casts this.delegate back to that component type and, through a
 * LinkOpener, turns clicks, list selections and dialog results into typed actions. process casts
 * each incoming event to the mode's event type and pushes its payload onto the component's
 * binders. All three methods switch on the same final mode, so the delegate must have been created
 * for that mode before createSession or process run, or their casts throw ClassCastException.
 */
package app.checkout2;

import reactive.Single;

import app.messages.CouponValidationResult;

import app.ui.search.ResultFieldExtractor;

import app.imaging.DispatchAdapter;

import app.cards.LinkOpener;

import app.order.ui.CardPaymentAction;
import events.CardPaymentEvent;
import app.order.ui.OptionsAction;
import app.order.ui.OptionsEvent;
import app.order.ui.WalletCreationAction;
import app.order.ui.ReferralEvent;
import app.order.ui.TimeBounds;
import events.CancellationInfo;
import app.order.ui.TimePickerAction;
import app.order.ui.ToolbarEvent;

import java.util.List;

import app.ui.actions.BookingAction;
import app.ui.actions.CardSelectionAction;
import app.ui.actions.MultiSelectAction;
import app.ui.actions.CouponCodeAction;

import operators.ComposedSingle;
import operators.ReactiveCombiner;

import app.ui.list.BaseBinder;
import app.ui.list.ListController;
import binders.InputBinder;
import app.ui.list.TextBinder;
import app.ui.list.CounterBinder;

import auth.SignInHandler;

import app.payment6.Money;

public final class CheckoutFeature extends app.base2.HostedBinding {

	/** Selects which screen this instance binds. */
	public final int mode;

	/**
	 * Stores flags unchanged as mode: 0 to 3 pick a screen, and every other value, negatives
	 * included, falls through to the booking screen.
	 */
	public CheckoutFeature(enumvalue.wrapper.ResultBundle bundle, int flags) {
		super(bundle);
		mode = flags;
	}

	/**
	 * Each branch creates a LinkOpener with its own factory, registers click, event and stream
	 * sources on it, and returns opener.build() as the session stream; it reads fields that
	 * createDelegate set on the same component type.
	 */
	@Override
	public final Single createSession() {
		switch (mode) {
			case 0: {
				LinkOpener opener = new LinkOpener(this, new app.presenter.CombinerFactory(15));
				PaymentForm form = (PaymentForm) this.delegate;
				app.ui.list.DefaultBinder closeButton = form.closeButton;
				CardSelectionAction exit = CardSelectionAction.EXIT;
				// The close button and the dismissed-dialog stream below both emit this same EXIT
				// action.
				opener.bindClick(closeButton, exit);
				opener.bindClick(form.addCardButton, CardSelectionAction.ADD_CARD);
				opener.bindClick(form.doneButton, CardSelectionAction.DONE);
				relay.EventRelay selections = form.cardList.selections;
				app.graphics.DispatchingHandler selectionHandler = new app.graphics.DispatchingHandler(26);
				// Raw card list selections are first mapped by the handler, then composed with the
				// presenter before being bound, so the presenter sees already-mapped values.
				Single selected = streams.Streams.wrap(new singleops.MappedSingle(selections, selectionHandler, 5));
				PaymentMethodPresenter presenter = new PaymentMethodPresenter(this);
				opener.bindStream(streams.Streams.wrap(new ComposedSingle(selected, presenter, 3)));
				widgets.DialogBinder progress = form.progress;
				// Dialog key 1 is paired with TRUE here and with FALSE further down, so results
				// from the one progress dialog feed two separate filters.
				Integer dialogId = 1;
				app.core2.KeyValueEntry confirmed = new app.core2.KeyValueEntry(dialogId, Boolean.TRUE);
				relay.EventRelay progressResults = progress.results;
				filters.PairFilter confirmedFilter = new filters.PairFilter(confirmed, 15);
				Single confirmedResults = streams.Streams.wrap(new singleops.MappedSingle(progressResults, confirmedFilter, 5));
				emitters.ActionEmitter selectStoredCard = new emitters.ActionEmitter(28, opener, CardSelectionAction.SELECT_STORED_CARD);
				// Results that pass the TRUE filter emit SELECT_STORED_CARD.
				opener.bindStream(streams.Streams.wrap(new ComposedSingle(confirmedResults, selectStoredCard, 3)));
				// Reads the same progress field again to give it a second subscription, this one
				// for the FALSE pairing.
				widgets.DialogBinder progressAgain = form.progress;
				app.core2.KeyValueEntry dismissed = new app.core2.KeyValueEntry(dialogId, Boolean.FALSE);
				relay.EventRelay dismissResults = progressAgain.results;
				filters.PairFilter dismissedFilter = new filters.PairFilter(dismissed, 15);
				Single dismissedResults = streams.Streams.wrap(new singleops.MappedSingle(dismissResults, dismissedFilter, 5));
				emitters.ActionEmitter exitEmitter = new emitters.ActionEmitter(28, opener, exit);
				// Results that pass the FALSE filter emit EXIT, the same action as the close
				// button.
				opener.bindStream(streams.Streams.wrap(new ComposedSingle(dismissedResults, exitEmitter, 3)));
				return opener.build();
			}
			case 1: {
				LinkOpener opener = new LinkOpener(this, new app.presenter.CombinerFactory(19));
				orderoptions.OrderOptionsComponent component = (orderoptions.OrderOptionsComponent) this.delegate;
				opener.bindClick(component.closeButton, MultiSelectAction.EXIT);
				opener.bindClick(component.deselectAllButton, MultiSelectAction.DESELECT_ALL);
				opener.bindClick(component.doneButton, MultiSelectAction.DONE);
				relay.EventRelay selections = component.optionList.selections;
				ResultFieldExtractor extractor = new ResultFieldExtractor(15);
				// Each option list selection becomes CHANGE_SELECTION, with the extractor
				// supplying the payload from the raw event.
				opener.bindEvents(selections, MultiSelectAction.CHANGE_SELECTION, extractor);
				// Dialog results are bound as they are, with no mapping into a MultiSelectAction.
				opener.bindStream(component.dialogHost.results);
				return opener.build();
			}
			case 2: {
				LinkOpener opener = new LinkOpener(this, new app.presenter.CombinerFactory(23));
				coupon.CouponComponent component = (coupon.CouponComponent) this.delegate;
				opener.bindClick(component.closeButton, CouponCodeAction.EXIT);
				relay.EventRelay textChanges = component.codeInput.textChanges;
				DispatchAdapter adapter = new DispatchAdapter(this, 7);
				callbacks.EventCallback callback = functions.Functions.DEFAULT_CALLBACK;
				functions.CompletionCallback completion = functions.Functions.DEFAULT_COMPLETION;
				// Text changes pass through the adapter with the library's default event and
				// completion callbacks before reaching the code handler.
				Single codeChanges = streams.Streams.wrap(new ReactiveCombiner(textChanges, adapter, callback, completion));
				coupon.CouponCodeHandler codeHandler = new coupon.CouponCodeHandler(this, 0);
				// Each processed code change is emitted as CHANGE_CODE, with the handler building
				// the payload.
				opener.bindEvents(codeChanges, CouponCodeAction.CHANGE_CODE, codeHandler);
				opener.bindClick(component.activateButton, CouponCodeAction.ACTIVATE_COUPON);
				return opener.build();
			}
			case 3: {
				// Unlike the other modes, this one builds its opener with a WrapperFactory instead
				// of a CombinerFactory or PairFactory.
				LinkOpener opener = new LinkOpener(this, new app.mode.WrapperFactory(8));
				app.trip.binding.TripComponent component = (app.trip.binding.TripComponent) this.delegate;
				opener.bindClick(component.closeButton, app.ui.actions.OrderCancelAction.EXIT);
				relay.EventRelay reasonClicks = component.reasonList.itemClicks;
				app.queue.ChatMapper reasonMapper = new app.queue.ChatMapper(29);
				// A click on a reason list item becomes CANCEL_ORDER_WITH_REASON, with the mapper
				// deriving the payload from the click.
				opener.bindEvents(reasonClicks, app.ui.actions.OrderCancelAction.CANCEL_ORDER_WITH_REASON, reasonMapper);
				opener.bindStream(component.dialogHost.results);
				return opener.build();
			}
			default: {
				LinkOpener opener = new LinkOpener(this, new app.zaltevex.util.PairFactory(19));
				booking.SettingsComponent component = (booking.SettingsComponent) this.delegate;
				app.ui.list.DefaultBinder closeButton = component.closeButton;
				BookingAction exit = BookingAction.EXIT;
				opener.bindClick(closeButton, exit);
				// The back button emits the same EXIT action as the close button, so the two are
				// handled the same way downstream.
				opener.bindClick(component.backButton, exit);
				opener.bindClick(component.bookNowButton, BookingAction.BOOK_NOW);
				opener.bindClick(component.bookButton, BookingAction.BOOK);
				CounterBinder timePicker = component.timePicker;
				SignInHandler timeHandler = new SignInHandler(this, 16);
				// Time picker value changes are emitted as TIME_CHANGED, with the handler shaping
				// the value.
				opener.bindValue(timePicker, BookingAction.TIME_CHANGED, timeHandler);
				return opener.build();
			}
		}
	}

	/**
	 * Builds the component for the current mode and assigns the child binders that createSession
	 * and process later read; each child gets its own mapper index from a per-mode family.
	 */
	@Override
	public final app.ui.list.AbstractBinder createDelegate() {
		switch (mode) {
			case 0: {
				PaymentForm form = new PaymentForm(this);
				// The mapper indices 11 to 14 go to the four children, and process uses index 15
				// from the same mapper type to convert card list items.
				cardviews.CardFieldMapper closeMapper = new cardviews.CardFieldMapper(11);
				form.closeButton = new app.ui.list.DefaultBinder(form, closeMapper);
				cardviews.CardFieldMapper addCardMapper = new cardviews.CardFieldMapper(12);
				form.addCardButton = new app.ui.list.DefaultBinder(form, addCardMapper);
				cardviews.CardFieldMapper doneMapper = new cardviews.CardFieldMapper(13);
				form.doneButton = new app.ui.list.DefaultBinder(form, doneMapper);
				cardviews.CardFieldMapper listMapper = new cardviews.CardFieldMapper(14);
				// The list controller receives the card items that process sets when a payload
				// arrives for ordinal 1.
				form.cardList = new ListController(form, listMapper);
				return form;
			}
			case 1: {
				orderoptions.OrderOptionsComponent component = new orderoptions.OrderOptionsComponent(this);
				ResultFieldExtractor closeMapper = new ResultFieldExtractor(10);
				component.closeButton = new app.ui.list.DefaultBinder(component, closeMapper);
				ResultFieldExtractor deselectMapper = new ResultFieldExtractor(11);
				component.deselectAllButton = new app.ui.list.DefaultBinder(component, deselectMapper);
				ResultFieldExtractor doneMapper = new ResultFieldExtractor(12);
				component.doneButton = new app.ui.list.DefaultBinder(component, doneMapper);
				// Index 13 is used for the list itself, and process maps shown options with index
				// 14.
				ResultFieldExtractor listMapper = new ResultFieldExtractor(13);
				component.optionList = new ListController(component, listMapper);
				return component;
			}
			case 2: {
				// The coupon component is built with an extra argument of 1, which the order
				// options component in mode 1 does not take.
				coupon.CouponComponent component = new coupon.CouponComponent(this, 1);
				app.payment.form.MappingFunction headerMapper = new app.payment.form.MappingFunction(15);
				component.header = new TextBinder(component, headerMapper);
				// The code input comes from the component's own factory method rather than a
				// direct constructor; createSession subscribes to its textChanges.
				component.codeInput = component.createInput(new app.payment.form.MappingFunction(16));
				app.payment.form.MappingFunction activateMapper = new app.payment.form.MappingFunction(17);
				component.activateButton = new app.ui.list.DefaultBinder(component, activateMapper);
				return component;
			}
			case 3: {
				// The trip component also takes an extra argument of 1; its title and reason list
				// are the children that process updates for ordinals 0 and 1.
				app.trip.binding.TripComponent component = new app.trip.binding.TripComponent(this, 1);
				app.queue.ChatMapper titleMapper = new app.queue.ChatMapper(27);
				component.title = new TextBinder(component, titleMapper);
				app.queue.ChatMapper reasonMapper = new app.queue.ChatMapper(28);
				component.reasonList = new app.ui.list.ListContainerBinder(component, reasonMapper);
				return component;
			}
			default: {
				booking.SettingsComponent component = new booking.SettingsComponent(this);
				app.presentation2.ActivityFieldMapper closeMapper = new app.presentation2.ActivityFieldMapper(6);
				component.closeButton = new app.ui.list.DefaultBinder(component, closeMapper);
				app.presentation2.ActivityFieldMapper backMapper = new app.presentation2.ActivityFieldMapper(7);
				// The back button uses a SwitchBinder with an extra argument of 0, unlike the
				// plain DefaultBinder used for close.
				component.backButton = new app.ui.list.SwitchBinder(component, backMapper, 0);
				// Book now is built through the component's createButton, and process later
				// toggles its visibility.
				component.bookNowButton = component.createButton(new app.presentation2.ActivityFieldMapper(8));
				app.presentation2.ActivityFieldMapper bookMapper = new app.presentation2.ActivityFieldMapper(9);
				component.bookButton = new app.ui.list.DefaultBinder(component, bookMapper);
				app.presentation2.ActivityFieldMapper timeMapper = new app.presentation2.ActivityFieldMapper(10);
				// The time picker is a CounterBinder, and process posts bounds, values and a
				// description to it.
				component.timePicker = new CounterBinder(component, timeMapper);
				app.presentation2.ActivityFieldMapper noteMapper = new app.presentation2.ActivityFieldMapper(11);
				component.note = new TextBinder(component, noteMapper);
				app.presentation2.ActivityFieldMapper detailsMapper = new app.presentation2.ActivityFieldMapper(12);
				component.details = new TextBinder(component, detailsMapper);
				return component;
			}
		}
	}

	/**
	 * The event's type is cast to the mode's action enum, and its ordinal selects the branch;
	 * payload types differ by ordinal, and any ordinal without a branch is ignored.
	 */
	@Override
	public final void process(enumvalue.wrapper.ErrorCode event) {
		switch (mode) {
			case 0: {
				feature.TypedEvent typed = (CardPaymentEvent) event;
				Enum type = typed.type;
				Object payload = typed.payload;
				int ordinal = ((CardPaymentAction) type).ordinal();
				app.ui.list.AbstractBinder binder = this.delegate;
				// Ordinal 0 means a Boolean for add-card visibility, 1 means a List of cards, and
				// 2 means a Boolean loading flag; higher ordinals do nothing.
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal == 2) {
							// Unboxing the payload means a null payload throws
							// NullPointerException; true shows the loading dialog with text index
							// 0 and argument 1, and false clears it.
							if ((Boolean) payload) {
								widgets.LoadingDialogBinder progress = ((PaymentForm) binder).progress;
								localization.ServiceProvider loadingTexts = texts();
								progress.select(new IndexedSupplier(loadingTexts, 0), 1);
							} else {
								((PaymentForm) binder).progress.clearSelection();
							}
						}
					} else {
						// Each card is converted with mapper index 15 before the list is replaced.
						List cards = (List) payload;
						((PaymentForm) binder).cardList.setItems(app.core2.CollectionUtils.map(cards, new cardviews.CardFieldMapper(15)));
					}
				} else {
					BaseBinder addCardButton = ((PaymentForm) binder).addCardButton;
					Boolean visible = (Boolean) payload;
					// The Boolean is posted as is onto the button's visibility stream.
					addCardButton.visibility.post(visible);
				}
				return;
			}
			case 1: {
				feature.TypedEvent typed = (OptionsEvent) event;
				// Only SHOW_OPTIONS is handled, and every other options event is dropped.
				if (typed.type == OptionsAction.SHOW_OPTIONS) {
					List items = (List) typed.payload;
					((orderoptions.OrderOptionsComponent) this.delegate).optionList.setItems(app.core2.CollectionUtils.map(items, new ResultFieldExtractor(14)));
				}
				return;
			}
			case 2: {
				feature.TypedEvent typed = (ReferralEvent) event;
				Enum type = typed.type;
				Object payload = typed.payload;
				// Ordinal 0 means a Boolean that enables activation, 1 means a Boolean loading
				// flag, 2 shows the referral dialog, and 3 means a CouponValidationResult shown as
				// an input error.
				int ordinal = ((WalletCreationAction) type).ordinal();
				app.ui.list.AbstractBinder binder = this.delegate;
				if (ordinal != 0) {
					// The service registry is read once before branching and is used only by
					// ordinals 1 and 2.
					registry.ServiceRegistry serviceRegistry = services;
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal == 3) {
								InputBinder codeInput = ((coupon.CouponComponent) binder).codeInput;
								CouponValidationResult result = (CouponValidationResult) payload;
								int resultOrdinal = result.ordinal();
								String message;
								// Result ordinals 1, 2 and 3 map to the invalid, not-first-ride
								// and exhausted texts; any other result, ordinal 0 included, is
								// logged and shown through its toString, so ordinal 0 logs the
								// prefix followed by String.valueOf(result).
								if (resultOrdinal != 1) {
									if (resultOrdinal != 2) {
										if (resultOrdinal != 3) {
											String warning = "Unhandled join referral error; errorStatus = "
													.concat(String.valueOf(result));
											log.error(warning);
											message = result.toString();
										} else {
											message = texts().exhaustedReferralText();
										}
									} else {
										message = texts().notFirstRideReferralText();
									}
								} else {
									message = texts().invalidReferralText();
								}
								codeInput.setError(message);
							}
						} else {
							binders.DialogHost dialogHost = ((coupon.CouponComponent) binder).dialogHost;
							dialogactions.SuccessActionFactory action = new dialogactions.SuccessActionFactory(19);
							// The dialog's only button uses the payment repository's referral
							// label, the SECONDARY style and action factory index 19.
							String label = serviceRegistry.getPaymentRepository().referralButtonLabel();
							buttons.ButtonStyle style = buttons.ButtonStyle.SECONDARY;
							buttons.ButtonModel button = new buttons.ButtonModel(label, style);
							location.actions.SupplierHolder holder = new location.actions.SupplierHolder(action, button);
							org.conscrypt.a_2.p(texts().referralDialogTitle(), texts().referralDialogMessage(), holder, dialogHost);
						}
					} else if ((Boolean) payload) {
						widgets.LoadingDialogBinder progress = ((coupon.CouponComponent) binder).progress;
						constants.StringTable stringTable = serviceRegistry.getPaymentRepository();
						// Unlike mode 0, the loading text here comes from the payment repository
						// at index 1, and the second argument is null.
						progress.select(new couponviews.TextSupplier(stringTable, 1), null);
					} else {
						((coupon.CouponComponent) binder).progress.clearSelection();
					}
				} else {
					BaseBinder activateButton = ((coupon.CouponComponent) binder).activateButton;
					Boolean enabled = (Boolean) payload;
					activateButton.enabled.post(enabled);
				}
				return;
			}
			case 3: {
				feature.TypedEvent typed = (app.order.ui.ServiceClassEvent) event;
				localization.ServiceProvider texts = texts();
				Enum type = typed.type;
				Object payload = typed.payload;
				// Ordinals 0 to 9 each have a branch, and anything higher hits the empty default.
				int ordinal = ((events.OrderAction) type).ordinal();
				registry.ServiceRegistry serviceRegistry = services;
				app.ui.list.AbstractBinder binder = this.delegate;
				switch (ordinal) {
					// A true payload selects the active title and false the inactive one.
					case 0:
						((app.trip.binding.TripComponent) binder).title.setText(((Boolean) payload).booleanValue() ? texts.activeTitle() : texts.inactiveTitle());
						break;
					case 1:
						((app.trip.binding.TripComponent) binder).reasonList.setItems((List) payload);
						break;
					case 2: {
						// The amount is turned into text by the vehicle store's describe and
						// placed inside the payment error message; the dialog offers action 13
						// with the primary label and action 14 as cancel.
						Money amount = (Money) payload;
						constants.StringTable stringTable = serviceRegistry.getPaymentRepository();
						dialogs.SecondaryDialogBuilder builder = new dialogs.SecondaryDialogBuilder(3);
						builder.title = texts().paymentErrorTitle();
						builder.message = stringTable.paymentErrorMessage(serviceRegistry.getVehicleStore().describe(amount));
						builder.addButton(new dialogactions.SuccessActionFactory(13), stringTable.errorPrimaryLabel(), null);
						builder.addCancelButton(new dialogactions.SuccessActionFactory(14), stringTable.errorCancelLabel());
						dialogs.SecondarySelection dialog = builder.build();
						((app.trip.binding.TripComponent) binder).dialogHost.show(dialog);
						break;
					}
					case 3: {
						localization.ServiceProvider noticeTexts = texts();
						// The notice dialog takes its title, subtitle and body from texts, and has
						// a single confirm button using action 19.
						trip.TripDialogAction action = new trip.TripDialogAction(0);
						String title = noticeTexts.noticeTitle();
						dialogs.PrimaryDialogBuilder builder = new dialogs.PrimaryDialogBuilder(title, action);
						builder.subtitle = noticeTexts.noticeSubtitle();
						builder.body = noticeTexts.noticeBody();
						builder.addPrimaryButton(new dialogactions.SuccessActionFactory(19), serviceRegistry.getPaymentRepository().confirmLabel());
						dialogs.PrimarySelection dialog = builder.build();
						((app.trip.binding.TripComponent) binder).dialogHost.show(dialog);
						break;
					}
					case 4: {
						dialogactions.SuccessActionFactory action = new dialogactions.SuccessActionFactory(18);
						String label = serviceRegistry.getPaymentRepository().optionButtonLabel();
						buttons.ButtonStyle style = buttons.ButtonStyle.SECONDARY;
						buttons.ButtonModel button = new buttons.ButtonModel(label, style);
						location.actions.SupplierHolder holder = new location.actions.SupplierHolder(action, button);
						String hint = texts().optionHint();
						// The option has a null first argument and shows only the hint with one
						// SECONDARY button that uses action 18.
						dialogs.SimpleOption option = new dialogs.SimpleOption(null, hint, holder);
						((app.trip.binding.TripComponent) binder).dialogHost.show(option);
						break;
					}
					case 5: {
						CancellationInfo info = (CancellationInfo) payload;
						app.ui.actions.OrderCancelAction cancelAction = app.ui.actions.OrderCancelAction.HANDLE_ORDER_CANCELLATION;
						// The cancellation dialog is built from the payload and a FocusEvent that
						// carries HANDLE_ORDER_CANCELLATION with a null payload.
						dialogs.SecondarySelection dialog = helpers.ActionHelper.buildCancellationDialog(serviceRegistry, info, new app.ui.actions.FocusEvent(cancelAction, null), null);
						((app.trip.binding.TripComponent) binder).dialogHost.show(dialog);
						break;
					}
					case 6: {
						BaseBinder actionButton = ((app.trip.binding.TripComponent) binder).actionButton;
						Boolean visible = (Boolean) payload;
						actionButton.visibility.post(visible);
						break;
					}
					case 7:
						// True shows progress with text index 3; false falls through to clear it.
						if ((Boolean) payload) {
							widgets.LoadingDialogBinder progress = ((app.trip.binding.TripComponent) binder).progress;
							localization.ServiceProvider loadingTexts = texts();
							progress.select(new IndexedSupplier(loadingTexts, 3), null);
							break;
						}
						((app.trip.binding.TripComponent) binder).progress.clearSelection();
						break;
					case 8: {
						events.ServiceClassChange change = (events.ServiceClassChange) payload;
						constants.StringTable stringTable = serviceRegistry.getPaymentRepository();
						localization.ServiceProvider changeTexts = texts();
						dialogs.SecondaryDialogBuilder builder = new dialogs.SecondaryDialogBuilder(3);
						builder.title = stringTable.changeDialogTitle();
						builder.message = changeTexts.changeDialogMessage();
						// Cancel (action 15) and confirm (action 19) are always added, and the two
						// option buttons are appended only when their flags are set; for example,
						// showFirstOption true and showSecondOption false yields cancel, confirm,
						// then the first option.
						builder.addCancelButton(new dialogactions.SuccessActionFactory(15), stringTable.changeDialogCancelLabel());
						builder.addPrimaryButton(new dialogactions.SuccessActionFactory(19), stringTable.changeDialogConfirmLabel());
						if (change.showFirstOption) {
							builder.addButton(new dialogactions.SuccessActionFactory(16), stringTable.firstChangeLabel(), null);
						}
						if (change.showSecondOption) {
							builder.addButton(new dialogactions.SuccessActionFactory(17), changeTexts.secondChangeLabel(), null);
						}
						((app.trip.binding.TripComponent) binder).dialogHost.show(builder.build());
						break;
					}
					case 9: {
						orders.OrderResult result = (orders.OrderResult) payload;
						// The result reaches the host through the consumer only when a host is
						// present; otherwise nothing happens.
						host().ifPresent(new consumers.IndexedConsumer(result, 27));
						break;
					}
					default:
						break;
				}
				return;
			}
			default: {
				feature.TypedEvent typed = (ToolbarEvent) event;
				Enum type = typed.type;
				Object payload = typed.payload;
				// Ordinals 0 to 5 are handled: bounds, selected time, note text, book button
				// enabled, book-now visibility and counter value; any other ordinal is ignored.
				int ordinal = ((TimePickerAction) type).ordinal();
				app.ui.list.AbstractBinder binder = this.delegate;
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal != 3) {
								if (ordinal != 4) {
									if (ordinal == 5) {
										CounterBinder timePicker = ((booking.SettingsComponent) binder).timePicker;
										Integer value = (Integer) payload;
										timePicker.value.post(value);
									}
								} else {
									BaseBinder bookNowButton = ((booking.SettingsComponent) binder).bookNowButton;
									Boolean visible = (Boolean) payload;
									bookNowButton.visibility.post(visible);
								}
							} else {
								BaseBinder bookButton = ((booking.SettingsComponent) binder).bookButton;
								Boolean enabled = (Boolean) payload;
								bookButton.enabled.post(enabled);
							}
						} else {
							String note = (String) payload;
							booking.SettingsComponent component = (booking.SettingsComponent) binder;
							// Visibility follows CollectionUtils.isEmpty, but only null skips
							// formatting, so a non-null note that isEmpty reports as empty is
							// formatted yet stays hidden.
							component.note.setVisible(!app.core2.CollectionUtils.isEmpty(note));
							component.note.setText(note != null ? texts().formatBookingNote(note) : null);
						}
					} else {
						// The Long is set as the picker value and is also formatted with the
						// profile store's date format to become the picker's description.
						widgets.ValueBinder timePicker = ((booking.SettingsComponent) binder).timePicker;
						Long time = (Long) payload;
						timePicker.setValue(time);
						// Reads the same timePicker field again, typed as BaseBinder, to set its
						// description.
						BaseBinder timeLabel = ((booking.SettingsComponent) binder).timePicker;
						profile.ProfileStore profileStore = services.getProfileStore();
						timeLabel.setDescription(profileStore.dateFormat.format(time));
					}
				} else {
					TimeBounds bounds = (TimeBounds) payload;
					CounterBinder timePicker = ((booking.SettingsComponent) binder).timePicker;
					Long start = bounds.start;
					Long end = bounds.end;
					// Start and end are posted together as one key-value pair, start as the key
					// and end as the value.
					timePicker.range.post(new app.core2.KeyValueEntry(start, end));
				}
				return;
			}
		}
	}
}
