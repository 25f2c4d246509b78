/*
 * Drives the documents step of order creation. On subscribe it asks the view for a save title and
 * a save option. showDocuments decides whether save is enabled by checking the loader's cached
 * catalog against its sync items. handleAction routes document actions, asking for personal-data
 * consent before the first save when documents are present. loadDocuments pushes pending sync
 * items through mapping, filtering and two SaveHandler steps, then TaskRunner. initialize fills
 * screenAnalytics, dataSource and vehicle, which handleAction and createViewModel later read.
 */
package app.order.confirm;

import app.dispatch.ViewFilters;
import app.core.SessionState;
import app.core2.CollectionUtils;
import b6.ItemMapper;
import bindings.PendingFilter;
import dl.SyncItem;
import e90.l;
import app.messages.ProfileDocument;
import app.ui.events.FlagValue;
import app.ui.events.ScreenAction;
import app.image.TypedHolder;
import app.events.DocumentUploadEvent;
import app.di.AppComponent;
import app.dispatch5.PinListLoader;
import n90.j_2;
import app.editor.CustomerProfilePresenter;
import app.flow2.MediaPickerScreen;
import r90.i0_2;
import r90.k0_2;
import app.signin.TaskRunner;
import app.customer.documents.SaveHandler;
import app.order.stream.CreateOrderStream2;
import enumvalue.wrapper.ActionCode;
import app.sync2.SyncManager;
import y8.OrderInfo;
import app.di4.ServiceComponent;
import session.BaseClient;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Optional;

public final class CustomerOrderDocumentsPresenter extends MediaPickerScreen {

    public final DocumentsStep documentsStep;
    public final CreateOrderStream2 documentsInteractor;
    /**
     * Set by showDocuments and read by the ordinal-12 action to decide whether the consent request
     * comes before saving.
     */
    public boolean hasDocuments;
    /**
     * Becomes true on the ordinal-15 action, so later ordinal-12 actions skip the consent request
     * and save directly.
     */
    public boolean requestPersonalPermission;
    /**
     * Filled from the service component in initialize and handed to the view model built in
     * createViewModel.
     */
    public OrderInfo vehicle;

    public CustomerOrderDocumentsPresenter(DocumentsStep documentsStep, TypedHolder typedHolder, CreateOrderStream2 documentsInteractor, PinListLoader pinListLoader) {
        super(typedHolder);
        this.documentsStep = documentsStep;
        // The loader is kept in the inherited presenter field, and showDocuments and loadDocuments
        // cast it back to PinListLoader, so that field must keep holding one.
        this.presenter = pinListLoader;
        this.documentsInteractor = documentsInteractor;
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        emitEventWithData(ScreenAction.SET_SAVE_TITLE, true);
        emitEventWithData(ScreenAction.SHOW_SAVE_OPTION, true);
    }

    // Saving is enabled once any document has content, or when every document is optional.
    @Override
    public final void showDocuments(Collection documents) {
        super.showDocuments(documents);
        // True when at least one shown document passes the ViewFilters(28) predicate; an empty
        // collection gives false.
        this.hasDocuments = documents.stream().anyMatch(new ViewFilters(28));
        PinListLoader presenter = (PinListLoader) this.presenter;
        // An empty Optional skips this first pass; if the second peek is also empty, save ends up
        // disabled at the bottom.
        Optional docList = presenter.catalog.peek();
        if (docList.isPresent()) {
            Collection list = (Collection) docList.get();
            // A present but null list is treated as an empty catalog.
            if (list == null) {
                list = Collections.emptyList();
            }

            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ProfileDocument doc = (ProfileDocument) iterator.next();
                SyncItem mappedItem = presenter.syncManager.findItem(doc.code);
                // Catalog entries with no matching sync item are ignored in this pass.
                if (mappedItem != null) {
                    // Local items are judged by their own value, others by the synced document's
                    // content; the first non-blank one enables save and stops the scan.
                    if (mappedItem.local ? !CollectionUtils.isBlank(mappedItem.value) : !CollectionUtils.isBlank(mappedItem.document.content)) {
                        this.emitEventWithData(ScreenAction.ENABLE_SAVE, true);
                        return;
                    }

                    Long syncTime = mappedItem.getTimestamp();
                    // An item that has an error or a timestamp also enables save, even when its
                    // content is blank.
                    if (mappedItem.error != null || syncTime != null) {
                        this.emitEventWithData(ScreenAction.ENABLE_SAVE, true);
                        return;
                    }
                }
            }
        }

