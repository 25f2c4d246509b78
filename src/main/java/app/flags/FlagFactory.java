/*
 * Gathers several small, mostly stateless behaviours behind one class, each reached through a
 * different interface. The int kind matters only to readFlag, which switches on it to read one
 * flag value from Google Play services measurement holders and return it as a Boolean, String,
 * Long or Integer. The static constants supply kinds 16 to 29. The other interface methods return
 * fixed values, the wall clock or an account's payload, or parse a JsonObject into a NamedEntry.
 * The static helpers build CardType values from lists or pairs, and apply merges seven values into
 * one OrderDetails.
 */
package app.flags;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x8_2;

import graphics.CardType;
import graphics.DurationMillisValue;

import animation.ErrorCode;
import animation.ValueVector;

import app.messages.OrderDetails;

import app.callback.ResultCallback;
import app.core2.CollectionUtils;
import app.core7.CurrencyPaymentGateway;
import app.core7.FlagSource;
import app.order.state.WaypointState;
import app.payment6.Waypoint;
import app.ride.StatusPair;
import app.sync2.CommonFunctions;
import app.telemetry.TelemetryListener;
import events.EventSink;
import entries.NamedEntry;
import functions.Function3;
import config.ConfigSource;
import mapping.ValueMapper;
import timing.clock.Clock;
import json.JsonObject;
import schedule.TimingInfo;
import accounts.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;

public final class FlagFactory implements ResultCallback, EventSink, ValueMapper, ErrorCode, Clock, Function3, TelemetryListener, ConfigSource, FlagSource {
    /**
     * Each constant fixes a kind from 16 to 29 that selects one branch of readFlag. Each name
     * matches the boxed type its branch returns.
     */
    public static final FlagFactory BOOLEAN_FLAG = new FlagFactory(16);
    public static final FlagFactory STRING_FLAG = new FlagFactory(17);
    public static final FlagFactory SECOND_STRING_FLAG = new FlagFactory(18);
    public static final FlagFactory INT_FLAG = new FlagFactory(19);
    public static final FlagFactory LONG_FLAG = new FlagFactory(20);
    public static final FlagFactory SECOND_LONG_FLAG = new FlagFactory(21);
    public static final FlagFactory SECOND_INT_FLAG = new FlagFactory(22);
    public static final FlagFactory THIRD_INT_FLAG = new FlagFactory(23);
    public static final FlagFactory FOURTH_INT_FLAG = new FlagFactory(24);
    public static final FlagFactory THIRD_STRING_FLAG = new FlagFactory(25);
    public static final FlagFactory FIFTH_INT_FLAG = new FlagFactory(26);
    public static final FlagFactory SECOND_BOOLEAN_FLAG = new FlagFactory(27);
    public static final FlagFactory THIRD_BOOLEAN_FLAG = new FlagFactory(28);
    public static final FlagFactory FOURTH_BOOLEAN_FLAG = new FlagFactory(29);
    /**
     * Set once by the constructor; only readFlag consults it.
     */
    public final int kind;

    public FlagFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 13 without keeping the argument. readFlag has no case 13, so such an instance
     * reads through the default branch.
     */
    public FlagFactory(CommonFunctions commonFunctions) {
        this.kind = 13;
    }

    /**
     * Returns a NamedEntry with only its name set, read with null as the fallback. A null object,
     * or a name that isNullOrEmpty accepts, gives null instead.
     */
    public static NamedEntry parseNamedEntry(JsonObject jsonObject) {
        if (jsonObject != null) {
            String name = jsonObject.optString("name", null);
            if (!CollectionUtils.isNullOrEmpty(name)) {
                NamedEntry namedEntry = new NamedEntry();
                namedEntry.name = name;
                return namedEntry;
            }
        }
        return null;
    }

    /**
     * Splits each pair into two parallel lists in array order. The second component must be a
     * DurationMillisValue and is copied into a new one with the same value; the first must be a
     * Number and becomes a boxed float. For example, (0.5, d1) and (1, d2) give [copy of d1, copy
     * of d2] and [0.5f, 1.0f]. An empty array gives two empty lists.
     */
    public static CardType buildStopsTimeline(Pair[] pairs, long start, long end) {
        ArrayList arrayList = new ArrayList(pairs.length);
        for (Pair pair : pairs) {
            arrayList.add(new DurationMillisValue(((DurationMillisValue) pair.getSecond()).value));
        }
        ArrayList arrayList2 = new ArrayList(pairs.length);
        for (Pair pair2 : pairs) {
            arrayList2.add(Float.valueOf(((Number) pair2.getFirst()).floatValue()));
        }
        return new CardType(arrayList, arrayList2, start, end);
    }

