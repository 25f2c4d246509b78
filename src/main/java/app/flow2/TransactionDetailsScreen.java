/*
 * Transaction details screen. inject() builds a GenericView of variant 11 with a back arrow and a
 * list renderer and keeps it in detailsView, and createView returns that view. onStart emits the
 * stored AccountKey as SHOW_TRANSACTION, and only a TransactionAction.EXIT event finishes the
 * screen.
 */
package app.flow2;

import app.ui.events.TransactionAction;
import app.actions.TransactionEvent;
import app.core.SessionState;
import app.di4.AppComponent;
import app.events.TransactionCommand;
import app.image.TypedHolder;
import app.payment.filter.AccountKey;
import app.permission.ExtendedScreenController;
import app.results.ResultHandler;
import constants.StringTable;
import app.transactions.TransactionModel;
import app.ui.UiEvent;
import app.ui.ViewDependencies;
import app.view.ScreenView;
import app.views.GenericView;

public final class TransactionDetailsScreen extends ExtendedScreenController {
    /**
     * createView returns whatever is stored here, which is null before inject() runs.
     */
    public GenericView detailsView;
    public final AccountKey transaction;

    public TransactionDetailsScreen(TypedHolder host, AccountKey accountKey) {
        super(host);
        this.transaction = accountKey;
        // The constructor only installs StateFactories(7); the view is built in inject().
        this.stateFactory = new StateFactories(7);
    }

    @Override
    public final void onStart() {
        super.onStart();
        emit(TransactionCommand.SHOW_TRANSACTION, this.transaction);
    }

    @Override
    public final void onEvent(UiEvent event) {
        if (((TransactionEvent) event).action != TransactionAction.EXIT) {
            return;
        }
        finish();
    }

    @Override
    public final ScreenView createView() {
        return this.detailsView;
    }

    @Override
    public final String getScreenName() {
        return "TransactionDetails";
    }

    @Override
    public final void inject() {
        AppComponent appComponent = this.services.injector.graph.component;
        SessionState session = appComponent.session();
        jd.a_2.l(session);
        this.session = session;
        ViewDependencies dependencies = appComponent.viewDependencies();
        jd.a_2.l(dependencies);
        GenericView view = new GenericView(dependencies, 11);
        StringTable strings = view.localization.strings();
        TransactionModel model = (TransactionModel) view.model;
        model.navigationButton.setValue(view.icons.icon("ARROW_LEFT"));
        model.navigationButton.setDescription(strings.back());
        // Rows are drawn by ResultHandler kind 6, which is given the view and its string table.
        model.list.setRenderer(new ResultHandler(6, view, strings));
        this.detailsView = view;
    }
}
