/*
 * Searches trips through the repository using QueryCall kind 0. searchRemote returns a single
 * repository stream. searchLocal hands the repository stream and a client.searchNearby(2, s)
 * stream to l.f with PipelineStep(5), the same final step that ListingSearch uses.
 */
package app.search2;

import app.holder.ObjectHolder;

import e90.l;

import app.dispatch5.CallbackDispatcher;

import app.multi.PipelineStep;

import nz.QueryCall;

import r90.i0_2;

import app.dispatch9.TaggedDispatcher;

import xa.g_2;

public final class TripSearch extends SearchBase {

    public TripSearch(final ObjectHolder objectHolder, final TaggedDispatcher taggedDispatcher) {
        super(objectHolder, taggedDispatcher);
    }

    @Override
    public final l searchRemote(final String s) {
        return g_2.p(new r90.d_2(
                g_2.p(new i0_2(this.repository.observe(new QueryCall(this.repository, s, 0)), new PipelineStep(3), 3))
                        .o(new CallbackDispatcher(this, 9)),
                new HideLoadingAction(this, 0), 3))
                .E(SearchBase.emptyList);
    }

    @Override
    public final l searchLocal(final String s) {
        // Unlike searchRemote, E with emptyList applies only to the nearby stream, and the
        // repository stream uses PipelineStep(4) in place of PipelineStep(3).
        return l.f(
                g_2.p(new i0_2(this.repository.observe(new QueryCall(this.repository, s, 0)), new PipelineStep(4), 3)),
                g_2.q(new s90.g_2(g_2.q(new s90.i_2(this.client.searchNearby(2, s), new PipelineStep(2), 1)),
                        new HideLoadingAction(this, 1), 0)).n()
                        .E(SearchBase.emptyList),
                new PipelineStep(5));
    }
}
