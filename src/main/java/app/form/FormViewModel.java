/*
 * Drives one screen in three layouts, chosen by the constructor: an identity form, a phone code
 * search list, and a mode and operation selection panel. For the active mode, createBinder
 * attaches child binders to a holder. createBindings turns their clicks, text edits and focus
 * changes into typed events, and handleEvent writes incoming messages back into those same
 * binders. The shared state field means something different in each mode: the selected document
 * type, the PhoneCodeSearch whose relays carry search results, or a map from operation buttons to
 * their options. Every binder cast assumes the binder was built for the current mode.
 */
package app.form;

import app.base.BaseScreen;
import app.cards.LinkOpener;
import app.cards.PhoneCodeSearch;
import constants.StringTable;
import app.core2.KeyValueEntry;
import app.dialog.DialogAction;
import app.enums.StateHandler;
import app.events.IdentityFormEvent;
import app.events.MainAction;
import app.events.PhoneCodeSearchEvent;
import app.events3.RxFactory;
import app.icon.IconMapper;
import app.liveorder.ViewValueFunction;
import app.mode.AppMode;
import app.mode.ChosenOperationSupplier;
import app.mode.ModeResultHandler;
import app.mode.ProcessState;
import app.mode.WrapperFactory;
import app.multi.PipelineStep;
import app.payment.form.MappingFunction;
import app.payment.form.ValueSupplier;
import app.payment6.DocumentType;
import app.presenter.CombinerFactory;
import app.search2.ActivityFieldExtractor;
import app.ui.events.AccountAction;
import app.ui.events.AccountInfoEvent;
import app.ui.events.HomeAction;
import app.ui.events.IdentityFormMessage;
import app.ui.events.NamedItem;
import app.ui.events.PhoneCodesContainer;
import app.ui.events.PhoneValidationError;
import app.ui.events.SearchAction;
import app.ui.events.SearchResult;
import app.ui.events.TransactionsEvent;
import app.ui.screen.ViewMapper;
import app.ui.search.BroadcastScreen;
import app.ui.search.ResultFieldExtractor;
import app.ui.list.AbstractBinder;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.HeaderListController;
import app.ui.list.ListController;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;
import app.ui.list.ToggleBinder;
import buttons.ButtonModel;
import buttons.ButtonStyle;
import callbacks.ConsumerAdapter;
import camera.StringFormatter;
import component.AppComponent;
import subjects.CallbackList;
import dialogmodels.DialogModel;
import dialogmodels.InfoDialogModel;
import dialogs.TitledOption;
import e90.l;
import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ResultBundle;
import errors.DialogInfo;
import funcs.ValueSetter;
import location.actions.SupplierHolder;
import model.Icon;
import model.Region;
import options.LabeledOption;
import options.OptionSettings;
import r90.i0_2;
import r90.x_2;
import screen.ScreenContext;
import validation.FieldErrors;
import widgets.ProgressBinder;
import widgets.TextLabelBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

/**
 * One screen class serves three layouts, and mode is the only switch. Each cast of binder or state
 * in the methods below is valid only for the layout that matches mode.
 */
public final class FormViewModel extends BaseScreen {
   // 0: identity form, 1: phone code search, otherwise: mode selection
   public final int mode;
   /**
    * Its content depends on mode. In mode 0 it holds the current DocumentType, set by
    * setDocumentType. In mode 1 it holds the PhoneCodeSearch passed to that constructor. In mode 2
    * it holds a HashMap from each operation button binder to its DialogAction, replaced whenever a
    * non-null option list arrives.
    */
   public Object state;


   /**
    * Identity form constructor. state starts null here, so the first setDocumentType call with a
    * non-null type always fills the document type list.
    */
   public FormViewModel(ResultBundle bundle) {
      super(bundle);
      this.mode = 0;
   }

