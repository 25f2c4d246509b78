/*
 * One presenter serves three screen variants, chosen by kind. The constructors fill titles, hints,
 * icons and button texts into the variant's binder. buildSingle wires that binder's clicks, text
 * input, image selections and dialog results into one event stream. handleEvent turns each
 * incoming effect back into binder updates or dialogs. Each method switches on kind and casts
 * binder and provider2 to that variant's types, so the constructor used and the kind value must
 * match for the whole life of an instance. Each dialog is shown through the binder's dialog
 * presenter, whose results buildSingle merges back into the same stream.
 */
package app.account;

import app.base.BaseScreen;
import app.core2.Clock;

import com.google.android.gms.internal.measurement.n4_2;

import app.util.CallbackList;

import stream.Single;
import reactive.Scheduler;

import app.messages.BlockingReason;
import app.messages.ProfileUpdateResult;

import app.ui.events.ProfileAction;
import events.ProfileEvent;
import app.ui.events.ThreeDsAction;
import app.ui.events.ThreeDsEvent;
import app.ui.events.CardSelection;
import app.ui.events.PendingRequest;

import app.events.ProfileEditEvent;
import app.events.ThreeDsPageEvent;

import app.cards.LinkOpener;

import app.order.ui.ReferralAction;
import referral.ReferralEvent;

import java.util.ArrayList;

import dialogs.SecondarySelection;
import dialogs.SecondaryDialogBuilder;
import dialogs.SimpleOption;
import dialogs.ListOption;

import mappers.ProfileMappers;

import operators.FilterOperator;
import operators.MapOperator;

import app.rules.ConditionFunctions;

import app.ui.list.AbstractBinder;
import app.ui.list.BaseBinder;
import app.ui.list.ObservableValue;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ChoiceBinder;
import app.ui.list.ListBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ImageSourceBinder;
import binders.DialogHost;
import app.ui.list.Bindable;

import navigation.DialogPresenter;
import app.presenter3.ScreenNavigator;

import app.events3.RxFactory;
import app.events3.ComposeUtils;

import app.payment6.ContactType;

import app.payment.profile.PersonalInfoAction;
import app.payment.profile.PersonalInfoViewModel;
import app.payment.profile.PersonalInfoSelector;
import app.payment.profile.PersonalInfoEffect;
import personal.PersonalInfoState;
import app.payment.profile.ShowEffect;

import effects.ScreenContext;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.EnumAndValue;

import app.operation.ProcessOperation;
import threeds.ThreeDsPageLoader;

import app.order2.OrderScreenState;
import app.order2.StateClearRunnable;

import app.zaltevex.util.PairFactory;

import passenger.creditcard.CardStepFunctions;

import app.presentation2.ActivityFieldMapper;
import presentation.EventSupplier;

import listing.ScreenValueExtractor;

import ride.RideViewModel;

import localization.LocalizationProvider;

import app.icon.IconMapper;

import buttons.ButtonModel;
import buttons.ButtonStyle;

import constants.StringTable;

import images.IconResource;

import location.actions.SupplierHolder;

import services.ServiceType;

import app.format.AmountFormatter;
import app.format.NumberFormatter;

import formatting.ValueFormatter;

import app.permission.ImageSource;
import app.permission.ImageSourceListener;

import app.imaging.IntValueWrapper;
import app.imaging.PhoneCode;

import profileedit.ProfileEventSupplier;

import failures.ErrorInfo;

import errortext.ErrorTexts;

import app.payment.form.ValueSupplier;

import analytics.EventBase;

import pages.PageFunctions;

import multi.ActionFactory;

import notices.DialogSource;

/**
 * A final BaseScreen whose behaviour is chosen entirely by kind; there are no subclasses, so every
 * variant-specific branch lives in the three switch statements below.
 */
public final class AccountPresenter extends BaseScreen {
    /**
     * Holds a LocalizationProvider for kinds 0 and 1 and a ThreeDsPageLoader for kind 2.
     * handleEvent casts it to the type that matches kind, so the constructor that sets it fixes
     * which casts succeed.
     */
    public final Object provider2;
    // A Clock for kinds 0 and 1; buildSingle stores a CallbackList here for kind 2.
    public Object clock;
    // 0: personal info screen, 1: profile editing screen, 2: 3-D Secure page.
    public final int kind;

    /**
     * Builds the kind 2 (3-D Secure) variant. It creates the page loader, attaches it as a
     * bindable, and sets the ProcessOperation title and a cross close icon.
     */
    public AccountPresenter(ScreenContext screenContext) {
        // kind is assigned before the superclass constructor runs. Any overridden method that
        // constructor calls, such as createBinder, therefore already sees the value 2 rather than
        // the default 0.
        this.kind = 2;
        super(screenContext);
        // The loader is built with this presenter and stored in provider2. handleEvent later fills
        // its pageUrl or pageBody and calls loadContent on it.
        this.provider2 = new ThreeDsPageLoader(this);
        // attach receives the same loader object that handleEvent later drives, so the attached
        // view and the loaded page stay the same instance.
        attach((Bindable) this.provider2);
        ((ProcessOperation) this.binder).titleBinder.setTitle(this.rideViewModel.getPaymentRepository().threeDsTitle());
        ((ProcessOperation) this.binder).titleBinder.setNavigationIcon(this.iconMapper.icon("CROSS"));
    }

