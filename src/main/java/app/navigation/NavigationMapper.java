/*
 * Maps one input to a reactive result, with the kind fixed at construction choosing the mapping
 * over the shared ObjectHolder slots. Kinds 0 and 2 pass a NavigationInfo to the EventPublisher in
 * slotC and chain l.x of that same info. Kind 1 turns a notification id string into a result built
 * from a task on the task queue plus a GetNotificationRequest sent over the event bus. Any other
 * kind rewrites saved-page navigation into a NavigationInfo made from a stored short link.
 */
package app.navigation;

import app.core9.PaymentAccountsStore;

import app.messages.GetNotificationRequest;

import com.google.firebase.messaging.i_2;

import e90.g_2;
import e90.l;
import e90.t_2;

import eventbus.EventBus;

import app.sync2.EventPublisher;

import h90.j_2;

import app.holder.ObjectHolder;

import i80.c_2;

import ids.IdGenerator;

import java.util.Optional;

import l90.e_2;

import app.payment6.EntityId;

import navinfo.NavigationInfo;

import notifications.NotificationHandler;

import p90.o_2;
import p90.q_2;
import p90.w_2;

import prefs.PreferenceStore;

import app.queue.TaskQueue;

import app.address.ConfigBinder;
import store.LazyInitializer;

public final class NavigationMapper implements j_2 {
    public final int kind;
    public final ObjectHolder holder;

    public NavigationMapper(ObjectHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 2 is identical to kind 0; both read the publisher from slotC.
        switch (this.kind) {
            case 0: {
                NavigationInfo navigationInfo = (NavigationInfo) obj;
                return ((EventPublisher) this.holder.slotC).publish(navigationInfo).e(l.x(navigationInfo));
            }
            case 1: {
                String str2 = (String) obj;
                ObjectHolder objectHolder = this.holder;
                t_2 result;
                // A null id returns t_2.f(Optional.empty()) at once, without touching the handler
                // in slotE.
                if (str2 == null) {
                    result = t_2.f(Optional.empty());
                } else {
                    NotificationHandler notificationHandler = (NotificationHandler) objectHolder.slotE;
                    EntityId id = EntityId.parse(str2);
                    g_2 completable;
                    // When EntityId.parse returns null, the result comes from o_2.a, and neither
                    // the queue step nor the request is built.
                    if (id == null) {
                        completable = xa.g_2.o(o_2.a);
                    } else {
                        ConfigBinder configBinder = (ConfigBinder) notificationHandler.delegate;
                        TaskQueue taskQueue = configBinder.store;
                        // Local step: an i_2 of code 9 over the task queue and the parsed id,
                        // wrapped as a g_2.
                        g_2 stored = xa.g_2.o(new w_2(new i_2(9, taskQueue, id)));
                        PaymentAccountsStore paymentAccountsStore = configBinder.source;
                        EventBus eventBus = paymentAccountsStore.eventBus;
                        // Remote step: the request carries only the parsed id and is sent through
                        // the event bus transport.
                        GetNotificationRequest request = new GetNotificationRequest();
                        request.notificationId = id;
                        t_2 response = eventBus.transport.send(request);
                        g_2 fetched = xa.g_2.o(new e_2(response, new LazyInitializer(paymentAccountsStore, 1), 1));
                        c_2 predicate = j90.f_2.f;
                        // The queue step is combined through r with the fetched response, which
                        // has been filtered by j90.f_2.f. The whole chain is then converted by v
                        // into the returned result.
                        completable = stored.r(xa.g_2.o(new q_2(fetched, predicate, 1)));
                    }
                    result = completable.v();
                }
                return result;
            }
            case 2: {
                NavigationInfo navigationInfo2 = (NavigationInfo) obj;
                return ((EventPublisher) this.holder.slotC).publish(navigationInfo2).e(l.x(navigationInfo2));
            }
            default: {
                l single;
                NavigationInfo navigationInfo3 = (NavigationInfo) obj;
                // containsKey is checked first, so info without a type entry skips the cast and
                // falls through to the else branch unchanged.
                if (navigationInfo3.extras.containsKey("NAVIGATION_INFO_TYPE")
                        && ((String) navigationInfo3.extras.get("NAVIGATION_INFO_TYPE")).equals("NAVIGATE_TO_SAVED_PAGE_TYPE")) {
                    // The short link is read under short_link_tag from the PreferenceStore in
                    // slotD, with an empty string when the key is unset. IdGenerator.create turns
                    // it into the id for a new NavigationInfo.
                    String shortLink = ((PreferenceStore) this.holder.slotD).values.getString("short_link_tag", "");
                    single = l.x(new NavigationInfo(IdGenerator.create(shortLink)));
                } else {
                    single = l.x(navigationInfo3);
                }
                return single;
            }
        }
    }
}
