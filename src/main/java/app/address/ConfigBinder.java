/*
 * Wires a TaskQueue to four replayed streams during construction: the accounts, top-up and
 * authorization subjects of a PaymentAccountsStore, plus the settings store. Each subject is
 * paired with a mapper whose kind selects how its values become tasks. The pair is assembled
 * through RxFactory and subscribed at once. The superclass StoreHolder receives the same queue and
 * store before any subscription is made.
 */
package app.address;

import app.core9.PaymentAccountsStore;
import app.events3.RxFactory;
import mapping.ValueMapper;
import app.queue.TaskQueue;
import replay.ReplayObservable;
import app.sync2.SettingsAccessor;
import subjects.CallbackList;
import subscriptions.Subscription;
import subscriptions.SubscriptionGroup;

public class ConfigBinder extends StoreHolder {
    public final TaskQueue store;
    public final PaymentAccountsStore source;

    /**
     * Constructor for ConfigBinder.
     * @param LinkMap2 TaskQueue
     * @param source PaymentAccountsStore
     * @param SettingsAccessor SettingsAccessor
     */
    public ConfigBinder(final TaskQueue LinkMap2, final PaymentAccountsStore source,
	    final SettingsAccessor SettingsAccessor) {
	super(LinkMap2, source);

	SubscriptionGroup subscription = new SubscriptionGroup(0);
	this.store = LinkMap2;
	this.source = source;

	{
	    CallbackList subject = source.accountsSubject;

	    // The kinds 0, 1 and 2 given to ContactStreamMapper follow the order of the subjects they
	    // are paired with here.
	    ValueMapper mapper = new ContactStreamMapper(LinkMap2, 0);

	    var result = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates = result.subscribe();

	    subject = source.topUpSubject;
	    mapper = new ContactStreamMapper(LinkMap2, 1);

	    var observable2 = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates2 = observable2.subscribe();

	    subject = source.authorizationSubject;
	    mapper = new ContactStreamMapper(LinkMap2, 2);

	    var observable3 = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates3 = observable3.subscribe();

	    subject = SettingsAccessor.getStore();
	    // The settings stream is mapped by ProfileStreamMapper over this binder itself, not over
	    // the queue as the other three are.
	    mapper = new ProfileStreamMapper(this, 0);

	    var observable4 = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription updates4 = observable4.subscribe();

	    subscription.addAll(updates, updates2, updates3, updates4);

	}

    }
}
