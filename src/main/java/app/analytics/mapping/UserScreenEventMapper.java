/*
 * Maps wallet data for analytics, and the int given to the constructor chooses how both
 * construction and apply() behave. Type 0 pairs an UpdateWalletMessage's wallet id with its
 * transactions mapped through a TypeMatcher. Type 1 dispatches a WalletRecord by runtime class
 * through a table built in the constructor. Any other type maps each element of a collection
 * through a CompositionLocalKey.
 */
package app.analytics.mapping;

import app.callbacks3.TypeMatcher;
import app.core2.CollectionUtils;
import app.core7.CompositionLocalKey;
import app.dispatch.MappingFunction;
import app.liveorder.ViewValueFunction;
import app.messages.AnalyticsClientEventMessage;
import app.messages.UpdateWalletMessage;
import app.payment6.EntityId;
import app.tuple.Pair2;
import app.tuple.TupleList;
import logging.Logger2;
import wallet.WalletRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.function.Function;

public final class UserScreenEventMapper implements Function {

    // selects which mapping apply() performs
    public final int type;

    // per-type state: a mapper table, an element mapper or a logger
    public final Object value;

    /**
     * Type 1 registers exactly one entry, WalletRecord, whose mapper is a ViewValueFunction bound
     * back to this instance. Type 0 and any value other than 1 or 2 fall to the default and store
     * a logger.
     */
    public UserScreenEventMapper(int i) {
        this.type = i;
        switch (i) {
            case 1:
                HashMap hashMap = new HashMap();
                this.value = hashMap;
                Class<WalletRecord> cls = WalletRecord.class;
                ViewValueFunction mapper = new ViewValueFunction(this, 25);
                hashMap.put(cls, new MappingFunction(mapper, 5));
                return;
            case 2:
                this.value = new CompositionLocalKey(4);
                return;
            default:
                this.value = Logger2.get(UserScreenEventMapper.class);
                return;
        }
    }

    /**
     * Copies the record's five identity and timing fields into a new event named UserScreenOpened;
     * every other field of the event keeps its default value.
     */
    public static AnalyticsClientEventMessage toUserScreenOpened(WalletRecord record) {
        EntityId eventId = record.eventId;
        Long eventTime = record.eventTime;
        EntityId appSessionId = record.appSessionId;
        Long appSessionEventOrder = record.appSessionEventOrder;
        Long eventClientTime = record.eventClientTime;
        AnalyticsClientEventMessage event = new AnalyticsClientEventMessage();
        event.eventId = eventId;
        event.eventName = "UserScreenOpened";
        event.eventTime = eventTime;
        event.appSessionId = appSessionId;
        event.appSessionEventOrder = appSessionEventOrder;
        event.eventClientTime = eventClientTime;
        return event;
    }

    @Override
    public final Object apply(Object o) {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                UpdateWalletMessage message = (UpdateWalletMessage) o;
                EntityId walletId = message.walletId;
                TypeMatcher matcher = new TypeMatcher(this, 4);
                ArrayList list = CollectionUtils.map(message.transactions, matcher);
                int index = TupleList.ZERO_INDEX;
                return new Pair2(walletId, list);
            case 1:
                WalletRecord record = (WalletRecord) o;
                Class<?> cls = record.getClass();
                // The lookup uses the exact runtime class, so only a plain WalletRecord hits the
                // registered entry. A subclass gets a fresh ViewValueFunction with code 26, built
                // on every call because getOrDefault evaluates its fallback argument eagerly.
                return (AnalyticsClientEventMessage) ((Function) ((HashMap) obj).getOrDefault(cls, new ViewValueFunction(this, 26))).apply(record);
            default:
                Collection collection = (Collection) o;
                CompositionLocalKey localKey = (CompositionLocalKey) obj;
                return CollectionUtils.map(collection, localKey);
        }
    }
}