   @Override
   public final l createBindings() {
      l bindings;
      switch(this.mode) {
      case 0:
         LinkOpener linkOpener0 = new LinkOpener(this, new CombinerFactory(11));
         TripRequestHolder holder = (TripRequestHolder) this.binder;
         linkOpener0.bindClick(holder.exitBinder, IdentityFormEvent.EXIT);
         linkOpener0.bindClick(holder.primaryChannel, IdentityFormEvent.SELECT_REGION);
         TextBinder receiverQueue = holder.receiverQueue;
         // The four text fields each get their own QueueClearTask, and the index is the only
         // difference between them: 0 for the national number, 1 for DNI, 2 for full name and 3
         // for email.
         QueueClearTask nationalNumberClear = new QueueClearTask(this, 0);
         linkOpener0.bindTextWith(receiverQueue, IdentityFormEvent.NATIONAL_NUMBER_CHANGED, nationalNumberClear);
         CallbackList nationalNumberFocus = holder.receiverQueue.focusEvents;
         MappingFunction focusFunc1 = new MappingFunction(11);
         linkOpener0.bindEvent(nationalNumberFocus, IdentityFormEvent.NATIONAL_NUMBER_FOCUSED, focusFunc1);
         // The document type list's sections relay is combined with a StateHandler tied to this
         // view model before it is bound as DNI_TYPE_CHANGED. The plain text and click fields are
         // bound directly instead.
         l dniTypeSingle = holder.locationSource.sectionsRelay.o(new StateHandler(this, 28));
         FieldAccessor mapFunc = new FieldAccessor(9);
         linkOpener0.bindEvent(dniTypeSingle, IdentityFormEvent.DNI_TYPE_CHANGED, mapFunc);
         TextBinder senderQueue = holder.senderQueue;
         QueueClearTask dniClear = new QueueClearTask(this, 1);
         linkOpener0.bindTextWith(senderQueue, IdentityFormEvent.DNI_VALUE_CHANGED, dniClear);
         CallbackList dniFocus = holder.senderQueue.focusEvents;
         MappingFunction focusFunc2 = new MappingFunction(11);
         linkOpener0.bindEvent(dniFocus, IdentityFormEvent.DNI_VALUE_FOCUSED, focusFunc2);
         TextBinder retryQueue = holder.retryQueue;
         QueueClearTask fullNameClear = new QueueClearTask(this, 2);
         linkOpener0.bindTextWith(retryQueue, IdentityFormEvent.FULL_NAME_CHANGED, fullNameClear);
         CallbackList fullNameFocus = holder.retryQueue.focusEvents;
         MappingFunction focusFunc3 = new MappingFunction(11);
         linkOpener0.bindEvent(fullNameFocus, IdentityFormEvent.FULL_NAME_FOCUSED, focusFunc3);
         TextBinder cancelQueue = holder.cancelQueue;
         QueueClearTask emailClear = new QueueClearTask(this, 3);
         linkOpener0.bindTextWith(cancelQueue, IdentityFormEvent.EMAIL_CHANGED, emailClear);
         CallbackList emailFocus = holder.cancelQueue.focusEvents;
         MappingFunction focusFunc4 = new MappingFunction(11);
         linkOpener0.bindEvent(emailFocus, IdentityFormEvent.EMAIL_FOCUSED, focusFunc4);
         linkOpener0.bindClick(holder.secondaryChannel, IdentityFormEvent.CONTINUE);
         // The dialog's visibility events are added without an event constant, unlike every other
         // source in this branch.
         linkOpener0.add(holder.dialogPresenter.visibilityEvents);
         return linkOpener0.build();
      case 1:
         // Phone code search has three inputs: the exit click, edits to the search text, and
         // selection of an entry in the code list.
         LinkOpener linkOpener1 = new LinkOpener(this, new CombinerFactory(17));
         BroadcastScreen broadcastScreen = (BroadcastScreen) this.binder;
         linkOpener1.bindClick(broadcastScreen.exitBinder, PhoneCodeSearchEvent.EXIT);
         linkOpener1.bindText(broadcastScreen.router, PhoneCodeSearchEvent.SEARCH_TEXT_CHANGED);
         CallbackList dataRelay = broadcastScreen.dataSource.dataRelay;
         ViewMapper mapFunc1 = new ViewMapper(27);
         linkOpener1.bindEvent(dataRelay, PhoneCodeSearchEvent.PHONE_CODE_SELECTED, mapFunc1);
         bindings = linkOpener1.build();
         break;
      default:
         // Mode selection. The enum selector's events go through ModeResultHandler 0 and then
         // PipelineStep 14. The demo and prod operation buttons get ModeResultHandler 1 and 2
         // respectively.
         LinkOpener linkOpener2 = new LinkOpener(this, new WrapperFactory(0));
         ProcessState processState = (ProcessState) this.binder;
         linkOpener2.bindClick(processState.demoModeKey, MainAction.EXIT);
         CallbackList enumEvents = processState.enumSelector.events;
         ModeResultHandler handler0 = new ModeResultHandler(this, 0);
         yf.f_2 emptyConsumer = j90.f_2.d;
         j90.c_2 emptyAction = j90.f_2.c;
         // Calling getClass() on each relay before wrapping it throws NullPointerException right
         // away if that relay is null.
         enumEvents.getClass();
         l boolSingle = RxFactory.create(new x_2(enumEvents, handler0, emptyConsumer, emptyAction));
         PipelineStep pipelineStep = new PipelineStep(14);
         boolSingle.getClass();
         linkOpener2.add(RxFactory.create(new i0_2(boolSingle, pipelineStep, 3)));
         CallbackList demoOpEvents = processState.demoOperationKey.events;
         ModeResultHandler handler1 = new ModeResultHandler(this, 1);
         demoOpEvents.getClass();
         linkOpener2.add(RxFactory.create(new i0_2(demoOpEvents, handler1, 3)));
         CallbackList prodOpEvents = processState.prodOperationKey.events;
         ModeResultHandler handler2 = new ModeResultHandler(this, 2);
         prodOpEvents.getClass();
         linkOpener2.add(RxFactory.create(new i0_2(prodOpEvents, handler2, 3)));
         linkOpener2.add(processState.dialogPresenter.visibilityEvents);
         bindings = linkOpener2.build();
      }

      return bindings;
   }

