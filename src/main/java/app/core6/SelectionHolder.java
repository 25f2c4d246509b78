package app.core6;

import app.flags.FlagFactory;

import endpoint.EndpointPickerScheme;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The endpoint manager's cache of the endpoints in play. resolvedSet holds the hosts of the
 * allowed entries (the orchestrator replaces its content in place); picker holds the picker
 * settings of the latest orchestrator config (null when it has none); endpoints holds the picked
 * endpoints, at most the picker's maxActiveEndpoints of them, in the order given.
 */
public final class SelectionHolder {
    /** Without picker settings, as many endpoints stay active as a default picker allows. */
    public static final long DEFAULT_MAX_ACTIVE = new EndpointPickerScheme().maxActiveEndpoints;

    public final u90.k_2 scheduler;
    public final FlagFactory credentials;
    public final Set resolvedSet = new LinkedHashSet();
    public EndpointPickerScheme picker;
    public Set endpoints = Collections.EMPTY_SET;

    public SelectionHolder(u90.k_2 scheduler, FlagFactory credentials) {
        this.scheduler = scheduler;
        this.credentials = credentials;
    }

    /** Null drops the settings, so the default limit applies again. */
    public final synchronized void setPicker(EndpointPickerScheme picker) {
        this.picker = picker;
    }

    /** Keeps the first endpoints of the set, up to the limit; the set passed in is not kept. */
    public final synchronized void setEndpoints(Set picked) {
        long limit = this.picker != null ? this.picker.maxActiveEndpoints : DEFAULT_MAX_ACTIVE;
        LinkedHashSet kept = new LinkedHashSet();
        for (Object endpoint : picked) {
            if (kept.size() >= limit) {
                break;
            }
            kept.add(endpoint);
        }
        this.endpoints = Collections.unmodifiableSet(kept);
    }
}
