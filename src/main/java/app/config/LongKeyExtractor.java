/*
 * Maps objects of several types to a long key, with the id choosing the type and the field. Id 0
 * gives a repository's last fetch time, which ConfigFetcher uses to pick the most recently fetched
 * reserve. The other ids read timestamps, priorities, map values or trip costs for comparisons
 * elsewhere.
 */
package app.config;

import app.messages.TripEstimation;

import app.payment6.Money;

import app.ratelimit.EventStamp;

import app.ratelimit.EventTime;

import app.payment.filter.AccountKey;

import app.queue.QueueEntry;

import chat.MessageRecipientItem;

import java.util.Map;
import java.util.function.ToLongFunction;

import remoteconfig.RemoteConfigRepository;

public final class LongKeyExtractor implements ToLongFunction {
    public final int id;

    public LongKeyExtractor(final int id) {
        this.id = id;
    }
    
    @Override
    public final long applyAsLong(final Object o) {
        switch (this.id) {
            case 0: {
                return ((RemoteConfigRepository)o).getLastFetchTime();
            }
            case 1: {
                return ((EventTime)o).time;
            }
            case 2: {
                return ((EventStamp)o).stamp;
            }
            case 3: {
                // Negated so that ordering by this key puts the latest timestamp first.
                return -((MessageRecipientItem)o).timestamp;
            }
            case 4: {
                return ((QueueEntry)o).priority;
            }
            case 5: {
                // The entry value is unboxed as a long.
                return (long)((Map.Entry)o).getValue();
            }
            case 6: {
                return ((AccountKey)o).timestamp;
            }
            default: {
                // Prefers the discount cost when one is set. For example, a cost of 500 with a
                // discount cost of 400 gives 400, and with no discount cost it gives 500.
                final TripEstimation tripEstimation = (TripEstimation)o;
                final Money discountCost = tripEstimation.discountCost;
                Money money;
                if (discountCost != null) {
                    money = discountCost;
                }
                else {
                    money = tripEstimation.cost;
                }
                return money.amount;
            }
        }
    }
}
