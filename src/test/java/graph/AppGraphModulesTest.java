package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import contextual.ContextModule;
import log.CrashEventSender;
import org.junit.Test;
import overrides.ComponentOverrides;
import services.ServiceModule;

public class AppGraphModulesTest {
    @Test
    public void crashSenderIsOnePerGraphAndMissingUntilItsModuleIsInstalled() {
        ComponentGraph graph = new ComponentGraph();
        assertThrows(IllegalStateException.class, graph.crashEventSenderProvider::get);

        new ServiceModule().install(graph);
        Object sender = graph.crashEventSenderProvider.get();
        assertEquals(CrashEventSender.class, sender.getClass());
        assertSame(sender, graph.crashEventSenderProvider.get());
    }

    @Test
    public void contextModuleWithoutContextKeepsTheEarlierBindingAndOverridesWinLast() {
        ComponentGraph graph = new ComponentGraph();
        Context context = new android.content.ContextWrapper(null);
        new ContextModule(context).install(graph);
        new ContextModule().install(graph);
        assertSame(context, graph.provider(Context.class).get());

        ComponentOverrides overrides = new ComponentOverrides();
        Context replacement = new android.content.ContextWrapper(null);
        overrides.bindings.put(Context.class, () -> replacement);
        overrides.applyTo(graph);
        assertSame(replacement, graph.provider(Context.class).get());
    }
}