   @Override
   public final AbstractBinder createBinder() {
      Object binder;
      switch(this.mode) {
      case 0:
         TripRequestHolder tripRequestHolder = new TripRequestHolder(this, 1);
         ViewValueFunction text = new ViewValueFunction(29);
         tripRequestHolder.mainStatus = new FlagTextBinder(tripRequestHolder, text);
         FieldAccessor icon = new FieldAccessor(0);
         tripRequestHolder.primaryChannel = new DefaultBinder(tripRequestHolder, icon);
         FieldAccessor title = new FieldAccessor(1);
         tripRequestHolder.timer2 = new SwitchBinderVariant(tripRequestHolder, title, 1);
         FieldAccessor data = new FieldAccessor(2);
         // The four text inputs are created through createSimpleProperty. createBindings later
         // reads their text and focusEvents.
         tripRequestHolder.receiverQueue = tripRequestHolder.createSimpleProperty(data);
         FieldAccessor text2 = new FieldAccessor(3);
         tripRequestHolder.secondaryChannel = new DefaultBinder(tripRequestHolder, text2);
         FieldAccessor title2 = new FieldAccessor(4);
         tripRequestHolder.secondaryStatus = new FlagTextBinder(tripRequestHolder, title2);
         FieldAccessor report = new FieldAccessor(5);
         // This is the document type list; setDocumentType replaces its items.
         tripRequestHolder.locationSource = new ListController(tripRequestHolder, report);
         FieldAccessor data2 = new FieldAccessor(6);
         tripRequestHolder.senderQueue = tripRequestHolder.createSimpleProperty(data2);
         FieldAccessor data3 = new FieldAccessor(7);
         tripRequestHolder.retryQueue = tripRequestHolder.createSimpleProperty(data3);
         FieldAccessor data4 = new FieldAccessor(8);
         tripRequestHolder.cancelQueue = tripRequestHolder.createSimpleProperty(data4);
         binder = tripRequestHolder;
         break;
      case 1:
         BroadcastScreen broadcastScreen = new BroadcastScreen(this, 0);
         ViewMapper title3 = new ViewMapper(25);
         // The pattern passed to the search field accepts one of two forms. The first is an
         // optional plus followed by at most three digits, so "+54" and the empty string match but
         // "5491" does not. The second starts with letters, followed by letter groups that may be
         // joined by a single space or by certain punctuation. "Costa Rica" matches, while "Costa
         // Rica" fails because a space may not follow a space.
         broadcastScreen.router = new TextBinder(broadcastScreen, title3, "^(\\+?\\d{0,3}|[\\p{L}]+(((?<![ \'(])[ ])?((?<![ \\.\'\\-()&])[\\.\')])?((?<![\\.\'\\-()&])([\\-(&]))?[\\p{L}]*)*)(?=.{0,32}$)$");
         ViewMapper data5 = new ViewMapper(26);
         broadcastScreen.dataSource = new HeaderListController(broadcastScreen, data5);
         binder = broadcastScreen;
         break;
      default:
         // The mode selection holder has ten child binders: labels, a toggle, the enum selector,
         // the mode switch and two operation buttons.
         ProcessState processState = new ProcessState(this);
         ActivityFieldExtractor text3 = new ActivityFieldExtractor(10);
         processState.demoModeKey = new DefaultBinder(processState, text3);
         ActivityFieldExtractor title4 = new ActivityFieldExtractor(11);
         processState.primaryChoice = new FlagTextBinder(processState, title4);
         ActivityFieldExtractor subtitle = new ActivityFieldExtractor(12);
         processState.secondaryChoice = new FlagTextBinder(processState, subtitle);
         ActivityFieldExtractor description = new ActivityFieldExtractor(13);
         processState.tertiaryChoice = new FlagTextBinder(processState, description);
         ActivityFieldExtractor icon2 = new ActivityFieldExtractor(14);
         processState.toggle = new ExtendedTextBinder(processState, icon2);
         ActivityFieldExtractor title5 = new ActivityFieldExtractor(15);
         processState.quaternaryChoice = new FlagTextBinder(processState, title5);
         ActivityFieldExtractor enumSelector = new ActivityFieldExtractor(16);
         processState.enumSelector = new ToggleBinder(processState, enumSelector);
         ActivityFieldExtractor title6 = new ActivityFieldExtractor(17);
         processState.modeSwitch = new FlagTextBinder(processState, title6);
         ActivityFieldExtractor text4 = new ActivityFieldExtractor(18);
         processState.demoOperationKey = new DefaultBinder(processState, text4);
         ActivityFieldExtractor text5 = new ActivityFieldExtractor(19);
         processState.prodOperationKey = new DefaultBinder(processState, text5);
         binder = processState;
      }

      return (AbstractBinder)binder;
   }

