/*
 * Base class for a controller that composes content into a CompositionHandle, either directly or
 * paused behind a PauseToken, and keeps track of registered compositions. The attach, detach,
 * reset and stop hooks do nothing unless a subclass overrides them. Subclasses supply everything
 * else: which inspection data is collected, the compound key, the observer holder and the
 * coroutine context that effects run in.
 */
package app.core6;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import pausing.PauseToken;
import scopes.Subscription;

public abstract class ComponentController {
    public void onAttach(GroupComposer composer) {
    }

    public void onDetach(GroupComposer composer) {
    }

    public void onReset() {
    }

    public void onStop() {
    }

    /**
     * Subclasses that do not override this get the shared ControllerDefaults value.
     */
    public ComposeScope getDefaultState() {
        return ControllerDefaults.DEFAULT_STATE;
    }

    public abstract void compose(CompositionHandle composition, Function2 content);

    public abstract Subscription composePaused(CompositionHandle composition, PauseToken token, Function2 content);

    public abstract boolean collectsParameterData();

    public abstract boolean collectsSourceData();

    public abstract boolean collectsCallData();

    public abstract long getCompoundKey();

    public abstract ObserverHolder getObserverHolder();

    public abstract CoroutineContext getEffectContext();

    public abstract void invalidate(CompositionHandle composition);

    public abstract CallbackHandle registerCallback(ActionCallback actionCallback);

    public abstract Subscription recomposePaused(CompositionHandle composition, PauseToken token, Subscription subscription);

    public abstract void recordInspectionData(Set data);

    public abstract void destroy(Disposable disposable);

    public abstract void register(CompositionHandle composition);

    public abstract void unregister(CompositionHandle composition);
}
