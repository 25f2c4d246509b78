package inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ScopedProviderTest {
    @Test
    public void scopedBindingAsksItsSourceOnce() {
        int[] calls = {0};
        Provider source = () -> new Object[] {++calls[0]};
        DependencyHolder scoped = InstanceFactory.cached(source);
        Object first = scoped.get();
        assertSame(first, scoped.get());
        assertEquals(1, calls[0]);
        assertSame(scoped, InstanceFactory.cached(scoped));
    }
}
