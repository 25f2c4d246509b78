/*
 * Keeps a ResultIndex in step with a payment accounts presenter and returns one stored account per
 * id. The constructor subscribes StoreMapper kinds 0, 1 and 2 to the presenter's payment subject,
 * its done subject and the settings store. IDealAccountInfo values dispatch with code 2, done ids
 * with code 3, and settings values clear the index. findFirst reads the inner map stored for an
 * id.
 */
package app.address;

import app.core9.PaymentAccountsPresenter;
import config.ConfigSource;
import app.events3.RxFactory;
import mapping.ValueMapper;
import app.ideal.account.IDealAccountInfo;
import app.payment6.EntityId;
import app.queue.ResultIndex;
import reactive.OptionalResult;
import replay.ReplayObservable;
import app.sync2.SettingsAccessor;
import subjects.CallbackList;
import subscriptions.Subscription;
import subscriptions.SubscriptionGroup;

import java.util.Map;

public class SingleValueLookup {

    public final ResultIndex store;

    /**
     * Constructor for SingleValueLookup.
     * @param gateway ConfigSource
     * @param store ResultIndex
     * @param connectionProvider SettingsAccessor
     */
    public SingleValueLookup(final ConfigSource gateway, final ResultIndex store,
	    final SettingsAccessor connectionProvider) {
	super();

	SubscriptionGroup subscriptions = new SubscriptionGroup(0);
	this.store = store;

	{
	    PaymentAccountsPresenter presenter = (PaymentAccountsPresenter) gateway;

	    CallbackList subject = presenter.paymentSubject;
	    ValueMapper mapper = new StoreMapper(store, 0);
	    var observable = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates = observable.subscribe();

	    subject = presenter.doneSubject;
	    mapper = new StoreMapper(store, 1);
	    observable = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates2 = observable.subscribe();

	    subject = connectionProvider.getStore();
	    mapper = new StoreMapper(store, 2);
	    observable = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates3 = observable.subscribe();

	    subscriptions.addAll(updates, updates2, updates3);
	}
    }

    public OptionalResult findFirst(EntityId id) {
        // Each id maps to an inner Map whose values are IDealAccountInfo. A missing id leaves
        // result null and yields an empty optional.
        Map map = (Map) this.store.index.get(id);
        IDealAccountInfo result = null;
        if(map != null)
            result = (IDealAccountInfo) map.values().iterator().next();

        return OptionalResult.ofNullable(result);
    }
}
