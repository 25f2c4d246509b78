/*
 * Presenter for the iDEAL account details screen: it loads the user's account, mirrors its name
 * and email into fields and view events, validates edits and saves them. subscribeEvents
 * dereferences dataSource and interactor, which initialize assigns, so initialize must run first.
 * Loaded data arrives through DetailsResultConsumer type 2 and edits arrive through handleEvent.
 * The save chain's callbacks update these public fields and finish the screen on success.
 */
package app.ideal.details;

import app.core.SessionState;

import app.address.AccountStreamFactory;
import app.callback2.ConnectionManager2;
import app.cards.CardInfoHandler;
import app.cards.ComponentContainer;
import app.cards.DeleteAccountFunction;
import app.cards.EmptyItem;
import app.core2.CollectionUtils;
import app.core5.ComposeUtils;
import app.di4.AppComponent;
import app.events.ProfileNameEvent;
import app.events.ProfileNameEventType;
import app.events3.RxFactory;
import app.zaltevex.util.PairFactory;
import app.flow.ScreenHandler;
import app.grpc.BaseHolder;
import app.image.TypedHolder;
import app.model3.LabeledRequest;
import app.payment6.EntityId;
import app.permission.ExtendedScreenController;
import app.screen.ScreenHost;
import app.session.SessionComponent;
import app.ui.events.NameEmailError;
import app.ui.events.ProfileNameAction;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import logging.Logger2;
import session.BaseClient;
import wc.MultiTaskHolder;
import validation.EmailValidator;

import java.util.Collections;

public final class IDealDetailsPresenter extends ExtendedScreenController {
    /**
     * accountEmail and accountName hold the current text. Edit events in handleEvent write them,
     * and so does the loaded account, whose callback compares before writing so that only real
     * changes reach the view.
     */
    public String accountEmail;
    public String accountName;
    public boolean accountLoaded;
    public LabeledRequest currentAccount;
    public EmptyItem dataSource;
    public ComponentContainer interactor;
    public final Logger2 logger4 = Logger2.get(IDealDetailsPresenter.class);
    public MultiTaskHolder loadingIndicator;
    public final EntityId userId;

    public IDealDetailsPresenter(TypedHolder typedHolder, EntityId userId) {
        super(typedHolder);
        this.userId = userId;
        this.eventFactory = new PairFactory(15);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        emitEvent(ProfileNameAction.SET_TITLE);
        AccountStreamFactory in = (AccountStreamFactory) dataSource.source;
        EntityId userId = this.userId;
        f90.c_2[] disposable = {in.getAccount(userId).o(new DetailsResultConsumer(this, 2), new DetailsResultConsumer(this, 3), new DetailsResetTask(this, 1))};
        this.disposables.d(disposable);
        this.disposables.d(this.interactor.fetchAllItems(Collections.singletonList(userId)).n());
    }

    /**
     * Returns true and emits one error only when isValid is false and one of two conditions holds.
     * If the blank flag is set, it wins and sends requiredName; otherwise, if invalidEmail is
     * non-null and the format flag isEditable is false, it sends invalidEmail. For example,
     * isValid false, blank false, isEditable false and INVALID_EMAIL emits INVALID_EMAIL. The same
     * call with invalidEmail null returns false, which is how the name checks skip the format
     * test.
     */
    public final boolean showAccountInfoError(boolean isValid, boolean invalidAccountName, boolean isEditable, NameEmailError requiredName, NameEmailError invalidEmail) {
        if (isValid || !(invalidAccountName || (invalidEmail != null && !isEditable))) {
            return false;
        }
        emitEventWithData(ProfileNameAction.SHOW_ACCOUNT_INFO_ERROR, invalidAccountName ? requiredName : invalidEmail);
        return true;
    }