        // Reached only when no sync item qualified. Example: catalog [A optional, B required] with
        // nothing filled gives false at B; [A optional] or an empty list gives true.
        docList = presenter.catalog.peek();
        if (docList.isPresent()) {
            Collection requiredDocs = (Collection) docList.get();
            if (requiredDocs == null) {
                requiredDocs = Collections.emptyList();
            }

            Iterator reqIterator = requiredDocs.iterator();

            while (reqIterator.hasNext()) {
                ProfileDocument document = (ProfileDocument) reqIterator.next();
                if (!document.optional) {
                    this.emitEventWithData(ScreenAction.ENABLE_SAVE, false);
                    return;
                }
            }

            this.emitEventWithData(ScreenAction.ENABLE_SAVE, true);
            return;
        }

        this.emitEventWithData(ScreenAction.ENABLE_SAVE, false);
    }

    public final void loadDocuments() {

        SyncManager syncMgr = ((PinListLoader) this.presenter).syncManager;

        // Each step wraps the one before it: pending items, mapped by ItemMapper(7), filtered
        // through the sync manager, then passed through two SaveHandler steps and TaskRunner.
        l pendingSummariesSingle = l.v(syncMgr.getPendingItems());
        l pendingDocumentsSingle = xa.g_2.p(new r90.d_2(pendingSummariesSingle, new ItemMapper(7), 5));
        l buildRequestSingle = xa.g_2.p(new i0_2(pendingDocumentsSingle, new PendingFilter(syncMgr, 0), 1));
        l saveRequestSingle = xa.g_2.p(new r90.d_2(buildRequestSingle, new SaveHandler(this), 4));
        e90.a_2 saveAndCompleteCompletable = xa.g_2.n(new k0_2(saveRequestSingle, new SaveHandler(this)));
        e90.a_2 consentCompletable = xa.g_2.n(new j_2(saveAndCompleteCompletable, new TaskRunner(this, 1), 0));
        // The finished chain is started with k(), and its handle is added to disposables.
        this.disposables.d(new f90.c_2[]{consentCompletable.k()});
    }

    @Override
    public final void handleAction(ActionCode code) {
        // The cast assumes every action reaching this screen is a DocumentUploadEvent.
        DocumentUploadEvent event = (DocumentUploadEvent) code;
        // Ordinal 0 finishes the screen, 12 asks for consent or saves, and 15 records permission
        // and saves; other ordinals go straight to the superclass.
        switch (event.action.ordinal()) {
            case 0:
                this.finish2();
                break;
            case 12:
                if (this.hasDocuments && !this.requestPersonalPermission) {
                    // Consent is flagged as required only when the configured consentText has
                    // text; the flag travels with the session's current sequence value.
                    boolean requestRequied = CollectionUtils.hasText(this.dataSource.getConfig().consentText);
                    FlagValue request = new FlagValue((String) this.session.state.sequence.get(), requestRequied);
                    this.emitEventWithData(ScreenAction.REQUEST_PERSONAL_DATA_CONSENT, request);
                    break;
                } else {
                    this.loadDocuments();
                    break;
                }
            case 15:
                this.requestPersonalPermission = true;
                this.loadDocuments();
                break;
        }

        // Runs for every action, including after finish2 and after the consent request.
        super.handleAction(code);
    }

    @Override
    public final BaseClient createViewModel() {
        return new CustomerProfilePresenter(this.createActionProcessor(), this.vehicle);
    }

    @Override
    public final String getTag() {
        return "CustomerOrderDocuments";
    }

    @Override
    public final void initialize() {
        AppComponent appViewComponent = this.session.holder.appComponent;
        ServiceComponent serviceComponent = appViewComponent.serviceComponent;
        SessionState analytics = serviceComponent.getScreenAnalytics();
        jd.a_2.l(analytics);
        this.screenAnalytics = analytics;
        this.dataSource = appViewComponent.createPaymentFlow();
        OrderInfo orderInfo = serviceComponent.getOrderInfo();
        jd.a_2.l(orderInfo);
        this.vehicle = orderInfo;
    }
}
