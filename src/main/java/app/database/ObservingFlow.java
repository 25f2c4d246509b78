/*
 * Builds a Flow that, when collected, collects its upstream through a FlowCollectAction made from
 * the downstream collector, the ResultMapper and the CurrencyCode. Each upstream emission
 * therefore reaches that action before the downstream collector.
 */
package app.database;

import kotlin.Unit;

import animation2.FlowCollectAction;
import app.stripe.ui.CurrencyCode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import query.ResultMapper;
import flow.Flow;
import flow.FlowCollector;

public final class ObservingFlow implements Flow {
    public final Flow upstream;
    public final ResultMapper converter;
    public final CurrencyCode scope;

    public ObservingFlow(Flow flow, ResultMapper resultMapper, CurrencyCode currencyCode) {
        this.upstream = flow;
        this.converter = resultMapper;
        this.scope = currencyCode;
    }

    @Override // flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object collect = this.upstream.collect(new FlowCollectAction(flowCollector, this.converter, this.scope, 1), continuation2);
        // A suspended upstream passes COROUTINE_SUSPENDED back unchanged; any other completion
        // value is replaced by Unit.INSTANCE.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