   @Override
   public final void handleEvent(ErrorCode event) {
      int currentMode = this.mode;
      // The info dialog's OK button and every option button except the first in the account dialog
      // use this secondary style.
      ButtonStyle secondaryStyle = ButtonStyle.SECONDARY;
      AbstractBinder currentBinder = this.binder;
      ScreenContext context = this.viewModel;
      // These serve as the null text and false flag in the branches below.
      String noText = null;
      boolean noFlag = false;
      switch(currentMode) {
      case 0: {
         EnumAndValue message = (IdentityFormMessage) event;
         Enum type = message.type;
         Object payload = message.payload;
         switch(((AccountAction) type).ordinal()) {
         case 0: {
            // A null region clears both the stored region code and the shown display name.
            Region region = (Region) payload;
            TripRequestHolder holder = (TripRequestHolder) currentBinder;
            holder.timer2.setValue(region != null ? region.code : null);
            holder.primaryChannel.setValue(region != null ? region.displayName() : noText);
            break;
         }
         // Ordinals 1, 3, 4 and 5 write text back into the national number, DNI, full name and
         // email fields. These are the same binders createBindings reads edits from.
         case 1:
            ((TripRequestHolder) currentBinder).receiverQueue.setText((String) payload);
            break;
         case 2:
            setDocumentType((DocumentType) payload);
            break;
         case 3:
            ((TripRequestHolder) currentBinder).senderQueue.setText((String) payload);
            break;
         case 4:
            ((TripRequestHolder) currentBinder).retryQueue.setText((String) payload);
            break;
         case 5:
            ((TripRequestHolder) currentBinder).cancelQueue.setText((String) payload);
            break;
         case 6:
            // Ordinals 0, 2 and 5 show a specific message for an invalid phone, document or email.
            // Ordinals 1, 3, 4 and 6 show the generic required-field error on the phone, DNI, full
            // name and email fields.
            switch(((PhoneValidationError) payload).ordinal()) {
            case 0:
               ((TripRequestHolder) currentBinder).receiverQueue.setError(context.getPaymentRepository().getInvalidPhoneText());
               break;
            case 1:
               FieldErrors.showRequired(context, ((TripRequestHolder) currentBinder).receiverQueue);
               break;
            case 2:
               ((TripRequestHolder) currentBinder).senderQueue.setError(getLocalizedTexts().getDocumentErrorText());
               break;
            case 3:
               FieldErrors.showRequired(context, ((TripRequestHolder) currentBinder).senderQueue);
               break;
            case 4:
               FieldErrors.showRequired(context, ((TripRequestHolder) currentBinder).retryQueue);
               break;
            case 5:
               ((TripRequestHolder) currentBinder).cancelQueue.setError(context.getPaymentRepository().getInvalidEmailText());
               break;
            case 6:
               FieldErrors.showRequired(context, ((TripRequestHolder) currentBinder).cancelQueue);
               break;
            default:
               break;
            }
            break;
         case 7:
            // true shows the progress indicator, with its text supplied by ValueSupplier index 1
            // over the repository strings; false hides it.
            if ((Boolean) payload) {
               ProgressBinder progress = ((TripRequestHolder) currentBinder).progress;
               StringTable strings = context.getPaymentRepository();
               progress.showProgress(new ValueSupplier(strings, 1), null);
               break;
            }
            ((TripRequestHolder) currentBinder).progress.hideProgress();
            break;
         case 8: {
            // Ordinal 8 shows a dialog titled with the localized info title and a single OK button
            // in secondary style.
            ExtendedBinder dialog = ((TripRequestHolder) currentBinder).dialogPresenter;
            SupplierHolder onClick = new SupplierHolder(5);
            String okText = context.getPaymentRepository().getOkText();
            TitledOption option = new TitledOption(onClick, new ButtonModel(okText, secondaryStyle));
            org.conscrypt.a_2.p(null, getLocalizedTexts().getInfoTitle(), option, dialog);
            break;
         }
         default:
            break;
         }
         return;
      }
      case 1: {
         EnumAndValue message = (SearchResult) event;
         // Holds the PhoneCodeSearch stored by the mode 1 constructor.
         PhoneCodeSearch search = (PhoneCodeSearch) this.state;
         Enum type = message.type;
         Object payload = message.payload;
         int ordinal = ((SearchAction) type).ordinal();
         if (ordinal != 0) {
            // Ordinal 1 pushes the loaded codes, together with the query they answer, into
            // codesRelay as one KeyValueEntry. The mode 1 constructor subscribes to that relay.
            if (ordinal == 1) {
               PhoneCodesContainer container = (PhoneCodesContainer) payload;
               List codes = container.codes;
               String query = container.query;
               ((CallbackList) search.codesRelay).onNext(new KeyValueEntry(codes, query));
            }
         } else {
            // Ordinal 0 pushes the search text into queryRelay as an Optional run through two
            // ResultFieldExtractor mappings. A null text becomes Optional.empty(), and so does any
            // mapping step that returns null.
            String text = (String) payload;
            ((CallbackList) search.queryRelay).onNext(Optional.ofNullable(text).map(new ResultFieldExtractor(0)).map(new ResultFieldExtractor(1)));
         }
         return;
      }
      default: {
         EnumAndValue message = (TransactionsEvent) event;
         Enum type = message.type;
         Object payload = message.payload;
         int ordinal = ((HomeAction) type).ordinal();
         IconMapper icons = this.iconMapper;
         switch(ordinal) {
         case 0: {
            // The resolved title goes onto both the primary and quaternary labels, but quaternary
            // stays hidden. Primary and secondary are shown only when their text is non-null.
            KeyValueEntry texts = resolvePhone((NamedItem) payload);
            Object title = texts.key;
            ProcessState processState = (ProcessState) currentBinder;
            TextLabelBinder primary = processState.primaryChoice;
            FlagTextBinder secondary = processState.secondaryChoice;
            FlagTextBinder quaternary = processState.quaternaryChoice;
            String titleText = (String) title;
            primary.setValue(titleText);
            processState.primaryChoice.setVisible(title != null);
            quaternary.setValue(titleText);
            quaternary.setVisible(false);
            secondary.setValue((String) texts.value);
            secondary.setVisible(texts.value != null ? true : noFlag);
            break;
         }
         case 1: {
            BaseBinder quaternary = ((ProcessState) currentBinder).quaternaryChoice;
            Boolean enabled = (Boolean) payload;
            quaternary.enabledState.update(enabled);
            break;
         }
         case 2: {
            // A null list leaves both buttons and state unchanged.
            List list = (List) payload;
            if (list != null) {
               // maps each visible operation button to the option it triggers
               this.state = new HashMap<>();
               List targets;
               // With one option, only the demo button is used. With two or more, index 0 goes to
               // prod and index 1 to demo. Options after the second never get a button, because of
               // the targets.size() check below.
               if (list.size() == 1) {
                  targets = Collections.singletonList(((ProcessState) currentBinder).demoOperationKey);
               } else {
                  DefaultBinder[] binders = new DefaultBinder[2];
                  ProcessState processState = (ProcessState) currentBinder;
                  binders[0] = processState.prodOperationKey;
                  binders[1] = processState.demoOperationKey;
                  targets = Arrays.asList(binders);
               }
               ProcessState processState = (ProcessState) currentBinder;
               // Both buttons are hidden first, so a button that gets no option in this pass stays
               // hidden.
               processState.demoOperationKey.setVisible(false);
               processState.prodOperationKey.setVisible(false);
               // Example: for [A, B, C] the loop skips C, puts B on demo and A on prod. An option
               // whose label is null leaves its button hidden but is still stored in the map.
               for (int i = list.size() - 1; i >= 0; i--) {
                  if (targets.size() > i) {
                     DialogAction option = (DialogAction) list.get(i);
                     String label = getFieldText(option);
                     ((DefaultBinder) targets.get(i)).setVisible(label != null);
                     ((DefaultBinder) targets.get(i)).setValue(label);
                     ((HashMap) this.state).put((DefaultBinder) targets.get(i), option);
                  }
               }
            }
            break;
         }
         case 3: {
            String text = (String) payload;
            ProcessState processState = (ProcessState) currentBinder;
            processState.tertiaryChoice.setValue(text);
            processState.tertiaryChoice.setVisible(text != null ? true : noFlag);
            break;
         }
         case 4: {
            // A single flag enables or disables both the enum selector and the mode switch
            // together.
            Boolean enabled = (Boolean) payload;
            ProcessState processState = (ProcessState) currentBinder;
            processState.enumSelector.enabledState.update(enabled);
            processState.modeSwitch.enabledState.update(enabled);
            break;
         }
         case 5: {
            ProcessState processState = (ProcessState) currentBinder;
            // Ordinals 5 and 6 differ only in the mode value they show on the now visible toggle.
            processState.toggle.setValue(AppMode.DEMO_MODE_ENABLED);
            processState.toggle.setVisible(true);
            break;
         }
         case 6: {
            ProcessState processState = (ProcessState) currentBinder;
            processState.toggle.setValue(AppMode.PROD_MODE_ENABLED);
            processState.toggle.setVisible(true);
            break;
         }
         case 7: {
            // Title and body come from resolvePhone on the event's item. Only options whose
            // getFieldText label is non-null become buttons.
            AccountInfoEvent info = (AccountInfoEvent) payload;
            ArrayList buttons = new ArrayList<>();
            Icon icon = icons.getIcon("IC_INFO_DIALOG");
            boolean reload = info.reload;
            List options = info.options;
            if (reload) {
               context.getPaymentRepository();
            }
            KeyValueEntry texts = resolvePhone(info.item);
            Object title = texts.key;
            String titleText = title != null ? (String) title : null;
            Object body = texts.value;
            String bodyText = body != null ? (String) body : null;
            // If the option list is null or empty, or no option has a label, the dialog is shown
            // with an empty button list.
            if (options != null && !options.isEmpty()) {
               ArrayList labeled = new ArrayList<>();
               for (DialogAction option : (List<DialogAction>) options) {
                  String label = getFieldText(option);
                  if (label != null) {
                     int defaultValue = OptionSettings.defaultValue;
                     labeled.add(new LabeledOption(option, label));
                  }
               }
               if (!labeled.isEmpty()) {
                  // every option but the first gets a secondary button, the first one the primary button
                  for (int i = labeled.size() - 1; i > 0; i--) {
                     LabeledOption entry = (LabeledOption) labeled.get(i);
                     ChosenOperationSupplier onClick = new ChosenOperationSupplier(entry, 0);
                     String label = (String) entry.label;
                     ButtonModel button = new ButtonModel(label, secondaryStyle, null);
                     buttons.add(new TitledOption(onClick, button));
                  }
                  // The primary button is appended last. Labeled options [A, B, C] produce buttons
                  // in the order C, B (secondary, with supplier index 0) and then A (primary, with
                  // supplier index 1).
                  LabeledOption first = (LabeledOption) labeled.get(0);
                  ChosenOperationSupplier onClick = new ChosenOperationSupplier(first, 1);
                  String label = (String) first.label;
                  ButtonModel button = new ButtonModel(label, ButtonStyle.PRIMARY, null);
                  buttons.add(new TitledOption(onClick, button));
               }
            }
            ((ProcessState) currentBinder).dialogPresenter.showDialog(new InfoDialogModel(icon, titleText, bodyText, null, buttons, null, true));
            break;
         }
         // Ordinal 8 builds an error dialog from DialogInfo using RxFactory with the icon mapper
         // and strings. Ordinal 9 shows a ready-made DialogModel, and ordinal 10 dismisses the
         // current dialog.
         case 8:
            ((ProcessState) currentBinder).dialogPresenter.showDialog(RxFactory.toErrorDialog((DialogInfo) payload, icons, context.getPaymentRepository()));
            break;
         case 9:
            ((ProcessState) currentBinder).dialogPresenter.showDialog((DialogModel) payload);
            break;
         case 10:
            ((ProcessState) currentBinder).dialogPresenter.dismissDialog();
            break;
         default:
            break;
         }
         return;
      }
      }
   }

