/*
 * Keeps a CallbackIndex in step with a payment accounts presenter and answers lookups against it.
 * The constructor subscribes EntryMapper kinds 0, 1 and 2 to the presenter's error subject, its
 * done subject and the settings store. As EntryMapper shows, TokenRequest values become dispatch
 * code 4, done ids code 5, and settings values clear the index. lookup reads the index map
 * directly by id.
 */
package app.address;

import app.core9.PaymentAccountsPresenter;
import config.ConfigSource;
import app.events3.RxFactory;
import mapping.ValueMapper;
import payment.model.TokenRequest;
import app.payment6.EntityId;
import app.queue.CallbackIndex;
import reactive.OptionalResult;
import replay.ReplayObservable;
import app.sync2.SettingsAccessor;
import subjects.CallbackList;
import subscriptions.Subscription;
import subscriptions.SubscriptionGroup;

public class EntryLookup {

   public final CallbackIndex store;

    public EntryLookup(ConfigSource source, CallbackIndex context, SettingsAccessor manager) {
        super();

        SubscriptionGroup subscription = new SubscriptionGroup(0);
        this.store = context;

        {
            // The ConfigSource must be a PaymentAccountsPresenter, or this cast throws
            // ClassCastException.
            PaymentAccountsPresenter PaymentAccountsPresenter = (PaymentAccountsPresenter) source;

            CallbackList adapter = PaymentAccountsPresenter.errorSubject;
            ValueMapper mapper = new EntryMapper(context, 0);
            var adapter1 = RxFactory.assembleTask(new ReplayObservable(adapter, mapper));

            Subscription extractor = adapter1.subscribe();

            adapter = PaymentAccountsPresenter.doneSubject;
            mapper = new EntryMapper(context, 1);

            var adapter2 = RxFactory.assembleTask(new ReplayObservable(adapter, mapper));

            Subscription extractor1 = adapter2.subscribe();

            CallbackList subject = manager.getStore();
            mapper = new EntryMapper(context, 2);

            var adapter3 = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

            Subscription extractor2 = adapter3.subscribe();

            subscription.addAll(extractor, extractor1, extractor2);

        }

    }


    public OptionalResult lookup(EntityId id) {

        // The cast assumes every stored value is a TokenRequest; an id with no entry yields an
        // empty optional.
        TokenRequest PaymentRequest = (TokenRequest) this.store.index.get(id);

        return OptionalResult.ofNullable(PaymentRequest);
    }
}
