/*
 * Searches listings by running a repository query with QueryCall kind 1 beside a second stream,
 * then passing both to l.f with PipelineStep(5). For a non-empty query the second stream comes
 * from the configuration provider held in source. For an empty query it comes from
 * client.searchNearby. ResetLoadingAction on the second stream lowers the inherited loading flag.
 */
package app.search2;

import app.holder.ObjectHolder;

import e90.l;

import app.dispatch5.CallbackDispatcher;

import app.multi.PipelineStep;

import mg.MapperFactory;

import nz.HolderRequest;
import nz.QueryCall;

import r90.i0_2;

import app.callbacks3.MultiTypeHolder;

import app.dispatch9.TaggedDispatcher;

import xa.g_2;

import app.sync2.ConfigProvider;

public final class ListingSearch extends SearchBase {

    /**
     * Its configProvider field must hold a ConfigProvider, because searchRemote casts it.
     */
    public final MultiTypeHolder source;

    public ListingSearch(final MultiTypeHolder source, final ObjectHolder objectHolder, final TaggedDispatcher taggedDispatcher) {
        super(objectHolder, taggedDispatcher);
        this.source = source;
    }

    @Override
    public final l searchRemote(final String s) {
        TaggedDispatcher repository = this.repository;
        // Same repository chain as in searchLocal, except that PipelineStep(7) takes the place of
        // PipelineStep(6).
        l repositoryResults = g_2.p(new i0_2(
                g_2.p(new i0_2(repository.observe(new QueryCall(repository, s, 1)), new MapperFactory(21), 3)),
                new PipelineStep(7), 3))
                .E(SearchBase.emptyList);
        MultiTypeHolder source = this.source;
        // This branch is built from source alone and does not use the query s.
        l sourceResults = g_2.p(new r90.d_2(
                g_2.p(new i0_2(
                        g_2.p(new l90.d_2(((ConfigProvider) source.configProvider).observe().l(new HolderRequest(source)),
                                new HolderRequest(source), 2))
                                .l(new MapperFactory(20)),
                        new PipelineStep(8), 3))
                        .o(new CallbackDispatcher(this, 11)),
                new ResetLoadingAction(this, 1), 3));
        // The source results start with an empty list before the first emission.
        return l.f(repositoryResults, l.i(l.x(SearchBase.emptyList), sourceResults), new PipelineStep(5));
    }

    @Override
    public final l searchLocal(final String s) {
        TaggedDispatcher repository = this.repository;
        l repositoryResults = g_2.p(new i0_2(
                g_2.p(new i0_2(repository.observe(new QueryCall(repository, s, 1)), new MapperFactory(21), 3)),
                new PipelineStep(6), 3))
                .E(SearchBase.emptyList);
        // The nearby branch is built as in TripSearch.searchLocal, with searchNearby(2, s) and
        // PipelineStep(2).
        l nearbyResults = g_2.q(new s90.g_2(
                g_2.q(new s90.i_2(this.client.searchNearby(2, s), new PipelineStep(2), 1)),
                new ResetLoadingAction(this, 0), 0))
                .n();
        return l.f(repositoryResults, l.i(l.x(SearchBase.emptyList), nearbyResults), new PipelineStep(5));
    }
}
