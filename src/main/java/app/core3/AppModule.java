package app.core3;

import graph.ComponentGraph;

/**
 * One module of the application's object graph. The application component hands its graph to each
 * module in list order; a module binds what it provides, and a later binding of the same type
 * replaces an earlier one.
 */
public class AppModule {
    public void install(ComponentGraph graph) {
    }
}
