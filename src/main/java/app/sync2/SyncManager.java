/*
 * Keeps account items from a Validator store in step with the API. The constructor subscribes to
 * network status, sync status and the settings store, and those subscriptions and submit's are all
 * held in one CompositeDisposable. getPendingItems finds items with local changes, prepareSync
 * sends one and saves the outcome, and submit and syncItem start chains from a store lookup by
 * document code.
 */
package app.sync2;

import accounts.AccountDetails;

import app.trigger.TaggedCallbackAdapter;

import callbacks.SyncManagerActions;

import core.AppComponent;

import handlers.SyncResultHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import logging.Logger;

import app.messages.ProfileDocument;

import p90.v_2;
import p90.w_2;

import prefs.StoreAction;
import prefs.StoreWriteAction;

import r90.k0_2;

import storage.Validator;

import app.core2.CollectionUtils;

public final class SyncManager {
    public final Logger log = Logger.forClass(SyncManager.class);
    public final AppComponent appComponent;
    public final Validator store;
    public final disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(0);

    public SyncManager(AppComponent appComponent, Validator store, SettingsAccessor settings) {
        this.appComponent = appComponent;
        this.store = store;
        da0.b_2 networkStatus = appComponent.client.api.networkStatus;
        f90.c_2 networkStatusDisposable =
                xa.g_2.n(new k0_2(networkStatus, new CardViewHolderCreator(store, 0))).k();
        subjects.CallbackList syncStatus = appComponent.client.api.syncStatus;
        f90.c_2 syncStatusDisposable =
                xa.g_2.n(new k0_2(syncStatus, new SyncManagerActions(this, 1))).k();
        subjects.CallbackList settingsStore = settings.getStore();
        f90.c_2 settingsStatusDisposable =
                xa.g_2.n(new k0_2(settingsStore, new CardViewHolderCreator(store, 1))).k();
        disposables.d(networkStatusDisposable, syncStatusDisposable, settingsStatusDisposable);
    }

    public final AccountDetails findItem(String id) {
        return (AccountDetails) store.items.get(id);
    }

    public final ArrayList<AccountDetails> getPendingItems() {
        ArrayList<AccountDetails> pending = new ArrayList<>();
        for (AccountDetails item : (Collection<AccountDetails>) store.items.values()) {
            if (item.removed) {
                continue;
            }
            // An item counts when its content was edited and it is forced or differs from the
            // document's content, or when its expirationDate is set and differs from the
            // document's. Example: edited, not forced, same content and a null expirationDate
            // means it is skipped.
            boolean contentUnchanged = !item.contentEdited
                    || (!item.forced && Objects.equals(item.document.content, item.content));
            if (contentUnchanged) {
                boolean expirationChanged = item.expirationDate != null
                        && !Long.valueOf(item.document.expirationDate).equals(item.expirationDate);
                if (!expirationChanged) {
                    continue;
                }
            }
            pending.add(item);
        }
        return pending;
    }

    public final void submit(ProfileDocument document, String syncQuestionTag) {
        String code = document.code;
        com.google.firebase.messaging.i_2 lookup = new com.google.firebase.messaging.i_2(14, store, code);
        // The chain starts from a store lookup by the document code and a fresh AccountDetails
        // built from the document, is tagged with syncQuestionTag, and is handled by
        // SyncManagerActions(2).
        e90.t_2 stored = xa.g_2.o(new w_2(lookup)).c(new AccountDetails(document));
        e90.t_2 tagged = xa.g_2.q(new s90.i_2(stored, new TaggedCallbackAdapter(syncQuestionTag, 8), 1));
        f90.c_2 disposable = xa.g_2.o(new l90.e_2(tagged, new SyncManagerActions(this, 2), 1)).n();
        // Added to the composite so it is held alongside the constructor's subscriptions.
        disposables.b(disposable);
    }

    public final e90.g_2 syncItem(AccountDetails item) {
        String code = item.document.code;
        com.google.firebase.messaging.i_2 lookup = new com.google.firebase.messaging.i_2(14, store, code);
        e90.g_2 stored = xa.g_2.o(new w_2(lookup));
        // Two CreditBalanceCompanion steps, 0 then 1, run before DocumentSaveHandler(1) gets the
        // item.
        e90.g_2 firstFiltered = xa.g_2.o(new p90.q_2(stored, new CreditBalanceCompanion(0), 0));
        e90.g_2 filtered = xa.g_2.o(new p90.q_2(firstFiltered, new CreditBalanceCompanion(1), 0));
        return xa.g_2.o(new v_2(filtered, new DocumentSaveHandler(this, item, 1), 0));
    }

    public final e90.g_2 prepareSync(AccountDetails details) {
        // Works on a copy, so the item's own document stays unchanged here.
        ProfileDocument document = details.document.copy();

        if (details.contentEdited)
            document.content = CollectionUtils.copyOf(details.content);

        // The local expiration is applied only if the document requires one and the item has one.
        if (details.document.expirationDateRequired && details.expirationDate != null) {
            document.expirationDate = details.expirationDate;
        }

        // The two store actions, StoreAction then StoreWriteAction with true, are built here and
        // combined below with the send result through SyncResultHandler(3), DocumentSaveHandler(0)
        // and a final j90.f_2.f step.
        e90.a_2 requestExistingDocuments = xa.g_2.n(new n90.g_2(new StoreAction(store, details, 1), 2))
                .c(xa.g_2.n(new n90.g_2(new StoreWriteAction(store, details, true), 2)));

        e90.t_2 syncRequest = appComponent.client.api.send(document);

        e90.g_2 synced = requestExistingDocuments
                .d(xa.g_2.o(new l90.e_2(syncRequest, new SyncResultHandler(this, details, document, 3), 1)));
        e90.g_2 saved = xa.g_2.o(new v_2(synced, new DocumentSaveHandler(this, details, 0), 2));

        return xa.g_2.o(new p90.q_2(saved, j90.f_2.f, 1));
    }
}
