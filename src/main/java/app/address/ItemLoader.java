/*
 * Serves payment items from a StatusIndex cache, with a network request as fallback, and keeps the
 * cache in step with three sources. fetchItem wraps the cached Wrapper, builds an
 * ApiAddPaymentAccountRequest for the id with a newly built AccountRequestData encoded into it,
 * passes it to the presenter's event bus transport and maps the reply with PaymentAccountMapper.
 * The constructor maps refreshSubject, doneSubject and the settings store through SummaryMapper
 * kinds 0, 1 and 2.
 */
package app.address;

import app.core9.PaymentAccountMapper;
import app.core9.PaymentAccountsPresenter;
import config.ConfigSource;
import entity.AccountRequestData;
import app.payment6.EntityId;
import java.io.IOException;
import app.messages.ApiAddPaymentAccountRequest;
import notification.wrap.Wrapper;
import app.queue.StatusIndex;
import app.sync2.SettingsAccessor;
import app.core2.CollectionUtils;

public final class ItemLoader {
    public final e90.t_2 fetchItem(final EntityId entryId) {
        // A missing id gives null from index.get, and that null is what m receives.
        e90.g_2 item = e90.g_2.m((Wrapper)this.repository.index.get(entryId));

        // The cast needs source to be a PaymentAccountsPresenter, or fetchItem throws
        // ClassCastException.
        PaymentAccountsPresenter source = (PaymentAccountsPresenter) this.source;
        source.getClass();
        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(entryId);
        AccountRequestData requestData = new AccountRequestData();
        e90.t_2 value;
        try {
            // If encoding throws IOException, the fallback becomes e90.t_2.d(e) and transport.send
            // is never reached.
            request.requestData = CollectionUtils.encode(requestData);
        } catch (IOException e) {
            value = e90.t_2.d(e);
            return item.s(value);
        }
        // transport.send is called on each call that gets past encoding, even when index already
        // holds the id.
        e90.t_2 next = source.eventBus.transport.send(request);
        PaymentAccountMapper mapper = new PaymentAccountMapper(source, 0);
        next.getClass();
        s90.i_2 rTE = new s90.i_2(next, mapper, 1);
        value = xa.g_2.q(rTE);

        return item.s(value);
    }

    public final ConfigSource source;
    public final StatusIndex repository;

    public ItemLoader(final ConfigSource source, final StatusIndex repository, final SettingsAccessor settingsAccessor) {
        disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.source = source;
        this.repository = repository;

        // The cast needs source to be a PaymentAccountsPresenter, or the constructor throws
        // ClassCastException.
        subjects.CallbackList refreshSubject = ((PaymentAccountsPresenter)this.source).refreshSubject;
        SummaryMapper mapper = new SummaryMapper(this.repository,0);
        refreshSubject.getClass();
        f90.c_2 disposable1 = xa.g_2.n(new r90.k0_2(refreshSubject,mapper)).k();

        subjects.CallbackList subject2 = ((PaymentAccountsPresenter)this.source).doneSubject;
        SummaryMapper mapper2 = new SummaryMapper(this.repository,1);
        subject2.getClass();
        f90.c_2 disposable2 = xa.g_2.n(new r90.k0_2(subject2,mapper2)).k();

        subjects.CallbackList rxFactory3 = settingsAccessor.getStore();
        SummaryMapper mapper3 = new SummaryMapper(this.repository,2);
        rxFactory3.getClass();
        f90.c_2 disposable3 = xa.g_2.n(new r90.k0_2(rxFactory3,mapper3)).k();

        disposable.d(disposable1, disposable2, disposable3);
    }
}