    @Override
    public final void handleEvent(ActionCode event) {
        EnumAndPayload actionEvent = (ProfileNameEvent) event;
        Enum actionCode = actionEvent.action;
        Object actionData = actionEvent.payload;
        // Dispatches on the event type's ordinal, so reordering the ProfileNameEventType constants
        // changes which branch each event takes.
        switch (((ProfileNameEventType) actionCode).ordinal()) {
            case 0:
                finish2();
                return;
            case 1:
                accountName = (String) actionData;
                return;
            case 2:
                NameEmailError requiredName = NameEmailError.REQUIRED_NAME;
                showAccountInfoError((Boolean) actionData, CollectionUtils.isBlank(accountName), true, requiredName, null);
                return;
            case 3:
                accountEmail = (String) actionData;
                return;
            case 4:
                NameEmailError requiredEmail2 = NameEmailError.REQUIRED_EMAIL;
                NameEmailError invalidEmail2 = NameEmailError.INVALID_EMAIL;
                Boolean isValid = (Boolean) actionData;
                isValid.booleanValue();
                // Both flags come from the stored email, and blank wins, so an empty email reports
                // REQUIRED_EMAIL rather than INVALID_EMAIL.
                boolean emailBlank = CollectionUtils.isBlank(accountEmail);
                boolean isEditable = EmailValidator.isValid(accountEmail);
                showAccountInfoError(isValid.booleanValue(), emailBlank, isEditable, requiredEmail2, invalidEmail2);
                return;
            case 5:
                // validate both fields, then save the account details
                accountEmail = CollectionUtils.normalize(accountEmail);
                String validatedName = CollectionUtils.normalize(accountName);
                accountName = validatedName;
                NameEmailError requiredName3 = NameEmailError.REQUIRED_NAME;
                NameEmailError requiredEmail3 = NameEmailError.REQUIRED_EMAIL;
                NameEmailError invalidEmail3 = NameEmailError.INVALID_EMAIL;
                // The name is checked before the email, and each failed check returns at once. At
                // most one error shows, and no progress indicator or save starts until both checks
                // pass.
                if (showAccountInfoError(false, CollectionUtils.isBlank(accountName), true, requiredName3, null)) {
                    return;
                }
                boolean emailBlank2 = CollectionUtils.isBlank(accountEmail);
                boolean isEditable2 = EmailValidator.isValid(accountEmail);
                if (showAccountInfoError(false, emailBlank2, isEditable2, requiredEmail3, invalidEmail3)) {
                    return;
                }
                // Progress appears only after validation passes; the DetailsResetTask type 0
                // attached below emits SHOW_PROGRESS false again.
                emitEventWithData(ProfileNameAction.SHOW_PROGRESS, Boolean.TRUE);
                BaseHolder baseHolder = this.currentAccount;
                // The account id is read from the loaded account's holder value; if no account has
                // loaded yet, it is null.
                EntityId accountId = baseHolder != null ? (EntityId) ((ConnectionManager2) baseHolder.value).logger : null;
                final ComponentContainer componentContainer = this.interactor;
                String email = accountEmail;
                String name = accountName;
                // The chain starts from the account id and then passes, in order, through
                // CardInfoHandler, DeleteAccountFunction (carrying the user id, name and email)
                // and the reset task, each step wrapped by RxFactory.decorate. Consumers 0 and 1
                // receive the outcome.
                e90.t_2 just = e90.g_2.m(accountId).v();
                CardInfoHandler cardInfoHandler = new CardInfoHandler(componentContainer, 4);
                e90.t_2 paymentData2 = RxFactory.decorate(new s90.i_2(just, cardInfoHandler, 0));
                DeleteAccountFunction bankInfo = new DeleteAccountFunction(componentContainer, this.userId, name, email, 1);
                e90.t_2 paymentData3 = RxFactory.decorate(new s90.i_2(paymentData2, bankInfo, 0));
                DetailsResetTask onSubscribe = new DetailsResetTask(this, 0);
                e90.t_2 account = RxFactory.decorate(new s90.g_2(paymentData3, onSubscribe, 2));
                DetailsResultConsumer onSuccess = new DetailsResultConsumer(this, 0);
                DetailsResultConsumer onError = new DetailsResultConsumer(this, 1);
                m90.f_2 disposable = new m90.f_2(1, onSuccess, onError);
                account.j(disposable);
                f90.c_2[] disposables = {disposable};
                this.disposables.d(disposables);
                return;
            default:
                return;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        ScreenHandler screenHandler = new ScreenHandler(getScreenContext(), 21);
        final ScreenHost scrollHost = (ScreenHost) screenHandler.host;
        scrollHost.titleBinder.setValue(screenHandler.formatter.format("CROSS"));
        scrollHost.titleBinder.setTitle(screenHandler.viewModel.getPaymentRepository().getTitleText());
        scrollHost.scheduler.setText(screenHandler.createSource().getLabel());
        scrollHost.validator.setText(screenHandler.viewModel.getPaymentRepository().getDescriptionText());
        scrollHost.validator.setGravity(16);
        scrollHost.observer.setValue(screenHandler.viewModel.getPaymentRepository().getActionText());
        scrollHost.repository.setVisible(false);
        scrollHost.resolver.setVisible(false);
        scrollHost.reporter.setVisible(false);
        scrollHost.transformer.setVisible(false);
        return screenHandler;
    }

    @Override
    public final String getTag() {
        return "IDealDetails";
    }

    @Override
    public final void initialize() {
        SessionComponent component = session.component.sessionComponent;
        AppComponent appComponent = component.appComponent;
        SessionState screenAnalytics = appComponent.getAlHelper();
        ComposeUtils.checkComponentNonNull(screenAnalytics);
        this.screenAnalytics = screenAnalytics;
        this.interactor = component.createSyncStore();
        this.dataSource = new EmptyItem((AccountStreamFactory) component.dispatchCache.get(), 18);
        this.loadingIndicator = appComponent.newWcClient();
    }
}
