package di;

import app.config.ConfigHandle;
import app.core3.AppModule;
import components.PlatformComponents;
import graph.ComponentGraph;
import java.util.List;
import overrides.ComponentOverrides;
import setup.SetupConfig;

/**
 * The application's root component: built once by the application, it installs each module into
 * its graph in list order, then the overrides over them. The app graph is built around it.
 */
public final class AppComponent implements ConfigHandle {
    public final PlatformComponents platformComponents;
    public final SetupConfig setupConfig;
    public final List<AppModule> modules;
    public final ComponentGraph graph = new ComponentGraph();

    public AppComponent(PlatformComponents platformComponents, SetupConfig setupConfig, List<AppModule> modules,
            ComponentOverrides overrides) {
        this.platformComponents = platformComponents;
        this.setupConfig = setupConfig;
        this.modules = modules;
        for (AppModule module : modules) {
            module.install(graph);
        }
        overrides.applyTo(graph);
    }
}
