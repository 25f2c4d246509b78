/*
 * Holds a family of small projections. Selectors 3 to 12 and 14 to 20 read lazily held values from
 * PaymentAccountDetailsActivity, CustomerReferralsActivity and PaymentWithCodeActivity. Selectors
 * 21, 22, 24, 27 and 28 unpack positions, holders and map entries, and 25 and 26 turn a
 * WalletRecord into analytics messages. The rest create objects or fill an EntryBuilder. Every
 * case except 0 casts input to the type it reads, so a selector paired with the wrong input throws
 * ClassCastException.
 */
package app.liveorder;

import com.lanviren.taxi.android.presentation.view.fenvibex.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.view.pix.PrinoRaActivity;
import com.lanviren.taxi.customer.view.CustomerReferralsActivity;

import app.messages.ScreenOpenedEventMessage;
import app.messages.AnalyticsClientEventMessage;

import ui.widget.Dispatcher;
import customer.referral.ReferralInfo;
import app.position.ItemPosition;
import app.ride.StatusPair;
import app.core2.KeyValueEntry;
import app.holder.SourceHolder;
import app.data.TaggedValue;
import app.data.EntryBuilder;
import wallet.WalletRecord;
import app.analytics.mapping.UserScreenEventMapper;
import app.referral.ReferralSource;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Each instance applies one projection, chosen by selector. Any selector outside 0 to 28 reads the
 * title of a PrinoRaActivity.
 */
public final class ViewValueFunction implements Function {
    /**
     * Fixed per instance, so every call must pass the input type its case expects.
     */
    public final int selector;

    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            default: {
                return ((PrinoRaActivity)input).lazyTitle.getValue();
            }
            case 26: {
                // Returns the mapper's message unchanged; case 25 builds a
                // ScreenOpenedEventMessage from the same mapping.
                return UserScreenEventMapper.toUserScreenOpened((WalletRecord)input);
            }
            case 25: {
                final WalletRecord record = (WalletRecord)input;

                final AnalyticsClientEventMessage userScreenOpened = UserScreenEventMapper.toUserScreenOpened(record);
                final String recordId = record.recordId;

                // The six event fields are copied one by one and the record id becomes screenId;
                // fields that are not copied keep the new message's defaults.
                final ScreenOpenedEventMessage screenOpenedEventMessage = new ScreenOpenedEventMessage();
                screenOpenedEventMessage.eventId = userScreenOpened.eventId;
                screenOpenedEventMessage.eventName = userScreenOpened.eventName;
                screenOpenedEventMessage.eventTime = userScreenOpened.eventTime;
                screenOpenedEventMessage.appSessionId = userScreenOpened.appSessionId;
                screenOpenedEventMessage.appSessionEventOrder = userScreenOpened.appSessionEventOrder;
                screenOpenedEventMessage.eventClientTime = userScreenOpened.eventClientTime;
                screenOpenedEventMessage.screenId = recordId;

                return screenOpenedEventMessage;
            }
            case 24: {
                return ((SourceHolder)input).value;
            }
            case 23: {
                final StatusPair statusPair = (StatusPair)input;
                // Returns a new empty LinkedList on each call, so callers can fill it without
                // sharing; the StatusPair is only cast.
                return new LinkedList<>();
            }
            case 22: {
                final Map.Entry entry = (Map.Entry)input;
                // A key that is not a StatusPair or a value that is not a List throws here, before
                // any KeyValueEntry is built.
                final StatusPair key = (StatusPair)entry.getKey();
                final List value = (List)entry.getValue();

                return new KeyValueEntry(key, value);
            }
            case 21: {
                // The index comes back boxed, since apply returns Object.
                return ((ItemPosition)input).index;
            }
            case 20: {
                return ((PaymentWithCodeActivity)input).lazyTimer.getValue();
            }
            case 19: {
                return ((PaymentWithCodeActivity)input).lazyStatus.getValue();
            }
            case 18: {
                // This lazy value is cast to Dispatcher before it is returned.
                return (Dispatcher)(((PaymentWithCodeActivity)input).lazyQrImage).getValue();
            }
            case 17: {
                return ((PaymentWithCodeActivity)input).lazyCopyButton.getValue();
            }
            case 16: {
                return ((PaymentWithCodeActivity)input).lazyExpiry.getValue();
            }
            case 15: {
                return ((PaymentWithCodeActivity)input).lazyCode.getValue();
            }
            case 14: {
                return ((PaymentWithCodeActivity)input).lazyAmount.getValue();
            }
            case 13: {
                final ReferralSource referralSource = (ReferralSource)input;

                // Builds a new ReferralInfo from the source on each call.
                return new ReferralInfo(referralSource);
            }
            case 12: {
                return ((CustomerReferralsActivity)input).referralsTitle.getValue();
            }
            case 11: {
                return ((CustomerReferralsActivity)input).referralsViewModel.getValue();
            }
            case 10: {
                return ((PaymentAccountDetailsActivity)input).lazyStatus.getValue();
            }
            case 9: {
                return ((PaymentAccountDetailsActivity)input).lazyHolder.getValue();
            }
            case 8: {
                return ((PaymentAccountDetailsActivity)input).lazyBank.getValue();
            }
            case 7: {
                return ((PaymentAccountDetailsActivity)input).lazyNote.getValue();
            }
            case 6: {
                return ((PaymentAccountDetailsActivity)input).lazyAmount.getValue();
            }
            case 5: {
                return ((PaymentAccountDetailsActivity)input).lazyIban.getValue();
            }
            case 4: {
                return ((PaymentAccountDetailsActivity)input).lazyCurrency.getValue();
            }
            case 3: {
                return ((PaymentAccountDetailsActivity)input).lazyTitle.getValue();
            }
            case 2: {
                final EntryBuilder builder = (EntryBuilder)input;
                // A single entry of 1000 gives a one-segment bar; SwitchFunction case 0 pairs it
                // with a value scaled by 1000.
                builder.addEntry(1000);
                return builder.entries;
            }
            case 1: {
                final EntryBuilder builder = (EntryBuilder)input;
                // Adds two entries, 200 then 800, in that order, which sum to the same 1000.
                builder.addEntry(200);
                builder.addEntry(800);
                return builder.entries;
            }
            case 0: {
                // Ignores input and returns a new TaggedValue each time.
                return new TaggedValue();
            }
            case 27: {
                // Cases 27 and 28 split a map entry into its value and its key; their place after
                // case 0 in the switch has no effect on which one runs.
                final Map.Entry entry = (Map.Entry)input;

                return entry.getValue();
            }
            case 28: {
                final Map.Entry entry = (Map.Entry)input;

                return entry.getKey();
            }
        }
    }

    /**
     * Stores only the selector, the instance's only state.
     */
    public ViewValueFunction(final int selector) {
        this.selector = selector;
    }

    public ViewValueFunction(final UserScreenEventMapper mapper, final int selector) {
        this.selector = selector;
    }
}
