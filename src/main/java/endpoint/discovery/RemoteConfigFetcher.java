/*
 * Supplies remote config streams for the AppContext. Mode 0 builds the stream EndpointManager
 * uses. It starts with a first-value step bounded by a configurable timeout, then follows the
 * updates produced by mode 1. Any other mode returns the live update stream combined with
 * SchedulerHolder.INSTANCE. Each call builds new stream objects.
 */
package endpoint.discovery;

import app.dispatch7.AppContext;
import app.util.Parsers;

import app.dispatch5.CallbackDispatcher;

import app.rx.completable.SchedulerHolder;

import filters.FilterPredicate;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RemoteConfigFetcher implements h90.l {


  public final int query;
  public final AppContext appContext;

  public RemoteConfigFetcher(AppContext appContext, int query) {
    this.query = query;
    this.appContext = appContext;
  }

  @Override
  public final Object get() {
    AppContext ctx = appContext;
    switch (query) {
      case 0: {
        // A missing or unparseable value defaults to 0, and the result is clamped to 0..300000 ms.
        // For example, -5 becomes 0 and 900000 becomes 300000.
        long timeout = Parsers.parseLongOrDefault(0L, ctx.config.getString("remote_config_first_timeout"));
        if (timeout < 0L) {
          timeout = 0L;
        } else if (timeout > 300000L) {
          timeout = 300000L;
        }
        e90.a_2 firstConfig;
        // A zero timeout skips waiting for the first value and uses n90.k_2.a directly.
        if (timeout > 0L) {
          e90.a_2 firstValue = ctx.rx.observe().s().e();
          TimeUnit unit = TimeUnit.MILLISECONDS;
          reactive.Scheduler scheduler = ca0.e_2.b;
          Objects.requireNonNull(unit, "unit is null");
          Objects.requireNonNull(scheduler, "scheduler is null");
          e90.a_2 delayed = xa.g_2.n(new n90.t_2(firstValue, timeout, scheduler));
          FilterPredicate networkSchemeProvider = j90.f_2.f;
          firstConfig = xa.g_2.n(new n90.a_2(3, delayed, networkSchemeProvider));
        } else {
          firstConfig = xa.g_2.n(n90.k_2.a);
        }
        // Mode 1 supplies the follow-up updates, which are chained after the first-value step.
        RemoteConfigFetcher updatesSupplier = new RemoteConfigFetcher(ctx, 1);
        e90.l updates = firstConfig.e(xa.g_2.p(new n90.w_2(updatesSupplier, 2)));
        CallbackDispatcher callback = new CallbackDispatcher(ctx, 24);
        return xa.g_2.p(new r90.i0_2(updates, callback, 3));
      }

      default: {
        e90.l updates = ctx.rx.observe();
        SchedulerHolder first = SchedulerHolder.INSTANCE;
        return e90.l.i(e90.l.x(first), updates);
      }

    }

  }

}
