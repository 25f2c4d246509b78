package app.runtime;

import static org.junit.Assert.assertSame;

import app.core6.Composer;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** A composable lambda is remembered in its slot and keeps its holder when its body changes. */
public class RuntimeSupportTest {

    @Test
    public void theHolderIsMadeOnceAndTakesTheNewBodyOnRecomposition() {
        Function2<Object, Object, Object> first = (c, changed) -> null;
        Function2<Object, Object, Object> second = (c, changed) -> null;
        Composer composer = new Composer();

        ComposableLambda made = RuntimeSupport.rememberNode(7, first, composer);
        composer.restart();
        ComposableLambda again = RuntimeSupport.rememberNode(7, second, composer);

        assertSame(made, again);
        assertSame(second, again.key);
    }
}
