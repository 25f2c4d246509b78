package screens;

import disposables.CompositeDisposable;
import java.util.HashMap;
import java.util.Map;
import subjects.BehaviorSubject;
import ui.ScreenStateKey;

/**
 * The view model of a screen where options are picked. The store's selection stream holds the set
 * of options picked now; the states are what the screen shows; the disposables are the
 * subscriptions cancelled with the screen.
 */
public class SelectionViewModel {
    public final Store store = new Store();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Map<ScreenStateKey, Object> states = new HashMap<>();

    public void setState(ScreenStateKey key, Object value) {
        states.put(key, value);
    }

    /** Shows that the selection lacks an option it needs. */
    public void onSelectionMissing() {
        setState(ScreenStateKey.SHOW_SELECTION_MISSING, true);
    }

    /** Where the picked options are kept. */
    public static final class Store {
        public final Selection selection = new Selection();
    }

    /** The picked options: the latest set goes to each new subscriber of the stream. */
    public static final class Selection {
        public final BehaviorSubject stream = new BehaviorSubject();
    }
}
