/*
 * Holds an ItemListState per id in a KeyedIndex and requests it from a payment accounts presenter
 * when it is missing. The constructor subscribes ActionMapper kinds 0, 1 and 2 to the presenter's
 * top-up subject, its done subject and the settings store. Incoming states, done ids and settings
 * values therefore each produce a task over the index. transfer returns the cached state when one
 * is present; otherwise it returns a request built for the chosen account variant.
 */
package app.address;

import app.core9.PaymentAccountsPresenter;
import app.core2.CollectionUtils;
import config.ConfigSource;
import passenger.creditcard.CardStepFunctions;
import app.events3.RxFactory;
import mapping.ValueMapper;
import app.list.ItemListState;
import mapping.MapSource;
import messages.PaymentAccountDescriptor;
import app.payment6.ApplePayAccountRequestData;
import app.payment6.ApplePayStripeAccountRequest;
import app.payment6.EntityId;
import app.queue.KeyedIndex;
import reactive.OptionalResult;
import reactive.SingleResult;
import replay.ReplayObservable;
import app.sync2.SettingsAccessor;
import subjects.CallbackList;
import subscriptions.Subscription;
import subscriptions.SubscriptionGroup;
import app.ui6.ActionAdapter;

import java.io.IOException;

public class FileTransfer {
    public final KeyedIndex index;
    public final ConfigSource gateway;

    /**
     * Constructor for FileTransfer.
     * @param PaymentRequestGateway ConfigSource
     * @param KeyedIndex KeyedIndex
     * @param SettingsAccessor SettingsAccessor
     */
    public FileTransfer(final ConfigSource PaymentRequestGateway, final KeyedIndex KeyedIndex,
	    final SettingsAccessor SettingsAccessor) {
	super();

	SubscriptionGroup subscription = new SubscriptionGroup(0);
	this.gateway = PaymentRequestGateway;
	this.index = KeyedIndex;

	{
	    // The gateway must be a PaymentAccountsPresenter; any other ConfigSource fails this cast.
	    PaymentAccountsPresenter PaymentAccountsPresenter = (PaymentAccountsPresenter) PaymentRequestGateway;

	    CallbackList adapter = PaymentAccountsPresenter.topUpSubject;
	    ValueMapper mapper = new ActionMapper(KeyedIndex, 0);

	    var adapter1 = RxFactory.assembleTask(new ReplayObservable(adapter, mapper));

	    Subscription extractor = adapter1.subscribe();

	    adapter = PaymentAccountsPresenter.doneSubject;
	    mapper = new ActionMapper(KeyedIndex, 1);

	    var adapter2 = RxFactory.assembleTask(new ReplayObservable(adapter, mapper));

	    Subscription extractor1 = adapter2.subscribe();

	    CallbackList subject = SettingsAccessor.getStore();
	    mapper = new ActionMapper(KeyedIndex, 2);

	    var adapter3 = RxFactory.assembleTask(new ReplayObservable(subject, mapper));

	    Subscription extractor2 = adapter3.subscribe();

	    subscription.addAll(extractor, extractor1, extractor2);

	}

    }

    public SingleResult transfer(EntityId id, boolean useUid) {
        // The cast assumes every value in entries is an ItemListState; a missing id gives an empty
        // optional.
        OptionalResult state = OptionalResult.ofNullable((ItemListState) index.entries.get(id));

        SingleResult mapper;
        ConfigSource loadingGateway = gateway;
        // useUid picks the request type. true sends ApplePayAccountRequestData, maps the reply
        // with step 11 and uses the presenter's converter. false sends
        // ApplePayStripeAccountRequest with step 17 and the empty converter.
        if (useUid) {

            PaymentAccountsPresenter PaymentAccountsPresenter = (PaymentAccountsPresenter) loadingGateway;
            var PaymentParameterDescriptor = new PaymentAccountDescriptor(id);
            ApplePayAccountRequestData requestData = new ApplePayAccountRequestData();
            // An encoding failure becomes a failed SingleResult, which is returned only when no
            // cached state exists.
            try {
                PaymentParameterDescriptor.payload = CollectionUtils.encode(requestData);
            } catch (IOException e) {
                mapper = SingleResult.failed(e);
                return state.orElse(mapper);
            }
            // The descriptor carries the id and the encoded payload to the event bus client.
            SingleResult cardPromise = PaymentAccountsPresenter.eventBus.client.execute(PaymentParameterDescriptor);

            // Two map stages follow: CardStepFunctions shapes the raw reply, then ActionAdapter
            // converts it with the chosen converter.
            SingleResult stateRef = RxFactory.assembleSingle(new MapSource(cardPromise, new CardStepFunctions(11), 1));


            mapper = RxFactory.assembleSingle(new MapSource(stateRef, new ActionAdapter(PaymentAccountsPresenter.converter, 23), 1));
        }
        else {

            PaymentAccountsPresenter PaymentAccountsPresenter = (PaymentAccountsPresenter) loadingGateway;
            var PaymentParameterDescriptor = new PaymentAccountDescriptor(id);
            ApplePayStripeAccountRequest request = new ApplePayStripeAccountRequest();
            try {
                PaymentParameterDescriptor.payload = CollectionUtils.encode(request);
            } catch (IOException e) {
                mapper = SingleResult.failed(e);
                return state.orElse(mapper);
            }
            SingleResult cardPromise = PaymentAccountsPresenter.eventBus.client.execute(PaymentParameterDescriptor);

            SingleResult stateRef = RxFactory.assembleSingle(new MapSource(cardPromise, new CardStepFunctions(17), 1));


            mapper = RxFactory.assembleSingle(new MapSource(stateRef, new ActionAdapter(PaymentAccountsPresenter.emptyConverter, 25), 1));
        }


        // The cached state wins when present; otherwise the request chain built above is returned.
        return state.orElse(mapper);
    }
}