    /**
     * Builds the personal info (0) or profile editing (1) variant. It keeps the localization
     * provider in provider2 and pre-fills static texts, hints, input types and icons on the binder
     * of the matching type.
     */
    public AccountPresenter(LocalizationProvider localizationProvider, RideViewModel rideViewModel, Scheduler executor2, IconMapper iconMapper, int kind) {
        // As in the other constructor, kind is set before super so that overridable calls made
        // during superclass construction see the requested variant.
        this.kind = kind;
        super(rideViewModel, executor2, iconMapper);
        this.provider2 = localizationProvider;
        // Only kind 1 is matched explicitly. Every other value falls to the default branch, which
        // casts binder to PersonalInfoViewModel.
        switch (kind) {
            // Profile editing: configures the OrderScreenState binder, that is its title, the
            // delete-account menu entry, the section header, the save button and the three input
            // fields.
            case 1:
                // The repository is read once here and reused for every text in this branch. The
                // default branch instead calls getPaymentRepository again for each text.
                StringTable paymentRepository = this.rideViewModel.getPaymentRepository();
                ((OrderScreenState) this.binder).titleBinder.setNavigationIcon(iconMapper.icon("IC_ARROW_NARROW_LEFT"));
                ((OrderScreenState) this.binder).titleBinder.setTitle(paymentRepository.editProfileTitle());
                ((ListBinder) ((OrderScreenState) this.binder).menuBinder).setIcon(iconMapper.icon("IC_SMALL_TRASH"));
                ((ListBinder) ((OrderScreenState) this.binder).menuBinder).setText(paymentRepository.deleteAccount());
                ((OrderScreenState) this.binder).pickupTime.setText(paymentRepository.profileSectionTitle());
                ((OrderScreenState) this.binder).pickupTime.setVisible(true);
                ((OrderScreenState) this.binder).tariffFilter.setText(paymentRepository.save());
                ((OrderScreenState) this.binder).etaFilter.setHint(paymentRepository.phoneHint());
                ((OrderScreenState) this.binder).etaFilter.setInputType(4);
                // driverPicker gets the globe icon through its observable iconValue rather than a
                // setter. handleEvent case 9 later writes the flag text next to it.
                SwitchBinder driverPicker = ((OrderScreenState) this.binder).driverPicker;
                IntValueWrapper globeIcon = iconMapper.icon("IC_GLOBE");
                ((ObservableValue) driverPicker.iconValue).update(globeIcon);
                ((OrderScreenState) this.binder).priceSlot.setHint(localizationProvider.texts().fullNameHint());
                ((OrderScreenState) this.binder).priceSlot.setInputType(129);
                ((OrderScreenState) this.binder).rideSlot.setHint(paymentRepository.emailHint());
                ((OrderScreenState) this.binder).rideSlot.setHelperText(paymentRepository.emailHelper());
                ((OrderScreenState) this.binder).rideSlot.setInputType(16);
                // routeSummary is the avatar chooser. This sets only the placeholder; the actual
                // image and overlay come later from handleEvent case 1 once a PendingRequest
                // arrives.
                ChoiceBinder routeSummary = ((OrderScreenState) this.binder).routeSummary;
                IntValueWrapper userIcon = iconMapper.icon("IC_USER_PLACEHOLDER");
                ((ObservableValue) routeSummary.placeholderValue).update(userIcon);
                // Returns straight from the constructor, so the personal info setup in the default
                // branch never runs for kind 1.
                return;
            // Personal info screen: logout button, section titles, name and secondary input
            // fields, help and continue buttons, and the photo placeholder.
            default:
                ((PersonalInfoViewModel) this.binder).logoutRequest.setIcon(this.iconMapper.icon("IC_LOGOUT"));
                ((PersonalInfoViewModel) this.binder).logoutRequest.setText(this.rideViewModel.getPaymentRepository().logout());
                ((PersonalInfoViewModel) this.binder).personalInfoState.setText(localizationProvider.texts().personalInfoTitle());
                ((PersonalInfoViewModel) this.binder).photoTypeState.setText(localizationProvider.texts().photoTitle());
                ((PersonalInfoViewModel) this.binder).nameState.setHint(localizationProvider.texts().fullNameHint());
                ((PersonalInfoViewModel) this.binder).nameState.setInputType(385);
                ((PersonalInfoViewModel) this.binder).referralState.setInputType(257);
                ((PersonalInfoViewModel) this.binder).photoPicker.setIcon(this.iconMapper.icon("IC_TAXIF_INFO"));
                ((PersonalInfoViewModel) this.binder).photoPicker.setText(this.rideViewModel.getPaymentRepository().needHelp());
                ((PersonalInfoViewModel) this.binder).permissionRequest.setText(this.rideViewModel.getPaymentRepository().continueLabel());
                ChoiceBinder photoEffect = ((PersonalInfoViewModel) this.binder).photoEffect;
                IntValueWrapper userIcon2 = this.iconMapper.icon("IC_USER_PLACEHOLDER");
                ((ObservableValue) photoEffect.placeholderValue).update(userIcon2);
                ((PersonalInfoViewModel) this.binder).referralState.setHint(this.rideViewModel.resolveServiceType(null).secondaryHint());
                return;
        }
    }

    /**
     * Creates the binder tree for the current kind. Every field that the constructors, handleEvent
     * and buildSingle later cast and touch is assigned here.
     */
    @Override
    public final AbstractBinder createBinder() {
        // The branch must produce the type that the rest of the class casts to:
        // PersonalInfoViewModel for 0, OrderScreenState for 1, and ProcessOperation for any other
        // value.
        switch (this.kind) {
            case 0:
                // Each child binder is built with the view model as its parent and a selector
                // carrying its own index. Text fields and buttons go through addTextField and
                // addButton, while the others are constructed directly.
                PersonalInfoViewModel personalInfoViewModel = new PersonalInfoViewModel(this);
                // The logout button. buildSingle binds its click to LOGOUT_CLICK and the
                // constructor sets its icon and text.
                personalInfoViewModel.logoutRequest = personalInfoViewModel.addButton(new ActivityFieldMapper(26));
                personalInfoViewModel.personalInfoState = new FlagTextBinder(personalInfoViewModel, new ActivityFieldMapper(27));
                // The photo chooser. Its selectionCallbacks feed the photo stream in buildSingle,
                // and handleEvent case 0 sets its image and overlay values.
                personalInfoViewModel.photoEffect = new ChoiceBinder(personalInfoViewModel, new ActivityFieldMapper(28), 0);
                personalInfoViewModel.photoTypeState = new FlagTextBinder(personalInfoViewModel, new ActivityFieldMapper(29));
                personalInfoViewModel.nameState = personalInfoViewModel.addTextField(new PersonalInfoSelector(0));
                personalInfoViewModel.referralState = personalInfoViewModel.addTextField(new PersonalInfoSelector(1));
                personalInfoViewModel.photoPicker = personalInfoViewModel.addButton(new PersonalInfoSelector(2));
                // The continue button is a DefaultBinder. handleEvent enables or disables it from
                // PersonalInfoState.continueEnabled.
                personalInfoViewModel.permissionRequest = new DefaultBinder(personalInfoViewModel, new PersonalInfoSelector(3));
                // An image-source binder whose listener receives camera or gallery choices. If no
                // listener is set yet, handleEvent case 4 parks the choice in pendingSource.
                personalInfoViewModel.settingsLauncher = new ImageSourceBinder(personalInfoViewModel, new PersonalInfoSelector(4));
                return personalInfoViewModel;
            case 1:
                // The profile editing binder. Its field names do not match what they hold:
                // priceSlot is the name field, rideSlot the email field, and etaFilter the phone
                // number field, as the hints set in the constructor show.
                OrderScreenState orderScreenState = new OrderScreenState(this, 0);
                // pickupTime here is the section header text. A different member with the same
                // name on the text fields is the callback list used by buildSingle.
                orderScreenState.pickupTime = new FlagTextBinder(orderScreenState, new ScreenValueExtractor(18));
                orderScreenState.routeSummary = new ChoiceBinder(orderScreenState, new ScreenValueExtractor(21), 0);
                // priceSlot and rideSlot go through addTextField, unlike the flag and default
                // binders built with new.
                orderScreenState.priceSlot = orderScreenState.addTextField(new ScreenValueExtractor(22));
                orderScreenState.rideSlot = orderScreenState.addTextField(new ScreenValueExtractor(23));
                // driverFilter is the region selector. buildSingle binds its click to
                // SELECT_REGION, and handleEvent case 12 toggles its flag.
                orderScreenState.driverFilter = new DefaultBinder(orderScreenState, new ScreenValueExtractor(24));
                orderScreenState.etaSlot = new FlagTextBinder(orderScreenState, new ScreenValueExtractor(25));
                orderScreenState.tariffSlot = new FlagTextBinder(orderScreenState, new ScreenValueExtractor(26));
                // The flag display next to the phone number. handleEvent case 9 sets its text from
                // PhoneCode.flag.
                orderScreenState.driverPicker = new SwitchBinderVariant(orderScreenState, new ScreenValueExtractor(27), 1);
                // The national phone number field. Its error, helper text, value and errorState
                // are all set from several handleEvent cases.
                orderScreenState.etaFilter = orderScreenState.addTextField(new ScreenValueExtractor(28));
                // The save button, bound to ProfileEditEvent.SAVE in buildSingle and labelled by
                // the constructor.
                orderScreenState.tariffFilter = new DefaultBinder(orderScreenState, new ScreenValueExtractor(19));
                // The avatar image-source binder for this variant. handleEvent case 17 forwards to
                // it using the same listener-or-pending logic as the personal info screen.
                orderScreenState.paymentChooser = new ImageSourceBinder(orderScreenState, new ScreenValueExtractor(20));
                return orderScreenState;
            default:
                // The 3-D Secure page binder. The constructor and handleEvent use its titleBinder
                // and dialogPresenter.
                return new ProcessOperation(this, 1);
        }
    }

