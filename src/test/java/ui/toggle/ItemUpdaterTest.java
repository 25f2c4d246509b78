package ui.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
    public void consentReachesOnlyThePickedLibraryAndAnAbsentOneIsSkipped() {
        Library tracker = new Library();
        Library other = new Library();
        DependencyHolder libraries = new DependencyHolder(LazyKt.lazyOf(tracker), LazyKt.lazyOf(other),
                LazyKt.lazyOf(null), LazyKt.lazyOf(null), LazyKt.lazyOf(null));
        ItemUpdater updater = new ItemUpdater(libraries);

        updater.applyUpdate(holder -> ((DependencyHolder) holder).apsalar.getValue(), false);
        assertEquals(Boolean.FALSE, tracker.enabled);
        assertNull(other.enabled);

        updater.applyUpdate(holder -> ((DependencyHolder) holder).amplitude.getValue(), true);
        assertEquals(Boolean.FALSE, tracker.enabled);
        assertNull(other.enabled);
    }
}
