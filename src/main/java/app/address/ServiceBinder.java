/*
 * Subscribes a ChatState to a TypedDelegate's two streams and to the settings store during
 * construction, using ProviderMapper kinds 0, 1 and 2 in that order. The delegate's delegate and
 * state fields are cast to CallbackList, so each must hold one. Every pairing is wrapped in a
 * ReplayObservable, assembled through RxFactory and subscribed at once. The three subscriptions
 * are grouped at the end.
 */
package app.address;

import app.events3.RxFactory;
import mapping.ValueMapper;
import app.core3.TypedDelegate;
import app.queue.ChatState;
import replay.ReplayObservable;
import app.sync2.SettingsAccessor;
import subjects.CallbackList;
import subscriptions.Subscription;
import subscriptions.SubscriptionGroup;

public class ServiceBinder {

    public final ChatState store;

    /**
     * Constructor for ServiceBinder.
     * @param store ChatState
     * @param PaymentProviders TypedDelegate
     * @param SettingsAccessor SettingsAccessor
     */
    public ServiceBinder(final ChatState store, final TypedDelegate PaymentProviders,
	    final SettingsAccessor SettingsAccessor) {
	super();

	SubscriptionGroup subscriptions = new SubscriptionGroup(0);

	this.store = store;

	CallbackList subject;

	{
	    Subscription updates;

	    {
		// Kind 0 casts its input to ApiUpdateBrandMerchant, so this stream must emit those values.
		subject = (CallbackList) PaymentProviders.delegate;
		final ValueMapper mapper = new ProviderMapper(store, 0);
		var observable1 = RxFactory.assembleTask(new ReplayObservable(subject, mapper));
		updates = observable1.subscribe();
	    }

	    subject = (CallbackList) PaymentProviders.state;
	    final ValueMapper mapper = new ProviderMapper(store, 1);

	    var observable = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription extractor1 = observable.subscribe();

	    CallbackList subject1 = SettingsAccessor.getStore();

	    final ValueMapper mapper2 = new ProviderMapper(store, 2);
	    final var observable2 = RxFactory.assembleTask(new ReplayObservable(subject1, mapper2));

	    Subscription updates2 = observable2.subscribe();

	    subscriptions.addAll(updates, extractor1, updates2);
	}
    }
}