    /**
     * Each long packs two float bit patterns, the first float in the high 32 bits and the second
     * in the low 32. Because 0.0f has raw bits 0, start is 0L. End holds 0.0f high and positive
     * infinity low.
     */
    public static CardType fromList(List list) {
        return new CardType(list, null, (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32));
    }

    public static CardType fromPairs(Pair[] pairs) {
        Pair[] copyOf = Arrays.copyOf(pairs, pairs.length);
        long zeroBits = Float.floatToRawIntBits(0.0f);
        // Same packing as fromList, giving the same start and end values.
        long start = (zeroBits << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long infinityBits = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
        return buildStopsTimeline(copyOf, start, (zeroBits << 32) | (infinityBits & 4294967295L));
    }

    /**
     * 0 * 1000000L is 0, so any negative time picks the first vector, while zero or later picks
     * the second.
     */
    @Override
    public final ValueVector selectByTime(long time, ValueVector valueVector, ValueVector valueVector2, ValueVector valueVector3) {
        return time < 0 * 1000000L ? valueVector : valueVector2;
    }

    /**
     * Together with getDelay, this object reports no duration and no delay.
     */
    @Override
    public final int getDuration() {
        return 0;
    }

    @Override
    public final int getDelay() {
        return 0;
    }

    /**
     * Wall-clock time, which can jump when the device clock is changed.
     */
    @Override // timing.clock.Clock
    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Kinds 16 to 28 each have their own branch. Every other kind, including 29 and 13, uses the
     * default. Each branch casts the holder's value to a fixed type, so a mismatch throws
     * ClassCastException.
     */
    @Override // app.core7.FlagSource
    public final Object readFlag() {
        switch (this.kind) {
            case 16:
                {
                    v7_2 flags = (v7_2) u7_2.b.a.a;
                    // Unboxing and reboxing makes a null value throw NullPointerException here,
                    // whereas kinds 27 to 29 return their Boolean as read.
                    boolean booleanValue = (Boolean) w7_2.a.b();
                    return Boolean.valueOf(booleanValue);
                }
            case 17:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return (String) k7_2.l.b();
                }
            case 18:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return (String) k7_2.n.b();
                }
            case 19:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    // The flag is stored as a Long and narrowed by an int cast that keeps only the
                    // low 32 bits, so 4294967297L becomes 1. Kinds 22, 23, 24 and 26 narrow the
                    // same way.
                    return Integer.valueOf((int) ((Long) k7_2.K.b()).longValue());
                }
            case 20:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return (Long) k7_2.f0.b();
                }
            case 21:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return (Long) k7_2.F.b();
                }
            case 22:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return Integer.valueOf((int) ((Long) k7_2.t.b()).longValue());
                }
            case 23:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    s8_2.b.get();
                    return Integer.valueOf((int) ((Long) u8_2.d.b()).longValue());
                }
            case 24:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return Integer.valueOf((int) ((Long) k7_2.j0.b()).longValue());
                }
            case 25:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return (String) k7_2.w0.b();
                }
            case 26:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    i7_2.b.get();
                    return Integer.valueOf((int) ((Long) k7_2.v.b()).longValue());
                }
            case 27:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    q8_2 flags = (q8_2) p8_2.b.a.a;
                    return (Boolean) r8_2.a.b();
                }
            case 28:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    v8_2.b.get();
                    return (Boolean) x8_2.f.b();
                }
            // Reached by kind 29 and by any kind without its own case.
            default:
                {
                    List list = CurrencyPaymentGateway.defaults;
                    s7_2 flags = (s7_2) r7_2.b.a.a;
                    return (Boolean) t7_2.a.b();
                }
        }
    }

    /**
     * Flushing and onEvent do nothing, so reported events are dropped.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final String getTag() {
        return null;
    }

    @Override
    public final void onEvent(long time, String name) {
    }

    /**
     * Ignores time and always returns the third vector, unlike selectByTime, which chooses by the
     * sign of time.
     */
    @Override
    public final ValueVector selectLater(long time, ValueVector valueVector, ValueVector valueVector2, ValueVector valueVector3) {
        return valueVector3;
    }

    /**
     * The field is read directly, so a null account throws NullPointerException.
     */
    @Override
    public final Object getPayload(Account account) {
        return account.payload;
    }

    /**
     * The argument must be a JsonObject or null; null maps to null through parseNamedEntry.
     */
    @Override
    public final Object map(Object obj) {
        return parseNamedEntry((JsonObject) obj);
    }

    /**
     * Elements are taken by position: 0 the current WaypointState, 1 other states, 2 an optional
     * count, 3 an optional StatusPair, 4 items, 5 an optional TimingInfo, 6 additional items. The
     * result is never null, but stays empty unless timing is present and every waypoint check
     * passes.
     */
    @Override
    public final Object apply(Object obj) {
        Object[] values = (Object[]) obj;
        // Any other length fails before a cast, so a short array cannot cause an index error.
        if (values.length != 7) {
            throw new IllegalArgumentException(org.conscrypt.a_2.e(values.length, "Array of size 7 expected but got "));
        }
        WaypointState currentState = (WaypointState) values[0];
        List states = (List) values[1];
        Optional countOptional = (Optional) values[2];
        Optional statusOptional = (Optional) values[3];
        List items = (List) values[4];
        Optional timingOptional = (Optional) values[5];
        List additionalItems = (List) values[6];
        OrderDetails orderDetails = new OrderDetails();
        if (timingOptional.isPresent()) {
            Waypoint waypoint = currentState.waypoint;
            // The current state must be included and must carry a waypoint with details.
            if (!currentState.excluded && waypoint != null && waypoint.details != null) {
                // Any excluded state or waypoint without details leaves the result empty
                for (WaypointState state : (List<WaypointState>) states) {
                    Waypoint stateWaypoint = state.waypoint;
                    // A state with no waypoint passes this check and is later skipped.
                    if (!state.excluded && (stateWaypoint == null || stateWaypoint.details != null)) {
                        continue;
                    }
                    return orderDetails;
                }
                // The list exists only on this path, so an empty result keeps the default
                // waypoints. 5 is an initial capacity, not a limit.
                ArrayList waypoints = orderDetails.waypoints = new ArrayList<>(5);
                Waypoint currentWaypoint = currentState.waypoint;
                if (currentWaypoint != null) {
                    waypoints.add(currentWaypoint);
                }
                // After the checks above, every non-null waypoint has details, so each state's
                // waypoint is added in list order after the current one. For example, current A
                // with states [B without a waypoint, C] gives [A, C].
                for (WaypointState state : (List<WaypointState>) states) {
                    Waypoint stateWaypoint = state.waypoint;
                    if (stateWaypoint != null && state != null) {
                        Waypoint checkedWaypoint = state.waypoint;
                        if (checkedWaypoint != null && checkedWaypoint.details != null) {
                            orderDetails.waypoints.add(stateWaypoint);
                        }
                    }
                }
                // An absent status leaves status and statusDetail at their defaults.
                if (statusOptional.isPresent()) {
                    StatusPair statusPair = (StatusPair) statusOptional.get();
                    orderDetails.status = statusPair.status;
                    orderDetails.statusDetail = statusPair.detail;
                }
                // items is stored as the same list, while mappedItems is a fresh ArrayList of the
                // elements of f_2.q(items).
                orderDetails.items = items;
                orderDetails.mappedItems = new ArrayList<>(com.bumptech.glide.f_2.q(items));
                orderDetails.count = (Integer) countOptional.orElse(0);
                // This get() cannot fail, because presence was checked on entry.
                TimingInfo timingInfo = (TimingInfo) timingOptional.get();
                Long startTime = timingInfo.startTime;
                // Null start or end times leave the existing values rather than overwriting them.
                if (startTime != null) {
                    orderDetails.startTime = startTime;
                }
                Long endTime = timingInfo.endTime;
                if (endTime != null) {
                    orderDetails.endTime = endTime;
                }
                orderDetails.timingExtra = timingInfo.extra;
                orderDetails.additionalItems = additionalItems;
            }
        }
        return orderDetails;
    }
}