    /**
     * Applies one effect from the event stream to the UI. The effect's concrete type depends on
     * kind, and its code enum's ordinal selects the action. The payload is cast to whatever that
     * ordinal expects, so a mismatched payload throws ClassCastException.
     */
    @Override
    public final void handleEvent(ErrorCode errorCode) {
        // kind 0 expects a ShowEffect, kind 1 a ProfileEvent, and any other kind a ThreeDsEvent.
        // The error code argument is cast without a check.
        switch (this.kind) {
            case 0:
                // The code is a PersonalInfoEffect. Ordinals 10 and 11 are handled before the main
                // switch; all others go through it.
                ShowEffect showEffect = (ShowEffect) errorCode;
                Enum code = showEffect.code;
                Object obj = showEffect.payload;
                int ordinal = ((PersonalInfoEffect) code).ordinal();
                AbstractBinder binder = this.binder;
                RideViewModel rideViewModel = this.rideViewModel;
                // Ordinal 10 skips this whole block and jumps to the DialogSource dialog after it,
                // so the switch below never sees 10.
                if (ordinal != 10) {
                    ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                    // Ordinal 11 shows an error dialog whose text comes from the service type for
                    // the String payload. The inner switch handles the rest.
                    if (ordinal != 11) {
                        LocalizationProvider localizationProvider = (LocalizationProvider) this.provider2;
                        IconMapper iconMapper = this.iconMapper;
                        // The ordinal is read a second time from the same effect. It equals
                        // ordinal, so cases 10 and 11 cannot be reached in this switch.
                        switch (((PersonalInfoEffect) showEffect.code).ordinal()) {
                            case 0:
                                // Renders a full PersonalInfoState. It sets the name with its
                                // validation error, the secondary value, the continue state and
                                // the photo with a matching overlay icon.
                                PersonalInfoState personalInfoState = (PersonalInfoState) obj;
                                PersonalInfoViewModel personalInfoViewModel = (PersonalInfoViewModel) binder;
                                BaseBinder baseBinder = personalInfoViewModel.photoTypeState;
                                ChoiceBinder choiceBinder = personalInfoViewModel.photoEffect;
                                TextBinder textBinder = personalInfoViewModel.nameState;
                                IconResource iconResource = personalInfoState.photo;
                                // The photo-type title and the help button are hidden each time
                                // state is rendered, whatever they showed before.
                                baseBinder.setVisible(false);
                                textBinder.setValue(personalInfoState.fullName);
                                // nameStatus picks the name field error. For ordinal 0 the
                                // required-field error is shown, for 1 the invalid-name error, and
                                // for 2 the error is cleared. Any other ordinal leaves the
                                // previous error in place.
                                int ordinal2 = personalInfoState.nameStatus.ordinal();
                                if (ordinal2 != 0) {
                                    if (ordinal2 == 1) {
                                        textBinder.setError(rideViewModel.getPaymentRepository().invalidNameError());
                                    } else if (ordinal2 == 2) {
                                        textBinder.setError(null);
                                    }
                                } else {
                                    textBinder.setError(rideViewModel.getPaymentRepository().requiredFieldError());
                                }
                                personalInfoViewModel.referralState.setValue(personalInfoState.secondaryValue);
                                personalInfoViewModel.photoPicker.setVisible(false);
                                // Continue is enabled only while the state reports
                                // continueEnabled, so the button tracks validation on every
                                // render.
                                personalInfoViewModel.permissionRequest.setEnabled(personalInfoState.continueEnabled);
                                // imageValue shows the photo itself, while overlayValue shows the
                                // badge drawn over it.
                                ObservableValue listBinder = (ObservableValue) choiceBinder.imageValue;
                                ObservableValue listBinder2 = (ObservableValue) choiceBinder.overlayValue;
                                listBinder.update(iconResource);
                                // With no photo, the overlay invites adding one; with a photo, it
                                // shows the edit badge. For example, state.photo == null gives
                                // VEHICLE_ADD_PHOTO.
                                if (iconResource == null) {
                                    listBinder2.update(iconMapper.icon("VEHICLE_ADD_PHOTO"));
                                    break;
                                } else {
                                    listBinder2.update(iconMapper.icon("IC_EDIT_PHOTO_PLACEHOLDER"));
                                    break;
                                }
                            case 1:
                                StringTable paymentRepository = rideViewModel.getPaymentRepository();
                                // Logout confirmation built with SecondaryDialogBuilder(3). It has
                                // a secondary action, a primary confirm action and a cancel
                                // action, and each action supplier decides which event a tap sends
                                // back through the dialog results.
                                SecondaryDialogBuilder secondaryDialogBuilder = new SecondaryDialogBuilder(3);
                                secondaryDialogBuilder.icon = iconMapper.icon("IC_TAXIF_LOGOUT");
                                secondaryDialogBuilder.title = paymentRepository.logout();
                                secondaryDialogBuilder.message = paymentRepository.logoutMessage();
                                secondaryDialogBuilder.addSecondaryAction(new EventSupplier(5), localizationProvider.texts().logoutSecondary(), null);
                                secondaryDialogBuilder.addPrimaryAction(new EventSupplier(6), localizationProvider.texts().logoutConfirm());
                                secondaryDialogBuilder.setCancelAction(new ActionFactory(19), paymentRepository.cancel());
                                SecondarySelection selection = secondaryDialogBuilder.build();
                                ((PersonalInfoViewModel) binder).dialogPresenter.show(selection);
                                break;
                            // Ordinals 2 and 9, and any ordinal without a case, change nothing on
                            // screen.
                            case 2:
                            case 9:
                            default:
                                break;
                            case 3:
                                // The Boolean payload says whether a photo already exists. It
                                // switches the first option between retake and take and adds a
                                // delete option.
                                boolean booleanValue = ((Boolean) obj).booleanValue();
                                StringTable paymentRepository2 = rideViewModel.getPaymentRepository();
                                SecondaryDialogBuilder secondaryDialogBuilder2 = new SecondaryDialogBuilder(3);
                                secondaryDialogBuilder2.title = localizationProvider.texts().changePhotoTitle();
                                secondaryDialogBuilder2.addSecondaryAction(new EventSupplier(8), booleanValue ? paymentRepository2.retakePhoto() : paymentRepository2.takePhoto(), iconMapper.icon(booleanValue ? "IC_SMALL_REFRESH" : "IC_SMALL_CAMERA"));
                                secondaryDialogBuilder2.addSecondaryAction(new EventSupplier(9), paymentRepository2.chooseFromGallery(), iconMapper.icon("IC_SMALL_GALLERY"));
                                secondaryDialogBuilder2.setCancelAction(new ActionFactory(19), paymentRepository2.close());
                                // Delete is added after gallery and cancel, so when present it is
                                // the last secondary action that was registered.
                                if (booleanValue) {
                                    secondaryDialogBuilder2.addSecondaryAction(new EventSupplier(10), paymentRepository2.deletePhoto(), iconMapper.icon("IC_SMALL_TRASH"));
                                }
                                ((PersonalInfoViewModel) binder).dialogPresenter.show(secondaryDialogBuilder2.build());
                                break;
                            case 4:
                                // Delivers a camera or gallery choice to the binder's listener if
                                // one is attached and clears any parked choice. Otherwise it
                                // stores the choice in pendingSource for a listener that attaches
                                // later.
                                ImageSourceBinder imageSourceBinder = ((PersonalInfoViewModel) binder).settingsLauncher;
                                ImageSource imageSource = (ImageSource) obj;
                                ImageSourceListener imageSourceListener = imageSourceBinder.listener;
                                if (imageSourceListener == null) {
                                    imageSourceBinder.pendingSource = imageSource;
                                    break;
                                } else {
                                    imageSourceListener.onSourceSelected(imageSource);
                                    imageSourceBinder.pendingSource = null;
                                    break;
                                }
                            case 5:
                                ImageSource imageSource2 = (ImageSource) obj;
                                StringTable paymentRepository3 = rideViewModel.getPaymentRepository();
                                // ImageSource ordinal 0 selects the camera permission text; any
                                // other ordinal selects the gallery text. The primary action label
                                // comes from the ride use case rather than the payment repository.
                                String permissionMessage = imageSource2.ordinal() != 0 ? paymentRepository3.galleryPermissionMessage() : paymentRepository3.cameraPermissionMessage();
                                SecondaryDialogBuilder secondaryDialogBuilder3 = new SecondaryDialogBuilder(3);
                                secondaryDialogBuilder3.title = paymentRepository3.permissionTitle();
                                secondaryDialogBuilder3.message = permissionMessage;
                                secondaryDialogBuilder3.addPrimaryAction(new EventSupplier(7), rideViewModel.getRideUseCase().settingsLabel());
                                secondaryDialogBuilder3.setCancelAction(new ActionFactory(19), paymentRepository3.close());
                                SecondarySelection selection2 = secondaryDialogBuilder3.build();
                                ((PersonalInfoViewModel) binder).dialogPresenter.show(selection2);
                                break;
                            case 6:
                                StringTable paymentRepository4 = rideViewModel.getPaymentRepository();
                                // Plain information dialog. Its single SECONDARY-styled OK button
                                // carries ActionFactory(19), the same action that most dismiss and
                                // cancel buttons in this method use.
                                ActionFactory actionFactory = new ActionFactory(19);
                                String okText = rideViewModel.getPaymentRepository().ok();
                                SupplierHolder supplierHolder = new SupplierHolder(actionFactory, new ButtonModel(okText, buttonStyle));
                                String infoTitle = paymentRepository4.infoTitle();
                                String infoMessage = paymentRepository4.infoMessage();
                                SimpleOption simpleOption = new SimpleOption(infoTitle, infoMessage, supplierHolder);
                                ((PersonalInfoViewModel) binder).dialogPresenter.show(simpleOption);
                                break;
                            case 7:
                                StringTable paymentRepository5 = rideViewModel.getPaymentRepository();
                                DialogPresenter dialogPresenter = ((PersonalInfoViewModel) binder).dialogPresenter;
                                // Permission-denied dialog. Its primary action EventSupplier(11)
                                // differs from the EventSupplier(7) used by the rationale dialog
                                // in case 5, so the two dialogs send different events.
                                SecondaryDialogBuilder secondaryDialogBuilder4 = new SecondaryDialogBuilder(3);
                                secondaryDialogBuilder4.setCancelAction(new ActionFactory(19), paymentRepository5.close());
                                secondaryDialogBuilder4.title = paymentRepository5.permissionDeniedTitle();
                                secondaryDialogBuilder4.message = paymentRepository5.permissionDeniedMessage();
                                secondaryDialogBuilder4.addPrimaryAction(new EventSupplier(11), paymentRepository5.openSettings());
                                dialogPresenter.show(secondaryDialogBuilder4.build());
                                break;
                            case 8:
                                // Shows the message that ComposeUtils derives from a failed
                                // profile update. A null contact type is passed here, unlike kind
                                // 1 case 2, which passes the selected one.
                                ProfileUpdateResult profileUpdateResult = (ProfileUpdateResult) obj;
                                ActionFactory actionFactory2 = new ActionFactory(19);
                                String okText2 = rideViewModel.getPaymentRepository().ok();
                                SupplierHolder supplierHolder2 = new SupplierHolder(actionFactory2, new ButtonModel(okText2, buttonStyle));
                                String errorMessage = ComposeUtils.errorMessage(rideViewModel.getPaymentRepository(), profileUpdateResult, null);
                                SimpleOption simpleOption2 = new SimpleOption(null, errorMessage, supplierHolder2);
                                ((PersonalInfoViewModel) binder).dialogPresenter.show(simpleOption2);
                                break;
                        }
                    } else {
                        // Ordinal 11: the String payload is turned into error text by the resolved
                        // service type. The dialog's acknowledge button uses AccountActions(0)
                        // instead of the usual ActionFactory(19).
                        String str = (String) obj;
                        DialogHost dialogHost = ((PersonalInfoViewModel) binder).dialogPresenter;
                        AccountActions accountActions = new AccountActions(0);
                        String acknowledgeText = rideViewModel.getPaymentRepository().acknowledge();
                        SupplierHolder supplierHolder3 = new SupplierHolder(accountActions, new ButtonModel(acknowledgeText, buttonStyle));
                        org.conscrypt.a_2.p(null, rideViewModel.resolveServiceType(null).errorText(str), supplierHolder3, dialogHost);
                    }
                    return;
                }
                // Ordinal 10: a dialog is built from the DialogSource together with the service
                // type, repository, vehicle and fare formatters, a fresh formatter, the icon
                // mapper, AccountActions(1) and the current time.
                DialogSource dialogSource = (DialogSource) obj;
                DialogPresenter dialogPresenter2 = ((PersonalInfoViewModel) binder).dialogPresenter;
                ServiceType serviceType = rideViewModel.resolveServiceType(null);
                StringTable paymentRepository6 = rideViewModel.getPaymentRepository();
                AmountFormatter vehicleStore = rideViewModel.getVehicleStore();
                NumberFormatter fareStore = rideViewModel.getFareStore();
                ValueFormatter formatter = createFormatter();
                AccountActions accountActions2 = new AccountActions(1);
                // clock is cast to Clock here. This only works while clock still holds a Clock;
                // buildSingle stores a CallbackList there only for the kind 2 variant.
                long now = ((Clock) this.clock).now();
                dialogPresenter2.show(n4_2.C(dialogSource, serviceType, paymentRepository6, vehicleStore, fareStore, formatter, this.iconMapper, accountActions2, now));
                return;
            case 1:
                // Profile editing effects. The code is compared with ProfileAction.CUSTOM first,
                // because a CUSTOM event carries a nested ReferralEvent as its payload instead of
                // screen data.
                EnumAndValue enumAndValue = (ProfileEvent) errorCode;
                Enum code2 = enumAndValue.code;
                Object obj3 = enumAndValue.payload;
                ProfileAction profileAction = ProfileAction.CUSTOM;
                // str2 stays null and is used only in case 9, to clear the prefix text when no
                // phone code is given.
                String str2 = null;
                ButtonStyle buttonStyle2 = ButtonStyle.SECONDARY;
                AbstractBinder binder2 = this.binder;
                RideViewModel rideViewModel2 = this.rideViewModel;
                // Every non-CUSTOM action runs through the switch on its ordinal and then returns.
                // The referral handling after this block runs only for CUSTOM.
                if (code2 != profileAction) {
                    IconMapper iconMapper2 = this.iconMapper;
                    switch (((ProfileAction) code2).ordinal()) {
                        case 0:
                            // Ordinal 0 pushes the Boolean payload into the title's flag value.
                            // Ordinal 7 does the same on the email field and ordinal 12 on three
                            // binders at once.
                            BaseBinder baseBinder2 = ((OrderScreenState) binder2).titleBinder;
                            Boolean bool = (Boolean) obj3;
                            baseBinder2.flag.update(bool);
                            break;
                        case 1:
                            // Fills the form from a PendingRequest. The name field gets phoneCode
                            // and the email field gets phoneNumber, as the code stands. Both
                            // errors are cleared, and the avatar image and overlay are set by the
                            // same null rule used on the personal info screen.
                            PendingRequest pendingRequest = (PendingRequest) obj3;
                            OrderScreenState orderScreenState = (OrderScreenState) binder2;
                            TextBinder textBinder2 = orderScreenState.priceSlot;
                            TextBinder textBinder3 = orderScreenState.rideSlot;
                            ChoiceBinder choiceBinder2 = orderScreenState.routeSummary;
                            String phoneCode = pendingRequest.phoneCode;
                            IconResource iconResource2 = pendingRequest.requestSource;
                            textBinder2.setValue(phoneCode);
                            orderScreenState.priceSlot.setError(null);
                            textBinder3.setValue(pendingRequest.phoneNumber);
                            textBinder3.setError(null);
                            ObservableValue listBinder3 = (ObservableValue) choiceBinder2.imageValue;
                            ObservableValue listBinder4 = (ObservableValue) choiceBinder2.overlayValue;
                            listBinder3.update(iconResource2);
                            if (iconResource2 == null) {
                                listBinder4.update(iconMapper2.icon("VEHICLE_ADD_PHOTO"));
                                break;
                            } else {
                                listBinder4.update(iconMapper2.icon("IC_EDIT_PHOTO_PLACEHOLDER"));
                                break;
                            }
                        case 2:
                            CardSelection cardSelection = (CardSelection) obj3;
                            ProfileUpdateResult profileUpdateResult2 = cardSelection.card;
                            ContactType contactType = cardSelection.selection;
                            // Routes a failed update to the place it concerns, by the result's
                            // ordinal. Ordinals 1, 3 and 12 go to the phone field error; 4, 5 and
                            // 13 to the email field; 18 to the name field; the listed general
                            // failures open an OK dialog. Ordinal 0 and any unlisted ordinal do
                            // nothing.
                            switch (profileUpdateResult2.ordinal()) {
                                case 1:
                                case 3:
                                case 12:
                                    ((OrderScreenState) binder2).etaFilter.setError(ComposeUtils.errorMessage(rideViewModel2.getPaymentRepository(), profileUpdateResult2, contactType));
                                    break;
                                case 2:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 19:
                                case 20:
                                case 21:
                                    // Failures that belong to no single field are shown as a
                                    // dialog with no title, only the composed message and an OK
                                    // button.
                                    ActionFactory actionFactory4 = new ActionFactory(19);
                                    String okText4 = rideViewModel2.getPaymentRepository().ok();
                                    SupplierHolder supplierHolder5 = new SupplierHolder(actionFactory4, new ButtonModel(okText4, buttonStyle2));
                                    String errorMessage2 = ComposeUtils.errorMessage(rideViewModel2.getPaymentRepository(), profileUpdateResult2, contactType);
                                    SimpleOption simpleOption3 = new SimpleOption(null, errorMessage2, supplierHolder5);
                                    ((OrderScreenState) binder2).dialogPresenter.show(simpleOption3);
                                    break;
                                case 4:
                                case 5:
                                case 13:
                                    ((OrderScreenState) binder2).rideSlot.setError(ComposeUtils.errorMessage(rideViewModel2.getPaymentRepository(), profileUpdateResult2, contactType));
                                    break;
                                case 18:
                                    ((OrderScreenState) binder2).priceSlot.setError(ComposeUtils.errorMessage(rideViewModel2.getPaymentRepository(), profileUpdateResult2, contactType));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            StringTable paymentRepository8 = rideViewModel2.getPaymentRepository();
                            DialogPresenter dialogPresenter4 = ((OrderScreenState) binder2).dialogPresenter;
                            SecondaryDialogBuilder secondaryDialogBuilder5 = new SecondaryDialogBuilder(3);
                            secondaryDialogBuilder5.setCancelAction(new ActionFactory(19), paymentRepository8.close());
                            secondaryDialogBuilder5.title = paymentRepository8.permissionDeniedTitle();
                            secondaryDialogBuilder5.message = paymentRepository8.permissionDeniedMessage();
                            // This permission-denied dialog uses ProfileEventSupplier(14) for its
                            // settings action, so the tap comes back as a profile editing event
                            // rather than a personal info one.
                            secondaryDialogBuilder5.addPrimaryAction(new ProfileEventSupplier(14), paymentRepository8.openSettings());
                            dialogPresenter4.show(secondaryDialogBuilder5.build());
                            break;
                        case 4:
                            StringTable paymentRepository9 = rideViewModel2.getPaymentRepository();
                            ActionFactory actionFactory5 = new ActionFactory(19);
                            String okText5 = rideViewModel2.getPaymentRepository().ok();
                            SupplierHolder supplierHolder6 = new SupplierHolder(actionFactory5, new ButtonModel(okText5, buttonStyle2));
                            String infoTitle2 = paymentRepository9.infoTitle();
                            String infoMessage2 = paymentRepository9.infoMessage();
                            SimpleOption simpleOption4 = new SimpleOption(infoTitle2, infoMessage2, supplierHolder6);
                            ((OrderScreenState) binder2).dialogPresenter.show(simpleOption4);
                            break;
                        case 5:
                            // Ordinals 5 and 6 set errorState, which is separate from the error
                            // text, on the email and phone fields respectively.
                            BaseBinder baseBinder5 = ((OrderScreenState) binder2).rideSlot;
                            Boolean bool2 = (Boolean) obj3;
                            baseBinder5.errorState.update(bool2);
                            break;
                        case 6:
                            Boolean bool3 = (Boolean) obj3;
                            ((OrderScreenState) binder2).etaFilter.errorState.update(bool3);
                            break;
                        case 7:
                            BaseBinder baseBinder3 = ((OrderScreenState) binder2).rideSlot;
                            Boolean bool4 = (Boolean) obj3;
                            baseBinder3.flag.update(bool4);
                            break;
                        case 8:
                            ((OrderScreenState) binder2).rideSlot.requestFocus();
                            break;
                        case 9:
                            PhoneCode phoneCode2 = (PhoneCode) obj3;
                            OrderScreenState orderScreenState5 = (OrderScreenState) binder2;
                            // A null PhoneCode clears the country name, the flag and the prefix
                            // together; a non-null one fills all three from the same object.
                            orderScreenState5.tariffSlot.setText(phoneCode2 != null ? phoneCode2.countryName() : null);
                            orderScreenState5.driverPicker.setText(phoneCode2 != null ? phoneCode2.flag : null);
                            orderScreenState5.etaSlot.setText(phoneCode2 != null ? phoneCode2.prefix() : str2);
                            break;
                        case 10:
                            OrderScreenState orderScreenState6 = (OrderScreenState) binder2;
                            // Ordinal 10 replaces the phone field value and clears its error, so a
                            // reformatted number never keeps a stale error.
                            orderScreenState6.etaFilter.setValue((String) obj3);
                            orderScreenState6.etaFilter.setError(null);
                            break;
                        case 11:
                            ((OrderScreenState) binder2).etaFilter.setHelperText((String) obj3);
                            break;
                        case 12:
                            Boolean bool5 = (Boolean) obj3;
                            OrderScreenState orderScreenState7 = (OrderScreenState) binder2;
                            // One Boolean drives the flags of the country name, the phone field
                            // and the region selector, so these three always change together.
                            orderScreenState7.tariffSlot.flag.update(bool5);
                            orderScreenState7.etaFilter.flag.update(bool5);
                            orderScreenState7.driverFilter.flag.update(bool5);
                            break;
                        case 13:
                            ((OrderScreenState) binder2).priceSlot.setError(rideViewModel2.getPaymentRepository().requiredFieldError());
                            break;
                        case 14:
                            ((OrderScreenState) binder2).etaFilter.setError(rideViewModel2.getPaymentRepository().invalidPhoneError());
                            break;
                        case 15:
                            ((OrderScreenState) binder2).rideSlot.setError(rideViewModel2.getPaymentRepository().invalidEmailError());
                            break;
                        case 16:
                            // The Boolean payload means a photo exists. It picks the change or add
                            // title, retake or take, and whether a delete option is appended. For
                            // example, true gives changePhotoTitle, retakePhoto with the refresh
                            // icon, gallery, and then delete.
                            boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                            LocalizationProvider localizationProvider2 = (LocalizationProvider) this.provider2;
                            StringTable paymentRepository10 = rideViewModel2.getPaymentRepository();
                            SecondaryDialogBuilder secondaryDialogBuilder6 = new SecondaryDialogBuilder(3);
                            secondaryDialogBuilder6.title = booleanValue2 ? localizationProvider2.texts().changePhotoTitle() : localizationProvider2.texts().addPhotoTitle();
                            secondaryDialogBuilder6.addSecondaryAction(new ProfileEventSupplier(15), booleanValue2 ? paymentRepository10.retakePhoto() : paymentRepository10.takePhoto(), iconMapper2.icon(booleanValue2 ? "IC_SMALL_REFRESH" : "IC_SMALL_CAMERA"));
                            secondaryDialogBuilder6.addSecondaryAction(new ProfileEventSupplier(16), paymentRepository10.chooseFromGallery(), iconMapper2.icon("IC_SMALL_GALLERY"));
                            secondaryDialogBuilder6.setCancelAction(new ActionFactory(19), "");
                            if (booleanValue2) {
                                secondaryDialogBuilder6.addSecondaryAction(new ProfileEventSupplier(17), paymentRepository10.deletePhoto(), iconMapper2.icon("IC_SMALL_TRASH"));
                            }
                            ((OrderScreenState) binder2).dialogPresenter.show(secondaryDialogBuilder6.build());
                            break;
                        case 17:
                            // Same hand-off as the personal info screen. The choice goes to the
                            // listener if it is attached; otherwise it waits in pendingSource.
                            ImageSourceBinder imageSourceBinder2 = ((OrderScreenState) binder2).paymentChooser;
                            ImageSource imageSource3 = (ImageSource) obj3;
                            ImageSourceListener imageSourceListener2 = imageSourceBinder2.listener;
                            if (imageSourceListener2 == null) {
                                imageSourceBinder2.pendingSource = imageSource3;
                                break;
                            } else {
                                imageSourceListener2.onSourceSelected(imageSource3);
                                imageSourceBinder2.pendingSource = null;
                                break;
                            }
                        case 18:
                            ImageSource imageSource4 = (ImageSource) obj3;
                            StringTable paymentRepository11 = rideViewModel2.getPaymentRepository();
                            // The camera text for ImageSource ordinal 0, the gallery text
                            // otherwise. The settings action is ProfileEventSupplier(13), not the
                            // (14) of the permission-denied dialog.
                            String permissionMessage2 = imageSource4.ordinal() != 0 ? paymentRepository11.galleryPermissionMessage() : paymentRepository11.cameraPermissionMessage();
                            SecondaryDialogBuilder secondaryDialogBuilder7 = new SecondaryDialogBuilder(3);
                            secondaryDialogBuilder7.title = paymentRepository11.permissionTitle();
                            secondaryDialogBuilder7.message = permissionMessage2;
                            secondaryDialogBuilder7.addPrimaryAction(new ProfileEventSupplier(13), rideViewModel2.getRideUseCase().settingsLabel());
                            secondaryDialogBuilder7.setCancelAction(new ActionFactory(19), paymentRepository11.close());
                            SecondarySelection selection3 = secondaryDialogBuilder7.build();
                            ((OrderScreenState) binder2).dialogPresenter.show(selection3);
                            break;
                        case 19:
                            ErrorInfo errorInfo = (ErrorInfo) obj3;
                            StringTable paymentRepository12 = rideViewModel2.getPaymentRepository();
                            DialogHost dialogHost3 = ((OrderScreenState) binder2).dialogPresenter;
                            ActionFactory actionFactory6 = new ActionFactory(19);
                            String acknowledgeText3 = paymentRepository12.acknowledge();
                            SupplierHolder supplierHolder7 = new SupplierHolder(actionFactory6, new ButtonModel(acknowledgeText3, buttonStyle2));
                            // ErrorTexts derives both the title and the message from the
                            // ErrorInfo, using the repository and the ride use case. The dialog
                            // has a single acknowledge button.
                            org.conscrypt.a_2.p(ErrorTexts.title(errorInfo, paymentRepository12, rideViewModel2.getRideUseCase()), ErrorTexts.message(errorInfo, paymentRepository12, rideViewModel2.getRideUseCase()), supplierHolder7, dialogHost3);
                            break;
                        case 20:
                            // A true payload shows the selection navigator with a ValueSupplier
                            // over the repository; false hides it. A null payload would throw on
                            // unboxing.
                            if (((Boolean) obj3).booleanValue()) {
                                ScreenNavigator screenNavigator = ((OrderScreenState) binder2).selectionNavigator;
                                StringTable paymentRepository13 = rideViewModel2.getPaymentRepository();
                                screenNavigator.show(new ValueSupplier(paymentRepository13, 2), null);
                                break;
                            } else {
                                ((OrderScreenState) binder2).selectionNavigator.hide();
                                break;
                            }
                        // Ordinal 21 has no case and is ignored. Ordinal 22 asks to confirm
                        // account deletion in a list dialog with a warning icon.
                        case 22:
                            DialogPresenter dialogPresenter5 = ((OrderScreenState) binder2).dialogPresenter;
                            ArrayList arrayList = new ArrayList();
                            ActionFactory actionFactory7 = new ActionFactory(19);
                            // The dismiss holder passed separately to ListOption uses PRIMARY
                            // style with ActionFactory(19).
                            ButtonStyle buttonStyle3 = ButtonStyle.PRIMARY;
                            SupplierHolder supplierHolder8 = new SupplierHolder(actionFactory7, new ButtonModel("", buttonStyle3));
                            IntValueWrapper warningIcon = iconMapper2.icon("DIALOG_WARNING");
                            String warningTitle = getSummary().warningTitle();
                            String warningMessage = getSummary().warningMessage();
                            ProfileEventSupplier profileEventSupplier = new ProfileEventSupplier(18);
                            String deleteText = rideViewModel2.getPaymentRepository().deleteAccount();
                            // Delete is SECONDARY-styled and sends ProfileEventSupplier(18); Close
                            // is PRIMARY-styled and only dismisses. The order in the list is
                            // delete first, then close.
                            ButtonModel buttonModel = new ButtonModel(deleteText, buttonStyle2, null);
                            arrayList.add(new SupplierHolder(profileEventSupplier, buttonModel));
                            ActionFactory actionFactory8 = new ActionFactory(19);
                            String closeText = rideViewModel2.getPaymentRepository().close();
                            ButtonModel buttonModel2 = new ButtonModel(closeText, buttonStyle3, null);
                            arrayList.add(new SupplierHolder(actionFactory8, buttonModel2));
                            // The warning title and message come from getSummary(), not from the
                            // payment repository used for the button labels.
                            ListOption listOption = new ListOption(warningIcon, warningTitle, warningMessage, null, arrayList, supplierHolder8, false);
                            dialogPresenter5.show(listOption);
                            break;
                        case 23:
                            // Picks the blocked-account message. A null reason or an unrecognised
                            // ordinal gives the generic blocked message; ordinal 0 gives the
                            // temporary-block text; ordinal 1 gives the reason message from
                            // getSummary().
                            BlockingReason blockingReason = (BlockingReason) obj3;
                            DialogHost dialogHost4 = ((OrderScreenState) binder2).dialogPresenter;
                            ActionFactory actionFactory9 = new ActionFactory(19);
                            String acknowledgeText4 = rideViewModel2.getPaymentRepository().acknowledge();
                            SupplierHolder supplierHolder9 = new SupplierHolder(actionFactory9, new ButtonModel(acknowledgeText4, buttonStyle2));
                            String blockedTitle = rideViewModel2.getPaymentRepository().blockedTitle();
                            StringTable paymentRepository14 = rideViewModel2.getPaymentRepository();
                            String blockedMessage;
                            if (blockingReason == null) {
                                blockedMessage = paymentRepository14.blockedMessage();
                            } else {
                                int reasonOrdinal = blockingReason.ordinal();
                                blockedMessage = reasonOrdinal != 0 ? reasonOrdinal != 1 ? rideViewModel2.getPaymentRepository().blockedMessage() : getSummary().blockedReasonMessage() : rideViewModel2.getPaymentRepository().temporaryBlockMessage();
                            }
                            org.conscrypt.a_2.p(blockedTitle, blockedMessage, supplierHolder9, dialogHost4);
                            break;
                        default:
                            break;
                    }
                    return;
                }
                // Only reached for ProfileAction.CUSTOM. The payload is itself an event with a
                // ReferralAction code, handled here with the same two-way split used by the
                // personal info screen's ordinals 10 and 11.
                EnumAndValue enumAndValue2 = (ReferralEvent) obj3;
                Enum code3 = enumAndValue2.code;
                Object obj4 = enumAndValue2.payload;
                int ordinal3 = ((ReferralAction) code3).ordinal();
                // Referral ordinal 0 builds the same kind of DialogSource dialog as personal info
                // ordinal 10, but with ActionFactory(27) as its action and with the clock read as
                // a Clock again.
                if (ordinal3 == 0) {
                    DialogSource dialogSource2 = (DialogSource) obj4;
                    DialogPresenter dialogPresenter6 = ((OrderScreenState) binder2).dialogPresenter;
                    ServiceType serviceType2 = rideViewModel2.resolveServiceType(null);
                    StringTable paymentRepository15 = rideViewModel2.getPaymentRepository();
                    AmountFormatter vehicleStore2 = rideViewModel2.getVehicleStore();
                    NumberFormatter fareStore2 = rideViewModel2.getFareStore();
                    ValueFormatter formatter2 = createFormatter();
                    ActionFactory actionFactory10 = new ActionFactory(27);
                    long now2 = ((Clock) this.clock).now();
                    dialogPresenter6.show(n4_2.C(dialogSource2, serviceType2, paymentRepository15, vehicleStore2, fareStore2, formatter2, this.iconMapper, actionFactory10, now2));
                    return;
                }
                // Referral ordinals other than 0 and 1 are ignored.
                if (ordinal3 != 1) {
                    return;
                }
                String str3 = (String) obj4;
                DialogHost dialogHost5 = ((OrderScreenState) binder2).dialogPresenter;
                // Referral ordinal 1 shows the service type's error text for the String payload.
                // Its acknowledge button carries ActionFactory(26) instead of the plain dismiss
                // action.
                ActionFactory actionFactory11 = new ActionFactory(26);
                String acknowledgeText5 = rideViewModel2.getPaymentRepository().acknowledge();
                SupplierHolder supplierHolder10 = new SupplierHolder(actionFactory11, new ButtonModel(acknowledgeText5, buttonStyle2));
                org.conscrypt.a_2.p(null, rideViewModel2.resolveServiceType(null).errorText(str3), supplierHolder10, dialogHost5);
                return;
            default:
                // 3-D Secure effects. provider2 is cast to the page loader, so this branch relies
                // on the one-argument constructor having been used.
                ThreeDsEvent threeDsEvent = (ThreeDsEvent) errorCode;
                ThreeDsPageLoader pageLoader = (ThreeDsPageLoader) this.provider2;
                Enum code4 = threeDsEvent.code;
                Object obj5 = threeDsEvent.payload;
                int ordinal4 = ((ThreeDsAction) code4).ordinal();
                AbstractBinder binder3 = this.binder;
                RideViewModel rideViewModel3 = this.rideViewModel;
                // ThreeDsAction ordinal 0 drives the title's flag from the Boolean payload.
                if (ordinal4 == 0) {
                    BaseBinder baseBinder4 = ((ProcessOperation) binder3).titleBinder;
                    Boolean bool6 = (Boolean) obj5;
                    baseBinder4.flag.update(bool6);
                    return;
                }
                // Ordinal 2 loads an inline page body. The analytics event is tracked before
                // loading.
                if (ordinal4 == 2) {
                    EventBase.track("Card_3dSecure_Shown");
                    String str4 = (String) obj5;
                    // The URL is nulled and loaded is reset before loadContent, so the loader
                    // treats the page as new content and never holds both a URL and a body.
                    pageLoader.pageUrl = null;
                    pageLoader.pageBody = str4;
                    pageLoader.loaded = false;
                    pageLoader.loadContent();
                    return;
                }
                // Ordinal 4 shows the payment error text with a single acknowledge button.
                if (ordinal4 == 4) {
                    DialogHost dialogHost6 = ((ProcessOperation) binder3).dialogPresenter;
                    ActionFactory actionFactory12 = new ActionFactory(19);
                    String acknowledgeText6 = rideViewModel3.getPaymentRepository().acknowledge();
                    SupplierHolder supplierHolder11 = new SupplierHolder(actionFactory12, new ButtonModel(acknowledgeText6, ButtonStyle.SECONDARY));
                    org.conscrypt.a_2.p(null, rideViewModel3.getPaymentRepository().paymentError(), supplierHolder11, dialogHost6);
                    return;
                }
                // Ordinal 1 mirrors ordinal 2 but loads by URL, nulling the body. It tracks the
                // same analytics event, so both paths count as the page being shown.
                if (ordinal4 == 1) {
                    EventBase.track("Card_3dSecure_Shown");
                    pageLoader.pageUrl = (String) obj5;
                    pageLoader.pageBody = null;
                    pageLoader.loaded = false;
                    pageLoader.loadContent();
                    return;
                }
                // Any ordinal other than 0 to 4 is ignored.
                if (ordinal4 != 3) {
                    return;
                }
                StringTable paymentRepository16 = rideViewModel3.getPaymentRepository();
                SecondaryDialogBuilder secondaryDialogBuilder9 = new SecondaryDialogBuilder(3);
                secondaryDialogBuilder9.title = paymentRepository16.cancelPaymentTitle();
                secondaryDialogBuilder9.message = paymentRepository16.cancelPaymentMessage();
                // Confirming the cancellation sends ActionFactory(1). The secondary Cancel button
                // only dismisses, with ActionFactory(19).
                secondaryDialogBuilder9.addPrimaryAction(new ActionFactory(1), paymentRepository16.cancelPaymentConfirm());
                secondaryDialogBuilder9.addSecondaryAction(new ActionFactory(19), paymentRepository16.cancel(), null);
                SecondarySelection selection4 = secondaryDialogBuilder9.build();
                ((ProcessOperation) binder3).dialogPresenter.show(selection4);
                return;
        }
    }

    /**
     * Builds the stream of UI events for the current kind. A LinkOpener collects click, text and
     * selection bindings plus merged sources, and build returns a Single over all of them.
     */
    @Override
    public final Single buildSingle() {
        switch (this.kind) {
            case 0:
                // The PairFactory(21) passed here is the opener's mapping for this variant. The
                // other kinds pass ProfileMappers and PageFunctions.
                LinkOpener linkOpener = new LinkOpener(this, new PairFactory(21));
                PersonalInfoViewModel personalInfoViewModel = (PersonalInfoViewModel) this.binder;
                // Each bindClick pairs one binder with the action that its click emits. For
                // example, a tap on logoutRequest emits LOGOUT_CLICK.
                linkOpener.bindClick(personalInfoViewModel.logoutRequest, PersonalInfoAction.LOGOUT_CLICK);
                CallbackList callbackList = personalInfoViewModel.photoEffect.selectionCallbacks;
                CardStepFunctions cardStepFunctions = new CardStepFunctions(5);
                // Photo chooser selections are mapped through CardStepFunctions(5) and merged as
                // they are, not bound to a named action.
                linkOpener.merge(RxFactory.assemble(new MapOperator(callbackList, cardStepFunctions, 3)));
                linkOpener.bindText(personalInfoViewModel.nameState, PersonalInfoAction.FULL_NAME_INPUT);
                linkOpener.bindText(personalInfoViewModel.referralState, PersonalInfoAction.SECONDARY_INPUT);
                linkOpener.bindClick(personalInfoViewModel.photoPicker, PersonalInfoAction.NEED_HELP_CLICK);
                linkOpener.bindClick(personalInfoViewModel.permissionRequest, PersonalInfoAction.CONTINUE_CLICK);
                CallbackList callbackList2 = personalInfoViewModel.settingsLauncher.selections;
                PersonalInfoSelector personalInfoSelector = new PersonalInfoSelector(5);
                // Image source choices are bound to PHOTO_SELECTED through
                // PersonalInfoSelector(5). The kind 1 branch reuses the same selector for
                // SET_IMAGE.
                linkOpener.bindMapped(callbackList2, PersonalInfoAction.PHOTO_SELECTED, personalInfoSelector);
                // Merging the dialog results is what lets the suppliers on buttons created in
                // handleEvent reach the stream. Without it, dialog taps would go nowhere.
                linkOpener.merge(personalInfoViewModel.dialogPresenter.results);
                return linkOpener.build();
            case 1:
                // Profile editing streams. Each text field is bound as input with its own
                // StateClearRunnable, and it also gets a filter-then-map pipeline over that
                // field's pickupTime callback list.
                LinkOpener linkOpener2 = new LinkOpener(this, new ProfileMappers(26));
                OrderScreenState orderScreenState = (OrderScreenState) this.binder;
                linkOpener2.bindClick(orderScreenState.titleBinder, ProfileEditEvent.EXIT);
                linkOpener2.bindClick(orderScreenState.tariffFilter, ProfileEditEvent.SAVE);
                linkOpener2.bindClick(orderScreenState.routeSummary, ProfileEditEvent.EDIT_AVATAR);
                TextBinder textBinder = orderScreenState.priceSlot;
                StateClearRunnable stateClearRunnable = new StateClearRunnable(this, 2);
                // The StateClearRunnable numbers differ per field: 2 for name, 0 for phone and 1
                // for email. Each field's input binding therefore passes its own runnable.
                linkOpener2.bindInput(textBinder, ProfileEditEvent.NAME_CHANGED, stateClearRunnable);
                CallbackList callbackList3 = orderScreenState.priceSlot.pickupTime;
                ConditionFunctions conditionFunctions = new ConditionFunctions(27);
                // The name field's pickupTime callbacks pass through ConditionFunctions(27) as a
                // filter and then ConditionFunctions(28) as a map before being merged. The phone
                // field uses 23/24 and the email field 25/26 in the same pattern.
                Single nameChanges = RxFactory.assemble(new FilterOperator(callbackList3, conditionFunctions, 5));
                ConditionFunctions conditionFunctions2 = new ConditionFunctions(28);
                linkOpener2.merge(RxFactory.assemble(new MapOperator(nameChanges, conditionFunctions2, 3)));
                linkOpener2.bindClick(orderScreenState.driverFilter, ProfileEditEvent.SELECT_REGION);
                TextBinder textBinder2 = orderScreenState.etaFilter;
                StateClearRunnable stateClearRunnable2 = new StateClearRunnable(this, 0);
                linkOpener2.bindInput(textBinder2, ProfileEditEvent.NATIONAL_NUMBER_CHANGED, stateClearRunnable2);
                CallbackList callbackList4 = orderScreenState.etaFilter.pickupTime;
                ConditionFunctions conditionFunctions3 = new ConditionFunctions(23);
                Single phoneChanges = RxFactory.assemble(new FilterOperator(callbackList4, conditionFunctions3, 5));
                ConditionFunctions conditionFunctions4 = new ConditionFunctions(24);
                linkOpener2.merge(RxFactory.assemble(new MapOperator(phoneChanges, conditionFunctions4, 3)));
                TextBinder textBinder3 = orderScreenState.rideSlot;
                StateClearRunnable stateClearRunnable3 = new StateClearRunnable(this, 1);
                linkOpener2.bindInput(textBinder3, ProfileEditEvent.EMAIL_CHANGED, stateClearRunnable3);
                CallbackList callbackList5 = orderScreenState.rideSlot.pickupTime;
                ConditionFunctions conditionFunctions5 = new ConditionFunctions(25);
                Single emailChanges = RxFactory.assemble(new FilterOperator(callbackList5, conditionFunctions5, 5));
                ConditionFunctions conditionFunctions6 = new ConditionFunctions(26);
                linkOpener2.merge(RxFactory.assemble(new MapOperator(emailChanges, conditionFunctions6, 3)));
                // The menu binder is cast to ListBinder, matching the cast used when the
                // constructor set its icon and text.
                linkOpener2.bindClick((ListBinder) orderScreenState.menuBinder, ProfileEditEvent.DELETE_ACCOUNT);
                CallbackList callbackList6 = orderScreenState.paymentChooser.selections;
                PersonalInfoSelector personalInfoSelector2 = new PersonalInfoSelector(5);
                linkOpener2.bindMapped(callbackList6, ProfileEditEvent.SET_IMAGE, personalInfoSelector2);
                // Dialog results are merged last here too, so the actions of every dialog built in
                // handleEvent for this kind are delivered.
                linkOpener2.merge(orderScreenState.dialogPresenter.results);
                return linkOpener2.build();
            default:
                // Replaces the clock field with a CallbackList for the 3-D Secure variant.
                // handleEvent's kind 2 branch never reads clock, so the Clock casts elsewhere are
                // not reached for this kind.
                this.clock = new CallbackList();
                LinkOpener linkOpener3 = new LinkOpener(this, new PageFunctions(29));
                // Anything later delivered through this callback list joins the same stream as the
                // exit click and dialog results.
                linkOpener3.merge((CallbackList) this.clock);
                ProcessOperation processOperation = (ProcessOperation) this.binder;
                // Only the title's exit click and the dialog results are bound directly. The page
                // loader is attached separately in the constructor.
                linkOpener3.bindClick(processOperation.titleBinder, ThreeDsPageEvent.EXIT);
                linkOpener3.merge(processOperation.dialogPresenter.results);
                return linkOpener3.build();
        }
    }
}