   /**
    * Maps a DialogAction ordinal to a repository label: 0 gives the dialog title, 1 and 2 confirm,
    * 3 retry, 4 help, 5 close, 6 contact, 7 settings, 8 later and 9 dismiss. Any other ordinal
    * returns null, which the mode 2 handlers treat as no button.
    */
   public String getFieldText(DialogAction dialogAction) {
      int ordinal = dialogAction.ordinal();
      return ordinal != 0?(ordinal != 1?(ordinal != 2?(ordinal != 3?(ordinal != 4?(ordinal != 5?(ordinal != 6?(ordinal != 7?(ordinal != 8?(ordinal != 9?null:this.viewModel.getPaymentRepository().getDismissText()):this.viewModel.getPaymentRepository().getLaterText()):this.viewModel.getPaymentRepository().getSettingsText()):this.viewModel.getPaymentRepository().getContactText()):this.viewModel.getPaymentRepository().getCloseText()):this.viewModel.getPaymentRepository().getHelpText()):this.viewModel.getPaymentRepository().getRetryText()):this.viewModel.getPaymentRepository().getConfirmText()):this.viewModel.getPaymentRepository().getConfirmText()):this.viewModel.getPaymentRepository().getDialogTitle();
   }

   /**
    * Returns a title and body pair for a NamedItem. When StringFormatter.detectFormat of its index
    * returns 1, both texts are the repository defaults; otherwise the key is the item's name and
    * the value its code. The check runs once for each of the two components.
    */
   public KeyValueEntry resolvePhone(NamedItem intent) {
      StringTable repository = this.viewModel.getPaymentRepository();
      return new KeyValueEntry(StringFormatter.detectFormat(intent.index) == 1?repository.getDefaultKey():intent.name, StringFormatter.detectFormat(intent.index) == 1?repository.getDefaultValue():intent.code);
   }

