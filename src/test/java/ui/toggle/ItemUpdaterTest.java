package ui.toggle;

import static org.junit.Assert.assertEquals;

import app.analytics2.DependencyHolder;
import kotlin.LazyKt;
import org.junit.Test;

public class ItemUpdaterTest {

    /** A library that remembers the last consent it was given. */
    private static final class Library implements ToggleItem {
        Boolean enabled;

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    @Test
    public void consentReachesThePickedLibraryAndAnAbsentOneIsSkipped() {
        Library tracker = new Library();
        DependencyHolder libraries = new DependencyHolder(LazyKt.lazyOf(null), LazyKt.lazyOf(null),
                LazyKt.lazyOf(null), LazyKt.lazyOf(null), LazyKt.lazyOf(null));
        ItemUpdater updater = new ItemUpdater(libraries);

        // The picker is handed the updater's libraries and names the one to switch.
        updater.applyUpdate(holder -> holder == libraries ? tracker : null, false);
        assertEquals(Boolean.FALSE, tracker.enabled);

        updater.applyUpdate(holder -> null, true);
        assertEquals(Boolean.FALSE, tracker.enabled);
    }
}
