/*
 * Sets up the customer company documents screen, which is a media picker whose view model is a
 * CustomerProfilePresenter. On subscription it emits FALSE for both the save title and the save
 * option. initialize takes the session state, data source, context holder, sync manager and cache
 * repository from the injected component and stores them on the screen. documentsFlow is set only
 * in initialize, so createViewModel passes null to the presenter if it is called before
 * initialize.
 */
package app.customer.documents;

import app.ui.events.ScreenAction;

import app.image.TypedHolder;

import app.editor.CustomerProfilePresenter;

import app.flow2.MediaPickerScreen;

import app.sync2.CacheRepository;
import app.sync2.SyncManager;

import app.di4.AppComponent;

import app.core.SessionState;

import app.caching.CacheSyncHelper;

import app.holder.ContextHolder;

import session.BaseClient;

public final class CompanyDocumentsScreen extends MediaPickerScreen {

    /**
     * Assigned from the parent component's context holder in initialize and passed to the
     * presenter built in createViewModel.
     */
    public ContextHolder documentsFlow;

    public CompanyDocumentsScreen(TypedHolder typedHolder) {
        super(typedHolder);
    }

    @Override
    public final void subscribeEvents() {
        // The base subscriptions run first, and the two save-related events are emitted after
        // them.
        super.subscribeEvents();
        Boolean bool = Boolean.FALSE;
        emitEventWithData(ScreenAction.SET_SAVE_TITLE, bool);
        emitEventWithData(ScreenAction.SHOW_SAVE_OPTION, bool);
    }

    @Override
    public final BaseClient createViewModel() {
        return new CustomerProfilePresenter(this.getEnvironment(), this.documentsFlow);
    }

    @Override
    public final String getTag() {
        return "CustomerCompanyDocuments";
    }

    @Override
    public final void initialize() {
        app.di.AppComponent appComponent = this.application.injector.component;
        // The parent component supplies the session state, the context holder and the providers,
        // while the child component creates the payment flow.
        AppComponent appComponent2 = appComponent.parentComponent;
        SessionState sessionState = appComponent2.getSessionState();
        jd.a_2.l(sessionState);
        this.sessionState = sessionState;
        this.dataSource = appComponent.createPaymentFlow();
        ContextHolder contextHolder = appComponent2.getContextHolder();
        jd.a_2.l(contextHolder);
        this.documentsFlow = contextHolder;
        appComponent2 = appComponent.parentComponent;
        // The sync manager and the cache repository come from providers on the parent component
        // and are combined into the CacheSyncHelper that is stored as the presenter.
        SyncManager syncManager = (SyncManager) appComponent2.syncManagerProvider.get();
        jd.a_2.l(syncManager);
        CacheRepository cacheRepository = (CacheRepository) appComponent2.cacheRepositoryProvider.get();
        jd.a_2.l(cacheRepository);
        this.presenter = new CacheSyncHelper(syncManager, cacheRepository);
    }
}