   /**
    * Acts only when the type changes. It stores the new type and rebuilds the list with exactly
    * two entries, CPF then CNPJ, marking the one equal to the new type. Passing the current type
    * again does nothing; null after a real type leaves both entries unmarked.
    */
   public void setDocumentType(DocumentType documentType) {
      if(this.state != documentType) {
         this.state = documentType;
         LinkedList models = new LinkedList();
         models.add(new AccountDetails(DocumentType.CPF, this.state == DocumentType.CPF));
         models.add(new AccountDetails(DocumentType.CNPJ, this.state == DocumentType.CNPJ));
         ((TripRequestHolder)this.binder).locationSource.setItems(models);
      }
   }

   /**
    * Phone code search constructor. It stores search in state, then sets the close icon and label,
    * the search hint, the header title and the list's item and header binders. It then subscribes
    * to the codes and query relays, delivering results to ConsumerAdapter 21, and hands the
    * observer to disposables.
    */
   public FormViewModel(AppComponent component, ScreenContext context, reactive.Scheduler scheduler, IconMapper icons, PhoneCodeSearch search) {
      super(context, scheduler, icons);
      this.mode = 1;
      this.state = search;
      StringTable strings = this.viewModel.getPaymentRepository();
      ((BroadcastScreen) this.binder).exitBinder.setValue(this.iconMapper.getIcon("CROSS"));
      ((BroadcastScreen) this.binder).exitBinder.setLabel(strings.getCloseLabel());
      ((BroadcastScreen) this.binder).router.setHint(strings.getSearchHint());
      ((BroadcastScreen) this.binder).headerTitle.setValue(component.getTitleSource().getTitle());
      ((BroadcastScreen) this.binder).dataSource.setItemBinder(new ValueSetter(8));
      ((BroadcastScreen) this.binder).dataSource.setHeaderBinder(new ValueSetter(9));
      // These are the relays handleEvent writes into in mode 1, so search results leave through
      // handleEvent and come back through this subscription.
      CallbackList codes = (CallbackList) search.codesRelay;
      ValueSetter codesMapper = new ValueSetter(search, 10);
      // combines the loaded codes with the latest query, starting with no query
      l combined = l.f(RxFactory.create(new l90.d_2(codes, codesMapper, 2)), ((CallbackList) search.queryRelay).E(Optional.empty()), new ValueSetter(11));
      // ConsumerAdapter 22, bound to search, is applied to the combined stream before results
      // reach this view model.
      ConsumerAdapter filter = new ConsumerAdapter(search, 22);
      l observed = RxFactory.create(new l90.d_2(combined, filter, 2)).A((reactive.Scheduler) search.scheduler);
      ConsumerAdapter onResult = new ConsumerAdapter(this, 21);
      bj.b_2 onError = j90.f_2.e;
      m90.i_2 observer = new m90.i_2(onResult, onError);
      observed.e(observer);
      f90.c_2[] subscriptions = {observer};
      this.disposables.d(subscriptions);
   }

   /**
    * Mode selection constructor. It hides the toggle, every choice label and both operation
    * buttons, sets the mode switch text, and turns the enum selector on. handleEvent later reveals
    * each element as its data arrives.
    */
   public FormViewModel(ScreenContext context, reactive.Scheduler scheduler, IconMapper icons) {
      super(context, scheduler, icons);
      this.mode = 2;
      ((ProcessState) this.binder).toggle.setVisible(false);
      ((ProcessState) this.binder).tertiaryChoice.setVisible(false);
      ((ProcessState) this.binder).modeSwitch.setValue(this.viewModel.getPaymentRepository().getModeSwitchText());
      ((ProcessState) this.binder).enumSelector.setValue(Boolean.TRUE);
      ((ProcessState) this.binder).demoOperationKey.setVisible(false);
      ((ProcessState) this.binder).prodOperationKey.setVisible(false);
      ((ProcessState) this.binder).quaternaryChoice.setVisible(false);
      ((ProcessState) this.binder).primaryChoice.setVisible(false);
      ((ProcessState) this.binder).secondaryChoice.setVisible(false);
   }
}
