/*
 * Abstract binder that builds three sub-binders (connector, relay, watcher) sharing one
 * BindingScope, each with its own ActivityFieldMapper code; detaching the view also empties that
 * scope's entries.
 */
package session;

import app.presenter3.MessageBarState;
import app.presenter3.ScreenNavigator;
import app.presentation2.ActivityFieldMapper;
import app.scope.BindingScope;
import app.screens.ScreenView;
import app.selectors.DependencyProvider;
import app.ui.list.AbstractBinder;
import app.ui.list.ExtendedBinder;
import app.ui.list.Registrar;

public abstract class BaseSession extends AbstractBinder {
    public final ExtendedBinder connector;
    /**
     * Initialized before the constructor body, so the one gate exists when all three binders
     * receive it.
     */
    public final BindingScope gate = new BindingScope(1);
    public final ScreenNavigator relay;
    public final MessageBarState watcher;

    public BaseSession(Registrar registrar) {
        super(registrar);
        // super(registrar) has run by here, so this is a fully set up AbstractBinder when passed
        // to each sub-binder.
        this.connector = new ExtendedBinder(this, new ActivityFieldMapper(13), this.gate);
        this.relay = new ScreenNavigator(this, new ActivityFieldMapper(14), this.gate);
        this.watcher = new MessageBarState(this, new ActivityFieldMapper(15), this.gate);
        new DependencyProvider(this, 7);
    }

    public final void detachView(Object obj) {
        super.detachView((ScreenView) obj);
        // Clearing after the superclass detach means a later attach starts with an empty gate.
        this.gate.entries.clear();
    }
}
