/*
 * Relays Location2 results from an upstream source to a list of ForkObserver listeners, filtering
 * them through one of two independent stages first. Stage one (listResolver, firstSelector,
 * firstDispatchState) serves onLeafAdded, both path callbacks and dispatch code 1. Stage two
 * (secondListResolver, secondSelector, secondDispatchState) serves onLeavesReady and dispatch code
 * 2. Selectors keep a location in payload and dispatch states keep one in target, so each call's
 * outcome depends on earlier calls. After forwarding, the first surviving location goes to that
 * stage's describe.
 */
package app.location.delay;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import analytics.tracker.CallbackDispatcher;

import app.forks.ForkObserver;

import app.payment6.Location2;

import app.ui6.DescriberContext;

import app.core2.CollectionUtils;

import app.handlers.HandlerView;

public final class ResultDispatcher implements ForkObserver {

    public final CallbackDispatcher hostAddressParserSource;

    public final DescriberContext listResolver;
    public final InstanceProvider firstSelector;
    public final LocationDelayChecker firstDispatchState;

    public final DescriberContext secondListResolver;
    public final InstanceProvider secondSelector;
    public final LocationDelayChecker secondDispatchState;

    /**
     * Every callback iterates this list. LinkedList iterators are fail-fast, so a listener that
     * adds or removes listeners while it is being notified triggers
     * ConcurrentModificationException.
     */
    public final LinkedList<ForkObserver> listeners = new LinkedList<>();

    public ResultDispatcher(final CallbackDispatcher hostAddressParserSource,
                            final HandlerView sipServerManager) {
        this.hostAddressParserSource = hostAddressParserSource;
        // The two contexts differ only in the last argument, 1 or 2, which matches the stage codes
        // used by dispatch.
        this.listResolver = new DescriberContext(this,sipServerManager,1);
        this.firstSelector = new InstanceProvider();
        this.firstDispatchState = new LocationDelayChecker();

        this.secondListResolver = new DescriberContext(this,sipServerManager,2);

        this.secondSelector = new InstanceProvider();
        this.secondDispatchState = new LocationDelayChecker();

    }

    @Override
    public void onPathSelected(final AbstractList<Location2> hostAddressList) {
        final ArrayList<Location2> selected = processList(hostAddressList);

        for (final ForkObserver listener : listeners) {
            listener.onPathSelected(selected);
        }
    }

    @Override
    public void onLeafAdded(final Location2 leaf) {
        this.listResolver.location = leaf;
        Location2 selected = null;
        if (firstSelector.isBetterLocation(leaf, (Location2) firstSelector.payload)) {
            firstSelector.payload = leaf;
            selected = leaf;
        }

        if (selected != null &&
                firstDispatchState.isNotDelayed(selected, (Location2) firstDispatchState.target)) {
            firstDispatchState.target = selected;
        } else {
            selected = null;
        }

        if (selected != null) {
            for (final ForkObserver client : listeners) {
                client.onLeafAdded(selected);
            }

            this.listResolver.describe(selected);
        }
    }

    @Override
    public void onPathChanged(final boolean fromNetworkChange, final AbstractList<Location2> hostAddressList) {

        final ArrayList<Location2> processed;

        if (fromNetworkChange && hostAddressList != null) {
            processed = processList(hostAddressList);
        } else {
            processed = null;
        }

        for (final ForkObserver listener : listeners) {
            listener.onPathChanged(fromNetworkChange,processed);
        }
    }

    public ArrayList<Location2> processList(final List<Location2> list) {

        // Overwrites firstSelector's payload with secondSelector's before filtering. Whatever
        // onLeafAdded stored there is discarded, and stage one's comparison starts from stage
        // two's payload.
        final Location2 previousSelected = (Location2) secondSelector.payload;

        firstSelector.payload = previousSelected;

        final ArrayList<Location2> filtered = firstSelector.filterLocations(list);
        // location takes the first raw input element, while describe gets the first filtered one.
        // An empty input leaves location untouched, and an empty result skips describe.
        if (!list.isEmpty()) {
            this.listResolver.location = CollectionUtils.getFirst(list);
        }

        if (!filtered.isEmpty()) {
            this.listResolver.describe(CollectionUtils.getFirst(filtered));
        }

        return filtered;
    }

    @Override
    public void onLeavesReady(final ArrayList<Location2> list) {
        final Location2 leaf = CollectionUtils.getFirst(list);
        this.secondListResolver.location = leaf;

        final List<Location2> filtered = secondSelector.filterLocations(list);

        dispatch(2, filtered);
    }

    public void dispatch(final int validation, final List<Location2> validated) {
        if (validated.isEmpty()) {
            return;
        }

        // Codes other than 1 and 2 have no effect.
        switch (validation) {
            case 1 -> {
                final ArrayList<Location2> filtered = this.firstDispatchState.filterDelayed(validated);

                // Send to all
                for (final ForkObserver client : this.listeners) {
                    // Notifies in listener-major order: each listener receives every filtered leaf
                    // before the next listener receives any.
                    for (final Location2 leaf : filtered) {
                        client.onLeafAdded(leaf);
                    }
                }

                final Location2 first = CollectionUtils.getFirst(filtered);
                this.listResolver.describe(first);
            }
            case 2 -> {
                final ArrayList<Location2> validatedList = this.secondDispatchState.filterDelayed(validated);

                for (final ForkObserver client : this.listeners) {
                    client.onLeavesReady(validatedList);
                }

                final Location2 hostAddressFromList = CollectionUtils.getFirst(validatedList);
                this.secondListResolver.describe(hostAddressFromList);
            }
        }
    }
}
