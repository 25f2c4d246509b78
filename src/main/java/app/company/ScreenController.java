/*
 * Runs a company-selection screen on top of BaseScreen. createDelegate builds the ScreenComponent
 * and attaches its two binders. createSession wires the component's exit and logout buttons, list
 * selection and dialog event stream into one reactive session. process handles incoming actions by
 * navigating, closing, toggling button visibility, showing an info dialog or replacing the list
 * contents. The two boolean fields keep the last visibility flags, so the dialog built later
 * offers only the actions that are currently shown.
 */
package app.company;

import app.account.DependencyFactory;

import reactive.Single;
import reactive.Scheduler;

import app.ui.events.CompaniesAction;
import app.ui.events.SendEvent;

import app.events.MenuAction;

import app.imaging.IntValueWrapper;

import app.cards.LinkOpener;

import java.util.ArrayList;
import java.util.List;

import buttons.ButtonModel;
import buttons.ButtonStyle;

import dialogs.ListOption;

import app.ui.list.AbstractBinder;
import app.ui.list.ListBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.FlagTextBinder;

import app.presenter3.ScreenNavigator;

import app.presenter.CombinerFactory;

import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ErrorCode;

import location.actions.SupplierHolder;

import app.payment.form.MappingFunction;
import app.payment.form.ValueSupplier;

import app.icon.IconMapper;

import ride.RideViewModel;

import app.base.BaseScreen;

public final class ScreenController extends BaseScreen {

    /**
     * Last visibility flag received for the exit button (case 2); case 4 reads it to decide
     * whether the dialog gets a primary action.
     */
    public boolean showPrimaryAction;
    /**
     * Last visibility flag received for the logout button (case 3); case 4 reads it to decide
     * whether the dialog lists a logout button.
     */
    public boolean showLogoutAction;

    @Override
    public final Single createSession() {
        CombinerFactory combinerFactory = new CombinerFactory(22);
        LinkOpener linkOpener = new LinkOpener(this, combinerFactory);
        // The cast needs delegate to be the ScreenComponent that createDelegate returns, so the
        // delegate must exist before the session is built.
        ScreenComponent screenComponent = (ScreenComponent) delegate;
        linkOpener.bindClick(screenComponent.exitButton, MenuAction.EXIT);
        linkOpener.bindClick((ListBinder) screenComponent.logoutButton, MenuAction.LOGOUT_ACCOUNT);
        // List selections from the timer binder are passed through MappingFunction and emitted as
        // COMPANY_SELECTED.
        linkOpener.bindValue(screenComponent.timer.selected, MenuAction.COMPANY_SELECTED, new MappingFunction(13));
        linkOpener.addSource(screenComponent.dialog.events);
        // Combines both clicks, the selection stream and the dialog events into the single session
        // value.
        return linkOpener.build();
    }

    @Override
    public final AbstractBinder createDelegate() {
        // Both binders take the component as their parent, so the component must exist before
        // them.
        ScreenComponent viewComponent = new ScreenComponent(this, 0);
        viewComponent.reader = new FlagTextBinder(viewComponent, new MappingFunction(12));
        viewComponent.timer = new ListContainerBinder(viewComponent, new MappingFunction(12));
        return viewComponent;
    }

    @Override
    public final void process(ErrorCode event) {
        EnumAndValue sendEvent = (SendEvent) event;
        Enum code = sendEvent.code;
        Object value = sendEvent.payload;
        // Dispatch uses the CompaniesAction ordinal, so reordering that enum's constants changes
        // which branch runs; an ordinal above 5 matches no case and does nothing.
        switch (((CompaniesAction) code).ordinal()) {
            case 0:
                ScreenNavigator nav = ((ScreenComponent) delegate).navigator;
                nav.select(new ValueSupplier(this.viewModel.getPaymentRepository(), 1), null);
                return;
            case 1:
                ((ScreenComponent) delegate).navigator.close();
                return;
            case 2:
                // Casting the payload to Boolean unboxes it, so a null payload throws before the
                // button is touched.
                showPrimaryAction = (Boolean) value;
                ((ScreenComponent) delegate).exitButton.visible.set((Boolean) value);
                return;
            case 3:
                showLogoutAction = (Boolean) value;
                ((ListBinder) ((ScreenComponent) delegate).logoutButton).visible.set((Boolean) value);
                return;
            case 4:
                // Secondary buttons for the dialog; it stays empty unless showLogoutAction is set,
                // and then it holds one logout button.
                ArrayList arrayList = new ArrayList();
                // Title and message are read from the repository again on every show instead of
                // being cached.
                String title = this.viewModel.getPaymentRepository().infoDialogTitle();
                String subtitle = this.viewModel.getPaymentRepository().infoDialogMessage();
                IntValueWrapper logo = this.iconMapper.resolveIcon("IC_INFO_DIALOG");
                SupplierHolder logout = null;
                if (showLogoutAction) {
                    arrayList.add(new SupplierHolder(new DependencyFactory(21), new ButtonModel(this.viewModel.getPaymentRepository().logoutLabel(), ButtonStyle.SECONDARY, this.iconMapper.resolveIcon("IC_LOGOUT"))));
                }
                // When showPrimaryAction is false the variable stays null, so the dialog gets no
                // primary button; when it is true the button has an empty label.
                if (showPrimaryAction) {
                    logout = new SupplierHolder(new DependencyFactory(22), new ButtonModel("", ButtonStyle.PRIMARY));
                }
                ((ScreenComponent) delegate).dialog.show(new ListOption(logo, title, subtitle, null, arrayList, logout, true));
                return;
            case 5:
                ((ScreenComponent) delegate).timer.setList((List) value);
                return;
        }
    }

    public ScreenController(RideViewModel viewModel, Scheduler executor, IconMapper iconMapper) {
        super(viewModel, executor, iconMapper);
    }
}
