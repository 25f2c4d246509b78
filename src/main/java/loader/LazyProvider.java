package loader;

import app.core.DeferredTask;
import app.dispatch2.Config;
import app.dispatch2.ProbeTask;
import app.dispatch2.TaskRunner2;
import app.json.JsonPayload;
import app.telemetry.ValueSupplier;
import tls.TlsClientHello;
import tls.ValueProvider;

/**
 * Supplies a reactive source: kind 0 yields an empty source when no supplier is configured,
 * otherwise a deferred source backed by kind 1, which builds the chain from the supplied models.
 */
public final class LazyProvider implements h90.l {
    
 public final Config source;
 public final int kind;
 
 public LazyProvider(Config source, int kind) {
  this.kind = kind;
  this.source = source;
 }
 
 @Override
 public Object get() {
  // Any kind other than 0 runs the default branch, which reads the supplier without a null check.
  switch(kind) {
   case 0:{
    Config config = source;
    e90.g_2 result;
    if((ValueSupplier) config.supplier == null) {
     result = xa.g_2.o(p90.o_2.a);
    } else {
     // The inner instance reuses the same config and is built only when a supplier is present.
     LazyProvider inner = new LazyProvider(config, 1);
  
     result = xa.g_2.q(new s90.d_2(inner, 0)).m();
    }
    return result;
   }
   default:{
    // One provider instance is shared by the runner, the task and the probe below.
    ValueProvider provider = TlsClientHello.permute(null);
    // The supplier must yield a ModelPair, or the cast throws ClassCastException. Only first goes
    // to the runner, while the task gets the whole pair.
    ModelPair pair = (ModelPair)((ValueSupplier) source.supplier).get();
    JsonPayload firstPayload = pair.first;
    TaskRunner2 runner = new TaskRunner2(2, firstPayload, provider);
    e90.a_2 observable1 = xa.g_2.n(new n90.g_2(runner, 2));
    DeferredTask task = new DeferredTask(10, pair, provider);
    e90.a_2 combined = observable1.c(xa.g_2.n(new n90.h_2(task, 0)));
  
    ProbeTask probe = new ProbeTask(provider, 2);
  
    return combined.f(xa.g_2.q(new r90.v1_2(probe, 2)));
   }
  }
 }
}
